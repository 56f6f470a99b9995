package app.category.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import app.feed.SectionHeader

/**
 * The category screen's toolbar: the section header, its background shown as far as [alpha].
 */
@Composable
fun CategoryToolbar(
    modifier: Modifier,
    brush: Brush,
    title: String,
    showPro: Boolean,
    alpha: Float,
    icon: @Composable () -> Unit,
    trailing: @Composable RowScope.() -> Unit,
) = SectionHeader(modifier, brush, title, showPro, alpha, icon, trailing)
