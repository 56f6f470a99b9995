/*
 * Turns actions from the animate screen into view-model intents. Item clicks pass straight
 * through, and exports become share intents unless they target the gallery while the held
 * permission is not granted.
 */
package animate.handlers

import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.isGranted

import contract.AnimateIntent

import revive.app.feature.animate.presentation.AnimateViewModel

import sharing.GalleryTarget

import ui.AnimateViewAction

@OptIn(ExperimentalPermissionsApi::class)
internal class ActionHandler(
    private val viewModel: AnimateViewModel,
    private val permissionState: PermissionState,
) : (AnimateViewAction) -> Unit {
    override fun invoke(action: AnimateViewAction) {
        // Idle, and any action other than the two handled below, does nothing.
        if (action != AnimateViewAction.Idle) {
            if (action is AnimateViewAction.ItemClicked) {
                viewModel.sendIntent(AnimateIntent.ItemClicked(action.item))
            } else if (action is AnimateViewAction.ExportClicked) {
                val target = action.target
                // The gallery target needs the permission to be granted first.
                if (target is GalleryTarget && !permissionState.status.isGranted) {
                    // Only the permission request is launched here and no share intent is sent.
                    // The export happens only on a later ExportClicked, once the permission is
                    // granted.
                    permissionState.launchPermissionRequest()
                } else {
                    viewModel.sendIntent(AnimateIntent.Share(action.item, target))
                }
            }
        }
    }
}
