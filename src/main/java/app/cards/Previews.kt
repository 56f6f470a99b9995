package app.cards

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import c1.h1_2
import c1.q6_2
import c1.u6_2
import c1.v6_2
import c5.p_2
import revive.app.R

object Previews {
    object PreviewContent : (Composer, Int) -> Unit {
        override fun invoke(composer: Composer, i: Int) {
            // With i = 2, 2 and 0xb is 2, so content is skipped when composer.i() is true; i = 0
            // gives 0, so it renders.
            if ((i and 0xb) != 2 || !composer.i()) {
                CardsScreen(null, null, null, composer, 0, 7)
            } else {
                composer.z()
            }
        }
    }

    object RetryButtonContent : (
        RowScope,
        Composer,
        Int,
    ) -> Unit {
        override fun invoke(
            scope: RowScope,
            composer: Composer,
            i: Int,
        ) {
            // For i = 16, 16 and 0x51 is 16, so the skip path is taken when composer.i() is true.
            if ((i and 0x51) == 16 && composer.i()) {
                composer.z()
            } else {
                val modifier = p_2.Y(Modifier, 8f)
                // The cast fails if the value under v6_2.a_5 is not a u6_2.
                val style = (composer.consume(v6_2.a_5) as u6_2).g
                q6_2.c(
                    h1_2.c0(R.string.action_try_again, composer),
                    modifier,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    null,
                    style,
                    composer,
                    48,
                    0,
                    32764,
                )
            }
        }
    }

    var retryButtonLambda = d.f_2.B(1900506965, RetryButtonContent, false)

    init {
        // The result is discarded, unlike retryButtonLambda above, which keeps its value.
        d.f_2.B(-167219134, PreviewContent, false)
    }
}
