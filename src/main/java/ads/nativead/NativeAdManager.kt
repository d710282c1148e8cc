/*
 * Loads one native ad per manager instance and draws its assets into a NativeAdView. The first
 * loadAd call builds the AdLoader, shows the progress bar and hides the ad container while the
 * request runs. On success, onNativeAdLoaded keeps the ad and fills the view through
 * populateNativeAdView, which calls bindTextAssets, bindAppInfo and then sets up the media. On
 * failure, the row model goes back to the caller's listener. Later loadAd calls never start a new
 * request: they bind the kept ad again, so adLoader and nativeAd together act as a one-ad cache.
 */
package ads.nativead

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.emoji.widget.EmojiAppCompatTextView
import ads.R
import app.crashlytics.Logger
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.material.button.MaterialButton
import core.extensions.setGone
import core.extensions.setInvisible
import core.extensions.show

class NativeAdManager {

    /**
     * Non-null once a request has started, even if that request failed, and loadAd uses that to
     * block any further requests.
     */
    var adLoader: AdLoader? = null
    /**
     * Set only when a load succeeds, so it stays null while loading and after a failure.
     */
    private var nativeAd: NativeAd? = null
    private fun onNativeAdLoaded(
        nativeAdView: NativeAdView,
        progress: ProgressBar,
        nativeContainer: ConstraintLayout,
        unifiedNativeAd: NativeAd
    ) {
        // Kept before binding so that later loadAd calls can bind the same ad to another view
        // without a new request.
        nativeAd = unifiedNativeAd
        populateNativeAdView(nativeAdView, unifiedNativeAd)
        progress.setGone()
        nativeContainer.show()
    }

    /**
     * Each lookup may return null when the layout lacks that view, and a missing view is skipped.
     * An empty headline or body hides its view and leaves it unregistered on the ad view.
     */
    private fun bindTextAssets(adView: NativeAdView, nativeAd: NativeAd) {
        val cta = adView.findViewById<MaterialButton>(
            R.id.ad_call_to_action
        )
        val headlineView = adView.findViewById<AppCompatTextView>(
            R.id.ad_headline
        )
        val descView = adView.findViewById<AppCompatTextView>(
            R.id.ad_body
        )

        if (headlineView != null) {
            if (!TextUtils.isEmpty(nativeAd.headline)) {
                headlineView.text = nativeAd.headline
                adView.headlineView = headlineView
            } else {
                headlineView.visibility = View.GONE
            }
        }
        if (descView != null) {
            if (!TextUtils.isEmpty(nativeAd.body)) {
                descView.text = nativeAd.body
                adView.bodyView = descView
            } else {
                descView.visibility = View.GONE
            }
        }
        // When the button exists, it is shown, enabled and registered whatever callToAction holds,
        // so it can end up showing blank text.
        if (cta != null) {
            cta.visibility = View.VISIBLE
            cta.text = nativeAd.callToAction
            adView.callToActionView = cta
            cta.isActivated = true
            cta.isEnabled = true
        }
    }

    /**
     * Returns at once when the layout has no lyt_bottom_ad, leaving the app-info views unchanged.
     */
    private fun bindAppInfo(adView: NativeAdView, nativeAd: NativeAd) {
        val bottomAdView: ConstraintLayout = adView.findViewById(
            R.id.lyt_bottom_ad
        ) ?: return

        val adIcon =
            bottomAdView.findViewById<AppCompatImageView>(R.id.ad_app_icon)
        val adName = bottomAdView.findViewById<EmojiAppCompatTextView>(R.id.ad_app_name)
        val adRating = bottomAdView.findViewById<EmojiAppCompatTextView>(R.id.ad_app_rating)
        val adPrice = bottomAdView.findViewById<EmojiAppCompatTextView>(R.id.ad_price)
        // A missing advertiser or icon hides the whole strip. Otherwise price and rating each show
        // only when present, and a rating of 4.5 is shown as "4.5".
        if (nativeAd.advertiser == null || nativeAd.icon == null) {
            bottomAdView.visibility = View.GONE
            adName.visibility = View.GONE
            adIcon.visibility = View.GONE
            adRating.visibility = View.GONE
            adPrice.visibility = View.GONE
        } else {
            bottomAdView.visibility = View.VISIBLE
            adName.visibility = View.VISIBLE
            adIcon.visibility = View.VISIBLE
            adName.text = nativeAd.advertiser
            nativeAd.icon?.drawable?.let { adIcon.setImageDrawable(it) }
            if (!TextUtils.isEmpty(nativeAd.price)) {
                adPrice.text = nativeAd.price
                adPrice.visibility = View.VISIBLE
            } else {
                adPrice.visibility = View.GONE
            }
            if (nativeAd.starRating != null) {
                adRating.text = "${nativeAd.starRating}"
                adRating.visibility = View.VISIBLE
            } else {
                adRating.visibility = View.GONE
            }
        }
    }

    fun loadAd(tapNativeAdObject: TapNativeAdObject) {
        // Without a view the call returns before any request, and adLoader stays null so that a
        // later call can still load.
        val nativeAdView = tapNativeAdObject.nativeAdView ?: return
        val adViewModel = tapNativeAdObject.adViewModel
        if (adLoader == null) {
            val progress: ProgressBar =
                nativeAdView.findViewById(
                    R.id.progress
                )
            val container: ConstraintLayout =
                nativeAdView.findViewById(R.id.cl_ad_view)
            // The container is made invisible rather than gone, so it still holds its layout space
            // while the progress bar shows.
            progress.show()
            container.setInvisible()
            adLoader = AdLoader.Builder(
                nativeAdView.context,
                tapNativeAdObject.nativeAdUnit
            )
                .forNativeAd { unifiedNativeAd ->
                    onNativeAdLoaded(
                        nativeAdView, progress, container, unifiedNativeAd
                    )
                }
                .withAdListener(
                    object : AdListener() {
                        override fun onAdFailedToLoad(adError: LoadAdError) {
                            Logger.d(tapNativeAdObject.tag, "Ad failed to load: $adError")
                            // The failure path hands the row model back to the listener so the
                            // caller can bind it.
                            tapNativeAdObject.listener.bindViewModel(adViewModel)
                        }
                    }
                )
                .withNativeAdOptions(
                    NativeAdOptions.Builder()
                        .build()
                )
                .build()
            adLoader?.loadAd(AdManagerAdRequest.Builder().build())
        } else {
            // If the first request is still in flight or failed, nativeAd is null and nothing is
            // bound.
            nativeAd?.let { populateNativeAdView(nativeAdView, it) }
        }
    }

    private fun populateNativeAdView(adView: NativeAdView, nativeAd: NativeAd?) {
        val mediaView: MediaView =
            adView.findViewById<ConstraintLayout>(R.id.lyt_card_view)
                .findViewById(R.id.ad_media)

        if (nativeAd == null) {
            return
        }
        bindTextAssets(adView, nativeAd)
        bindAppInfo(adView, nativeAd)
        // The asset views are registered before setNativeAd, which comes last so the SDK sees the
        // views already in place.
        mediaView.setImageScaleType(ImageView.ScaleType.CENTER_CROP)
        adView.mediaView = mediaView
        adView.setNativeAd(nativeAd)
    }
}
