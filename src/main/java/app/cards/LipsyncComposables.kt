/*
 * Draws lipsync banner cards with Jetpack Compose: a horizontal pager of banners with a page
 * indicator, two banner layouts, and the two microphone buttons those layouts embed. Every
 * function works the same way on the passed composer. It opens a group and folds its arguments
 * into a dirty value that has three bits per parameter. It skips its body when the masked bits
 * match the pattern the comparison branches give for untouched arguments. Finally it registers a
 * lambda on the returned scope that calls itself again. Layout nodes come from one fixed open,
 * create-or-update, set-properties sequence per box, row or column, and the closing calls at the
 * end of each body must stay in step with those openings. BannerCard embeds GlowingMicButton,
 * ItemContent embeds MicTextButton, and ModelList pairs a pager whose pages come from
 * BannerPagerPage with an ItemRow indicator that reads the same pager state.
 */
package app.cards

import androidx.compose.ui.platform.a1_2
import androidx.compose.ui.platform.p1_2
import androidx.compose.ui.platform.s2_2
import androidx.fragment.app.v0_2
import banner.BannerModel
import c1.h1_2
import c1.o1_2
import c1.q6_2
import c1.u6_2
import c1.v6_2
import g1.d0_2
import t0.j1_2
import t0.r1_2
import t0.x1_2
import theme.AppColors
import u0.j0_2

// Card with the microphone icon followed by the given text.
fun MicTextButton(
    onClick: () -> Unit,
    modifier: r1.h_2?,
    text: String,
    composer: g1.g,
    changed: Int,
    flags: Int
) {
    // dirty starts from the caller's bits and gains three bits per parameter: onClick in 0xe,
    // modifier in 0x70, text in 0x380. Bit 0 is never set here; only the restart lambda at the end
    // sets it, through changed or 1.
    var dirty = changed
    val composerImpl = composer.h(-998077061)
    if (flags and 1 != 0) {
        // A defaulted onClick slot is set to 6. Under the 0x2db mask this reduces to 2, the same
        // value an untouched argument gives, so a defaulted argument never blocks skipping.
        dirty = changed or 6
    } else if (changed and 0xe == 0) {
        // The argument is inspected only when the caller left its slot empty. I(onClick) picks 4
        // or 2, and only 2 can match the skip pattern below.
        dirty = (if (composerImpl.I(onClick)) 4 else 2) or changed
    }
    // Bit 2 of flags marks modifier as defaulted. The default is substituted only inside the
    // non-skipped branch, so a skipped pass keeps the incoming value, which ItemContent passes as
    // null.
    val modifierDefault = flags and 2
    var modifier2: r1.h_2?
    if (modifierDefault != 0) {
        // 0x30 masks down to 16, the skip value for the modifier slot.
        dirty = dirty or 0x30
        modifier2 = modifier
    } else if (changed and 0x70 == 0) {
        modifier2 = modifier
        dirty = dirty or (if (composerImpl.I(modifier)) 32 else 16)
    } else {
        modifier2 = modifier
    }
    // Bit 4 of flags marks text as defaulted; 0x180 masks down to 128, the skip value for this
    // slot.
    if (flags and 4 != 0) {
        dirty = dirty or 0x180
    } else if (changed and 0x380 == 0) {
        dirty = dirty or (if (composerImpl.I(text)) 256 else 128)
    }
    if (dirty and 0x2db == 146 && composerImpl.i()) {
        composerImpl.z()
    } else {
        if (modifierDefault != 0) {
            // A null or defaulted modifier is replaced here, so every use of modifier2 below is
            // non-null.
            modifier2 = r1.h_2.a_2.c
        }
        d0_2.a_5
        val shape = z0.f_2.b(20f)
        val background = AppColors.buttonSurface
        // Copied so the row lambda can later read the text slot bits without touching the mutable
        // dirty.
        val contentDirty = dirty
        // Content of the button row. It receives the row's own composer and changed value, and it
        // applies the same skip idea to a single slot: rowChanged and 0xb must equal 2.
        val content = { rowComposer: g1.g, rowChanged: Int ->
            if (rowChanged and 0xb == 2 && rowComposer.i()) {
                rowComposer.z()
            } else {
                d0_2.a_5
                rowComposer.r(693286680)
                val companion = r1.h_2.a_2.c
                // Measure policy, density, layout direction and view configuration are all read
                // before the node is created. Each is then written through bn.f_2.k0 with the
                // m2.f_2.a_2 field that GlowingMicButton names setMeasurePolicy, setDensity and so
                // on.
                val measurePolicy = j1_2.a(t0.e_2.a, r1.a_2.a_3.j, rowComposer)
                rowComposer.r(-1323940314)
                val density = rowComposer.s(a1_2.e_4) as g3.b_2
                val layoutDirection = rowComposer.s(a1_2.k_3) as g3.j_2
                val viewConfiguration = rowComposer.s(a1_2.o_3) as s2_2
                val constructor = m2.f_2.a_2.b_4
                val skippableUpdate = c5.p_2.S(companion)
                // If j() is not a g1.d_2, bn.f_2.M() runs and a NullPointerException is thrown, so
                // no node is built under an unexpected applier.
                if (rowComposer.j() !is g1.d_2) {
                    bn.f_2.M()
                    throw NullPointerException()
                }
                rowComposer.x()
                // f() chooses between D(constructor) and l(). The property writes after y() run on
                // both paths, so they must stay outside this if.
                if (rowComposer.f()) {
                    rowComposer.D(constructor)
                } else {
                    rowComposer.l()
                }
                rowComposer.y()
                bn.f_2.k0(rowComposer, measurePolicy, m2.f_2.a_2.e_4)
                bn.f_2.k0(rowComposer, density, m2.f_2.a_2.d_4)
                bn.f_2.k0(rowComposer, layoutDirection, m2.f_2.a_2.f)
                skippableUpdate.invoke(a0.i_2.f(rowComposer, viewConfiguration, m2.f_2.a_2.g, rowComposer), rowComposer, 0)
                rowComposer.r(2058660585)
                rowComposer.r(-678309503)
                p1_2.a_5
                val iconStart = 16f
                val iconVertical = 10f
                val iconModifier = c5.p_2.c0(x1_2(), iconStart, iconVertical, 0.0f, iconVertical, 4)
                o1_2.a(ti.b_2.G(revive.app.R.drawable.ic_revoice, rowComposer), "Microphone icon", iconModifier, 0L, rowComposer, 56, 8)
                val textPadding = c5.p_2.c0(companion, 4f, 0.0f, iconStart, 0.0f, 10)
                val textModifier = textPadding.y(x1_2())
                val style = (rowComposer.s(v6_2.a_5) as u6_2).i
                val fontWeight = x2.x_2.j
                // The changed value for q6_2.c moves the text slot from bits 7-9 down to bits 1-3,
                // because text is q6_2.c's first argument. Example: a text slot of 128 gives (128
                // shr 6) and 0xe = 2, and 2 or 0x30180 = 0x30182.
                q6_2.c(text, textModifier, w1.s_2.d, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, null, style, rowComposer,
                        ((contentDirty shr 6) and 0xe) or 0x30180, 0, 32728)
                androidx.activity.p_2.d(rowComposer)
            }
        }
        // ti.b_2.d gets onClick, modifier2, the 20f shape, the background, and an outline made
        // from the same background by ti.b_2.b. Only the onClick and modifier slots (dirty and
        // 0xe, dirty and 0x70) are forwarded, with 0x30000000 added.
        ti.b_2.d(onClick, modifier2, shape, background, ti.b_2.b(background, 1f), 0.0f, d.f_2.A(composerImpl, -1960916895, content), composerImpl,
                0x30000000 or (dirty and 0xe) or (dirty and 0x70), 420)
    }
    // The restart lambda captures modifier2, so a skipped pass re-sends the original argument and
    // flags defaults it again. changed or 1 sets bit 0, which 0x2db keeps, so the restarted call
    // can never equal 146 and always runs its body.
    val scope = composerImpl.V()
    if (scope != null) {
        val restartModifier = modifier2
        // Recompose with the same arguments.
        scope.d = { nextComposer: g1.g, _: Int ->
            MicTextButton(onClick, restartModifier, text, nextComposer, changed or 1, flags)
        }
    }
}

// Horizontal pager of the given items with a page indicator when there is more than one.
fun ModelList(
    changed: Int,
    changed1: Int,
    composer: g1.g,
    modifier: r1.h_2,
    items: List<*>,
    onActionPerformed: Function1<*, *>
) {
    // Unlike its siblings, this function takes changed first, and it signals a defaulted modifier
    // through bit 1 of changed1 rather than a flags value.
    val composerImpl = composer.h(1544038054)
    val modifier2: r1.h_2
    if (changed1 and 1 != 0) {
        modifier2 = r1.h_2.a_2.c
    } else {
        modifier2 = modifier
    }
    d0_2.a_5
    // One pagerState feeds both the pager and ItemRow, so the indicator follows the page the pager
    // shows.
    val pagerState = bn.f_2.e0(0, composerImpl, 1)
    // Only bits 1-3 of changed survive here, and they drive the box and scope bit values below.
    val dirty = changed and 0xe
    composerImpl.r(733328855)
    val measurePolicy = t0.k_2.c(r1.a_2.a_3.a, false, composerImpl)
    composerImpl.r(-1323940314)
    val density = composerImpl.s(a1_2.e_4) as g3.b_2
    val layoutDirection = composerImpl.s(a1_2.k_3) as g3.j_2
    val viewConfiguration = composerImpl.s(a1_2.o_3) as s2_2
    val constructor = m2.f_2.a_2.b_4
    val skippableUpdate = c5.p_2.S(modifier2)
    // Trace: (dirty shl 3) and 0x70 lies in bits 4-6, shl 9 moves it to bits 13-15, and and 0x1c00
    // keeps only bits 10-12. So this always evaluates to 0 or 6, which is 6.
    val boxChanged = ((((dirty shl 3) and 0x70) shl 9) and 0x1c00) or 6
    if (composerImpl.a !is g1.d_2) {
        bn.f_2.M()
        throw NullPointerException()
    }
    composerImpl.x()
    if (composerImpl.L) {
        composerImpl.D(constructor)
    } else {
        composerImpl.l()
    }
    composerImpl.x = false
    bn.f_2.k0(composerImpl, measurePolicy, m2.f_2.a_2.e_4)
    bn.f_2.k0(composerImpl, density, m2.f_2.a_2.d_4)
    bn.f_2.k0(composerImpl, layoutDirection, m2.f_2.a_2.f)
    // With boxChanged at 6, (6 shr 3) and 0x70 is 0, so a2.j_2.l always receives 0 as its first
    // value.
    a2.j_2.l((boxChanged shr 3) and 0x70, skippableUpdate, v0_2.d(composerImpl, viewConfiguration, m2.f_2.a_2.g, composerImpl), composerImpl, 2058660585)
    composerImpl.r(-2137368960)
    // (6 shr 9) is 0, so this test is false and the box content always runs.
    if (((boxChanged shr 9) and 0xe and 0xb) == 2 && composerImpl.i()) {
        composerImpl.z()
    } else {
        val boxScope = t0.n_2.a
        val scopeChanged = ((dirty shr 6) and 0x70) or 6
        // scopeChanged is ((dirty shr 6) and 0x70) or 6. dirty holds at most bits 1-3, so
        // scopeChanged is 6. 6 and 0xe is nonzero, so boxScope is not inspected, and 6 and 0x5b =
        // 2, not 18, so the pager is always emitted.
        if (((if (scopeChanged and 0xe == 0) scopeChanged or (if (composerImpl.I(boxScope)) 4 else 2) else scopeChanged) and 0x5b) == 18 && composerImpl.i()) {
            composerImpl.z()
        } else {
            // The pager gets items.size as its page count and BannerPageKey.INSTANCE for keys.
            // Each page is drawn by BannerPagerPage, built from items, onActionPerformed and the
            // raw changed value. An empty list gives a count of 0.
            val size = items.size
            val verticalAlignment = r1.a_2.a_3.j
            val companion = r1.h_2.a_2.c
            tb.b_2.a(size, r1_2.o(r1_2.g(companion, 1.0f)), pagerState, false, 0.0f, null, verticalAlignment, null, BannerPageKey.INSTANCE, false,
                    d.f_2.A(composerImpl, 61358705, BannerPagerPage(items, onActionPerformed, changed)), composerImpl, 102236208, 6, 696)
            // The indicator appears only for two or more items. It is placed through boxScope.d at
            // r1.a_2.a_3.g, with 16f and 24f passed as padding values.
            if (items.size > 1) {
                val count = items.size
                ItemRow(boxScope.d(c5.p_2.c0(companion, 16f, 0.0f, 0.0f, 24f, 6), r1.a_2.a_3.g), count, pagerState, composerImpl, 0, 0)
            }
        }
    }
    // Closes the box node and groups opened above; S(false) then ends the function's own group
    // before the scope is read.
    ac.b_2.e(composerImpl, false, false, true, false)
    composerImpl.S(false)
    // changed1 is passed back unchanged, so a defaulted modifier is recomputed on restart, while
    // modifier2 is already the resolved value.
    val scope = composerImpl.V()
    if (scope != null) {
        // Recompose with the same arguments.
        scope.d = { nextComposer: g1.g, _: Int ->
            ModelList(changed or 1, changed1, nextComposer, modifier2, items, onActionPerformed)
        }
    }
}

// Row of page indicator items for the pager.
fun ItemRow(
    modifier: r1.h_2,
    count: Int,
    listState: tb.i_2,
    composer: g1.g,
    changed: Int,
    flags: Int
) {
    // Slots: modifier in 0xe, count in 0x70 (checked with d because count is an Int), listState in
    // 0x380. Flags bits 1, 2 and 4 default them in that order.
    var dirty = changed
    val composerImpl = composer.h(1159745413)
    val modifierDefault = flags and 1
    var modifier2: r1.h_2
    if (modifierDefault != 0) {
        dirty = changed or 6
        modifier2 = modifier
    } else if (changed and 0xe == 0) {
        modifier2 = modifier
        dirty = (if (composerImpl.I(modifier)) 4 else 2) or changed
    } else {
        modifier2 = modifier
    }
    if (flags and 2 != 0) {
        dirty = dirty or 0x30
    } else if (changed and 0x70 == 0) {
        dirty = dirty or (if (composerImpl.d(count)) 32 else 16)
    }
    if (flags and 4 != 0) {
        dirty = dirty or 0x180
    } else if (changed and 0x380 == 0) {
        dirty = dirty or (if (composerImpl.I(listState)) 256 else 128)
    }
    // Same skip test as MicTextButton: 146 = 2 + 16 + 128, and restart bit 0 breaks the match.
    if (dirty and 0x2db == 146 && composerImpl.i()) {
        composerImpl.z()
    } else {
        if (modifierDefault != 0) {
            modifier2 = r1.h_2.a_2.c
        }
        d0_2.a_5
        // rowModifier wraps modifier2 in r1_2.q(…, null, 3) and then r1_2.o before it reaches
        // u0.e_2.b.
        val rowModifier = r1_2.o(r1_2.q(modifier2, null, 3))
        composerImpl.r(511388516)
        // Kotlin's Boolean or is not short-circuit, so I(listState) is evaluated even when
        // I(count) is true. Switching to || would skip that second call.
        val invalid = composerImpl.I(count) or composerImpl.I(listState)
        var content = composerImpl.c0()
        // The list content lambda is rebuilt only when invalid is true or the slot from c0() holds
        // g1.g.a_2.a. Otherwise the stored instance is reused, and it keeps the count and
        // listState it captured earlier.
        if (invalid || content == g1.g.a_2.a) {
            // It emits count entries through c1.p_2.c, each drawn by PagerIndicatorItem with the
            // same count and listState.
            content = { scope: j0_2 ->
                c1.p_2.c(scope, count, null, d.f_2.B(1684298938, PagerIndicatorItem(count, listState), true), 6)
            }
            composerImpl.G0(content)
        }
        // Closes the group opened by r(511388516), on both the rebuild and the reuse path.
        composerImpl.S(false)
        @Suppress("UNCHECKED_CAST")
        u0.e_2.b(rowModifier, null, null, false, null, null, null, false, content as Function1<j0_2, Unit>, composerImpl, 0, 254)
    }
    val scope = composerImpl.V()
    if (scope != null) {
        val restartModifier = modifier2
        // Recompose with the same arguments.
        scope.d = { nextComposer: g1.g, _: Int ->
            ItemRow(restartModifier, count, listState, nextComposer, changed or 1, flags)
        }
    }
}

// Microphone button inside three rounded outlines.
fun GlowingMicButton(
    onClick: () -> Unit,
    modifier: r1.h_2,
    text: String,
    composer: g1.g,
    changed: Int,
    flags: Int
) {
    // Same three-slot dirty layout as MicTextButton: onClick, modifier, text.
    var dirty = changed
    val composerImpl = composer.h(2034872056)
    if (flags and 1 != 0) {
        dirty = changed or 6
    } else if (changed and 0xe == 0) {
        dirty = (if (composerImpl.I(onClick)) 4 else 2) or changed
    }
    val modifierDefault = flags and 2
    var modifier2: r1.h_2
    if (modifierDefault != 0) {
        dirty = dirty or 0x30
        modifier2 = modifier
    } else if (changed and 0x70 == 0) {
        modifier2 = modifier
        dirty = dirty or (if (composerImpl.I(modifier)) 32 else 16)
    } else {
        modifier2 = modifier
    }
    if (flags and 4 != 0) {
        dirty = dirty or 0x180
    } else if (changed and 0x380 == 0) {
        dirty = dirty or (if (composerImpl.I(text)) 256 else 128)
    }
    if (dirty and 0x2db == 146 && composerImpl.i()) {
        composerImpl.z()
    } else {
        if (modifierDefault != 0) {
            modifier2 = r1.h_2.a_2.c
        }
        d0_2.a_5
        // corner, 37f, is given to the clip, to all three borders and to the pill fill, so every
        // outline is built from the same z0.f_2.b value.
        val corner = 37f
        val clipped = c5.p_2.r(modifier2, z0.f_2.b(corner))
        val borderWidth = 1f
        // onClick is attached only to the outermost level through q0.t_2.d. The rings, pill, icon
        // and text nested inside get no handler of their own.
        val outerModifier = q0.t_2.d(h1_2.o(clipped, borderWidth, AppColors.ringOuter, z0.f_2.b(corner)), onClick, 7)
        composerImpl.r(733328855)
        val topStart = r1.a_2.a_3.a
        val outerPolicy = t0.k_2.c(topStart, false, composerImpl)
        composerImpl.r(-1323940314)
        val localDensity = a1_2.e_4
        val outerDensity = composerImpl.s(localDensity) as g3.b_2
        val localLayoutDirection = a1_2.k_3
        val outerLayoutDirection = composerImpl.s(localLayoutDirection) as g3.j_2
        val localViewConfiguration = a1_2.o_3
        val outerViewConfiguration = composerImpl.s(localViewConfiguration) as s2_2
        val constructor = m2.f_2.a_2.b_4
        val outerUpdate = c5.p_2.S(outerModifier)
        if (composerImpl.a !is g1.d_2) {
            bn.f_2.M()
            throw NullPointerException()
        }
        composerImpl.x()
        if (composerImpl.L) {
            composerImpl.D(constructor)
        } else {
            composerImpl.l()
        }
        composerImpl.x = false
        val setMeasurePolicy = m2.f_2.a_2.e_4
        bn.f_2.k0(composerImpl, outerPolicy, setMeasurePolicy)
        val setDensity = m2.f_2.a_2.d_4
        bn.f_2.k0(composerImpl, outerDensity, setDensity)
        val setLayoutDirection = m2.f_2.a_2.f
        bn.f_2.k0(composerImpl, outerLayoutDirection, setLayoutDirection)
        val setViewConfiguration = m2.f_2.a_2.g
        // ac.a_2.e finishes the outer node and opens its content groups. The middle, inner and
        // pill levels below do the same through bp.a_2.g, which takes all four property-and-setter
        // pairs in one call.
        ac.a_2.e(0, outerUpdate, v0_2.d(composerImpl, outerViewConfiguration, setViewConfiguration, composerImpl), composerImpl, 2058660585, -2137368960)
        val companion = r1.h_2.a_2.c
        // ringPadding, 5f, is passed again at the middle, inner and pill levels, each nested
        // inside the one before, with ringMiddle and ringInner as the border colors.
        val ringPadding = 5f
        val middleModifier = h1_2.o(c5.p_2.Y(companion, ringPadding), borderWidth, AppColors.ringMiddle, z0.f_2.b(corner))
        composerImpl.r(733328855)
        val middlePolicy = t0.k_2.c(topStart, false, composerImpl)
        composerImpl.r(-1323940314)
        val middleDensity = composerImpl.s(localDensity) as g3.b_2
        val middleLayoutDirection = composerImpl.s(localLayoutDirection) as g3.j_2
        val middleViewConfiguration = composerImpl.s(localViewConfiguration) as s2_2
        val middleUpdate = c5.p_2.S(middleModifier)
        if (composerImpl.a !is g1.d_2) {
            bn.f_2.M()
            throw NullPointerException()
        }
        composerImpl.x()
        if (composerImpl.L) {
            composerImpl.D(constructor)
        } else {
            composerImpl.l()
        }
        composerImpl.x = false
        ac.a_2.e(0, middleUpdate, bp.a_2.g(composerImpl, middlePolicy, setMeasurePolicy, composerImpl, middleDensity, setDensity, composerImpl,
                middleLayoutDirection, setLayoutDirection, composerImpl, middleViewConfiguration, setViewConfiguration, composerImpl), composerImpl,
                2058660585, -2137368960)
        val innerModifier = h1_2.o(c5.p_2.Y(companion, ringPadding), borderWidth, AppColors.ringInner, z0.f_2.b(corner))
        composerImpl.r(733328855)
        val innerPolicy = t0.k_2.c(topStart, false, composerImpl)
        composerImpl.r(-1323940314)
        val innerDensity = composerImpl.s(localDensity) as g3.b_2
        val innerLayoutDirection = composerImpl.s(localLayoutDirection) as g3.j_2
        val innerViewConfiguration = composerImpl.s(localViewConfiguration) as s2_2
        val innerUpdate = c5.p_2.S(innerModifier)
        if (composerImpl.a !is g1.d_2) {
            bn.f_2.M()
            throw NullPointerException()
        }
        composerImpl.x()
        if (composerImpl.L) {
            composerImpl.D(constructor)
        } else {
            composerImpl.l()
        }
        composerImpl.x = false
        ac.a_2.e(0, innerUpdate, bp.a_2.g(composerImpl, innerPolicy, setMeasurePolicy, composerImpl, innerDensity, setDensity, composerImpl,
                innerLayoutDirection, setLayoutDirection, composerImpl, innerViewConfiguration, setViewConfiguration, composerImpl), composerImpl,
                2058660585, -2137368960)
        // The innermost level is a row rather than a box. bn.f_2.u fills it with AppColors.accent,
        // and r1.a_2.a_3.k sets its vertical alignment.
        val verticalAlignment = r1.a_2.a_3.k
        val pillModifier = bn.f_2.u(c5.p_2.Y(companion, ringPadding), AppColors.accent, z0.f_2.b(corner))
        composerImpl.r(693286680)
        val pillPolicy = j1_2.a(t0.e_2.a, verticalAlignment, composerImpl)
        composerImpl.r(-1323940314)
        val pillDensity = composerImpl.s(localDensity) as g3.b_2
        val pillLayoutDirection = composerImpl.s(localLayoutDirection) as g3.j_2
        val pillViewConfiguration = composerImpl.s(localViewConfiguration) as s2_2
        val pillUpdate = c5.p_2.S(pillModifier)
        if (composerImpl.a !is g1.d_2) {
            bn.f_2.M()
            throw NullPointerException()
        }
        composerImpl.x()
        if (composerImpl.L) {
            composerImpl.D(constructor)
        } else {
            composerImpl.l()
        }
        composerImpl.x = false
        ac.a_2.e(0, pillUpdate, bp.a_2.g(composerImpl, pillPolicy, setMeasurePolicy, composerImpl, pillDensity, setDensity, composerImpl,
                pillLayoutDirection, setLayoutDirection, composerImpl, pillViewConfiguration, setViewConfiguration, composerImpl), composerImpl,
                2058660585, -678309503)
        val icon = ti.b_2.G(revive.app.R.drawable.ic_revoice, composerImpl)
        // One onAccent color is used both for the icon tint and for the label, so the two stay
        // matched against the accent fill.
        val contentColor = AppColors.onAccent
        val iconStart = 16f
        val iconVertical = 10f
        o1_2.a(icon, "Microphone icon", c5.p_2.c0(companion, iconStart, iconVertical, 0.0f, iconVertical, 4), contentColor, composerImpl, 440, 0)
        val style = (composerImpl.s(v6_2.a_5) as u6_2).i
        val fontWeight = x2.x_2.j
        // The text slot is shifted the same way as in MicTextButton. Example: slot 128 becomes 2,
        // and 2 or 0x30030 = 0x30032.
        q6_2.c(text, c5.p_2.c0(companion, 8f, 0.0f, iconStart, 0.0f, 10), contentColor, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0,
                null, style, composerImpl, ((dirty shr 6) and 0xe) or 0x30030, 0, 32728)
        // These five closing calls pair, in reverse order, with the nested levels opened above,
        // from the pill out to the outer box. Keep their number and order in step when adding or
        // removing a level.
        ac.b_2.e(composerImpl, false, false, true, false)
        ac.b_2.e(composerImpl, false, false, false, true)
        ac.b_2.e(composerImpl, false, false, false, false)
        ac.b_2.e(composerImpl, true, false, false, false)
        ac.b_2.e(composerImpl, false, true, false, false)
    }
    val scope = composerImpl.V()
    if (scope != null) {
        val restartModifier = modifier2
        // Recompose with the same arguments.
        scope.d = { nextComposer: g1.g, _: Int ->
            GlowingMicButton(onClick, restartModifier, text, nextComposer, changed or 1, flags)
        }
    }
}

// Lipsync banner: banner images, title, optional subtitle and the microphone button.
fun BannerCard(
    onClick: () -> Unit,
    modifier: r1.h_2,
    model: BannerModel,
    composer: g1.g,
    changed: Int,
    flags: Int
) {
    // Slots: onClick in 0xe, modifier in 0x70, model in 0x380. The model is inspected as a whole
    // through I(model).
    var dirty = changed
    val composerImpl = composer.h(1051559334)
    if (flags and 1 != 0) {
        dirty = changed or 6
    } else if (changed and 0xe == 0) {
        dirty = (if (composerImpl.I(onClick)) 4 else 2) or changed
    }
    val modifierDefault = flags and 2
    var modifier2: r1.h_2
    if (modifierDefault != 0) {
        dirty = dirty or 0x30
        modifier2 = modifier
    } else if (changed and 0x70 == 0) {
        modifier2 = modifier
        dirty = dirty or (if (composerImpl.I(modifier)) 32 else 16)
    } else {
        modifier2 = modifier
    }
    if (flags and 4 != 0) {
        dirty = dirty or 0x180
    } else if (changed and 0x380 == 0) {
        dirty = dirty or (if (composerImpl.I(model)) 256 else 128)
    }
    if (dirty and 0x2db == 146 && composerImpl.i()) {
        composerImpl.z()
    } else {
        if (modifierDefault != 0) {
            modifier2 = r1.h_2.a_2.c
        }
        d0_2.a_5
        // Root box from modifier2 through r1_2.h. Everything below is nested inside it and the
        // content box.
        val rootModifier = r1_2.h(modifier2)
        composerImpl.r(733328855)
        val topStart = r1.a_2.a_3.a
        val rootPolicy = t0.k_2.c(topStart, false, composerImpl)
        composerImpl.r(-1323940314)
        val localDensity = a1_2.e_4
        val rootDensity = composerImpl.s(localDensity) as g3.b_2
        val localLayoutDirection = a1_2.k_3
        val rootLayoutDirection = composerImpl.s(localLayoutDirection) as g3.j_2
        val localViewConfiguration = a1_2.o_3
        val rootViewConfiguration = composerImpl.s(localViewConfiguration) as s2_2
        val constructor = m2.f_2.a_2.b_4
        val rootUpdate = c5.p_2.S(rootModifier)
        if (composerImpl.a !is g1.d_2) {
            bn.f_2.M()
            throw NullPointerException()
        }
        composerImpl.x()
        if (composerImpl.L) {
            composerImpl.D(constructor)
        } else {
            composerImpl.l()
        }
        composerImpl.x = false
        val setMeasurePolicy = m2.f_2.a_2.e_4
        bn.f_2.k0(composerImpl, rootPolicy, setMeasurePolicy)
        val setDensity = m2.f_2.a_2.d_4
        bn.f_2.k0(composerImpl, rootDensity, setDensity)
        val setLayoutDirection = m2.f_2.a_2.f
        bn.f_2.k0(composerImpl, rootLayoutDirection, setLayoutDirection)
        val setViewConfiguration = m2.f_2.a_2.g
        ac.a_2.e(0, rootUpdate, v0_2.d(composerImpl, rootViewConfiguration, setViewConfiguration, composerImpl), composerImpl, 2058660585, -2137368960)
        val companion: r1.h_2 = r1.h_2.a_2.c
        val contentModifier = r1_2.f(r1_2.o(companion))
        composerImpl.r(733328855)
        val contentPolicy = t0.k_2.c(topStart, false, composerImpl)
        composerImpl.r(-1323940314)
        val contentDensity = composerImpl.s(localDensity) as g3.b_2
        val contentLayoutDirection = composerImpl.s(localLayoutDirection) as g3.j_2
        val contentViewConfiguration = composerImpl.s(localViewConfiguration) as s2_2
        val contentUpdate = c5.p_2.S(contentModifier)
        if (composerImpl.a !is g1.d_2) {
            bn.f_2.M()
            throw NullPointerException()
        }
        composerImpl.x()
        if (composerImpl.L) {
            composerImpl.D(constructor)
        } else {
            composerImpl.l()
        }
        composerImpl.x = false
        ac.a_2.e(0, contentUpdate, bp.a_2.g(composerImpl, contentPolicy, setMeasurePolicy, composerImpl, contentDensity, setDensity, composerImpl,
                contentLayoutDirection, setLayoutDirection, composerImpl, contentViewConfiguration, setViewConfiguration, composerImpl), composerImpl,
                2058660585, -2137368960)
        val contentScale = k2.f_2.a_2.a
        val fullWidth = r1_2.g(companion, 1.0f)
        val bannerAlignment = r1.a_2.a_3.e
        p1_2.a_5
        // fullWidth gains a t0.j_2 with bannerAlignment and true, then a second t0.j_2 with
        // columnAlignment and false.
        val matchedWidth = fullWidth.y(t0.j_2(bannerAlignment, true))
        val columnAlignment = r1.a_2.a_3.g
        p1_2.a_5
        val bannerAligned = matchedWidth.y(t0.j_2(columnAlignment, false))
        val horizontalPadding = 20f
        val bannerPadded = c5.p_2.c0(bannerAligned, 0.0f, horizontalPadding, 0.0f, 0.0f, 13)
        val bannerCorner = 32f
        // The banner drawable is clipped with bannerCorner (32f) and takes onClick through
        // q0.t_2.d, so taps on the image and on GlowingMicButton call the same onClick.
        val bannerModifier = q0.t_2.d(c5.p_2.r(bannerPadded, z0.f_2.b(bannerCorner)), onClick, 7)
        l6.n_2.a(revive.app.R.drawable.bg_banner_lipsync, "Lipsync banner image", bannerModifier, null, null, null, contentScale, 0.0f,
                null, 0, composerImpl, 1572912, 952)
        // toUri takes the composer, so it must run inside this branch of the body.
        val uri = model.image.toUri(composerImpl)
        val imageAlignment = r1.a_2.a_3.i
        p1_2.a_5
        val imageAligned = t0.j_2(imageAlignment, false)
        companion.y(imageAligned)
        // Only the third corner value of z0.f_2.d is bannerCorner, so one corner of the image
        // matches the banner's rounding. Height 195f is passed through r1_2.n.
        l6.n_2.a(uri, "Banner background image", r1_2.n(c5.p_2.r(imageAligned, z0.f_2.d(0.0f, 0.0f, bannerCorner, 0.0f, 11)), 195f),
                null, null, null, contentScale, 0.0f, null, 0, composerImpl, 1572920, 952)
        p1_2.a_5
        val columnAligned = t0.j_2(columnAlignment, false)
        companion.y(columnAligned)
        composerImpl.r(-483455358)
        // Column arranged by t0.e_2.c and aligned horizontally by r1.a_2.a_3.m. It holds the
        // spacer, title, optional subtitle and button.
        val columnPolicy = t0.s_2.a(t0.e_2.c, r1.a_2.a_3.m, composerImpl)
        composerImpl.r(-1323940314)
        val columnDensity = composerImpl.s(localDensity) as g3.b_2
        val columnLayoutDirection = composerImpl.s(localLayoutDirection) as g3.j_2
        val columnViewConfiguration = composerImpl.s(localViewConfiguration) as s2_2
        val columnUpdate = c5.p_2.S(columnAligned)
        if (composerImpl.a !is g1.d_2) {
            bn.f_2.M()
            throw NullPointerException()
        }
        composerImpl.x()
        if (composerImpl.L) {
            composerImpl.D(constructor)
        } else {
            composerImpl.l()
        }
        composerImpl.x = false
        ac.a_2.e(0, columnUpdate, bp.a_2.g(composerImpl, columnPolicy, setMeasurePolicy, composerImpl, columnDensity, setDensity, composerImpl,
                columnLayoutDirection, setLayoutDirection, composerImpl, columnViewConfiguration, setViewConfiguration, composerImpl), composerImpl,
                2058660585, -1163856341)
        ti.b_2.g(r1_2.i(companion, 16f), composerImpl, 6)
        val title = model.title.asString(composerImpl)
        val localTypography = v6_2.a_5
        // The title style copies the typography's e style with c5.p_2.I(28) as the size argument,
        // and AppColors.accent as the text color.
        val titleStyle = s2.x_2.a((composerImpl.s(localTypography) as u6_2).e, 0L, c5.p_2.I(28), null, null, null, null, 262141)
        val titleWeight = x2.x_2.l
        val textColor = AppColors.accent
        q6_2.c(title, c5.p_2.c0(companion, horizontalPadding, 0.0f, 0.0f, 0.0f, 14), textColor, 0L, x2.t_2(0), titleWeight, null, 0L, null, null, 0L, 0,
                false, 0, null, titleStyle, composerImpl, 196656, 0, 32712)
        val subtitle = model.subtitle
        composerImpl.r(-1949207357)
        if (subtitle != null) {
            // A null subtitle drops both this 4f spacer and the subtitle text, so the button sits
            // directly under the title.
            ti.b_2.g(r1_2.i(companion, 4f), composerImpl, 6)
            val subtitleText = subtitle.asString(composerImpl)
            val subtitleStyle = (composerImpl.s(localTypography) as u6_2).j
            q6_2.c(subtitleText, c5.p_2.c0(companion, horizontalPadding, 0.0f, 0.0f, 0.0f, 14), textColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, null, subtitleStyle, composerImpl, 48, 0, 32760)
        }
        composerImpl.S(false)
        val buttonText = model.buttonText.asString(composerImpl)
        // GlowingMicButton receives onClick's slot plus 0x30 for the modifier slot, with flags 0.
        // Example: a BannerCard slot of 2 gives 2 or 0x30 = 50, leaving the text slot empty so
        // GlowingMicButton inspects text itself.
        GlowingMicButton(onClick, c5.p_2.Y(companion, 6f), buttonText, composerImpl, (dirty and 0xe) or 0x30, 0)
        ac.b_2.e(composerImpl, false, false, true, false)
        ac.b_2.e(composerImpl, false, false, false, true)
        ac.b_2.e(composerImpl, false, false, false, false)
        // These S calls close the root box, the content box and the function group, mirroring the
        // order in which they were opened above.
        composerImpl.S(true)
        composerImpl.S(false)
        composerImpl.S(false)
    }
    val scope = composerImpl.V()
    if (scope != null) {
        val restartModifier = modifier2
        // Recompose with the same arguments.
        scope.d = { nextComposer: g1.g, _: Int ->
            BannerCard(onClick, restartModifier, model, nextComposer, changed or 1, flags)
        }
    }
}

// Clickable gradient banner with background image, title, optional subtitle and button.
fun ItemContent(
    onClick: () -> Unit,
    modifier: r1.h_2,
    model: BannerModel,
    composer: g1.g,
    changed: Int,
    flags: Int
) {
    // dirty is assigned on every branch, so the slot logic matches the other functions even
    // without an initial copy of changed.
    val composerImpl = composer.h(694096069)
    var dirty: Int
    if (flags and 1 != 0) {
        dirty = changed or 6
    } else if (changed and 0xe == 0) {
        dirty = (if (composerImpl.I(onClick)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    val modifierDefault = flags and 2
    var modifier2: r1.h_2
    if (modifierDefault != 0) {
        dirty = dirty or 0x30
        modifier2 = modifier
    } else if (changed and 0x70 == 0) {
        modifier2 = modifier
        dirty = dirty or (if (composerImpl.I(modifier)) 32 else 16)
    } else {
        modifier2 = modifier
    }
    if (flags and 4 != 0) {
        dirty = dirty or 0x180
    } else if (changed and 0x380 == 0) {
        dirty = dirty or (if (composerImpl.I(model)) 256 else 128)
    }
    if (dirty and 0x2db == 146 && composerImpl.i()) {
        composerImpl.z()
    } else {
        if (modifierDefault != 0) {
            modifier2 = r1.h_2.a_2.c
        }
        d0_2.a_5
        val companion = r1.h_2.a_2.c
        val fullWidth = r1_2.g(companion, 1.0f)
        val topColor = AppColors.gradientTop
        val bottomColor = AppColors.gradientBottom
        val background = bn.f_2.t(fullWidth, w1.o_2.a_2.b(listOf(w1.s_2(topColor), w1.s_2(bottomColor))), null, 6)
        // onClick's slot is saved here so MicTextButton can receive it as its own onClick bits.
        val clickChanged = dirty and 0xe
        // The click handler is rebuilt only when I(onClick) is true or the slot holds g1.g.a_2.a.
        // The wrapper calls the onClick it captured, so rebuilding on each new onClick keeps it
        // current.
        composerImpl.r(1157296644)
        val invalid = composerImpl.I(onClick)
        var clickHandler = composerImpl.c0()
        if (invalid || clickHandler == g1.g.a_2.a) {
            clickHandler = { onClick() }
            composerImpl.G0(clickHandler)
        }
        composerImpl.S(false)
        @Suppress("UNCHECKED_CAST")
        val rootModifier = q0.t_2.d(background, clickHandler as () -> Unit, 7).y(modifier2)
        composerImpl.r(733328855)
        val rootPolicy = t0.k_2.c(r1.a_2.a_3.a, false, composerImpl)
        composerImpl.r(-1323940314)
        val localDensity = a1_2.e_4
        val rootDensity = composerImpl.s(localDensity) as g3.b_2
        val localLayoutDirection = a1_2.k_3
        val rootLayoutDirection = composerImpl.s(localLayoutDirection) as g3.j_2
        val localViewConfiguration = a1_2.o_3
        val rootViewConfiguration = composerImpl.s(localViewConfiguration) as s2_2
        val constructor = m2.f_2.a_2.b_4
        val rootUpdate = c5.p_2.S(rootModifier)
        if (composerImpl.a !is g1.d_2) {
            bn.f_2.M()
            throw NullPointerException()
        }
        composerImpl.x()
        if (composerImpl.L) {
            composerImpl.D(constructor)
        } else {
            composerImpl.l()
        }
        composerImpl.x = false
        val setMeasurePolicy = m2.f_2.a_2.e_4
        bn.f_2.k0(composerImpl, rootPolicy, setMeasurePolicy)
        val setDensity = m2.f_2.a_2.d_4
        bn.f_2.k0(composerImpl, rootDensity, setDensity)
        val setLayoutDirection = m2.f_2.a_2.f
        bn.f_2.k0(composerImpl, rootLayoutDirection, setLayoutDirection)
        val setViewConfiguration = m2.f_2.a_2.g
        ac.a_2.e(0, rootUpdate, v0_2.d(composerImpl, rootViewConfiguration, setViewConfiguration, composerImpl), composerImpl, 2058660585, -2137368960)
        val uri = model.image.toUri(composerImpl)
        val contentScale = k2.f_2.a_2.a
        // model.widthFraction replaces the 1.0f used for fullWidth, so the image covers that
        // fraction. Example: 0.5f gives half of what fullWidth covers.
        val imageModifier = r1_2.e(r1_2.g(companion, model.widthFraction))
        val imageAlignment = r1.a_2.a_3.i
        p1_2.a_5
        l6.n_2.a(uri, "Banner background image", imageModifier.y(t0.j_2(imageAlignment, false)), null, null, null, contentScale, 0.0f, null, 0,
                composerImpl, 1572920, 952)
        val scrimHeight = r1_2.i(companion, 112f)
        val scrimAlignment = r1.a_2.a_3.h
        val scrimModifier = r1_2.h(scrimHeight.y(t0.j_2(scrimAlignment, false)))
        // The 112f scrim runs from w1.s_2.g to the same bottomColor as the background, so its
        // lower edge matches the card color behind it.
        t0.k_2.a(bn.f_2.t(scrimModifier, w1.o_2.a_2.b(listOf(w1.s_2(w1.s_2.g), w1.s_2(bottomColor))), null, 6), composerImpl, 0)
        val textPadding = 16f
        val columnModifier = c5.p_2.c0(companion, textPadding, 0.0f, 0.0f, 0.0f, 14)
        composerImpl.r(-483455358)
        val columnPolicy = t0.s_2.a(t0.e_2.c, r1.a_2.a_3.m, composerImpl)
        composerImpl.r(-1323940314)
        val columnDensity = composerImpl.s(localDensity) as g3.b_2
        val columnLayoutDirection = composerImpl.s(localLayoutDirection) as g3.j_2
        val columnViewConfiguration = composerImpl.s(localViewConfiguration) as s2_2
        val columnUpdate = c5.p_2.S(columnModifier)
        if (composerImpl.a !is g1.d_2) {
            bn.f_2.M()
            throw NullPointerException()
        }
        composerImpl.x()
        if (composerImpl.L) {
            composerImpl.D(constructor)
        } else {
            composerImpl.l()
        }
        composerImpl.x = false
        ac.a_2.e(0, columnUpdate, bp.a_2.g(composerImpl, columnPolicy, setMeasurePolicy, composerImpl, columnDensity, setDensity, composerImpl,
                columnLayoutDirection, setLayoutDirection, composerImpl, columnViewConfiguration, setViewConfiguration, composerImpl), composerImpl,
                2058660585, -1163856341)
        val title = model.title.asString(composerImpl)
        val localTypography = v6_2.a_5
        // The title copies the typography's c style with c5.p_2.I(44) as the size argument. The
        // title, subtitle and button label all use the same w1.s_2.d color.
        val titleStyle = s2.x_2.a((composerImpl.s(localTypography) as u6_2).c, 0L, c5.p_2.I(44), null, null, null, null, 262141)
        val titleWeight = x2.x_2.l
        val textColor = w1.s_2.d
        q6_2.c(title, null, textColor, 0L, x2.t_2(0), titleWeight, null, 0L, null, null, 0L, 0, false, 0, null, titleStyle, composerImpl, 196992, 0,
                32714)
        val subtitle = model.subtitle
        composerImpl.r(1773957622)
        if (subtitle != null) {
            ti.b_2.g(r1_2.i(companion, 4f), composerImpl, 6)
            q6_2.c(subtitle.asString(composerImpl), null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                    (composerImpl.s(localTypography) as u6_2).j, composerImpl, 384, 0, 32762)
        }
        composerImpl.S(false)
        // textPadding also serves as the 16f gap above the button, so changing it moves both the
        // column start and this gap.
        ti.b_2.g(r1_2.i(companion, textPadding), composerImpl, 6)
        // MicTextButton gets clickChanged and flags 2, so its null modifier is replaced by its own
        // default. Example: a clickChanged of 2 makes its dirty 2 or 0x30 = 50, and only text is
        // then inspected.
        MicTextButton(onClick, null, model.buttonText.asString(composerImpl), composerImpl, clickChanged, 2)
        ac.b_2.e(composerImpl, false, false, true, false)
        ac.b_2.e(composerImpl, false, false, false, true)
        composerImpl.S(false)
        composerImpl.S(false)
    }
    // The restart re-sends modifier2 with changed or 1; bit 0 then breaks the 146 match, so the
    // body runs again.
    val scope = composerImpl.V()
    if (scope != null) {
        val restartModifier = modifier2
        // Recompose with the same arguments.
        scope.d = { nextComposer: g1.g, _: Int ->
            ItemContent(onClick, restartModifier, model, nextComposer, changed or 1, flags)
        }
    }
}
