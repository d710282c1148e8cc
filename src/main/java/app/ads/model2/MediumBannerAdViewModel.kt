/*
 * Places a medium rectangle Ad Manager banner in a list row: bindBanner builds a fresh
 * AdManagerAdView for the row's ad unit, swaps it into the container and requests an ad, and the
 * listener shows the container on success or hides it and reports the row to adLoadFailedListener
 * on failure.
 */
package app.ads.model2

import android.widget.LinearLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import app.article.base.RecyclerRow
import app.res3.LayoutIds
import app.ui.binding2.ViewModelBinder
import app.crashlytics.Logger
import core.extensions.setGone
import core.extensions.show

class MediumBannerAdViewModel(val adUnitId: String, val adLoadFailedListener: ViewModelBinder): RecyclerRow() {
    override fun getLayoutId(): Int {
        return LayoutIds.row_medium_banner_ad
    }

    companion object{
        @JvmStatic
        fun bindBanner(container: LinearLayout, model: MediumBannerAdViewModel) {
            val context=container.context
            val adView = AdManagerAdView(context)
            adView.adUnitId = model.adUnitId
            // A recycled container may still hold an earlier banner; each AdManagerAdView child is
            // destroyed before all children are removed, so one bind leaves exactly one child,
            // e.g. one old banner in, one new banner out.
            if(container.childCount>0){
                for (i in 0 until container.childCount) (container.getChildAt(i) as? AdManagerAdView)?.destroy()
                container.removeAllViews()
            }
            adView.setAdSizes(AdSize.MEDIUM_RECTANGLE)
            val adRequest = AdManagerAdRequest.Builder().build()
            container.addView(adView)
            adView.loadAd(adRequest)
            adView.adListener=object : AdListener() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Logger.d("MediumSizeBannerAdVM","Error code onAdFailedToLoad: $adError")
                    container.setGone()
                    model.adLoadFailedListener.bindViewModel(model)
                }

                override fun onAdLoaded() {
                    super.onAdLoaded()
                    container.show()
                }
            }
        }
    }

}
