package onboarding

import app.theme.ColorTokens
import c1.h1_2
import c1.o1_2
import c1.q6_2
import c1.u6_2
import c1.v6_2
import c5.p_2
import g1.g
import revive.app.R
import t0.l1_2

internal object OnboardingButtons {

    @JvmField
    var tryIt: n1.a_2 = d.f_2.B(-423193791, { rowScope: l1_2, composer: g, changed: Int ->
        // Skip when the row scope is unchanged and the composer allows skipping
        var dirty = changed
        // A result of 0 in these bits makes dirty take 4 or 2 from the rowScope check. Otherwise
        // the caller's bits are used unchanged.
        if ((changed and 0xe) == 0) {
            dirty = changed or (if (composer.I(rowScope)) 4 else 2)
        }
        if ((dirty and 0x5b) == 18 && composer.i()) {
            composer.z()
        } else {
            o1_2.a(
                ti.b_2.G(R.drawable.ic_onboarding_play_icon, composer),
                "Onboarding play icon",
                rowScope.b(p_2.a0(r1.h_2.a_2.c, 8f, 0.0f, 2)),
                0L,
                composer,
                56,
                8,
            )
            val style = (composer.s(v6_2.a_5) as u6_2).g
            q6_2.c(
                h1_2.c0(R.string.onboarding_try_it, composer),
                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                style,
                composer, 0, 0, 32766,
            )
        }
    }, false)

    @JvmField
    var skip: n1.a_2 = d.f_2.B(1595336084, { composer: g, changed: Int ->
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 0xb) == 2 && composer.i()) {
            composer.z()
        } else {
            val style = (composer.s(v6_2.a_5) as u6_2).g
            // The last mask is 32762, which is 4 less than the 32766 in tryIt. Bit 2 is cleared,
            // matching the color passed third here where tryIt passes 0L.
            q6_2.c(
                h1_2.c0(R.string.action_skip, composer),
                null,
                ColorTokens.skipText,
                0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                style,
                composer, 0, 0, 32762,
            )
        }
    }, false)
}
