// Alias layer (stand-in): the shrunk name of the helper that turns a drawable id into a resource Uri.
package c1

import android.content.Context
import android.net.Uri

object h1_2 {
    fun Y(id: Int, context: Context): Uri = Uri.parse("android.resource://${context.packageName}/$id")
}
