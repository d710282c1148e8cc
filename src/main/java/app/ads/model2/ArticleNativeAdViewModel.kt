/*
 * Describes an ad row for article lists: getLayoutId picks the row layout, and bindAdView fills
 * this row's TapNativeAdObject with the view, ad unit, listener and the row itself, then hands it
 * to the row's NativeAdManager.
 */
package app.ads.model2

import app.article.base.RecyclerRow
import app.res3.LayoutIds
import app.ui.binding2.ViewModelBinder
import ads.nativead.NativeAdManager
import ads.nativead.TapNativeAdObject
import com.google.android.gms.ads.nativead.NativeAdView

class ArticleNativeAdViewModel(private val adID: String, private val listener: ViewModelBinder): RecyclerRow() {
    var adManager= NativeAdManager()
    var adHelper= TapNativeAdObject()

    override fun getLayoutId(): Int {
        return LayoutIds.row_article_unified_navtive_ad_view
    }


    companion object{
        @JvmStatic
        fun bindAdView(adView: NativeAdView?, adViewModel: ArticleNativeAdViewModel?){
            // A null model skips everything; otherwise each bind rewrites the same helper and
            // starts another load.
            adViewModel?.let {
                it.adHelper.nativeAdView=adView
                it.adHelper.adViewModel=it
                it.adHelper.nativeAdUnit= it.adID
                it.adHelper.listener= it.listener
                it.adHelper.tag="ArticleNativeAdVM"
                it.adManager.loadAd(it.adHelper)
            }
        }
    }

}
