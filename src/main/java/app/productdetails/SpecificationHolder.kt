/*
 * Builds the selectable option views for one product specification and keeps their selection in
 * step. addOptions inflates a color card or a text button for each VariationOption, chosen by the
 * specification's inputType, and tags each view's root with its option and inputType. An option is
 * picked either at build time, when its slug equals the default key, or by a click. Picking marks
 * it selected and writes its slug onto the ConstraintLayout that holds the options'
 * HorizontalScrollView. A click also restyles the sibling options and calls the SelectionListener,
 * and that ConstraintLayout tag is the per-row selected slug that is later joined into a variation
 * key.
 */
package app.productdetails

import android.content.res.ColorStateList
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.HorizontalScrollView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.article.base.RecyclerRow
import com.dallenia.products.v2.data.dtos.ProductDetailsEntityV2.Specification
import com.dallenia.products.v2.data.dtos.ProductDetailsEntityV2.VariationOption
import app.databinding4.BaseCardBinding
import app.databinding4.ButtonBinding
import products.R

/**
 * Row model for one specification. defaultVariationsKey is compared with each option's slug to
 * preselect it, and variantSelectedListener is called after each accepted click.
 */
class SpecificationHolder(
    val specification: Specification,
    val defaultVariationsKey: String?,
    val container: LinearLayoutCompat,
    val variantSelectedListener: SelectionListener
) : RecyclerRow() {

    override fun getLayoutId(): Int =
        R.layout.layout_specifications

    /**
     * Callback with no arguments, so receivers read the selection from the row tags written by the
     * click handlers.
     */
    interface SelectionListener {
        fun onSelectionChanged()
    }

    companion object {
        @JvmStatic
        fun addOptions(container: LinearLayoutCompat, viewHolder: SpecificationHolder) {
            // A null option list adds nothing, and an inputType other than color, button or select
            // adds no view for any option.
            viewHolder.specification.variationOptions?.forEach {
                if (viewHolder.specification.inputType == "color") {
                    addColorOption(container, it, viewHolder)
                } else if (viewHolder.specification.inputType == "button" ||
                    viewHolder.specification.inputType == "select") {
                    addButtonOption(container, it, viewHolder)
                }
            }
        }

        private fun addButtonOption(
            container: LinearLayoutCompat,
            variationOption: VariationOption,
            viewHolder: SpecificationHolder
        ) {
            // Inflated without a parent, but once added its container must sit in a
            // HorizontalScrollView inside a ConstraintLayout, or the parent casts below throw.
            val binding = ButtonBinding.inflate(LayoutInflater.from(container.context)).apply {
                button.text = variationOption.name

                // A null default key matches only an option whose slug is also null. If several
                // slugs match, several options are flagged selected and the row tag keeps the last
                // one's slug.
                if (variationOption.slug == viewHolder.defaultVariationsKey) {
                    variationOption.isSelected = true
                    ((container.parent as HorizontalScrollView).parent as ConstraintLayout).tag = variationOption.slug
                }

                styleButton(button, variationOption.isSelected)

                // The VariationOption tag lets updateButtonStates and the state refresh in the
                // variations list find this option's data again, and field_tag tells them which
                // styling applies.
                root.tag = variationOption
                root.setTag(R.id.field_tag, viewHolder.specification.inputType)
                button.setOnClickListener { view -> onButtonClick(viewHolder, variationOption, this, container, view) }
            }
            container.addView(binding.root)
        }

        private fun addColorOption(
            container: LinearLayoutCompat,
            variationOption: VariationOption,
            viewHolder: SpecificationHolder
        ) {
            val binding = BaseCardBinding.inflate(LayoutInflater.from(container.context)).apply {
                // An empty or null color keeps the card's layout default. Otherwise
                // Color.parseColor takes forms such as #FF0000 and throws IllegalArgumentException
                // on text it cannot parse.
                if (!TextUtils.isEmpty(variationOption.color)) {
                    card.setCardBackgroundColor(ColorStateList.valueOf(Color.parseColor(variationOption.color)))
                }

                if (variationOption.slug == viewHolder.defaultVariationsKey) {
                    variationOption.isSelected = true
                    ((container.parent as HorizontalScrollView).parent as ConstraintLayout).tag = variationOption.slug
                }

                styleColorFrame(root, variationOption.isSelected)

                root.tag = variationOption
                root.setTag(R.id.field_tag, viewHolder.specification.inputType)
                // Unlike buttons, the click is taken on the inner card, not on the root.
                card.setOnClickListener { view -> onColorClick(viewHolder, variationOption, container, view) }
            }
            container.addView(binding.root)
        }

        /**
         * Every child of container must be a ButtonBinding root tagged with a VariationOption. The
         * child equal to the clicked option becomes selected and every other one is cleared.
         */
        private fun updateButtonStates(container: LinearLayoutCompat, variationOption: VariationOption) {
            for (i in 0 until container.childCount) {
                val buttonBinding = DataBindingUtil.findBinding<ButtonBinding>(container.getChildAt(i))
                val option = buttonBinding?.root?.tag as VariationOption
                if (option == variationOption) {
                    option.isSelected = true
                    styleButton(buttonBinding!!.button, true)
                } else {
                    option.isSelected = false
                    styleButton(buttonBinding!!.button, false)
                }
            }
        }

        private fun onButtonClick(
            viewHolder: SpecificationHolder,
            variationOption: VariationOption,
            binding: ButtonBinding,
            container: LinearLayoutCompat,
            view: View
        ) {
            // A null or false variation flag makes the click do nothing: no state change, no tag
            // and no callback.
            if (viewHolder.specification.variation == true) {
                variationOption.isSelected = true
                (binding.root.tag as VariationOption).isSelected = true
                updateButtonStates(container, variationOption)
                ((container.parent as HorizontalScrollView).parent as ConstraintLayout).tag = variationOption.slug
                // Called last, so the listener sees the new row tag and the updated isSelected
                // flags.
                viewHolder.variantSelectedListener.onSelectionChanged()
            }
        }

        /**
         * Same single-selection pass as updateButtonStates, but for color cards, so every child
         * must be a BaseCardBinding root.
         */
        private fun updateColorStates(container: LinearLayoutCompat, variationOption: VariationOption) {
            for (i in 0 until container.childCount) {
                val colorBinding = DataBindingUtil.findBinding<BaseCardBinding>(container.getChildAt(i))
                if (colorBinding?.root?.tag as VariationOption == variationOption) {
                    (colorBinding!!.root.tag as VariationOption).isSelected = true
                    styleColorFrame(colorBinding.root, true)
                } else {
                    (colorBinding!!.root.tag as VariationOption).isSelected = false
                    styleColorFrame(colorBinding.root, false)
                }
            }
        }

        private fun onColorClick(
            viewHolder: SpecificationHolder,
            variationOption: VariationOption,
            container: LinearLayoutCompat,
            view: View
        ) {
            if (viewHolder.specification.variation == true) {
                variationOption.isSelected = true
                updateColorStates(container, variationOption)
                ((container.parent as HorizontalScrollView).parent as ConstraintLayout).tag = variationOption.slug
                viewHolder.variantSelectedListener.onSelectionChanged()
            }
        }

        /**
         * A selected button gets the filled drawable with white text, and an unselected one gets
         * the plain drawable with the primary_text color.
         */
        private fun styleButton(button: AppCompatButton, selected: Boolean) {
            val context = button.context
            if (selected) {
                button.background = ContextCompat.getDrawable(context, R.drawable.bg_button_selected)
                button.setTextColor(Color.WHITE)
            } else {
                button.background = ContextCompat.getDrawable(context, R.drawable.bg_button_unselected)
                button.setTextColor(ContextCompat.getColor(context, R.color.primary_text))
            }
        }

        /**
         * Only the frame background changes; the card color set at inflation is left as it is.
         */
        private fun styleColorFrame(frame: ConstraintLayout, selected: Boolean) {
            val context = frame.context
            if (selected) {
                frame.background = ContextCompat.getDrawable(context, R.drawable.bg_color_selected)
            } else {
                frame.background = ContextCompat.getDrawable(context, R.drawable.bg_color_unselected)
            }
        }
    }
}
