/*
 * Wraps onSelect into a no-argument callback that always sends CategoryItem.Dismiss.
 */
package app.cards

import app.home.items.CategoryItem

fun DismissAction(onSelect: (CategoryItem) -> Unit): () -> Unit = { onSelect(CategoryItem.Dismiss) }
