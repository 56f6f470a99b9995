/*
 * Adapts a ConfigSource to ConfigValuesProvider; each getValues call asks the source again instead
 * of caching its map.
 */
package app.settings

import revive.app.config.ConfigSource
import revive.app.config.ConfigValuesProvider

class ConfigProvider(val configSource: ConfigSource) :
    ConfigValuesProvider {

    /**
     * Returns the values that configSource serves.
     */
    override fun getValues(): Map<String, Any> {
        return configSource.values()
    }
}
