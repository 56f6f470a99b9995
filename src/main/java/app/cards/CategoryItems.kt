package app.cards

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.home.category.CategoryCard
import app.home.items.CategoryItem
import cards.CoverItem

/** A category section's cards in a row: covers as their cards, motions by title; a tap hands the card on. */
@Composable
fun ItemList(modifier: Modifier, items: List<CategoryItem>, onItemClick: (CategoryItem) -> Unit) {
    LazyRow(modifier) {
        items(items) { item ->
            val padding = Modifier.padding(start = 16.dp)
            when (item) {
                is CategoryCard.Cover -> CoverItem(padding, item, onItemClick)
                is CategoryCard.Item -> Text(item.title, padding.clickable { onItemClick(item) })
                else -> Unit
            }
        }
    }
}
