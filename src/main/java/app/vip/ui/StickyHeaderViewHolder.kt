/*
 * A row for a sticky section header. Its `app:stickyHeader` binding adapter writes the row's
 * headerTitle into the bound text view, replacing any earlier text each time it binds.
 */
package app.vip.ui

import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.BindingAdapter
import app.article.base.RecyclerRow

class StickyHeaderViewHolder(val headerTitle: String) : RecyclerRow() {
    override fun getLayoutId(): Int = app.resources6.LayoutRes.sticky_header_label

    companion object {

        @BindingAdapter("app:stickyHeader")
        @JvmStatic
        fun bindHeader(view: AppCompatTextView, vh: StickyHeaderViewHolder) {
            view.bindTitle(vh)
        }

        private fun AppCompatTextView.bindTitle(vh: StickyHeaderViewHolder) {
            text = vh.headerTitle
        }
    }
}
