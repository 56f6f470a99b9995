// Alias layer (stand-in): the last step of a layout node's update as Compose 1.7 does it, shared by
// the shrunk names that finish a node (v0_2.d, a0.i_2.f, bp.a_2.g).
package alias

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import t0.Layouts

/** Sets the view configuration and the composition locals, re-enables reuse, returns the node's updater. */
fun finishNode(composer: Composer, viewConfiguration: Any?, setter: Function2<Any, Any?, Unit>): Any {
    set(composer, viewConfiguration, setter)
    set(composer, composer.currentCompositionLocalMap, Layouts.setLocals())
    composer.enableReusing()
    return SkippableUpdater<Any>(composer)
}

/** Updater.set: writes value to the node when it is new or changed. */
fun set(composer: Composer, value: Any?, setter: Function2<Any, Any?, Unit>) {
    if (composer.inserting || composer.rememberedValue() != value) {
        composer.updateRememberedValue(value)
        composer.apply<Any?, Any>(value) { setter(this, it) }
    }
}
