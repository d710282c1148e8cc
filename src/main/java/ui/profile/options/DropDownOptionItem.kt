/*
 * A recycler row for one drop-down choice that reports option to onOptionSelected when the bound
 * layout calls onClick.
 */
package ui.profile.options

import android.view.View

import androidx.databinding.ObservableField

import app.resources10.LayoutIds

import com.dallenia.profile.v2.dtos.OptionKeyValue

import app.article.base.RecyclerRow

class DropDownOptionItem: RecyclerRow() {
    lateinit var option: OptionKeyValue
    lateinit var displayText: ObservableField<String>
    var onOptionSelected: ((OptionKeyValue) -> Unit)? = null

    override fun getLayoutId(): Int =
        LayoutIds.row_drop_down_option

    /**
     * With no callback set, a click does nothing and option is not read. With a callback set,
     * option must already be assigned.
     */
    fun onClick(view: View){
        onOptionSelected?.invoke(option)
    }
}
