/*
 * Models one checkbox row of a filter list. isChecked is seeded once from the filter's isSelected
 * flag, and a tap only notifies the listener, which is left to change the filter and the
 * observable. The checkedIcon adapter shows the checked or unchecked drawable according to the
 * observable's value when it is bound.
 */
package app.recipe.viewmodel

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableBoolean
import app.article.base.RecyclerRow
import app.engine.database.recipe.model.FilterEntity
import app.resources15.DrawableIds
import app.resources15.LayoutIds

class FiltersCheckBoxViewModel(
    val filter: FilterEntity,
    private val listener: OnFilterCheckedListener?
) : RecyclerRow() {
    val isChecked = ObservableBoolean(false)

    init {
        isChecked.set(filter.isSelected)
    }

    override fun getLayoutId(): Int {
        return LayoutIds.row_filters_checkbox
    }

    /**
     * A null listener makes the tap a no-op, and the row does not toggle isChecked itself.
     */
    fun onClick(v: View) {
        listener?.onFilterChecked(this)
    }

    interface OnFilterCheckedListener {
        fun onFilterChecked(filtersValueCheckBoxViewModel: FiltersCheckBoxViewModel)
    }

    companion object {
        @BindingAdapter("checkedIcon")
        @JvmStatic
        fun bindCheckedIcon(view: AppCompatImageView, ob: ObservableBoolean) {
            setCheckedIcon(view, ob)
        }

        private fun setCheckedIcon(imageView: AppCompatImageView, isSelected: ObservableBoolean) {
            if (isSelected.get()) {
                imageView.setImageResource(DrawableIds.ic_checked)
            } else {
                imageView.setImageResource(DrawableIds.ic_unchecked)
            }
        }
    }
}
