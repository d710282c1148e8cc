/*
 * Backs one checklist row by mirroring the item's checked flag in an observable field that the
 * binding adapters turn into a check icon, a text colour and a strike-through. onClick flips the
 * flag and updates the field at once. It then asks the handler to bind the change, and the
 * handler's callback writes the item's flag back into the field. bindCheckIcon keeps one
 * property-change callback per model, so after the first bind the icon follows every later change
 * to the field.
 */
package tracker.cards

import android.annotation.SuppressLint
import android.graphics.Paint
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.BindingAdapter
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import app.article.base.RecyclerRow
import app.resources18.Colors
import app.resources18.DrawableIds
import app.resources18.LayoutIds
import checklist.listener.CheckListCheckedListener
import checklist.listener.CheckListItemHandler
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.dallenia.checklist.data.models.CheckListItem
import core.extensions.setHtmlText

class ChecklistItemCardViewModel(
    var checkListItem: CheckListItem,
    private var listener: CheckListItemHandler?
) :
    RecyclerRow() {

    /**
     * Starts from the item's flag, and onClick and the handler's callback keep the two in step.
     */
    val checkedState: ObservableField<Boolean?> = ObservableField(checkListItem.checked)

    /**
     * Holds the callback most recently registered by bindCheckIcon, so the next bind can remove it
     * before adding its own.
     */
    private var checkedCallback: Observable.OnPropertyChangedCallback? = null

    private val remoteConfig = FirebaseRemoteConfig.getInstance()

    override fun getLayoutId(): Int {
        // The flag is read on each call. True selects row_tracker_card_popular_checklist, while
        // false or a missing key, for which getBoolean returns false, selects the _new layout.
        return if (remoteConfig.getBoolean("is_colored_bg_checklist_in_featured")) {
            LayoutIds.row_tracker_card_popular_checklist
        } else {
            LayoutIds.row_tracker_card_popular_checklist_new
        }
    }

    fun onClick(view: View) {
        // The item is toggled and the field is set before the handler runs, so the icon changes
        // without waiting for the handler.
        checkListItem.checked = !checkListItem.checked
        checkedState.set(checkListItem.checked)
        listener?.bindCheckListItem(checkListItem, object : CheckListCheckedListener {
            override fun onChecked(checked: Boolean) {
                // The argument is not used; the field is reloaded from checkListItem.checked, so
                // it shows whatever the handler left in the item.
                checkedState.set(checkListItem.checked)
            }
        }, "single")
    }

    companion object Binder {

        @JvmStatic
        @BindingAdapter("_valueHtml")
        fun bindValue(textView: AppCompatTextView, viewModel: ChecklistItemCardViewModel?) {
            // A null model leaves the text as it was.
            if (viewModel != null) {
                textView.setHtmlText(viewModel.checkListItem.value)
            }
        }

        /**
         * Draws the icon for the current state, then follows later changes. Each call replaces the
         * callback that an earlier bind of this model registered on checkedState.
         */
        @JvmStatic
        @BindingAdapter("onItemCheckClicked")
        fun bindCheckIcon(imageView: AppCompatImageView, viewModel: ChecklistItemCardViewModel?) {
            val initialValue = viewModel?.checkedState?.get()
            setCheckIcon(imageView, initialValue)
            viewModel?.let { model ->
                model.checkedCallback?.let { old -> model.checkedState.removeOnPropertyChangedCallback(old) }
                val callback = object : Observable.OnPropertyChangedCallback() {
                    override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                        setCheckIcon(imageView, model.checkedState.get())
                    }
                }
                model.checkedCallback = callback
                model.checkedState.addOnPropertyChangedCallback(callback)
            }
        }

        /**
         * Null counts as unchecked, so a missing model or an unset field shows the inactive icon.
         */
        private fun setCheckIcon(imageView: AppCompatImageView, checked: Boolean?) {
            if (checked == true) {
                imageView.setImageResource(DrawableIds.ic_tracker_checklist_active)
            } else {
                imageView.setImageResource(DrawableIds.ic_tracker_checklist_inactive)
            }
        }


        @JvmStatic
        @BindingAdapter("stateStrike")
        fun bindTextColor(view: AppCompatTextView, checked: Boolean) {
            val context = view.context
            // Checked text uses checklist_old_checked_text, and unchecked text uses
            // checklist_old_unchecked_text.
            if (checked) {
                view.setTextColor(
                    androidx.core.content.ContextCompat.getColor(
                        context, Colors.checklist_old_checked_text
                    )
                )
            } else {
                view.setTextColor(
                    androidx.core.content.ContextCompat.getColor(
                        context, Colors.checklist_old_unchecked_text
                    )
                )
            }
        }

        @JvmStatic
        @BindingAdapter("items_checked")
        fun bindUsersChecked(
            view: AppCompatTextView, viewModel: ChecklistItemCardViewModel?
        ) {
            val usersChecked = viewModel?.checkListItem?.usersChecked
            // TextUtils.isEmpty is true for both null and "", so the label is hidden when the
            // model is null and when there is no usersChecked text.
            if (!TextUtils.isEmpty(usersChecked)) {
                view.visibility = View.VISIBLE
                view.text = viewModel?.checkListItem?.usersChecked
            } else {
                view.visibility = View.GONE
            }
        }

        @SuppressLint("BindingAdapter")
        @JvmStatic
        @BindingAdapter("stateStrike")
        fun bindStrikeText(view: AppCompatTextView, checked: Boolean) {
            val context = view.context
            if (checked) {
                // Assigning the flag replaces every other paint flag on the view, leaving
                // strike-through as the only one set.
                view.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
                view.setTextColor(
                    androidx.core.content.ContextCompat.getColor(
                        context, Colors.checklist_old_checked_text
                    )
                )
            } else {
                // Clearing ANDs the flags with the inverted strike-through bit, so only that bit
                // is removed; flags holding strike-through and one other bit keep just the other
                // bit.
                view.paintFlags = view.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()

                view.setTextColor(
                    androidx.core.content.ContextCompat.getColor(
                        context, Colors.checklist_old_unchecked_text
                    )
                )
            }
        }
    }
}
