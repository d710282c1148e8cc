/*
 * Recycler row for one selectable option: it shows the option's text through an observable field
 * and passes the whole option to the listener when clicked.
 */
package app.dynamicform.ui2

import android.view.View
import androidx.databinding.ObservableField
import app.article.base.RecyclerRow
import calderix.FormTypeListener
import app.resources3.LayoutRes
import com.dallenia.dynamicform.data.models.FormTypeValue

class OptionsFieldItem(
    private var formTypeValue: FormTypeValue,
    private var listener: FormTypeListener?
) : RecyclerRow() {
    override fun getLayoutId(): Int = LayoutRes.row_field_options
    val value = ObservableField(formTypeValue.value)
    fun onClick(view: View) {
        // With a null listener, clicks are ignored.
        listener?.onTypeSelected(formTypeValue)
    }
}
