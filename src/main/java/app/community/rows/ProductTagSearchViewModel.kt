/*
 * Row with no data of its own; it only supplies the product tag search layout.
 */
package app.community.rows

import app.article.base.RecyclerRow
import app.resources12.R

class ProductTagSearchViewModel : RecyclerRow() {

    override fun getLayoutId(): Int {
        return R.layout.row_product_tag_search
    }
}
