/*
 * A header row holding a title and an observable count. Both are lateinit, so they must be
 * assigned before the layout reads them, or access throws.
 */
package app.community.rows

import androidx.databinding.ObservableInt
import app.article.base.RecyclerRow
import app.resources12.LayoutIds

class SimilarTitleModel : RecyclerRow() {

    companion object {}

    lateinit var title: String
    lateinit var similarCount: ObservableInt

    override fun getLayoutId(): Int
        = LayoutIds.row_community_similar_title
}
