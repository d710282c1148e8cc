package ads

import android.annotation.SuppressLint
import android.content.Context
import android.util.DisplayMetrics
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import app.adsconfig.AdsFlags
import app.crashlytics.Logger
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import core.extensions.setGone
import core.extensions.show

object BannerAdHelper {

    /**
     * The adaptive size API takes a width in dp, so pixels are divided by density. Example: 1080
     * px at density 2.75 gives 392.7, truncated to 392.
     */
    fun computeAdSize(container: ViewGroup): AdSize {
        // Use the container width, or the screen width while the container has no width yet, as the ad width.
        val windowManager = container.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display?.getMetrics(outMetrics)
        val widthPixels = outMetrics.widthPixels.toFloat()
        val density = outMetrics.density
        // A width of 0 means the container has not been measured yet, so the full screen width is
        // used instead.
        val adViewWidth = if (container.width == 0) widthPixels / density
                          else container.width.toFloat() / density
        var adaptiveWidth = adViewWidth.toInt()

        // Return the adaptive ad size for that width.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(container.context, adaptiveWidth)
    }

    /**
     * Loads a banner ad into the container, or hides the container when ads are switched off.
     *
     */
    @SuppressLint("ResourceType")
    fun loadBannerAd(container: ViewGroup, adUnitKey: String, bannerAdStatusListener: BannerAdStatusListener? = null) {
        // The view is created before the switch check, but it is only attached to the container
        // when ads are on.
        val bannerAd = AdManagerAdView(container.context)
        if (AdsFlags.isAdmobSwitchOn()) {
            // Make the container visible before loading the ad
            container.show()
            // Clear any previously added ad view
            if (container.childCount > 0) {
                for (i in 0 until container.childCount) (container.getChildAt(i) as? AdManagerAdView)?.destroy()
                container.removeAllViews()
            }
            container.addView(bannerAd)

            // add a view tree observer to get the layout width value
            // make a boolean for check the layout has been iterated or not
            var iterated = false
            // add a listener
            container.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                // This global layout listener removes itself after the first layout pass. The
                // flag limits the load to the first pass, when computeAdSize can read a measured
                // container width.
                if (!iterated) {
                    // set the boolean value true to prevent the iteration at second time
                    iterated = true
                    container.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    // The ad unit ID is read at first layout, so it reflects Remote Config at that
                    // moment, not at the time loadBannerAd was called.
                    val adUnitID = FirebaseRemoteConfig.getInstance().getString(adUnitKey)
                    bannerAd.adUnitId = adUnitID
                    bannerAd.setAdSizes(computeAdSize(container))
                    val adRequest = AdManagerAdRequest.Builder().build()
                    bannerAd.loadAd(adRequest)
                }
                }
            })
            // This is set synchronously, before any layout pass can start the load, so the first
            // load result reaches this listener.
            bannerAd.adListener = BannerAdListener(bannerAdStatusListener, container)
        } else {
            container.setGone()
        }

    }

    interface BannerAdStatusListener {
        fun onBannerLoaded()

        fun onBannerFailed()
    }

    private class BannerAdListener(
        private val bannerAdStatusListener: BannerAdStatusListener?,
        private val container: ViewGroup
    ) : AdListener() {

        override fun onAdFailedToLoad(adError: LoadAdError) {
            Logger.d("BannerAdHelper", "Error code onAdFailedToLoad: $adError")
            // On failure the container is hidden so the empty slot takes no space, and then the
            // caller is told.
            container.setGone()
            bannerAdStatusListener?.onBannerFailed()
        }

        override fun onAdLoaded() {
            super.onAdLoaded()
            bannerAdStatusListener?.onBannerLoaded()
        }
    }


}
