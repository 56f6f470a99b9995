/*
 * Builds the details route from NavArgs and rebuilds NavArgs from the arguments bundle.
 */
package revive.app.destinations

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavType
import androidx.navigation.navArgument
import backend.CategoryItems
import com.ramcosta.composedestinations.spec.Direction
import revive.app.feature.details.ItemDetailsScreen

/** The item details screen's route; the item travels by id and is read back from the backend. */
object ItemDetailsScreenDestination {

    const val route = "details/{categoryId}/{itemId}?label={label}"

    val arguments = listOf(
        navArgument("categoryId") { type = NavType.LongType },
        navArgument("itemId") { type = NavType.LongType },
        navArgument("label") { type = NavType.StringType; defaultValue = "" },
    )

    /**
     * The label is URI-encoded so spaces or & cannot break the query: category 7, item id 31 and
     * label Top picks give details/7/31?label=Top%20picks.
     */
    operator fun invoke(args: ItemDetailsScreen.NavArgs) =
        Direction("details/${args.categoryId}/${args.item.id}?label=${Uri.encode(args.label)}")

    /**
     * The item is looked up by its id through CategoryItems.item, and a missing label reads as
     * empty.
     */
    fun argsFrom(arguments: Bundle) = ItemDetailsScreen.NavArgs(
        arguments.getLong("categoryId"),
        arguments.getString("label").orEmpty(),
        CategoryItems.item(arguments.getLong("itemId")),
    )
}
