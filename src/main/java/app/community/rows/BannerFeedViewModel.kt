/*
 * Shows the first banner of a banner feed as one recycler row: a binding adapter loads its image
 * at the banner's aspect ratio, and a click sends the banner's target to the event tracker and
 * opens its URL in a web view.
 */
package app.community.rows

import android.view.View
import app.article.base.RecyclerRow
import com.alrato.AspectRatioImageViewV2
import com.dallenia.community.data.dtos.BannerFeedResponse
import com.dallenia.utils.activity.WebViewActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import app.resources12.CommunityEventTracker
import app.resources12.LayoutIds

class BannerFeedViewModel(val banners: List<BannerFeedResponse>) : RecyclerRow() {

    override fun getLayoutId(): Int = LayoutIds.row_community_feed_banner

  fun onBannerClick(view: View) {
      val context = view.context
      // Only the first banner is read; when it has both a target and a URL, both the tracking call
      // and the web view happen.
      banners[0].target?.let { CommunityEventTracker.openTargetScreen(it) }
      if(banners[0].targetUrl != null) {
          context.startActivity(WebViewActivity.createIntentWithoutPage(context,  banners[0].targetUrl!!, ""))
      }
    }

    companion object {

        @JvmStatic
        fun loadBannerImage(imageView: AspectRatioImageViewV2, bannerFeedViewModel: BannerFeedViewModel?) {
            if (bannerFeedViewModel != null && bannerFeedViewModel.banners != null) {
                bannerFeedViewModel.banners.get(0)?.let {
                    // A null ratio leaves the view's ratio unchanged, and the image still loads.
                    if(it.aspectRatio != null) {
                        imageView.setAspectRatio(it.aspectRatio!!.toFloat())
                    }
                    Glide.with(imageView)
                        .load(it.image)
                        .apply(RequestOptions().dontAnimate())
                        .into(imageView)
                }
            }
        }
    }
}
