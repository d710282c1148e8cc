/*
 * Carries the inputs for loadAd: the target view, the row model, the log tag, the ad unit and the
 * listener.
 */
package ads.nativead

import app.article.base.RecyclerRow
import app.ui.binding2.ViewModelBinder
import com.google.android.gms.ads.nativead.NativeAdView

class TapNativeAdObject {
    var nativeAdView: NativeAdView? = null
    lateinit var adViewModel: RecyclerRow
    lateinit var tag: String
    lateinit var nativeAdUnit: String
    lateinit var listener: ViewModelBinder
}
