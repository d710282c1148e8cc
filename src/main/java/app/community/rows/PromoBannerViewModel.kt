/*
 * Binds a recycler row that shows the configured promo banners in a ViewPager with a page
 * indicator. The binding adapter reads the banner list from AppConfigManager, then sets up the
 * pager adapter, the side padding, the page transform and a page-change listener. That listener
 * moves the indicator and reports an impression through trackBannerView. trackBannerView looks the
 * banner up again in AppConfigManager by position, so the list must still hold that position when
 * a page event arrives.
 */
package app.community.rows

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.RequestManager
import com.rd.PageIndicatorView
import app.article.base.RecyclerRow
import app.community.pagers.PromoBannerPagerAdapter
import app.config.AppConfigManager
import app.resources12.CommunityEventTracker
import app.resources12.Dimens
import app.resources12.LayoutIds
import app.resources12.ViewIds

class PromoBannerViewModel(private val requestManager: RequestManager) : RecyclerRow() {
    // Lets the first scroll track the initially shown banner only once
    private var hasScrolled = false
    override fun getLayoutId(): Int {
        return LayoutIds.layout_parent_promo_banner
    }

    fun getRequestManager(): RequestManager {
        return requestManager
    }

    companion object {
        @BindingAdapter("app:bindPromoBanner")
        @JvmStatic
        fun bindPromoBanner(view: ConstraintLayout, model: PromoBannerViewModel) {
            val context = view.context
            val pageIndicatorView = view.findViewById<PageIndicatorView>(ViewIds.pageIndicator)
            // The indicator shows only for two or more banners. For 3 banners it becomes visible
            // with count 3, while a null or one-item list hides it.
            if ((AppConfigManager.promoBanners?.size ?: 0) > 1) {
                pageIndicatorView.visibility = View.VISIBLE
                pageIndicatorView.count = AppConfigManager.promoBanners?.size ?: 0
            } else {
                pageIndicatorView.visibility = View.GONE
            }
            val pager = view.findViewById<ViewPager>(ViewIds.banner_img_pager)
            // With no banner list the method returns here, before any adapter or listener is
            // attached. The indicator was already hidden above.
            val banners = AppConfigManager.promoBanners ?: return
            val adapter = PromoBannerPagerAdapter(
                view.context,
                banners, model.getRequestManager()
            )
            pager.adapter = adapter
            val pageMargin =
                context.resources.getDimensionPixelSize(Dimens.viewpager_page_padding)
            val pageSize =
                context.resources.getDimensionPixelSize(Dimens.viewpager_page_margin)
            val size = AppConfigManager.promoBanners?.size
            if (size != null) {
                // One banner fills the pager with no side padding. Two or more get equal side
                // padding with clipping turned off, so neighbouring pages stay drawn inside that
                // padding. A size of 0 takes neither branch but still gets the listener below.
                if (size == 1) {
                    pager.setPadding(0, 0, 0, 0)
                    pager.pageMargin = 0
                } else if (size >= 2) {
                    pager.clipToPadding = false
                    pager.clipChildren = false
                    pager.setPadding(pageMargin, 0, pageMargin, 0)
                    pager.pageMargin = pageSize
                }
                if (size > 1) {
                    // Shift the first and last pages so they line up with the padded edges
                    pager.setPageTransformer(false) { page: View, position: Float ->
                        val current = pager.currentItem
                        // The shift follows the pager's current item, not the page's own position,
                        // so every page moves together. At item 0 all pages move left by
                        // pageMargin, at the last item they move right by it, and otherwise they
                        // move by none.
                        if (current == 0) {
                            page.translationX = -pageMargin.toFloat()
                        } else if (current == adapter.count - 1) {
                            page.translationX = pageMargin.toFloat()
                        } else {
                            page.translationX = 0f
                        }
                    }
                }
                // Cleared first because the same pager can be bound again. Without this, each bind
                // would add another listener, and every page change would be tracked once per
                // bind.
                pager.clearOnPageChangeListeners()
                pager.addOnPageChangeListener(PageChangeListener(model, pageIndicatorView))
            }
        }

        internal class PageChangeListener(
            private val model: PromoBannerViewModel,
            private val indicator: PageIndicatorView
        ) : ViewPager.OnPageChangeListener {

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // hasScrolled lives on the model, so only the first scroll callback for this row
                // reports a view, even after the row is bound again. Later pages are reported by
                // onPageSelected.
                if (!model.hasScrolled) {
                    model.hasScrolled = true
                    indicator.selection = position
                    trackBannerView(position)
                }
            }

            override fun onPageSelected(position: Int) {
                indicator.selection = position
                trackBannerView(position)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        }

        /**
         * Reports the banner at a zero-based position with a one-based rank, so position 0 is sent
         * as 1. The position must lie inside the current banner list, because each lookup asserts
         * non-null.
         */
        fun trackBannerView(position: Int) {
            val bannerId = AppConfigManager.promoBanners?.get(position)!!.promoBannerId
            val title = AppConfigManager.promoBanners?.get(position)!!.promoBannerTitle
            val userStage =
                AppConfigManager.promoBanners?.get(position)!!.promoBannerUserStage
            val country =
                AppConfigManager.promoBanners?.get(position)!!.promoBannerCountryCode
            CommunityEventTracker
                .trackAnnouncementImpression(bannerId, title, userStage, country, position + 1)
        }
    }
}
