/*
 * Wraps a checklist entry as a recycler row and mirrors its checked flag in an observable field. A
 * tap flips the entry's flag and copies it into checkedState. The icon binding adapter has
 * registered a property callback on that field, which redraws the icon and then reports the new
 * state to the CheckChangeListener. So the icon adapter must have run before taps are reported.
 * Each rebind swaps the old callback for a new one, leaving one per model.
 */
package tracker.cards

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.BindingAdapter
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import app.article.base.RecyclerRow
import com.dallenia.checklist.data.models.CheckListItem
import core.extensions.setHtmlText
import tracker.R

class CheckListItemModel(val checkListItem: CheckListItem, val checkChangeListener: CheckChangeListener) : RecyclerRow() {

    /**
     * Starts from the entry's flag and is kept equal to it by onCheckToggled. Setting it is what
     * fires the icon and listener callback.
     */
    var checkedState: ObservableField<Boolean> = ObservableField(checkListItem.checked)

    /**
     * The callback currently registered on checkedState, kept so that a rebind can remove it
     * before adding a new one.
     */
    private var checkedCallback: Observable.OnPropertyChangedCallback? = null

    fun onCheckToggled(view : View) {
        // The entry is changed first, so the listener called from the property callback sees
        // checkListItem and checkedState in agreement.
        checkListItem.checked = !checkListItem.checked
        checkedState.set(checkListItem.checked)
    }
    interface CheckChangeListener{
        fun onCheckChanged(isChecked: Boolean?, checkListItem: CheckListItemModel)
    }

    companion object CheckListItemBinder {
        @JvmStatic
        @BindingAdapter("app:trackerCheckboxIcon")
        fun bindImage(imageView: AppCompatImageView, model: CheckListItemModel?) {
            val isChecked = model?.checkedState?.get()
            updateCheckIcon(imageView, isChecked)

            model?.let {
                // Without this removal, binding a reused view again would add a second callback.
                // Each toggle would then notify the listener more than once and also redraw the
                // previously bound image view.
                model.checkedCallback?.let { old -> model.checkedState.removeOnPropertyChangedCallback(old) }
                val callback = object: Observable.OnPropertyChangedCallback(){
                    override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                        updateCheckIcon(imageView, model.checkedState.get())
                        model.checkChangeListener.onCheckChanged(model.checkedState.get(), model)
                    }
                }
                model.checkedCallback = callback
                model.checkedState.addOnPropertyChangedCallback(callback)
            }
        }

        fun updateCheckIcon(imageView: AppCompatImageView, isChecked:Boolean?){
            // A null state, as when there is no model, shows the inactive icon the same way false
            // does.
            if(isChecked == true) {
                imageView?.setImageResource(R.drawable.ic_tracker_checklist_active)
            }
            else {
                imageView?.setImageResource(R.drawable.ic_tracker_checklist_inactive)
            }
        }

        @JvmStatic
        @BindingAdapter("app:trackerCheckboxValue")
        fun bindValue(view: AppCompatTextView, model: CheckListItemModel?) {
            // With a null model the text is left unchanged.
            model?.checkListItem?.let {
                view.setHtmlText(it.value)
            }
        }
    }



}
