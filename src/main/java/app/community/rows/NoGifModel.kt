/*
 * A row with no data or actions whose only job is to supply its layout resource.
 */
package app.community.rows

import app.article.base.RecyclerRow
import app.resources12.LayoutIds

class NoGifModel : RecyclerRow() {

    override fun getLayoutId(): Int
        = LayoutIds.row_no_gif
}
