/*
 * Represents an ad slot in points screens as a list row whose layout comes from getLayoutId and
 * whose ad load is started from bindAdView through the row's NativeAdManager and
 * TapNativeAdObject.
 */
package app.ads.model2

import app.article.base.RecyclerRow
import app.res3.LayoutIds
import app.ui.binding2.ViewModelBinder
import ads.nativead.NativeAdManager
import ads.nativead.TapNativeAdObject
import com.google.android.gms.ads.nativead.NativeAdView

class PointsNativeAdViewModel(private val adID: String, private val listener: ViewModelBinder): RecyclerRow() {
    var adManager= NativeAdManager()
    var adHelper= TapNativeAdObject()
    override fun getLayoutId(): Int {
        return LayoutIds.row_points_native_ad_view_model
    }

    companion object{
        @JvmStatic
        fun bindAdView(adView: NativeAdView?, adViewModel: PointsNativeAdViewModel?){
            // The helper is filled completely before loadAd, so the manager sees this row's unit,
            // listener and view together; a null model skips it.
            adViewModel?.let {
                it.adHelper.nativeAdView=adView
                it.adHelper.adViewModel=it
                it.adHelper.nativeAdUnit= it.adID
                it.adHelper.listener= it.listener
                it.adHelper.tag="PointsNativeAdViewModel"
                it.adManager.loadAd(it.adHelper)
            }
        }
    }

}
