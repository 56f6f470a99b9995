package app.cards

import app.model.HomeCard
import app.model.HomeEvent

/** The pager's page content, CardPager, under ModelList's name for it. */
@Suppress("UNCHECKED_CAST")
fun BannerPagerPage(items: List<*>, onActionPerformed: Function1<*, *>, changed: Int) =
    CardPager(items as List<HomeCard>, onActionPerformed as (HomeEvent) -> Unit, changed)

/** A pager page's key: its index. */
class BannerPageKey private constructor() : (Int) -> Any {
    override fun invoke(page: Int): Any = page

    companion object {
        val INSTANCE = BannerPageKey()
    }
}

/** A page dot, under ItemRow's name for it. */
typealias PagerIndicatorItem = CardItems
