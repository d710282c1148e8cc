/*
 * A row with no data that only names the coming-soon poll layout to inflate.
 */
package app.vip.ui

import app.article.base.RecyclerRow

class PollComingSoonViewHolder : RecyclerRow() {
    override fun getLayoutId(): Int = app.resources6.LayoutRes.row_poll_coming_soon

}
