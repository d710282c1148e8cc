/*
 * Represents a recycler row that shows a native ad through a tracker, keeping the ad id, binder
 * listener and theme it was built with. Each instance creates its own NativeAdManager and
 * TapNativeAdObject, so rows never share a tracker. The static bindAdView fills the tracker with
 * the view, the model, the ad unit id, the listener and a tag, and only then passes it to the
 * registry's loadAd.
 */
package app.ads.model2

import ads.nativead.NativeAdManager
import ads.nativead.TapNativeAdObject
import app.article.base.RecyclerRow
import app.res3.LayoutIds
import app.ui.binding2.ViewModelBinder
import com.google.android.gms.ads.nativead.NativeAdView

class NativeAdTrackerModel(
    adId: String,
    listener: ViewModelBinder,
    theme: Int
) : RecyclerRow() {
    val theme: Int

    private val adId: String
    var registry: NativeAdManager
        private set
    var tracker: TapNativeAdObject
        private set
    private val listener: ViewModelBinder


    override fun getLayoutId(): Int {
        return LayoutIds.row_tracker_unified_navtive_ad_view
    }

    init {
        this.adId = adId
        this.listener = listener
        registry = NativeAdManager()
        tracker = TapNativeAdObject()
        this.theme = theme
    }

    companion object {

        // Wires the ad view and this model into the tracker, then hands the tracker to the registry.
        @JvmStatic
        fun bindAdView(adView: NativeAdView?, adViewModel: NativeAdTrackerModel?) {
            // A null model does nothing; a null adView is still copied onto the tracker before
            // loading.
            if (adViewModel != null) {
                adViewModel.tracker.nativeAdView = adView
                adViewModel.tracker.adViewModel = adViewModel
                adViewModel.tracker.nativeAdUnit = adViewModel.adId
                adViewModel.tracker.listener = adViewModel.listener
                adViewModel.tracker.tag = "TrackerAdViewModel"
                adViewModel.registry.loadAd(adViewModel.tracker)
            }
        }
    }
}
