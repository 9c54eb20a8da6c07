package app.session

import android.os.Build

/**
 * Android specific class that contains app and device related parameters.
 * The device manufacturer is always taken from [Build.MANUFACTURER].
 * @param packageName The package name of the app.
 * @param versionName The app version.
 * @param appBuildVersion The build version.
 * @param currentProcessDetails Details of the current process.
 * @param appProcessDetails Details of the app's processes.
 */

internal class AndroidApplicationInfo(
  val packageName: String,
  val versionName: String,
  val appBuildVersion: String,
  val currentProcessDetails: ProcessDetails,
  val appProcessDetails: ArrayList<ProcessDetails>,
) {

  /**
   * The manufacturer is not a constructor property, so it is read from Build each time this is
   * called.
   */
  override fun toString(): String {
    return "AndroidApplicationInfo(packageName=$packageName, " +
      "versionName=$versionName, " +
      "appBuildVersion=$appBuildVersion, " +
      "deviceManufacturer=${Build.MANUFACTURER}, " +
      "currentProcessDetails=$currentProcessDetails, " +
      "appProcessDetails=$appProcessDetails)"
  }

  /**
   * The identity check returns early, before the field-by-field comparison.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    return other is AndroidApplicationInfo &&
      packageName == other.packageName &&
      versionName == other.versionName &&
      appBuildVersion == other.appBuildVersion &&
      Build.MANUFACTURER == Build.MANUFACTURER &&
      currentProcessDetails == other.currentProcessDetails &&
      appProcessDetails == other.appProcessDetails
  }

  /**
   * Standard 31-multiplier hash over every property plus Build.MANUFACTURER, which is the same for
   * all instances on one device.
   */
  override fun hashCode(): Int {
    var result = packageName.hashCode()
    result = result * 31 + versionName.hashCode()
    result = result * 31 + appBuildVersion.hashCode()
    result = result * 31 + Build.MANUFACTURER.hashCode()
    result = result * 31 + currentProcessDetails.hashCode()
    return result * 31 + appProcessDetails.hashCode()
  }
}
