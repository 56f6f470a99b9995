// Alias layer (stand-in): the shrunk name of Compose's stringResource.
package c1

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalContext

object h1_2 {
    @OptIn(InternalComposeApi::class)
    fun c0(id: Int, composer: Composer): String = composer.consume(LocalContext).resources.getString(id)
}
