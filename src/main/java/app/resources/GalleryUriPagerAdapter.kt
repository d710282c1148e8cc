/*
 * ViewPager adapter whose pages come from strings that are either web URLs or local file paths. A
 * string starting with "http" is parsed as a URI and loaded with square placeholders. Any other
 * string is treated as a file path, turned into a file URI and loaded at a size computed by
 * ImageSizeUtil, with rectangular placeholders. Each page also gets a banner ad slot, and pages
 * use the inflated view as their key, matched by identity.
 */
package app.resources

import ads.BannerAdHelper
import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.adsconfig.AdsFlags
import app.common.ImageSizeUtil
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.ortiz.touchview.TouchImageView
import java.io.File

class GalleryUriPagerAdapter(
    context: Context,
    private val uris: List<String>?,
    var requestManager: RequestManager
) : androidx.viewpager.widget.PagerAdapter() {

    private val inflater: LayoutInflater =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    private val remoteConfig = FirebaseRemoteConfig.getInstance()

    private fun loadBannerAd(bannerAdLayout: LinearLayout) {
        when {
            AdsFlags.isAdsEnabled("switch_ad_gallery_screen_banner") -> BannerAdHelper.loadBannerAd(
                bannerAdLayout,
                "gallery_screen_banner_ad_unit_id"
            )
        }
    }

    /**
     * The key here is the view that instantiateItem returned.
     */
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as ViewGroup)
    }

    override fun getCount(): Int {
        // A null list counts as no pages.
        return uris?.size ?: 0
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view: View =
            inflater.inflate(LayoutResources.layout_gallery_image, container, false)
        val imageView = view.findViewById<TouchImageView>(IdResources.imageView)
        val bannerAdLayout = view.findViewById<LinearLayout>(IdResources.lyt_ad_container)
        loadBannerAd(bannerAdLayout)

        uris?.let {
            val uriString = uris[position]
            // The "http" prefix test also matches "https". Any other string, including one with
            // another URI scheme, is wrapped as a file path.
            val uri = when {
                uriString.startsWith("http") -> {
                    Uri.parse(uris[position])
                }
                else -> {
                    Uri.fromFile(File(uris[position]))
                }
            }
            // The tag stores the original string, not the parsed Uri.
            imageView.tag = uriString
            val req: RequestBuilder<Drawable> = when {
                !uriString.startsWith("http") -> {
                    // local files are loaded at their computed size
                    val dimesion = ImageSizeUtil.decodeScaledSize(uriString)
                    requestManager.load(uri)
                        .apply(
                            RequestOptions().override(dimesion[0], dimesion[1])
                                .error(DrawableIds.placeholder_rect)
                                .placeholder(DrawableIds.placeholder_rect)
                        )
                }
                else -> {
                    requestManager.load(uri)
                        .apply(
                            RequestOptions().error(DrawableIds.placeholder_square)
                                .placeholder(DrawableIds.placeholder_square)
                        )
                }
            }
            req.into(imageView)
        }
        // The inflated view has no parent yet, so rootView is the view itself. That keeps the
        // added view identical to the key returned below.
        container.addView(view.rootView)
        return view
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view === obj
    }


}
