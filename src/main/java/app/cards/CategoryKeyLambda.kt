/*
 * Returns the id of the category at index as its list key.
 */
package app.cards

import app.home.category.Category

fun CategoryKeyLambda(items: List<Category>, index: Int): Any = items[index].id
