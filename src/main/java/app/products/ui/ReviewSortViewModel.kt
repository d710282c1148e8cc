/*
 * Binds a review count into a text view and sorting options into a spinner through data-binding
 * adapters. selectedPosition is shared with the spinner callback: bindSpinner presets the spinner
 * from it, and each later pick overwrites it before the listener gets that option's sort type.
 */
package app.products.ui

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.BindingAdapter
import com.dallenia.products.R
import com.dallenia.products.v2.data.dtos.SortingOption

/**
 * The review count and the sort drop-down above a product's reviews. The option marked selected
 * is shown first; picking another one reports its sort type to the listener.
 */
class ReviewSortViewModel(
    val reviewCount: Int,
    val sortOptions: List<SortingOption>,
    private val listener: SortClickListener?
) {

    interface SortClickListener {
        fun onSortSelected(sortType: String?)
    }

    /**
     * Index of the first option with isSortEnable true, or 0 when none is (indexOfFirst gives -1).
     * For options A, B, C with only B enabled, it is 1.
     */
    private var selectedPosition = sortOptions.indexOfFirst { it.isSortEnable == true }.coerceAtLeast(0)

    companion object {
        @JvmStatic
        @BindingAdapter("sortOptions")
        fun bindSpinner(spinner: AppCompatSpinner, model: ReviewSortViewModel?) {
            model ?: return
            val adapter = ArrayAdapter(
                spinner.context,
                android.R.layout.simple_spinner_item,
                model.sortOptions.map { it.sortLabel.orEmpty() }
            )
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            spinner.adapter = adapter
            // Applied without animation and before the listener is attached, so the preset
            // position is already stored when the guard below compares against it.
            spinner.setSelection(model.selectedPosition, false)
            spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // The first callback repeats the preset selection and is not a choice.
                    if (position == model.selectedPosition) return
                    model.selectedPosition = position
                    // Position indexes sortOptions directly because the adapter's labels were
                    // mapped from that list in the same order.
                    model.listener?.onSortSelected(model.sortOptions[position].sortType)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        }

        @JvmStatic
        @BindingAdapter("reviewCount")
        fun bindReviewCount(textView: AppCompatTextView, reviewCount: Int?) {
            // A null count is shown as 0. The count fills the string resource's placeholder as
            // text.
            textView.text = String.format(
                textView.context.getString(R.string.products_lbl_reviews_count),
                (reviewCount ?: 0).toString()
            )
        }
    }
}
