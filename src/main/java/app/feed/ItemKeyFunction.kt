/*
 * Builds each grid item's key by joining its kind and id with a colon.
 */
package app.feed

import app.state.FeedViewState

class ItemKeyFunction(
    private val viewState: FeedViewState.Content

) : Function1<Int, Any> {
    override fun invoke(index: Int): Any = viewState.items[index].let {
        "${it.kind}:${it.id}"
    }
}
