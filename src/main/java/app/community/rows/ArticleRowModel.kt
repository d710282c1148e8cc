package app.community.rows

import app.article.base.RecyclerRow
import app.resources12.LayoutIds

class ArticleRowModel : RecyclerRow() {

    /**
     * All three fields must be assigned before the row is bound, or reading them throws.
     */
    lateinit var headline: String
    lateinit var byline: String
    lateinit var dateText: String

    override fun getLayoutId(): Int {
        return LayoutIds.layout_article
    }
}
