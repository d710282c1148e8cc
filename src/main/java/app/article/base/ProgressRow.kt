/*
 * List row whose layout is the progress-bar row resource.
 */
package app.article.base

import app.resources7.ErrorLayoutIds

class ProgressRow : RecyclerRow() {
    override fun getLayoutId() = ErrorLayoutIds.row_progressbar
}
