// Alias layer (stand-in): runs a real @Composable from the alias layer's compiler-output functions.
package alias

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

@Suppress("UNCHECKED_CAST")
fun <T> composed(composer: Composer, body: @Composable () -> T): T = (body as (Composer, Int) -> T)(composer, 0)
