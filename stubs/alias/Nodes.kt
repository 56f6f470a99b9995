// Alias layer (stand-in): a layout node's last update step, as Compose 1.7 does it (v0_2.d, a0.i_2.f, bp.a_2.g).
package alias

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater

fun finishNode(composer: Composer, viewConfiguration: Any?, setter: Function2<Any, Any?, Unit>): Any {
    set(composer, viewConfiguration, setter)
    set(composer, composer.currentCompositionLocalMap, m2.f_2.a_2.locals)
    composer.enableReusing()
    return SkippableUpdater<Any>(composer)
}

/** Updater.set */
fun set(composer: Composer, value: Any?, setter: Function2<Any, Any?, Unit>) {
    if (composer.inserting || composer.rememberedValue() != value) {
        composer.updateRememberedValue(value)
        composer.apply<Any?, Any>(value) { setter(this, it) }
    }
}
