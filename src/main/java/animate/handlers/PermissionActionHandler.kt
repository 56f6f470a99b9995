package animate.handlers

import contract.AnimateIntent
import com.google.accompanist.permissions.a_2
import model.SheetAction
import revive.app.feature.animate.presentation.AnimateViewModel
import sharing.SaveToGallery

internal class PermissionActionHandler(
    private val viewModel: AnimateViewModel,
    private val permissionState: a_2,
) : (SheetAction) -> Unit {
    override fun invoke(action: SheetAction) {
        // Any SheetAction other than Dismiss, Select or Share is ignored.
        when (action) {
            SheetAction.Dismiss -> viewModel.sendIntent(AnimateIntent.DismissSheet)
            is SheetAction.Select -> viewModel.sendIntent(AnimateIntent.SelectContent(action.content))
            is SheetAction.Share -> {
                val (clip, shareAction) = action
                val isStorageAction = shareAction is SaveToGallery

                // Only SaveToGallery depends on the permission. If permissionState.a() is false,
                // permissionState.b() is called and no Share intent is sent.
                if (isStorageAction && !permissionState.a()) {
                    permissionState.b()
                } else {
                    viewModel.sendIntent(AnimateIntent.Share(clip, shareAction))
                }
            }
            else -> Unit
        }
    }
}
