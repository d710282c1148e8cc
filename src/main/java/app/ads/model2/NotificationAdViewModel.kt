/*
 * Native ad row for notification lists; binding copies the view, this row's ad id and listener,
 * and the row itself into the row-owned TapNativeAdObject, then calls loadAd on the row-owned
 * NativeAdManager.
 */
package app.ads.model2

import app.article.base.RecyclerRow
import app.res3.LayoutIds
import app.ui.binding2.ViewModelBinder
import ads.nativead.NativeAdManager
import ads.nativead.TapNativeAdObject
import com.google.android.gms.ads.nativead.NativeAdView

class NotificationAdViewModel(private val adID: String, var listener: ViewModelBinder): RecyclerRow() {
    var adManager= NativeAdManager()
    var adHelper= TapNativeAdObject()
    override fun getLayoutId(): Int {
        return LayoutIds.row_notification_unified_navtive_ad_view
    }

    companion object{
        @JvmStatic
        fun bindAdView(adView: NativeAdView?, adViewModel: NotificationAdViewModel?){
            // Nothing happens for a null model; each later bind overwrites the same helper and
            // requests again.
            adViewModel?.let {
                it.adHelper.nativeAdView=adView
                it.adHelper.adViewModel=it
                it.adHelper.nativeAdUnit= it.adID
                it.adHelper.listener= it.listener
                it.adHelper.tag="NotificationAdViewModel"
                it.adManager.loadAd(it.adHelper)
            }
        }
    }

}
