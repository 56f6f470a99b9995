/*
 * Lists saved clips and opens one in the animate screen by its id. Both destinations load the
 * clips through SavedClipsRepository with a new CollectionRepository. The detail route finds its
 * clip in that list and builds an animate view model with the same handle keys AnimateDestination
 * uses.
 */
package revive.app.destinations

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import app.theme.ColorTokens
import args.SavedClipArguments
import clips.SavedClipsRepository
import collection.CollectionRepository
import navigation.Navigator
import navigation.Routes
import revive.app.R
import revive.app.feature.animate.presentation.AnimateScreen
import revive.app.feature.animate.presentation.AnimateViewModelFactory

/** The saved clips' list route, reached from home as the feed is. */
const val SAVED_CLIPS_ROUTE = "saved_clips"

/** The saved clips, a row each with its motion's title, and the animate screen on the one tapped (by its stored id). */
fun NavGraphBuilder.savedClipsDestinations(navigator: Navigator) {
    composable(SAVED_CLIPS_ROUTE) {
        val context = LocalContext.current
        // The clips are loaded once while this destination stays composed, so a clip saved in the
        // meantime appears only after the list is left and entered again.
        val clips = remember { SavedClipsRepository(context).list(CollectionRepository()) }
        LazyColumn {
            // With no clips, one message row is shown and the items call adds nothing.
            if (clips.isEmpty()) item { Text(stringResource(R.string.saved_clips_empty), Modifier.padding(16.dp), ColorTokens.primaryText) }
            items(clips) { clip ->
                Text(clip.motion.title, Modifier.fillMaxWidth().clickable { navigator.navigate("saved_clip/${clip.id}") }.padding(16.dp), ColorTokens.primaryText)
            }
        }
    }
    composable("saved_clip/{id}", listOf(navArgument("id") { type = NavType.LongType })) { entry ->
        val context = LocalContext.current
        val id = entry.arguments!!.getLong("id")
        val viewModel = viewModel {
            // Runs only when the entry has no view model yet. first throws NoSuchElementException
            // if no saved clip has this id.
            val clip = SavedClipsRepository(context).list(CollectionRepository()).first { it.id == id }
            AnimateViewModelFactory.create(context, SavedStateHandle(mapOf("arguments" to SavedClipArguments(clip), "searchQuery" to null, "isOnboarding" to false)))
        }
        // Trying another photo opens the animate route outside onboarding with the chosen motion's
        // id, which starts a fresh pick there.
        AnimateScreen(viewModel, navigator) { navigator.navigate(Routes.animate(false, it.id)) }
    }
}
