/*
 * Loads and shows AdMob Manager interstitial ads for the article list and post detail screens,
 * each guarded by a pair of AdsFlags keys. Loading is asynchronous. loadAndShow starts a load
 * whose callback stores the result in the shared interstitialAd field, and in the same call it
 * shows whatever ad an earlier load left there. The full-screen callback clears the field once an
 * ad has been shown, and a failed load clears it too, so a shown ad is not shown again.
 */
package ads

import android.app.Activity
import app.adsconfig.AdsFlags
import app.crashlytics.Logger
import app.ui.NetworkUtils
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

object InterstitialAdHelper {

    private const val TAG = "InterstitialAdHelper"
    /**
     * Holds the last ad delivered by InterstitialLoadCallback. It is null before any load
     * finishes, after a failed load and after an ad has been shown.
     */
    private var interstitialAd: AdManagerInterstitialAd? = null



    fun setInterstitialAd(ad: AdManagerInterstitialAd?) {
        interstitialAd = ad
    }


    fun showArticleListInterstitial(activity: Activity) {
        val isEnabled = AdsFlags.isFeatureAdEnabled(
            "switch_admob_article_list_native",
            "switch_admob_article_list_interstitial"
        )

        if (isEnabled)
        {
            val adUnitKey = "admob_article_list_interstitial_ad_unit_id_live"
            loadAndShow(activity, adUnitKey)
        }
    }


    /**
     * Does nothing when offline. Otherwise the unit id is read from remote config under adUnitKey.
     * On the first call interstitialAd is still null, so only the log line is written, and the ad
     * loaded now becomes available to the next call.
     */
    private fun loadAndShow(activity: Activity, adUnitKey: String) {
        if (!NetworkUtils.isConnected(activity)) return

        val adManagerAdRequest = AdManagerAdRequest.Builder().build()
        val adUnit = FirebaseRemoteConfig.getInstance().getString(adUnitKey)

        AdManagerInterstitialAd.load(
            activity,
            adUnit!!,
            adManagerAdRequest,
            InterstitialLoadCallback()
        )

        // Shows the ad loaded by an earlier call, if any
        interstitialAd?.fullScreenContentCallback = FullScreenCallback()

        if (interstitialAd != null) {
            interstitialAd?.show(activity)
        } else {
            Logger.info(TAG, "The interstitial ad wasn't ready yet.")
        }
    }


    fun showPostDetailInterstitial(activity: Activity) {
        val isEnabled = AdsFlags.isFeatureAdEnabled(
            "switch_admob_post_details",
            "switch_post_detail_interstitial_ad"
        )

        if (isEnabled)
        {
            val adUnitKey = "admob_post_detail_interstitial_ad_unit_id_live"
            loadAndShow(activity, adUnitKey)
        }
    }

    /**
     * Writes each load outcome into the helper's shared field, either the loaded ad or null on
     * error, so the next loadAndShow call sees it.
     */
    class InterstitialLoadCallback : AdManagerInterstitialAdLoadCallback() {
        override fun onAdLoaded(interstitialAd: AdManagerInterstitialAd) {
            Logger.debug(TAG, "Ad was loaded.")
            InterstitialAdHelper.setInterstitialAd(interstitialAd)
        }

        override fun onAdFailedToLoad(adError: LoadAdError) {
            Logger.debug(TAG, adError.message)
            InterstitialAdHelper.setInterstitialAd(null)
        }
    }

    /**
     * Dismissal and a failed show are only logged, and a failed show leaves the stored ad in
     * place. A successful show clears it.
     */
    class FullScreenCallback : FullScreenContentCallback() {
        override fun onAdDismissedFullScreenContent() {
            Logger.info(TAG, "Ad was dismissed.")
        }

        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
            Logger.debug(TAG, "Ad failed to show.")
        }

        override fun onAdShowedFullScreenContent() {
            Logger.info(TAG, "Ad showed fullscreen content.")
            InterstitialAdHelper.setInterstitialAd(null)
        }
    }



}
