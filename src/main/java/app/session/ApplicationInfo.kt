/*
 * Pairs an app id with Android app details and renders them alongside device model, OS release, a
 * fixed SDK version string and the production log environment. Device values are read from Build
 * on each call, not stored.
 */
package app.session

import android.os.Build

internal class ApplicationInfo(
  val appId: String,
  val androidAppInfo: AndroidApplicationInfo,
) {

  override fun toString(): String {
    return "ApplicationInfo(" +
      "appId=$appId, " +
      "deviceModel=${Build.MODEL}, " +
      "sessionSdkVersion=3.0.6, " +
      "osVersion=${Build.VERSION.RELEASE}, " +
      "logEnvironment=${LogEnvironment.LOG_ENVIRONMENT_PROD}, "+
    "androidAppInfo=$androidAppInfo)"
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    return other is ApplicationInfo &&
      appId == other.appId &&
      Build.MODEL == Build.MODEL &&
      Build.VERSION.RELEASE == Build.VERSION.RELEASE &&
      androidAppInfo == other.androidAppInfo
  }

  /**
   * Folds fields with the usual multiply-by-31 step; Build values and constants are identical for
   * every instance on one device, so only appId and androidAppInfo change the result.
   */
  override fun hashCode(): Int {
    var result = appId.hashCode()
    result = result * 31 + Build.MODEL.hashCode()
    result = result * 31 + "3.0.6".hashCode()
    result = result * 31 + Build.VERSION.RELEASE.hashCode()
    result = result * 31 + LogEnvironment.LOG_ENVIRONMENT_PROD.hashCode()
    return result * 31 + androidAppInfo.hashCode()
  }
}
