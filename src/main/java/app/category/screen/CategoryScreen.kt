/*
 * Builds a category screen whose header fades and whose toolbar collapses as the list scrolls,
 * with colors chosen from the category id in the navigation arguments. Toolbar, retry and item
 * interactions become UiEvent messages sent to the view model, whose state flow drives what is
 * drawn. One-off UiEffect values from the model are collected while the screen is at least STARTED
 * and turned into navigation to the item details or share screen. On first composition the screen
 * tracker's current screen is tagged with this category's title.
 */
package app.category.screen

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import app.category.components.CategoryContent
import app.category.components.CategoryToolbar
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import kotlinx.coroutines.launch
import revive.app.R
import revive.app.analytics.LocalScreenTracker
import revive.app.destinations.CategoryScreenDestination
import revive.app.destinations.ItemDetailsScreenDestination
import revive.app.destinations.ShareScreenDestination
import revive.app.feature.category.presentation.CategoryViewModel
import revive.app.feature.category.presentation.UiEffect
import revive.app.feature.category.presentation.UiEvent
import revive.app.feature.details.ItemDetailsScreen
import revive.app.ui.buttons.BackButton
import revive.app.premium.UpgradeButton
import revive.app.ui.components.ToolbarBaseScreen
import revive.app.ui.items.ItemAction
import revive.app.ui.theme.headerBrushes
import revive.app.ui.theme.toolbarBrushes
import revive.app.ui.theme.toolbarPadding
import revive.app.util.findActivity
import kotlin.math.min

@Composable
fun CategoryScreen(
    navigator: DestinationsNavigator,
    model: CategoryViewModel = hiltViewModel(),
) {
    // Category id and title come from the saved state handle, so they reflect the arguments this
    // screen was navigated to with.
    val navArgs = CategoryScreenDestination.argsFrom(model.savedStateHandle)
    val categoryId = navArgs.categoryId
    val title = navArgs.title

    val scrollState = rememberLazyListState()

    // Toolbar collapses over the first 96dp of scrolling
    val collapseFraction = if (scrollState.firstVisibleItemIndex == 0) {
        val density = LocalDensity.current
        // Example: at density 2, 96dp is 192px, so an offset of 96px gives 0.5 and any offset
        // beyond 192px is capped at 1.0.
        min(scrollState.firstVisibleItemScrollOffset / with(density) { 96.dp.toPx() }, 1.0f)
    } else {
        1.0f
    }

    val screenTracker = LocalScreenTracker.current
    val state = model.state.collectAsState()
    val context: Context = LocalContext.current

    ToolbarBaseScreen(
        toolbar = {
            CategoryToolbar(
                Modifier.toolbarPadding(),
                toolbarBrushes[(categoryId % toolbarBrushes.size).toInt()],
                title,
                model.options.enabled,
                collapseFraction,
                {
                    // navigateUp returns false when there is nothing to pop, and the hosting
                    // activity is then finished, if the context resolves to one.
                    BackButton(
                        onClick = {
                            val activity = context.findActivity()
                            if (!navigator.navigateUp() && activity != null) {
                                activity.finish()
                            }
                        },
                    )
                },
            ) {
                // The upgrade button appears only while the current state's showUpgrade flag is
                // set.
                if (state.value.showUpgrade) {
                    UpgradeButton(
                        stringResource(R.string.action_unlock_pro),
                        Modifier.height(40.dp).width(IntrinsicSize.Max),
                        { model.send(UiEvent.UpgradeClicked()) },
                    )
                }
            }
        },
    ) {
        // The brush index is categoryId modulo the brush count, so with 5 brushes id 7 picks index
        // 2; alpha falls from 1 to 0 as collapseFraction rises.
        Spacer(
            Modifier
                .alpha(1.0f - collapseFraction)
                .fillMaxWidth()
                .height(310.dp)
                .background(headerBrushes[(categoryId % headerBrushes.size).toInt()]),
        )
        // Each ItemAction kind maps to its matching UiEvent, and retry sends Refresh.
        CategoryContent(
            scrollState = scrollState,
            state = state.value,
            onRetry = { model.send(UiEvent.Refresh) },
            onAction = { action ->
                when (action) {
                    is ItemAction.Open -> model.send(UiEvent.OpenItem(action))
                    is ItemAction.Seen -> model.send(UiEvent.ItemSeen(action))
                    is ItemAction.Options -> model.send(UiEvent.ItemOptions(action))
                }
            },
        )
    }

    val effects = model.effects

    // Keyed on navigator so the handler is rebuilt only when the navigator changes; effects other
    // than Navigate and Share are ignored.
    val handleEffect: suspend (UiEffect) -> Unit = remember(navigator) {
        { effect ->
            when (effect) {
                is UiEffect.Navigate -> navigator.navigate(
                    ItemDetailsScreenDestination(
                        ItemDetailsScreen.NavArgs(effect.categoryId, effect.label, effect.item),
                    ),
                )

                is UiEffect.Share -> {
                    navigator.navigate(ShareScreenDestination(effect.text))
                }

                else -> Unit
            }
        }
    }

    val lifecycleOwner = LocalLifecycleOwner.current
    val effectScope = rememberCoroutineScope()

    // Effects are collected only while STARTED; each one is handled in its own coroutine
    LaunchedEffect("VIEW_EFFECTS_LAUNCH_KEY") {
        // The constant key keeps this collector from restarting on recomposition, and since
        // handlers run in effectScope, a slow handler does not hold back later effects.
        effects.flowWithLifecycle(lifecycleOwner.lifecycle, Lifecycle.State.STARTED).collect { effect ->
            effectScope.launch { handleEffect(effect) }
        }
    }

    // The Unit key runs this once while the screen stays in composition, setting fixed type and
    // group values plus the title.
    LaunchedEffect(Unit) {
        val screen = screenTracker.currentScreen
        screen.screenType = 3
        screen.screenGroup = 2
        screen.screenName = title
    }
}
