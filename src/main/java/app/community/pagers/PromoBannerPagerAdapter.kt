/*
 * Shows promotional banners as ViewPager pages, inflating one row per banner and sizing it from
 * the container width and the banner's aspect ratio. Each image is loaded through the shared
 * RequestManager, with a separate loader for GIF URLs. Tapping a banner tracks the click with its
 * one-based position and, when a target URL is present, opens it. The page key is the inflated row
 * view itself, which isViewFromObject compares by identity and destroyItem removes.
 */
package app.community.pagers

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import analytics.events.ImageLoader
import app.ui.BitmapHelper
import com.bumptech.glide.RequestManager
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import com.fenrero.dtos.HomeScreenPromotionalBanner
import core.extensions.loadImageWithTransition
import deeplink.UrlOpener
import androidx.viewpager.widget.PagerAdapter
import app.resources12.CommunityEventTracker
import app.resources12.Dimens
import app.resources12.DrawableIds
import app.resources12.LayoutIds
import app.resources12.ViewIds

class PromoBannerPagerAdapter(
    private val context: Context,
    private val listBanner: List<HomeScreenPromotionalBanner>,
    private val requestManager: RequestManager,
) :
    PagerAdapter() {
    private val inflater: LayoutInflater =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getCount(): Int {
        return listBanner.size
    }

    /**
     * The object is the row root returned by instantiateItem, expected here to be a
     * MaterialCardView.
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as MaterialCardView)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val v: View = inflater.inflate(LayoutIds.row_community_promo_banner, container, false)
        val bannerIv = v.findViewById<ShapeableImageView>(ViewIds.banner_img)

        if (BitmapHelper.isGifUrl(listBanner[position].promoBannerImg)) {
            ImageLoader.loadImageWithRectPlaceholder(bannerIv, listBanner[position].promoBannerImg, requestManager)
        } else {
            bannerIv.loadImageWithTransition(
                reqMgr = requestManager,
                url = listBanner[position].promoBannerImg,
                placeHolder = DrawableIds.placeholder_rect
            )
        }

        bannerIv.scaleType = ImageView.ScaleType.FIT_XY

        val size = listBanner.size
        val pageMargin = context.resources.getDimensionPixelSize(Dimens.viewpager_page_padding)

        // A single banner fills the full width. With two or more, a margin is left on each side so
        // neighbouring pages can show.
        if (size == 1) {
            val param = bannerIv.layoutParams
            param.width = container.measuredWidth
        } else if (size >= 2) {
            val param = bannerIv.layoutParams
            param.width = container.measuredWidth - 2 * pageMargin
        }

        // Height follows width times ratio. For example, with a 1080 px container, a 40 px margin
        // and three banners, the width is 1000; a ratio of 0.5 gives a height of 500.
        val height = (bannerIv.layoutParams.width * listBanner[position].promoImgAspectRatio).toInt()
        // Every instantiated page overwrites the container height, so the pager takes the height
        // of the most recently instantiated banner.
        container.layoutParams.height = height
        bannerIv.layoutParams.height = height
        bannerIv.requestLayout()

        bannerIv.setOnClickListener { view ->
            trackBannerClick(position, listBanner[position])
            // Null or empty target URLs still count as a click but open nothing.
            if (!listBanner[position].promoBannerTargetUrl.isNullOrEmpty()) {
                UrlOpener.openUrl(listBanner[position].promoBannerTargetUrl, view.context)
            }
        }
        // The row is inflated without being attached, so it has no parent and rootView is the row
        // itself. That same object is returned and later matched in isViewFromObject.
        container.addView(v.rootView)
        return v
    }

    fun trackBannerClick(position: Int, promotionalBanner: HomeScreenPromotionalBanner) {
        val bannerId = promotionalBanner.promoBannerId
        var bannerName = promotionalBanner.promoBannerTitle
        var userStage = promotionalBanner.promoBannerUserStage
        var targetAudience = promotionalBanner.promoBannerCountryCode
        var targetUrl = promotionalBanner.promoBannerTargetUrl

        // The position is sent one-based, so the first banner reports 1. The country code is sent
        // as the target audience.
        CommunityEventTracker.trackAnnouncementClick(
            bannerId,
            bannerName,
            userStage,
            targetAudience,
            position+1,
            targetUrl
        )
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }
}
