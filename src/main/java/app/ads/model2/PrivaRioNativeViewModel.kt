/*
 * Native ad row for the PrivaRio screens; bindAdView gives the row's TapNativeAdObject the view,
 * unit id, listener and row, then passes it to the row's NativeAdManager to load.
 */
package app.ads.model2

import app.article.base.RecyclerRow
import app.res3.LayoutIds
import app.ui.binding2.ViewModelBinder
import ads.nativead.NativeAdManager
import ads.nativead.TapNativeAdObject
import com.google.android.gms.ads.nativead.NativeAdView

class PrivaRioNativeViewModel(private val adID: String, private val listener: ViewModelBinder): RecyclerRow() {
    var adManager= NativeAdManager()
    var adHelper= TapNativeAdObject()
    override fun getLayoutId(): Int {
        return LayoutIds.row_privario_unified_native_ad_view
    }

    companion object{
        @JvmStatic
        fun bindAdView(adView: NativeAdView?, adViewModel: PrivaRioNativeViewModel?){
            // All five helper fields are assigned before loadAd so the load starts with complete
            // data; a null model returns at once.
            adViewModel?.let {
                it.adHelper.nativeAdView=adView
                it.adHelper.adViewModel=it
                it.adHelper.nativeAdUnit= it.adID
                it.adHelper.listener= it.listener
                it.adHelper.tag="PrivaRioNativeVM"
                it.adManager.loadAd(it.adHelper)
            }
        }
    }
}
