/*
 * Declares the category route's arguments and reads them back from a saved state handle into
 * NavArgs.
 */
package revive.app.destinations

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavType
import androidx.navigation.navArgument

/**
 * The category screen's route. The id travels as text and is read as the number colours are picked by.
 */
object CategoryScreenDestination {

    const val route = "category/{id}?title={title}&alternateDisplay={alternateDisplay}&pro={pro}&slug={slug}"

    val arguments = listOf(
        navArgument("id") { type = NavType.StringType },
        navArgument("title") { type = NavType.StringType; defaultValue = "" },
        navArgument("alternateDisplay") { type = NavType.BoolType; defaultValue = false },
        navArgument("pro") { type = NavType.BoolType; defaultValue = false },
        navArgument("slug") { type = NavType.StringType; nullable = true; defaultValue = null },
    )

    data class NavArgs(val categoryId: Long, val title: String, val alternateDisplay: Boolean, val slug: String?, val pro: Boolean)

    /**
     * The id must be present and numeric, or !! or toLong throws. Title, alternateDisplay and pro
     * have defaults, and slug may stay null. NavArgs takes slug before pro, so
     * category/42?title=Pets gives NavArgs(42, "Pets", false, null, false).
     */
    fun argsFrom(savedStateHandle: SavedStateHandle) = NavArgs(
        savedStateHandle.get<String>("id")!!.toLong(),
        savedStateHandle["title"]!!,
        savedStateHandle["alternateDisplay"]!!,
        savedStateHandle["slug"],
        savedStateHandle["pro"]!!,
    )
}
