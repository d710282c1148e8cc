package app.scroll

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager.widget.ViewPager
import com.sothree.slidinguppanel.ScrollableViewHelper
import com.dallenia.privario.ui.StickersFragment as PrivarioStickersFragment
import app.crashlytics.Logger
import app.privario.stickers.StickerCategoryPagerAdapter as StickerPagerAdapter

/**
 * Reports the scroll position of a sticker [ViewPager] to the sliding panel, based on the
 * sticker list of the current page while sliding up.
 */
class NestedScrollViewHelper : ScrollableViewHelper() {
    val tag = "NestedSViewHelper"
    /**
     * While sliding up, a ViewPager reports 0 only when its current sticker list shows item 0
     * first. While sliding down, it reports its own scrollY.
     */
    override fun getScrollableViewScrollPosition(scrollableView: View, isSlidingUp: Boolean): Int {
        return when (scrollableView) {
            is ViewPager -> {
                return if (isSlidingUp) {
                    val categoryPagerAdapter = scrollableView.adapter as StickerPagerAdapter
                    val currentItemIndex = scrollableView.currentItem
                    // The casts assume the adapter is a StickerPagerAdapter and every page is a
                    // PrivarioStickersFragment. Any other type throws ClassCastException.
                    val currentFragment = categoryPagerAdapter.instantiateItem(
                        scrollableView,
                        currentItemIndex
                    ) as PrivarioStickersFragment
                    // A page whose recycler view is not yet created counts as being at the top of
                    // the list.
                    currentFragment.recyclerView?.let { rv ->
                        val layoutManager = rv.layoutManager as GridLayoutManager
                        val lastItemShown = layoutManager.findLastVisibleItemPosition()
                        val firstItemShown = layoutManager.findFirstVisibleItemPosition()
                        Logger.debug(tag, "Sliding up %d %d", lastItemShown, firstItemShown)
                        // Any non-zero value tells the panel that the list is not at its top
                        if (firstItemShown != 0) {
                            200
                        } else {
                            0
                        }
                    } ?: 0
                } else {
                    scrollableView.scrollY
                }
            }
            else -> {
                // Views other than a ViewPager always count as scrolled to the top.
                0
            }
        }
    }
}
