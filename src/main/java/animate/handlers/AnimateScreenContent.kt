/*
 * Builds the animate screen's action bar, with a back-arrow navigation icon and the Done button,
 * both bound to one view model.
 */
package animate.handlers

import actionbar.ActionBar

import androidx.compose.runtime.Composable

import revive.app.feature.animate.presentation.AnimateViewModel

@Composable
internal fun AnimateScreenContent(viewModel: AnimateViewModel) {
    ActionBar(
        navigationIcon = { ArrowBackComposable(viewModel) },
        actions = { ActionBarContent(viewModel) },
    )
}
