/*
 * Renders a home category section as a full-width ItemList of its items. Each item click is passed
 * straight through to onItemClick without being handled here.
 */
package app.cards

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.home.items.CategoryItem
import app.home.sections.HomeSection.CategoryContent

@Composable
fun LazyItemScope.CategoryItemContent(
    content: CategoryContent,
    onItemClick: (CategoryItem) -> Unit
) {
    ItemList(
        modifier = Modifier.fillMaxWidth(),
        items = content.items,
        onItemClick = onItemClick,
    )
}
