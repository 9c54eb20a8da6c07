package pluginapi

/** The builder a ktor client plugin's body runs in, of any plugin config. */
typealias PluginBuilder = io.ktor.client.plugins.api.ClientPluginBuilder<*>
