package com.moloco.sdk.internal.configs

/** Looks up [ErrorConfig] in the config service; the default keeps error reporting off. */
object ErrorConfigKey {
    private val DEFAULT = ErrorConfig(isEnabled = false, appId = "")

    @JvmStatic
    fun getDefaultConfig(): ErrorConfig = DEFAULT
}
