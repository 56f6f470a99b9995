package app.cards

import app.model.HomeCard
import app.model.HomeEvent

/** The pager's page content under the name ModelList builds it by: CardPager over the home cards. */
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

/** A page dot under the name ItemRow draws it by. */
typealias PagerIndicatorItem = CardItems
