package revive.app.premium

import androidx.compose.runtime.Composable
import coil.compose.AsyncImage
import revive.app.R

// Icon content showing whether the item is marked as a favourite
fun FavoriteIconContent(
    favorite: Boolean
): @Composable () -> Unit = {
    AsyncImage(
        model = if (favorite) R.drawable.ic_favourites_filled else R.drawable.ic_favourites,
        contentDescription = "favorite"
    )
}
