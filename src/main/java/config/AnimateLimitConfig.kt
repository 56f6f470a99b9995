package config

import revive.app.config.ConfigValuesProvider

/**
 * When the rating prompt shows: first after [firstShowThreshold] successful animations, then every
 * [showInterval]. -1 turns it off.
 */
interface AnimateLimitConfig {
    fun firstShowThreshold(): Long
    fun showInterval(): Long
}

class AnimateLimitConfigImpl(private val provider: ConfigValuesProvider) : AnimateLimitConfig {

    override fun firstShowThreshold() = value("animate_rating_first_show", 3L)

    override fun showInterval() = value("animate_rating_show_interval", 5L)

    private fun value(key: String, default: Long): Long =
        (provider.getValues()[key] as? Number)?.toLong() ?: default
}
