package onboarding

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import navigation.Navigator
import navigation.Routes

/** The host's route for the onboarding screen, its start until onboarding is finished. */
const val ONBOARDING_ROUTE = "onboarding"

/**
 * The first screen a new user sees: Try it starts the animate flow in onboarding mode, Skip
 * finishes onboarding.
 */
@Composable
internal fun OnboardingScreen(navigator: Navigator, onSkip: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.Bottom),
    ) {
        Button({ navigator.navigate(Routes.animate(true)) }, Modifier.fillMaxWidth()) {
            OnboardingButtons.tryIt(this, currentComposer, 0)
        }
        TextButton(onSkip, Modifier.fillMaxWidth()) {
            OnboardingButtons.skip(currentComposer, 0)
        }
    }
}
