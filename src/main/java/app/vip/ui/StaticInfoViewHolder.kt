/*
 * A row holding a title and description for the static VIP info banner layout.
 */
package app.vip.ui

import app.article.base.RecyclerRow

class StaticInfoViewHolder(val title: String,
                           val description: String) : RecyclerRow() {
    override fun getLayoutId(): Int = app.resources6.LayoutRes.row_vip_static_info_banner
}
