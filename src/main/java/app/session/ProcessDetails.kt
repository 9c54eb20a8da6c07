package app.session

/** One process of the app: its name, pid, importance and whether it is the default process. */
internal data class ProcessDetails(
  val processName: String,
  val pid: Int,
  val importance: Int,
  val isDefaultProcess: Boolean,
)
