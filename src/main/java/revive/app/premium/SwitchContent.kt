package revive.app.premium

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

// Shows the given content animated while the flag is set
fun SwitchContent(
    checked: Boolean,
    content: @Composable AnimatedVisibilityScope.() -> Unit
): @Composable () -> Unit = {
    AnimatedVisibility(
        visible = checked,
        content = content
    )
}
