/*
 * Rewards list native ad row: the row owns one NativeAdManager and one TapNativeAdObject, and
 * bindAdView fills the helper from the given view and this row before passing it to loadAd.
 */
package app.ads.model2

import app.article.base.RecyclerRow
import app.res3.LayoutIds
import app.ui.binding2.ViewModelBinder
import ads.nativead.NativeAdManager
import ads.nativead.TapNativeAdObject
import com.google.android.gms.ads.nativead.NativeAdView

class RewardsAdViewModel(private val adID: String, private val listener: ViewModelBinder): RecyclerRow() {
    var adManager= NativeAdManager()
    var adHelper= TapNativeAdObject()
    override fun getLayoutId(): Int {
        return LayoutIds.row_rewards_unified_navtive_ad_view
    }

    companion object{
        @JvmStatic
        fun bindAdView(adView: NativeAdView?, adViewModel: RewardsAdViewModel?){
            // With a null model the method returns without loading; otherwise the helper always
            // carries this row as its adViewModel.
            adViewModel?.let {
                it.adHelper.nativeAdView=adView
                it.adHelper.adViewModel=it
                it.adHelper.nativeAdUnit= it.adID
                it.adHelper.listener= it.listener
                it.adHelper.tag="RewardsAdViewModel"
                it.adManager.loadAd(it.adHelper)
            }
        }
    }

}
