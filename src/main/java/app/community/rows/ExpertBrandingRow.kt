/*
 * Row for the expert branding card. A banner click only writes a log entry and starts no
 * navigation, and the companion has no binding adapters.
 */
package app.community.rows

import android.view.View
import app.article.base.RecyclerRow
import app.crashlytics.Logger
import app.resources12.LayoutIds

class ExpertBrandingRow : RecyclerRow() {
    override fun getLayoutId(): Int = LayoutIds.row_expert_branding_card


    fun onBannerClick(view: View) {
        Logger.e("ExpertBrandingViewModel", "expert banner img click")
    }

    companion object ExpertBrandingBindings {
    }
}
