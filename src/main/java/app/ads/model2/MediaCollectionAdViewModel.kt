/*
 * Supplies a native ad row for media collection lists; binding stores the given view, this row's
 * ad unit and listener, and the row itself on its TapNativeAdObject, then asks its NativeAdManager
 * to load.
 */
package app.ads.model2

import app.article.base.RecyclerRow
import app.res3.LayoutIds
import app.ui.binding2.ViewModelBinder
import ads.nativead.NativeAdManager
import ads.nativead.TapNativeAdObject
import com.google.android.gms.ads.nativead.NativeAdView

class MediaCollectionAdViewModel(private var adID: String, private var listener: ViewModelBinder) : RecyclerRow() {
    var adManager = NativeAdManager()
    var adHelper = TapNativeAdObject()

    override fun getLayoutId(): Int {
        return LayoutIds.row_media_collection_unified_navtive_ad_view
    }


    companion object {
        @JvmStatic
        fun bindAdView(adView: NativeAdView?, adViewModel: MediaCollectionAdViewModel?) {
            // The helper lives as long as the row, so rebinding replaces its view reference and
            // calls loadAd again; a null model does nothing.
            adViewModel?.let {
                it.adHelper.nativeAdView = adView
                it.adHelper.adViewModel = it
                it.adHelper.nativeAdUnit = it.adID
                it.adHelper.listener = it.listener
                it.adHelper.tag = "MediaCollectionAdVM"
                it.adManager.loadAd(it.adHelper)
            }
        }
    }

}
