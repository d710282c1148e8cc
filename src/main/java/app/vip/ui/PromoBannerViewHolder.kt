/*
 * A carousel row of promo banners. The `app:promoBanners` adapter fills the layout's ViewPager and
 * page indicator from bannerList. It sets padding and margin by banner count, shifts pages toward
 * the edges on the first and last items, and reports an impression on the first scroll and on each
 * page selection. The scrolled flag lives on the row and is shared between the pager listener and
 * later binds: once any scroll has been seen, rebinding leaves the pager as it is.
 */
package app.vip.ui

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import androidx.viewpager.widget.ViewPager
import app.article.base.RecyclerRow
import app.vip.VipAnalytics
import com.bumptech.glide.RequestManager
import com.rd.PageIndicatorView
import com.dallenia.vip.members.data.models.ui.VIPPromoBanner
import android.view.View

class PromoBannerViewHolder(val requestManager: RequestManager, val bannerList: List<VIPPromoBanner>) : RecyclerRow() {
    override fun getLayoutId(): Int = app.resources6.LayoutRes.layout_vip_parent_promo_banner

    /**
     * Set by the pager listener on the first onPageScrolled callback. While it is true, bindView
     * skips all setup, so a rebind after scrolling keeps the current adapter and page.
     */
    var scrolled = false

    companion object {
        @BindingAdapter("app:promoBanners")
        @JvmStatic
        fun bindPromoBanner(layout: ConstraintLayout, model: PromoBannerViewHolder) {
            layout.bindView(model)
        }

        /**
         * Analytics gets a 1-based position: the first banner, at pager position 0, is reported as
         * 1.
         */
        fun trackBannerView(position: Int, banner: VIPPromoBanner) {
            VipAnalytics.trackAnnouncementImpression(
                banner.promoBannerId, banner.promoBannerTitle, banner.promoBannerUserStage, banner.promoBannerCountryCode, position + 1
            )
        }

        private fun ConstraintLayout.bindView(model: PromoBannerViewHolder) {
            val self = this
            // An empty list gets no setup at all, and a list already scrolled is not rebuilt.
            if (!model.scrolled && model.bannerList.isNotEmpty()) {
                val context = self.context
                val indicator = findViewById<PageIndicatorView>(app.resources6.ViewIds.pageIndicator)
                // The indicator is shown only when there is more than one page to move between.
                if (model.bannerList.size > 1) {
                    indicator.visibility = View.VISIBLE
                    indicator.count = model.bannerList.size
                } else {
                    indicator.visibility = View.GONE
                }

                // banner_img_pager
                val pager = findViewById<ViewPager>(app.resources6.ViewIds.banner_img_pager)
                val adapter = app.tabs.PromoBannerAdapter(self.context, model.bannerList, model.requestManager)
                pager.setAdapter(adapter)

                val padding = context.resources.getDimensionPixelSize(app.resources6.Dimen.viewpager_page_padding)
                val pageMargin = context.resources.getDimensionPixelSize(app.resources6.Dimen.viewpager_page_margin)


                // The position argument is ignored. The shift depends only on the pager's current
                // item and applies to every page. For example, with padding 16px and 3 banners,
                // all pages move by -16 on item 0, by +16 on item 2, and by 0 on item 1.
                fun applyPageTransform(page: View, position: Float) {
                    when (pager.currentItem) {
                        0 -> {
                            page.translationX = -padding.toFloat()
                        }
                        adapter.count - 1 -> {
                            page.translationX = padding.toFloat()
                        }
                        else -> {
                            page.translationX = 0f
                        }
                    }
                }

                // One banner fills the pager with no padding or margin. Two banners reserve
                // padding on the right only, so the next card peeks in. Three or more reserve
                // padding on both sides. Clipping is turned off so the neighbouring cards stay
                // visible inside the padding.
                when (model.bannerList.size) {
                    0 -> {

                    }
                    1 -> {
                        pager.setPadding(0,0,0,0)
                        pager.pageMargin = 0
                    }
                    2 -> {
                        pager.setClipToPadding(false)
                        pager.setClipChildren(false)
                        pager.setPadding(0, 0, padding, 0)
                        pager.pageMargin = pageMargin
                    }
                    else -> {
                        pager.setClipToPadding(false)
                        pager.setClipChildren(false)
                        pager.setPadding(padding, 0, padding, 0)
                        pager.pageMargin = pageMargin
                    }
                }
                // A single banner gets no transformer, since item 0 would also be the last item.
                if (model.bannerList.size > 1) {
                    pager.setPageTransformer(false) { page, position ->
                        applyPageTransform(page, position)
                    }
                }
                // Earlier listeners are removed first, so a repeated setup on the same pager does
                // not report each impression twice.
                pager.clearOnPageChangeListeners()
                pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                    override fun onPageScrollStateChanged(state: Int) {

                    }

                    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                        // The first scroll callback sets the indicator and sends one impression
                        // for the page that was shown at that moment; after that, only
                        // onPageSelected reports.
                        if (!model.scrolled) {
                            model.scrolled = true
                            indicator.selection = position
                            trackBannerView(position, model.bannerList[position])
                        }
                    }

                    // Each page that becomes selected moves the indicator and sends an impression,
                    // even for a page already seen.
                    override fun onPageSelected(position: Int) {
                        indicator.selection = position
                        trackBannerView(position, model.bannerList[position])
                    }
                })
            }
        }
    }
}
