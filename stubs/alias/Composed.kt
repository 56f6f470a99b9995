// Alias layer (stand-in): runs a real @Composable from functions in the compiler's form, which hold an explicit composer.
package alias

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

@Suppress("UNCHECKED_CAST")
fun <T> composed(composer: Composer, body: @Composable () -> T): T = (body as (Composer, Int) -> T)(composer, 0)
