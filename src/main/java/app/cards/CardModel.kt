package app.cards

import app.article.base.RecyclerRow
import app.resources19.LayoutIds

/**
 * The "buy from" label row of the product page. Its layout shows fixed text only, so the row holds
 * no data.
 */
class CardModel : RecyclerRow() {
    override fun getLayoutId(): Int = LayoutIds.layout_buy_from_label_v2
}
