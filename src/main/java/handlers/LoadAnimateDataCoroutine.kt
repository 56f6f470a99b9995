/*
 * Fills the animate screen from its arguments. A saved clip goes straight into a DisplaySavedClip
 * state. A picked photo is processed, or taken from the view model's cache under its URI, then its
 * faces are turned into actors and an Animate intent is passed to onIntent. If processing fails,
 * the code sends an error action and does not animate.
 */
package handlers

import actor.Actor
import actor.ActorOrder
import android.util.Size
import app.banner.BannerMapper
import app.display.AnimateEffect
import app.display.DisplayState
import args.EffectAnimateArguments
import args.SavedClipArguments
import content.Content
import contract.AnimateIntent
import effects.MotionEffect
import faces.FaceStyle
import java.io.File
import kotlinx.coroutines.CoroutineScope
import request.AnimateRequest
import revive.app.feature.animate.presentation.AnimateViewModel
import revive.app.feature.core.data.model.error.ReviveError
import sharing.ShareAction

/**
 * Loads what the screen was opened on. A saved clip is shown as it is; a photo is processed once
 * (then taken from the cache), its faces become actors, the selected one first, and it is animated.
 */
internal class LoadAnimateDataCoroutine(private val viewModel: AnimateViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (val arguments = viewModel.getScreenArgs().arguments) {
            is SavedClipArguments -> {
                val clip = arguments.clip
                // A saved clip needs no actors, so the list is empty.
                val request = AnimateRequest(clip.path, clip.width, clip.height, emptyList())
                // Read from the database each time, so the saved flag reflects any toggle made
                // since the clip was listed.
                val isSaved = viewModel.savedClipsRepository.isSaved(clip.path)
                // No faces were used and no ads are shown for a clip that already exists.
                val content = Content(File(clip.path), request, 0, false, isSaved)
                viewModel.setState { DisplayState.DisplaySavedClip(content, clip.motion, ShareAction.DEFAULT) }
            }
            is EffectAnimateArguments -> {
                val key = arguments.photo.toString()
                // Keyed on the URI string, so opening the same photo again skips the upload.
                val processed = viewModel.processingResultsCache[key]
                    ?: runCatching { viewModel.mediaRepository.process(arguments.photo) }.getOrElse {
                        // Errors are reported as an action and the load stops, so a failure is
                        // never cached and the next open tries again.
                        viewModel.sendAction { AnimateEffect.ShowError(ReviveError.GeneralError(it)) }
                        return
                    }.also { viewModel.processingResultsCache.put(key, it) }
                val crops = BannerMapper(viewModel.preferences)
                    .toFaceCrops(Size(processed.width, processed.height), processed.faces)
                val actors = crops.map { crop ->
                    val order = (crop.style as? FaceStyle.Selected)?.let { ActorOrder.Indexed(it.order) }
                    // The id comes from the crop's index, e.g. index 2 gives "face_2".
                    Actor("face_${crop.index}", order ?: ActorOrder.None)
                }
                val effect = arguments.effect ?: MotionEffect.UNSPECIFIED
                // Called directly inside this coroutine, not through sendIntent, so the animation
                // request runs before invoke returns.
                viewModel.onIntent(AnimateIntent.Animate(effect, processed.copy(actors = actors)))
            }
        }
    }
}
