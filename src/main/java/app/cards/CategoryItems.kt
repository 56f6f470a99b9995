/*
 * Lists the titles of a section's category cards in a column; each title is clickable and hands
 * its own card back to the caller.
 */
package app.cards

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.home.category.CategoryCard
import app.home.items.CategoryItem

/** A category section's cards by title; a tap hands the card on. */
@Composable
fun ItemList(modifier: Modifier, items: List<CategoryItem>, onItemClick: (CategoryItem) -> Unit) {
    Column(modifier) {
        // Anything that is not a CategoryCard, such as CategoryItem.Dismiss, is skipped, so it is
        // never shown and never reaches onItemClick.
        for (item in items.filterIsInstance<CategoryCard>()) {
            // CategoryCard has only the Item and Cover subclasses, so the cast in the else branch
            // always holds.
            val title = if (item is CategoryCard.Item) item.title else (item as CategoryCard.Cover).title
            Text(title, Modifier.clickable { onItemClick(item) })
        }
    }
}
