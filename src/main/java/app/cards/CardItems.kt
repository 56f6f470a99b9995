package app.cards

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.theme.ColorTokens
import c5.p_2
import t0.k_2
import t0.r1_2

class CardItems(
    private val count: Int,
    private val listState: tb.i_2,
) : (LazyItemScope, Int, Composer, Int) -> Unit {

    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        i: Int,
    ) {
        // Adds the index's change state unless the caller already supplied it
        val dirty = if ((i and 0x70) == 0) i or (if (composer.changed(index)) 32 else 16) else i
        // With i = 0 and an unchanged index, dirty is 16, which never matches 144, so it renders.
        if ((dirty and 0x2d1) == 144 && composer.i()) {
            composer.z()
        } else {
            // The third padding argument is 8 for every index but the last: with count 3, indices
            // 0 and 1 get 8 and index 2 gets 0.
            k_2.a(
                bn.f_2.v(
                    p_2.r(
                        r1_2.k(
                            p_2.c0(Modifier, 0f, 0f, if (index != count - 1) 8f else 0f, 0f, 11),
                            8f,
                        ),
                        z0.f_2.a,
                    ),
                    if (index == listState.g()) {
                        // Only the dot whose index equals listState.g() uses the active color.
                        ColorTokens.indicatorActive
                    } else {
                        ColorTokens.indicatorInactive
                    },
                ),
                composer,
                0,
            )
        }
    }
}
