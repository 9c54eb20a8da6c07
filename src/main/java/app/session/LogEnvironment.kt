package app.session

/** The environment session events are logged to. */
internal enum class LogEnvironment {
  LOG_ENVIRONMENT_PROD,
}
