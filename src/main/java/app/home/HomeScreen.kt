package app.home

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.cards.ItemList

/** The home screen: the banner pager on top. */
@Composable
fun HomeScreen(viewModel: HomeViewModel) {
    LazyColumn(Modifier.testTag("home")) {
        item {
            ItemList(0, 0, currentComposer, Modifier, viewModel.cards, viewModel::onEvent)
        }
    }
}
