/*
 * Backs one collapsible checklist section. Items start hidden, except in the section at index 0,
 * and toggleItems switches them between GONE and VISIBLE. A callback keeps arrowRotation at 180
 * while the items are shown and at 0 while they are hidden. The items adapter inflates one child
 * row per item, and each row shares the section's handler.
 */
package checklist.ui

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.databinding.ObservableInt
import androidx.databinding.ViewDataBinding
import app.article.base.RecyclerRow
import app.databinding2.CheckListItemBinding
import checklist.R
import checklist.listener.CheckListItemHandler
import com.dallenia.checklist.data.models.CheckList

class CheckListSectionViewModel(var checkList: CheckList, index: Int, val listener: CheckListItemHandler) : RecyclerRow() {

    var itemsVisibility: ObservableInt

    var arrowRotation: ObservableInt

    init {
        itemsVisibility = ObservableInt(View.GONE)
        arrowRotation = ObservableInt(0)
        // Turn the arrow while the items are shown
        itemsVisibility.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                if (itemsVisibility.get() == View.VISIBLE) {
                    arrowRotation.set(180)
                } else {
                    arrowRotation.set(0)
                }
            }
        })
        // The callback is registered before this change, so the first section also starts with its
        // arrow turned.
        if (index == 0) {
            itemsVisibility.set(View.VISIBLE)
        }
    }

    /**
     * Any other visibility value, such as INVISIBLE, is left unchanged.
     */
    fun toggleItems(view: View) {
        if (itemsVisibility.get() == View.GONE) {
            itemsVisibility.set(View.VISIBLE)
        } else if (itemsVisibility.get() == View.VISIBLE) {
            itemsVisibility.set(View.GONE)
        }
    }

    override fun getLayoutId(): Int
        = R.layout.row_checklist

    companion object CheckListSectionBinder {

        @JvmStatic
        @BindingAdapter("items")
        fun bindItems(container: LinearLayoutCompat, modelSection: CheckListSectionViewModel) {
            val context = container.context
            val checkListItems = modelSection.checkList.items
            // A null list leaves the container as it is. Otherwise old rows are removed first, so
            // a rebind does not add duplicates.
            if (checkListItems != null) {
                container.removeAllViews()
                checkListItems.forEachIndexed { index, checkListItem ->
                    val listener = modelSection.listener
                    // Only the final index is marked last. For example, with 3 items only index 2
                    // gets the transparent border.
                    val itemViewModel = CheckListItemViewModel(context, checkListItem, listener, index == checkListItems.size - 1)
                    val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), R.layout.row_checklist_item, container, false) as CheckListItemBinding
                    val drawable = AppCompatResources.getDrawable(context, R.drawable.checklist_checkbox)
                    // The checkbox drawable goes in the right-hand slot at its intrinsic size.
                    binding.checkBox.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
                    binding.setViewModel(itemViewModel)
                    container.addView(binding.root)
                }
            }
        }
    }
}
