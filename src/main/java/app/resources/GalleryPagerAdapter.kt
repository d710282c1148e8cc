/*
 * ViewPager adapter that inflates one zoomable image page for each AppImage and loads the picture
 * with Glide, using square placeholders. Each page also has a banner ad slot, which is filled only
 * when the gallery banner flag is on. instantiateItem adds the inflated view to the container and
 * returns that same view as the page key. isViewFromObject matches the key by identity, and
 * destroyItem removes it.
 */
package app.resources

import ads.BannerAdHelper
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.adsconfig.AdsFlags
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.RequestManager
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.ortiz.touchview.TouchImageView
import com.dallenia.viewpagergallery.data.AppImage

class GalleryPagerAdapter(
    context: Context,
    private val images: List<AppImage>?,
    var requestManager: RequestManager
) : androidx.viewpager.widget.PagerAdapter() {

    private val inflater: LayoutInflater =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    private val remoteConfig = FirebaseRemoteConfig.getInstance()

    /**
     * When the flag is off, the layout is left empty.
     */
    fun loadBannerAd(bannerAdLayout: LinearLayout) {
        when {
            AdsFlags.isAdsEnabled("switch_ad_gallery_screen_banner") -> BannerAdHelper.loadBannerAd(
                bannerAdLayout,
                "gallery_screen_banner_ad_unit_id"
            )
        }
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // The key here is the view that instantiateItem returned.
        container.removeView(obj as ViewGroup)
    }

    override fun getCount(): Int {
        // A null image list counts as no pages.
        return images?.size ?: 0
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view: View =
            inflater.inflate(LayoutResources.layout_gallery_image, container, false)
        val imageView = view.findViewById<TouchImageView>(IdResources.imageView)
        val bannerAdLayout = view.findViewById<LinearLayout>(IdResources.lyt_ad_container)
        // A banner load starts for every page created, including pages created again after being
        // destroyed.
        loadBannerAd(bannerAdLayout)
        images?.let {
            val image = images[position].image
            // For a null or empty image string, no load starts and the tag stays unset.
            if (!TextUtils.isEmpty(image)) {
                imageView.tag = image
                requestManager.load(image)
                    .apply(
                        RequestOptions().error(DrawableIds.placeholder_square)
                            .placeholder(DrawableIds.placeholder_square)
                    )
                    .into(imageView)
            }
        }
        container.addView(view)
        return view
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view === obj
    }


}
