// Alias layer (stand-in): the shrunk names of Compose's content transition scope, enter and exit
// transitions and the horizontal slides.
package o0

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.ui.unit.IntOffset

/** The transition scope, with its segment's initial (a) and target (b) states. */
class o_2<S>(private val segment: Transition.Segment<S>) {
    fun a(): S = segment.initialState
    fun b(): S = segment.targetState
}

typealias z0_2 = EnterTransition
typealias x0_2 = ExitTransition

object g0_2 {
    fun f(animationSpec: FiniteAnimationSpec<IntOffset>, initialOffsetX: (Int) -> Int): EnterTransition =
        slideInHorizontally(animationSpec, initialOffsetX)

    fun e(animationSpec: FiniteAnimationSpec<IntOffset>, targetOffsetX: (Int) -> Int): ExitTransition =
        slideOutHorizontally(animationSpec, targetOffsetX)
}
