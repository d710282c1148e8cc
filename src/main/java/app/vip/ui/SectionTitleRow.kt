/*
 * A recycler row holding only an optional section title for its layout.
 */
package app.vip.ui

import app.article.base.RecyclerRow

class SectionTitleRow(val title: String?) : RecyclerRow() {
    override fun getLayoutId() = R.layout.row_e_voucher_section_title
}
