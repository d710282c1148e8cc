/*
 * Row model for a native ad on community post details, pairing a layout id with a bind step that
 * hands one reusable TapNativeAdObject, filled from this row, to the row's own NativeAdManager.
 */
package app.ads.model2

import app.article.base.RecyclerRow
import app.res3.LayoutIds
import app.ui.binding2.ViewModelBinder
import ads.nativead.NativeAdManager
import ads.nativead.TapNativeAdObject
import com.google.android.gms.ads.nativead.NativeAdView

class CommunityAdViewModel(private val adID: String, var listener: ViewModelBinder): RecyclerRow() {
    var adManager= NativeAdManager()
    var adHelper= TapNativeAdObject()
    override fun getLayoutId(): Int {
        return LayoutIds.row_community_post_details_native_ad_view
    }

    companion object{
        @JvmStatic
        fun bindAdView(adView: NativeAdView?, adViewModel: CommunityAdViewModel?){
            // Every field is assigned before loadAd, so the manager receives the helper fully
            // populated; no model means no load.
            adViewModel?.let {
                it.adHelper.nativeAdView=adView
                it.adHelper.adViewModel=it
                it.adHelper.nativeAdUnit= it.adID
                it.adHelper.listener= it.listener
                it.adHelper.tag="CommunityAdViewModel"
                it.adManager.loadAd(it.adHelper)
            }
        }
    }

}
