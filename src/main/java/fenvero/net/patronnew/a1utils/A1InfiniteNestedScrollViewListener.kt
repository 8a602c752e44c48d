package fenvero.net.patronnew.a1utils

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

/**
 * This listener is used to implement an infinite scroll on the NestedScrollView
 */
abstract class A1InfiniteNestedScrollViewListener(private val layoutManager: RecyclerView.LayoutManager): NestedScrollView.OnScrollChangeListener {
    /**
     * The page that currentPage returns to when the list is reset.
     */
    private var startingPage = 0
    var currentPage = 0
    var previousItemCount = 0
    /**
     * Starts true, so paging waits until the first items arrive.
     */
    var loading = true

    override fun onScrollChange(v: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // Only the last child's bottom edge is measured.
        val view = v?.getChildAt(v.childCount - 1)
        view?.let {
            // This is zero when scrolled to the end. For example, a bottom of 2000 with a height
            // of 800 and scrollY of 1200 gives 0.
            val diff = view.bottom - (v.height + (v.scrollY))

            // Uses the number of child views currently attached to the layout manager.
            val itemsCount = layoutManager.childCount

            // If the count dropped, the list was reset: start over from the first page.
            if (itemsCount < previousItemCount) {
                currentPage = startingPage
                previousItemCount = itemsCount
                // With no items left, no page is requested until new items appear.
                if (itemsCount == 0) this.loading = true
            }

            // If it’s still loading, we check to see if the dataset count has
            // changed, if so we conclude it has finished loading and update the total item count.
            if (loading && (itemsCount > previousItemCount)) {
                loading = false
                previousItemCount = itemsCount
            }

            // If it isn’t currently loading, we check to see if we have reached
            // the bottom of the view. If we have reached the bottom, step to the next page and load more data.
            if (loading.not() && (diff == 0)) {
                // When the diff is zero we've reached the end of the scroll view and should trigger the onLoadMore
                // event
                currentPage += 1
                onLoadMore(currentPage, itemsCount)
                // This blocks further onLoadMore calls until the item count grows.
                loading = true
            }
        }
    }

    /**
     * We can override this so we have control over what needs to happen when more data needs to be loaded.
     */
    abstract fun onLoadMore(page: Int, totalItems: Int)
}
