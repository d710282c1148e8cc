/*
 * Describes a filter label row whose selection state, count and label text live in observable
 * fields for the layout to read, and forwards taps to an optional listener. The companion holds
 * the binding adapters. One turns the label into display text with a unit chosen by the filter
 * type. The other loads an ingredient image for IngredientViewModel rows through that row's own
 * Glide RequestManager.
 */
package app.recipe.viewmodel

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.article.base.RecyclerRow
import app.engine.database.recipe.model.RecipeFiltersEntity
import app.resources15.DrawableIds
import app.resources15.LayoutIds
import app.resources15.StringIds
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import core.extensions.setGone
import core.extensions.show

class FilterLabelViewModel(
    private var clearSubLabels: Boolean, val recipeFilter: RecipeFiltersEntity,
    private val listener: OnFilterLabelClickListener?
) : RecyclerRow() {

    val selected = ObservableBoolean(false)
    val count = ObservableInt(0)
    val label = ObservableField("")

    /**
     * When clearSubLabels is true at construction, count and label are set to 0 and an empty
     * string.
     */
    init {
        if (clearSubLabels) {
            count.set(0)
            label.set("")
        }
    }

    override fun getLayoutId(): Int {
        return LayoutIds.row_filter_label_row
    }

    fun onClick(view: View) {
        listener?.onFilterLabelClicked(this)
    }

    fun setClearSubLabels(clearSubLabels: Boolean) {
        this.clearSubLabels = clearSubLabels
    }

    interface OnFilterLabelClickListener {
        fun onFilterLabelClicked(filterLabelViewModel: FilterLabelViewModel)
    }

    companion object {

        @BindingAdapter("ingredientImage")
        @JvmStatic
        fun bindImage(view: AppCompatImageView, ingredientViewModel: IngredientViewModel) {
            loadIngredientImage(view, ingredientViewModel)
        }

        @BindingAdapter("labelText", "recipeFilterModel")
        @JvmStatic
        fun bindLabelText(
            textView: AppCompatTextView,
            label: String,
            recipeFilterModel: RecipeFiltersEntity
        ) {
            // Either check passes for any non-empty label, so a whitespace-only label is still
            // shown, and only an empty string hides the view.
            if (label.isNotBlank() or (label.length > 0)) {
                textView.show()
                // Only the type "checkbox" gets the selected suffix, so label "3" gives "3 "
                // followed by that string; every other type, including null, gets the minutes
                // suffix.
                if (recipeFilterModel.type == "checkbox") {
                    textView.text = "$label ${textView.resources.getString(StringIds.recipe_selected)}"
                } else {
                    textView.text = "$label ${textView.resources.getString(StringIds.recipe_minutes)}"
                }
            } else {
                textView.setGone()
            }
        }

        private fun loadIngredientImage(imageView: AppCompatImageView, item: IngredientViewModel) {
            // RoundedCorners takes its radius in pixels, so the corners are 24px at any screen
            // density.
            item.requestManager.asBitmap()
                .placeholder(DrawableIds.placeholder_square).load(item.ingredient.image)
                .apply(RequestOptions().transform(RoundedCorners(24))).into(imageView)
        }
    }
}
