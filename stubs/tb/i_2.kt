// Alias layer (stand-in): the shrunk name of the pager's state: foundation's PagerState, whose page
// count the pager call sets; g() is the current page.
package tb

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue

class i_2(initialPage: Int) : PagerState(initialPage, 0f) {

    internal var count by mutableIntStateOf(0)

    override val pageCount: Int get() = count

    fun g(): Int = currentPage
}
