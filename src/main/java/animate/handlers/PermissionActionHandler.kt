/*
 * Maps bottom-sheet actions to view model intents. Saving to the gallery is gated behind the
 * runtime permission held in an Accompanist PermissionState. Dismiss and Select become intents
 * directly. Share sends a Share intent unless the action needs the permission and the permission
 * is not granted. Any other action is ignored.
 */
package animate.handlers

import contract.AnimateIntent
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.isGranted
import model.SheetAction
import revive.app.feature.animate.presentation.AnimateViewModel
import sharing.SaveToGallery

/**
 * The opt-in is needed because the Accompanist permissions API is marked experimental.
 */
@OptIn(ExperimentalPermissionsApi::class)
internal class PermissionActionHandler(
    private val viewModel: AnimateViewModel,
    private val permissionState: PermissionState,
) : (SheetAction) -> Unit {
    override fun invoke(action: SheetAction) {
        when (action) {
            SheetAction.Dismiss -> viewModel.sendIntent(AnimateIntent.DismissSheet)
            is SheetAction.Select -> viewModel.sendIntent(AnimateIntent.SelectContent(action.content))
            is SheetAction.Share -> {
                // Destructuring takes the clip and the share action from Share's first two
                // components, in that order.
                val (clip, shareAction) = action
                // Only a SaveToGallery action counts as needing storage; every other share action
                // skips the permission check.
                val isStorageAction = shareAction is SaveToGallery

                // Only SaveToGallery depends on the permission. If the permission is not granted,
                // permissionState.launchPermissionRequest() is called and no Share intent is sent.
                if (isStorageAction && !permissionState.status.isGranted) {
                    permissionState.launchPermissionRequest()
                } else {
                    viewModel.sendIntent(AnimateIntent.Share(clip, shareAction))
                }
            }
            else -> Unit
        }
    }
}
