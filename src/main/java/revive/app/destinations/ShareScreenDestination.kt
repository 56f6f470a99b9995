package revive.app.destinations

import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.spec.Direction

/** The share destination's route, with the text to share. */
object ShareScreenDestination {

    const val route = "share?text={text}"

    operator fun invoke(text: String) = Direction("share?text=${Uri.encode(text)}")
}

/** Hands [text] to the system's share sheet and goes back. */
@Composable
fun ShareScreen(text: String, navigator: DestinationsNavigator) {
    val context = LocalContext.current
    LaunchedEffect(text) {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        context.startActivity(Intent.createChooser(send, null))
        navigator.navigateUp()
    }
}
