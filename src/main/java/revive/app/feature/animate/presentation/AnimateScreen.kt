/*
 * Runs the animate flow from photo pick to result and renders the animate view model's state.
 * AnimateDestination keeps the picked photo and the motion in saveable state and creates one view
 * model per photo. It hands AnimateScreen a callback that swaps the motion and picks again.
 * AnimateScreen collects the state flow for drawing and the actions flow for one-off effects:
 * navigation, sheet and loading flags, and snackbar texts. The private composables turn each tap
 * into an intent or an action handler call on the view model.
 */
package revive.app.feature.animate.presentation

import android.Manifest
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.IconButton
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarResult
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewmodel.compose.viewModel
import animate.handlers.ActionHandler
import animate.handlers.AnimateContentComposable
import animate.handlers.AnimateScreenContent
import animate.handlers.ArrowBackComposable
import animate.handlers.BooleanActionLambda
import animate.handlers.DismissLambda
import animate.handlers.DismissStateLambda
import animate.handlers.ItemSelectedLambda
import animate.handlers.NavigateActionHandler
import animate.handlers.PermissionActionHandler
import animate.handlers.RetryLambda
import animate.handlers.ToggleStateAction
import animate.handlers.ViewActionHandler
import actionbar.ActionBar
import app.compose.ScreenPlaceholder
import app.display.AnimateEffect
import app.display.CloseAnimateEvent
import app.display.DisplayState
import app.feedback.displaySettingsSnackbar
import app.snackbar.ReviveSnackbarHost
import app.snackbar.ReviveSnackbarHostState
import app.theme.ColorTokens
import args.EffectAnimateArguments
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.rememberPermissionState
import components.BannerAction
import components.PaywallAction
import content.Content
import contract.AnimateIntent
import contract.ExitPopupEvent
import java.io.File
import kotlinx.coroutines.launch
import loading.LoadingIndicator
import model.SheetAction
import motion.MotionItem
import navigation.Destination
import navigation.Navigator
import navigation.Routes
import onboarding.leaveOnboarding
import paywall.PaywallArgs
import revive.app.R
import revive.app.premium.FavoriteIconContent
import revive.app.premium.MuteIconContent
import revive.app.premium.RemoveAdsButton
import revive.app.premium.SwitchContent
import revive.app.premium.UpgradeButton
import sharing.ShareAction
import sharing.ShareToApp
import ui.AnimateViewAction

/**
 * The animate flow: the user picks a photo with the system photo picker, then it is animated with the
 * given motion (the first one without).
 * Trying another photo picks again and keeps the motion; cancelling the first pick leaves.
 */
@Composable
fun AnimateDestination(navigator: Navigator, isOnboarding: Boolean, motionId: String?) {
    val context = LocalContext.current
    // Photo and motion are saveable, so after recreation the same pair comes back and the pick
    // effect below finds a photo and does nothing.
    var photo by rememberSaveable { mutableStateOf<Uri?>(null) }
    var motion by rememberSaveable { mutableStateOf(motionId) }
    // A null uri means the picker was cancelled. With no photo yet the flow leaves; with one
    // already shown, the current result stays.
    val picker = rememberLauncherForActivityResult(PickVisualMedia()) { uri ->
        if (uri != null) photo = uri else if (photo == null) navigator.navigateUp()
    }
    val pick = { picker.launch(PickVisualMediaRequest(PickVisualMedia.ImageOnly)) }
    LaunchedEffect(Unit) { if (photo == null) pick() }
    // Until a photo is picked, only the placeholder is composed and nothing below runs.
    val picked = photo ?: return ScreenPlaceholder()
    // The key holds the photo's Uri, so each new pick gets its own view model. motion is read only
    // when a model is created: choosing motion m2 and then picking photo B builds a model for B
    // with m2. Picking the same photo again gives the same key and keeps the old model.
    val viewModel = viewModel(key = "animate $picked") {
        val arguments = EffectAnimateArguments(motion, null, picked)
        val handle = SavedStateHandle(mapOf("arguments" to arguments, "searchQuery" to null, "isOnboarding" to isOnboarding))
        AnimateViewModelFactory.create(context, handle)
    }
    // The next motion is stored before the picker opens, so the factory above sees it once the new
    // photo arrives.
    AnimateScreen(viewModel, navigator) { next ->
        motion = next.id
        pick()
    }
}

/** Shows the view model's state, progress, result or saved clip, and carries out its effects. */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun AnimateScreen(viewModel: AnimateViewModel, navigator: Navigator, onTryAnotherPhoto: (MotionItem.Motion) -> Unit) {
    val context = LocalContext.current
    val state by viewModel.stateFlow.collectAsState()
    val snackbar = remember { ReviveSnackbarHostState() }
    val scope = rememberCoroutineScope()
    var showActions by remember { mutableStateOf(false) }
    var loading by remember { mutableStateOf(false) }
    // The result callback acts only on denial, showing a snackbar through displaySettingsSnackbar;
    // a grant does nothing here.
    val storage = rememberPermissionState(Manifest.permission.WRITE_EXTERNAL_STORAGE) { granted ->
        val message = AnnotatedString(context.getString(R.string.storage_permission_denied))
        if (!granted) scope.launch { displaySettingsSnackbar(snackbar, context, message) }
    }
    // Compose hands Back to the most recently composed enabled handler, so this always-on handler
    // reaches the view model only while both handlers below are disabled.
    BackHandler { viewModel.sendIntent(CloseAnimateEvent.Back) }
    // Back closes the open sheet or popup first.
    BackHandler(showActions, DismissLambda(viewModel))
    // Enabled only for a Result whose exit popup is shown; any other state makes the cast null and
    // the condition false.
    BackHandler((state as? DisplayState.Result)?.displayExitPopup == true, DismissStateLambda(viewModel))
    // Keyed on the view model, so a new photo's model restarts collection. Coroutines launched
    // inside share this effect's scope and are cancelled with it.
    LaunchedEffect(viewModel) {
        viewModel.actions.collect { effect ->
            val message = when (effect) {
                is AnimateEffect.Navigate -> null.also {
                    // Only a destination equal to Subscription(true) leaves onboarding:
                    // leaveOnboarding(false) goes to the start and opens the paywall above it.
                    // Every other Navigate opens the paywall with the ANIMATE source, whatever its
                    // destination.
                    if (effect.destination == Destination.Subscription(true)) navigator.leaveOnboarding(false)
                    else navigator.navigate(Routes.paywall(PaywallArgs.Source.ANIMATE))
                }
                // Goes to the start with no paywall above it.
                AnimateEffect.OnboardingFinished -> null.also { navigator.leaveOnboarding(true) }
                is AnimateEffect.TryAnotherPhoto -> onTryAnotherPhoto(effect.motion).let { null }
                AnimateEffect.ShowActions -> null.also { showActions = true }
                AnimateEffect.ResetState, AnimateEffect.RestoreState -> null.also { showActions = false }
                AnimateEffect.ShowLoading -> null.also { loading = true }
                AnimateEffect.HideLoading -> null.also { loading = false }
                is AnimateEffect.AppAbsent -> context.getString(R.string.animate_app_absent, effect.appName)
                // The screen can't go on after an error: its action goes back to where Animate starts again.
                is AnimateEffect.ShowError -> null.also {
                    // Launched separately so the collector keeps taking effects while the
                    // indefinite snackbar waits for the user.
                    launch {
                        val message = AnnotatedString(context.getString(R.string.animate_error))
                        val retry = context.getString(R.string.action_try_again)
                        val result = snackbar.showSnackbar(message, null, retry, SnackbarDuration.Indefinite, ColorTokens.snackbarAction, 14.sp)
                        // Only the action button retries; any other result does nothing.
                        if (result == SnackbarResult.ActionPerformed) RetryLambda(viewModel)()
                    }
                }
                AnimateEffect.SavedToGallery -> context.getString(R.string.animate_saved)
                AnimateEffect.ShareCompleted -> context.getString(R.string.animate_shared)
                AnimateEffect.SaveError -> context.getString(R.string.animate_save_error)
                AnimateEffect.ShareError -> context.getString(R.string.animate_share_error)
                AnimateEffect.NavigateBack, AnimateEffect.Close, AnimateEffect.Finish,
                is AnimateEffect.OpenSimilarContent -> navigator.navigateUp().let { null }
                else -> null
            }
            // Each text is shown in its own coroutine, so collection never waits for a snackbar to
            // close. For example, SavedToGallery maps to the saved text and is shown, while
            // Navigate maps to null and shows nothing.
            if (message != null) launch { snackbar.showSnackbar(message) }
        }
    }
    // Children draw in order: the state's content, then the loading overlay, then the snackbar
    // host on top.
    Box(Modifier.fillMaxSize().background(ColorTokens.primaryVariant)) {
        when (val current = state) {
            is DisplayState.Result -> ResultContent(current, viewModel, navigator, storage)
            is DisplayState.DisplaySavedClip -> Column(Modifier.fillMaxSize()) {
                val content = current.content
                ActionBar(navigationIcon = { ArrowBackComposable(viewModel) }, actions = { FavoriteButton(viewModel, content) })
                // A tap on the clip goes through ItemSelectedLambda. The share row below appears
                // only after a ShowActions effect and hides on ResetState or RestoreState.
                Clip(content.file, Modifier.weight(1f).fillMaxWidth().clickable { ItemSelectedLambda(viewModel)(content) })
                if (showActions) ShareTargets(current.shareActions) {
                    // Export goes through ActionHandler with the storage permission state.
                    ActionHandler(viewModel, storage)(AnimateViewAction.ExportClicked(content, it))
                }
                AnimateContentComposable(current, viewModel)
            }
            is DisplayState.DisplayProgress -> Column(
                Modifier.fillMaxSize(),
                Arrangement.Center,
                Alignment.CenterHorizontally,
            ) {
                LoadingIndicator()
                Text(stringResource(current.text), color = ColorTokens.primaryText, modifier = Modifier.padding(16.dp))
                if (current.canClose) TextButton(onClick = RetryLambda(viewModel)) { Text(stringResource(R.string.close)) }
                if (current.displayAd) TextButton(onClick = { viewModel.sendIntent(AnimateIntent.Dismiss) }) {
                    Text(stringResource(R.string.close_ad))
                }
            }
            DisplayState.Empty -> ScreenPlaceholder()
        }
        // Drawn over any state while ShowLoading is the latest loading effect.
        if (loading) LoadingIndicator(Modifier.align(Alignment.Center))
        ReviveSnackbarHost(snackbar, Modifier.align(Alignment.BottomCenter))
    }
}

/**
 * Lays out a finished result: the clip, a control row, share targets, link buttons and, when the
 * content shows ads, two paywall buttons.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
private fun ResultContent(state: DisplayState.Result, viewModel: AnimateViewModel, navigator: Navigator, permission: PermissionState) {
    val content = state.animatedContent
    // Mute lives only while the result stays composed, so it starts unmuted each time
    // ResultContent enters composition; the view model's state never sets it.
    val muted = remember { mutableStateOf(false) }
    // Both ad buttons open the paywall through NavigateActionHandler with PaywallAction.Open.
    val openPaywall = { NavigateActionHandler(navigator)(PaywallAction.Open) }
    Column(Modifier.fillMaxSize()) {
        AnimateScreenContent(viewModel)
        Clip(content.file, Modifier.weight(1f).fillMaxWidth())
        Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            // The icon shows the local muted value. The click goes through ToggleStateAction with
            // that state and a callback that sends the negation of muted.value through
            // BooleanActionLambda.
            IconToggle(ToggleStateAction(muted) { BooleanActionLambda(viewModel)(!muted.value) }, MuteIconContent(muted.value))
            FavoriteButton(viewModel, content)
            TextButton(onClick = { viewModel.sendIntent(AnimateIntent.DotsTap) }) { Text("•••", color = ColorTokens.primaryText, letterSpacing = 0.sp) }
            LinkButton(R.string.zombify) { viewModel.sendIntent(AnimateIntent.Zombify) }
        }
        // Sharing goes through PermissionActionHandler with the storage permission state.
        ShareTargets(state.shareActions) { PermissionActionHandler(viewModel, permission)(SheetAction.Share(content, it)) }
        Row(Modifier.fillMaxWidth(), Arrangement.SpaceEvenly) {
            LinkButton(R.string.similar_content) { ViewActionHandler(viewModel)(BannerAction.Click) }
            // This only sends the intent; this screen picks again only when a TryAnotherPhoto
            // effect arrives.
            LinkButton(R.string.try_another_photo) { viewModel.sendIntent(AnimateIntent.TryAnotherPhoto(content)) }
        }
        if (content.showAds) Row(Modifier.fillMaxWidth().padding(8.dp), Arrangement.SpaceEvenly) {
            RemoveAdsButton { openPaywall() }
            UpgradeButton(null, Modifier.width(170.dp), openPaywall)
        }
    }
    // SwitchContent's result is invoked here, after the column, so whatever it draws lands above
    // the result in the caller's Box.
    SwitchContent(state.displayExitPopup) { ExitPopup(viewModel) }()
}

/**
 * The icon follows content.isSaved, so it changes only when the state brings content with a new
 * flag.
 */
@Composable
private fun FavoriteButton(viewModel: AnimateViewModel, content: Content) {
    IconToggle({ viewModel.sendIntent(AnimateIntent.ToggleSave(content)) }, FavoriteIconContent(content.isSaved))
}

/**
 * A 48 dp touch target around a 24 dp icon.
 */
@Composable
private fun IconToggle(onClick: () -> Unit, icon: @Composable () -> Unit) {
    IconButton(onClick = onClick, modifier = Modifier.size(48.dp)) { Box(Modifier.size(24.dp)) { icon() } }
}

@Composable
private fun LinkButton(text: Int, onClick: () -> Unit) {
    TextButton(onClick = onClick) { Text(stringResource(text), color = ColorTokens.link, letterSpacing = 0.sp) }
}

/**
 * The file is read and decoded once per file. Bytes that don't decode to a bitmap leave nothing
 * drawn, and that null is remembered as well.
 */
@Composable
private fun Clip(file: File, modifier: Modifier) {
    val bitmap = remember(file) { file.readBytes().let { BitmapFactory.decodeByteArray(it, 0, it.size) }?.asImageBitmap() } ?: return
    Image(bitmap, contentDescription = "clip", modifier = modifier.padding(16.dp))
}

/**
 * One button per action: a ShareToApp is labelled with its app name, and any other action is
 * labelled as saving to the gallery.
 */
@Composable
private fun ShareTargets(actions: List<ShareAction>, onClick: (ShareAction) -> Unit) {
    Row(Modifier.fillMaxWidth(), Arrangement.SpaceEvenly) {
        actions.forEach { action ->
            TextButton(onClick = { onClick(action) }) {
                val label = if (action is ShareToApp) action.appName else stringResource(R.string.save_to_gallery)
                Text(label, color = ColorTokens.primaryText, letterSpacing = 0.sp)
            }
        }
    }
}

/** Asked when an unsaved result is left: save it first, or stay. */
@Composable
private fun ExitPopup(viewModel: AnimateViewModel) {
    // Stay sends Dismiss and Save sends Save; the full-size background hides the result beneath.
    Column(Modifier.fillMaxSize().background(ColorTokens.primaryVariant).padding(24.dp), Arrangement.Center) {
        Text(stringResource(R.string.animate_exit_title), color = ColorTokens.primaryText)
        Row(Modifier.fillMaxWidth(), Arrangement.End) {
            LinkButton(R.string.animate_exit_stay) { viewModel.sendIntent(ExitPopupEvent.Dismiss) }
            LinkButton(R.string.animate_exit_save) { viewModel.sendIntent(ExitPopupEvent.Save) }
        }
    }
}
