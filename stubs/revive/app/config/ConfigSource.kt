// Stand-in for the app's remote-config service: serves the values of remote_config.json, which ships
// beside it. Only a test changes `served`.
package revive.app.config

import org.json.JSONObject

/** Where the remote settings come from. */
class ConfigSource {

    fun values(): Map<String, Any> = served

    companion object {
        val served: MutableMap<String, Any> by lazy {
            val stream = ConfigSource::class.java.getResourceAsStream("remote_config.json")
                ?: error("the remote config has no values")
            val json = JSONObject(stream.bufferedReader().use { it.readText() })
            json.keys().asSequence().associateWithTo(mutableMapOf()) { json.get(it) }
        }
    }
}
