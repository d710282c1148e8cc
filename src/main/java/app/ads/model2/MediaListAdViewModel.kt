/*
 * Row model for a native ad in media lists, linking the media list ad layout to a bind step that
 * configures the row's TapNativeAdObject and passes it to loadAd on the row's NativeAdManager.
 */
package app.ads.model2

import app.article.base.RecyclerRow
import app.res3.LayoutIds
import app.ui.binding2.ViewModelBinder
import ads.nativead.NativeAdManager
import ads.nativead.TapNativeAdObject
import com.google.android.gms.ads.nativead.NativeAdView

class MediaListAdViewModel(private var adID: String, private var listener: ViewModelBinder) : RecyclerRow(){
    var adManager=NativeAdManager()
    var adHelper=TapNativeAdObject()

    override fun getLayoutId(): Int {
        return LayoutIds.row_media_list_unified_navtive_ad_view
    }


    companion object{
        @JvmStatic
        fun bindAdView(adView: NativeAdView?, adViewModel: MediaListAdViewModel?){
            // Runs only for a non-null model; the view passed in may be null and is stored as
            // given.
            adViewModel?.let {
                it.adHelper.nativeAdView=adView
                it.adHelper.adViewModel=it
                it.adHelper.nativeAdUnit= it.adID
                it.adHelper.listener= it.listener
                it.adHelper.tag="MediaListAdViewModel"
                it.adManager.loadAd(it.adHelper)
            }
        }
    }

}
