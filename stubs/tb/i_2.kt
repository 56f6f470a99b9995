// Alias layer (stand-in): foundation's PagerState, its page count set by the pager call; g() is the current page.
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
