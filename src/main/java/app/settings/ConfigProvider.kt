package app.settings

import revive.app.config.ConfigSource
import revive.app.config.ConfigValuesProvider

class ConfigProvider(val configSource: ConfigSource) :
    ConfigValuesProvider {

    /**
     * Always returns an empty map, so callers find no keys here whatever configSource holds.
     */
    override fun getValues(): Map<String, Any> {
        return emptyMap()
    }
}
