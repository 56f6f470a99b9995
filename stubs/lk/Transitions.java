// Alias layer (stand-in): hands a destination style's transitions to the navigation host. Written in Java
// because in Kotlin the scope's own members a() and b() shadow the style's member extensions of that name.
package lk;

import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.Transition;
import androidx.navigation.NavBackStackEntry;
import o0.o_2;

public final class Transitions {
    private Transitions() {
    }

    public static EnterTransition enter(b_2.a_2 style, Transition.Segment<NavBackStackEntry> scope) {
        return orNone(style.b(new o_2<>(scope)));
    }

    public static ExitTransition exit(b_2.a_2 style, Transition.Segment<NavBackStackEntry> scope) {
        return orNone(style.c(new o_2<>(scope)));
    }

    public static EnterTransition popEnter(b_2.a_2 style, Transition.Segment<NavBackStackEntry> scope) {
        return orNone(style.e(new o_2<>(scope)));
    }

    public static ExitTransition popExit(b_2.a_2 style, Transition.Segment<NavBackStackEntry> scope) {
        return orNone(style.d(new o_2<>(scope)));
    }

    private static EnterTransition orNone(EnterTransition transition) {
        return transition != null ? transition : EnterTransition.Companion.getNone();
    }

    private static ExitTransition orNone(ExitTransition transition) {
        return transition != null ? transition : ExitTransition.Companion.getNone();
    }
}
