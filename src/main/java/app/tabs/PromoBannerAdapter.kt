/*
 * Shows promo banners as ViewPager pages, each a card whose image is loaded through the given
 * Glide RequestManager. instantiateItem inflates the card, sizes the image from the pager width,
 * the banner count and the banner's aspect ratio, wires a click that logs analytics and opens the
 * target URL, and adds the card to the pager. The returned view itself serves as the page key,
 * which both isViewFromObject and destroyItem depend on.
 */
package app.tabs

import analytics.events.ImageLoader
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import app.ui.BitmapHelper
import app.vip.VipAnalytics
import com.bumptech.glide.RequestManager
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import com.dallenia.vip.members.data.models.ui.VIPPromoBanner
import core.extensions.loadImage as setImageWithPlaceholder
import deeplink.UrlOpener
import androidx.viewpager.widget.PagerAdapter
import listeners.ClickListener
import app.resources12.Dimens
import app.resources12.DrawableIds
import app.resources12.LayoutIds
import app.resources12.ViewIds

class PromoBannerAdapter(val context: Context, private val banners: List<VIPPromoBanner>, private val requestManager: RequestManager) :
    PagerAdapter() {
    private val inflater: LayoutInflater =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    /**
     * Assumes the key is the inflated row root returned by instantiateItem and that this root is a
     * MaterialCardView. Any other type makes the cast throw.
     */
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as MaterialCardView)
    }

    override fun getCount(): Int = banners.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val layout = inflater.inflate(LayoutIds.row_community_promo_banner, container, false)
        val bannerImg: ShapeableImageView = layout.findViewById(ViewIds.banner_img)

        if (BitmapHelper.isGifUrl(banners[position].promoBannerImg)) {
            ImageLoader.loadImageWithRectPlaceholder(
                bannerImg,
                banners[position].promoBannerImg,
                requestManager)
        } else {
            bannerImg.setImageWithPlaceholder(
                requestManager,
                banners[position].promoBannerImg,
                DrawableIds.placeholder_rect
            )
        }
        bannerImg.scaleType = ImageView.ScaleType.FIT_XY
        val size = banners.size
        val margin =
            context.resources.getDimensionPixelSize(Dimens.viewpager_page_padding)
        // With one banner, the image is the pager width minus the page margin. With two, it also
        // loses one padding margin, and with three or more it loses the padding on both sides
        // instead. For example, a 1080 px pager with 40 px padding and three banners gives 1000
        // px.
        if (size == 1) {
            // This cast and the one below assume the container is a ViewPager.
            bannerImg.layoutParams.width =
                container.measuredWidth - (container as ViewPager).pageMargin
        } else if (size == 2) {
            bannerImg.layoutParams.width =
                container.measuredWidth - (container as ViewPager).pageMargin - margin
        } else if (size >= 3) {
            bannerImg.layoutParams.width = container.measuredWidth - margin * 2
        }
        // promoImgAspectRatio is height over width, so a width of 1000 with a ratio of 0.5 gives a
        // height of 500.
        val height =
            (bannerImg.layoutParams.width * banners[position].promoImgAspectRatio).toInt()
        // Every call overwrites the pager's height, so the most recently instantiated page sets
        // the pager height.
        container.layoutParams.height = height
        bannerImg.layoutParams.height = height
        bannerImg.requestLayout()

        // position is captured here, so each click reports the page the listener was created for.
        bannerImg.setOnClickListener(object : ClickListener() {
            override fun onClicked(v: View?) {
                trackBannerClick(position, banners[position])
                // The click is tracked every time, even when an empty or null URL means nothing is
                // opened.
                if (!banners[position].promoBannerTargetUrl
                        .isNullOrEmpty() && v != null
                ) UrlOpener.openUrl(
                    banners[position].promoBannerTargetUrl,
                    v.context
                )
            }
        })

        // layout was inflated without a parent, so its rootView is layout itself, and that is the
        // same object returned as the key.
        container.addView(layout.rootView)
        return layout
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view === obj
    }

    /**
     * Reports a 1-based slot, so page 0 is logged as 1. Nullable banner fields are passed through
     * unchanged.
     */
    private fun trackBannerClick(position: Int, promotionalBanner: VIPPromoBanner) {
        val bannerId: Int? =
            promotionalBanner.promoBannerId
        val bannerTitle: String? =
            promotionalBanner.promoBannerTitle
        val userLevel: String? =
            promotionalBanner.promoBannerUserStage
        val countryCode: String? =
            promotionalBanner.promoBannerCountryCode
        val targetUrl: String? =
            promotionalBanner.promoBannerTargetUrl

        VipAnalytics.trackAnnouncementClick(bannerId,
                                             bannerTitle,
                                             userLevel,
                                             countryCode,
                                             position + 1,
                                             targetUrl
                                             )
    }

}
