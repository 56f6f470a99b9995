package app.cards

import alias.composed
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.theme.ColorTokens

class CardItems(
    private val count: Int,
    private val listState: PagerState,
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
        if ((dirty and 0x2d1) == 144 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The end padding is 8 for every index but the last: with count 3, indices
            // 0 and 1 get 8 and index 2 gets 0.
            composed(composer) {
                Box(
                    Modifier.padding(end = if (index != count - 1) 8.dp else 0.dp)
                        .size(8.dp)
                        .clip(CircleShape)
                        .background(
                            if (index == listState.currentPage) {
                                // Only the dot whose index equals the current page uses the active color.
                                ColorTokens.indicatorActive
                            } else {
                                ColorTokens.indicatorInactive
                            },
                        ),
                )
            }
        }
    }
}
