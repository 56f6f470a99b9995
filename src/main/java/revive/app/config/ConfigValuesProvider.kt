package revive.app.config

/** Gives the app's remote settings, by key. */
interface ConfigValuesProvider {
    fun getValues(): Map<String, Any>
}
