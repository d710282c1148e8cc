/*
 * Poll list native ad row: its layout id picks the ad view, and its static bind step wires that
 * view, the public ad id and the listener into the row's helper before asking the manager to load.
 */
package app.ads.model2

import app.article.base.RecyclerRow
import app.res3.LayoutIds
import app.ui.binding2.ViewModelBinder
import ads.nativead.NativeAdManager
import ads.nativead.TapNativeAdObject
import com.google.android.gms.ads.nativead.NativeAdView

class PollListNativeAdViewModel(val adID: String, var listener: ViewModelBinder) : RecyclerRow() {
    var adManager = NativeAdManager()
    var adHelper = TapNativeAdObject()
    override fun getLayoutId(): Int {
        return LayoutIds.row_poll_list_unified_native_ad_view
    }

    companion object {
        @JvmStatic
        fun bindAdView(adView: NativeAdView?, adViewModel: PollListNativeAdViewModel?) {
            // Guarded by a null check on the model; repeated binds reuse one helper per row.
            adViewModel?.let {
                it.adHelper.nativeAdView = adView
                it.adHelper.adViewModel = it
                it.adHelper.nativeAdUnit = it.adID
                it.adHelper.listener = it.listener
                it.adHelper.tag = "PollListNativeAdVM"
                it.adManager.loadAd(it.adHelper)
            }
        }
    }

}
