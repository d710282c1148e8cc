/*
 * Backs one checklist row by holding its item and exposing an observable background and text
 * colour for data binding. The last row gets the transparent border, and checked items use the
 * secondary text colour. A checkbox tap flips the item, then tells the handler and passes it a
 * callback that can recolour the text.
 */
package checklist.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.article.base.RecyclerRow
import checklist.R
import checklist.listener.CheckListCheckedListener
import checklist.listener.CheckListItemHandler
import com.dallenia.checklist.data.models.CheckListItem
import core.extensions.setHtmlText

class CheckListItemViewModel(var context: Context, var item: CheckListItem, private val listener: CheckListItemHandler, private var isLast: Boolean) : RecyclerRow() {

    var background: ObservableField<Drawable>

    var textColor: ObservableInt? = null

    init {
        background = ObservableField(ContextCompat.getDrawable(context, R.drawable.bg_bottom_border))
        textColor = ObservableInt(ContextCompat.getColor(this.context, R.color.primary_text))
        if (isLast) {
            this.background.set(ContextCompat.getDrawable(this.context, R.drawable.bg_bottom_border_trans))
        } else {
            this.background.set(ContextCompat.getDrawable(this.context, R.drawable.bg_bottom_border))
        }
        if (item.checked) {
            textColor?.set(ContextCompat.getColor(this.context, R.color.secondary_text))
        } else {
            textColor?.set(ContextCompat.getColor(this.context, R.color.primary_text))
        }
    }

    /**
     * The view must be an AppCompatCheckBox or the cast throws. The item, box and colour change
     * before the handler is called, so the row already shows the new state if the handler never
     * calls back. onChecked lets the handler set the colour again.
     */
    fun onCheckClicked(view: View) {
        val checkBox = view as AppCompatCheckBox
        item.checked = !item.checked
        checkBox.isChecked = item.checked
        updateTextColor(item.checked)
        listener.bindCheckListItem(item, object : CheckListCheckedListener {
            override fun onChecked(isChecked: Boolean) {
                updateTextColor(isChecked)
            }

        }, "all")
    }

    private fun updateTextColor(isChecked: Boolean) {
        if (isChecked) {
            textColor?.set(ContextCompat.getColor(context, R.color.secondary_text))
        } else {
            textColor?.set(ContextCompat.getColor(context, R.color.primary_text))
        }
    }

    companion object CheckListItemBinder {

        /**
         * Fills the text view from item.value as HTML; a null model leaves the view unchanged.
         */
        @JvmStatic
        @BindingAdapter("item_text")
        fun bindItemText(view: AppCompatTextView, model: CheckListItemViewModel?) {
            model?.let { view.setHtmlText(model.item.value) }
        }
    }
}
