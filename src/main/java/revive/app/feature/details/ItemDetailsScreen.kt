package revive.app.feature.details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.ColorTokens
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import navigation.Routes
import revive.app.R
import revive.app.ui.items.Item

/** The item details screen's arguments. */
object ItemDetailsScreen {
    data class NavArgs(val categoryId: Long, val label: String, val item: Item)
}

/** An item's details: where it was opened from, its title, and the button to animate it. */
@Composable
fun ItemDetailsScreen(args: ItemDetailsScreen.NavArgs, navigator: DestinationsNavigator) {
    Column(Modifier.fillMaxSize().padding(16.dp), Arrangement.spacedBy(16.dp)) {
        Text(args.label, color = ColorTokens.skipText)
        Text(args.item.title, color = ColorTokens.textPrimary)
        Button({ navigator.navigate(Routes.animate(false, args.item.id.toString())) }) {
            Text(stringResource(R.string.action_animate))
        }
    }
}
