/*
 * Backs a unified native ad row in community lists: the layout id chooses the row view, and
 * bindAdView loads an ad by filling the row's helper with view, ad unit, listener and the row
 * itself.
 */
package app.ads.model2

import app.article.base.RecyclerRow
import app.res3.LayoutIds
import app.ui.binding2.ViewModelBinder
import ads.nativead.NativeAdManager
import ads.nativead.TapNativeAdObject
import com.google.android.gms.ads.nativead.NativeAdView

class CommunityNativeAdViewModel(val adID: String, var listener: ViewModelBinder): RecyclerRow() {
    var adManager= NativeAdManager()
    var adHelper= TapNativeAdObject()
    override fun getLayoutId(): Int {
        return LayoutIds.row_community_unified_native_ad_view
    }

    companion object{
        @JvmStatic
        fun bindAdView(adView: NativeAdView?, adViewModel: CommunityNativeAdViewModel?){
            adViewModel?.let {
                it.adHelper.nativeAdView=adView
                it.adHelper.adViewModel=it
                it.adHelper.nativeAdUnit= it.adID
                it.adHelper.listener= it.listener
                it.adHelper.tag="CommunityNativeAdVM"
                it.adManager.loadAd(it.adHelper)
            }
        }
    }

}
