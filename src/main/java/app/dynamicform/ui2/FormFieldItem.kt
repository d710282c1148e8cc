/*
 * Recycler row that inflates the form-field options layout and exposes an observable text value.
 */
package app.dynamicform.ui2

import android.view.View
import androidx.databinding.ObservableField
import app.article.base.RecyclerRow
import app.resources3.LayoutRes

class FormFieldItem : RecyclerRow() {
    lateinit var value: ObservableField<String>

    override fun getLayoutId(): Int = LayoutRes.row_form_field_options

    fun onClick(view: View) {
    }
}
