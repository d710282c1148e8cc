/*
 * Supplies a native ad row for the profile dashboard, with getLayoutId choosing its view and
 * bindAdView starting an ad load by filling the row's helper and handing it to the row's manager.
 */
package app.ads.model2

import app.article.base.RecyclerRow
import app.res3.LayoutIds
import app.ui.binding2.ViewModelBinder
import ads.nativead.NativeAdManager
import ads.nativead.TapNativeAdObject
import com.google.android.gms.ads.nativead.NativeAdView

class ProfileDashboardAdViewModel(private val adID: String, private val listener: ViewModelBinder): RecyclerRow() {
    var adManager= NativeAdManager()
    var adHelper= TapNativeAdObject()

    override fun getLayoutId(): Int {
        return LayoutIds.row_profile_dashboard_unified_navtive_ad_view
    }


    companion object{
        @JvmStatic
        fun bindAdView(adView: NativeAdView?, adViewModel: ProfileDashboardAdViewModel?){
            // Each bind reassigns view, unit, listener, row and tag on the same helper and calls
            // loadAd again; null rows are ignored.
            adViewModel?.let {
                it.adHelper.nativeAdView=adView
                it.adHelper.adViewModel=it
                it.adHelper.nativeAdUnit= it.adID
                it.adHelper.listener= it.listener
                it.adHelper.tag="ProfileDashBoardVM"
                it.adManager.loadAd(it.adHelper)
            }
        }
    }

}
