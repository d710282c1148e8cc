/*
 * Builds the rows of variation specifications for a product, turns the user's picks into a
 * variation key and reports the matching variation to a VariationListener. bindVariations adds one
 * ProductSpecBinding row for each specification flagged as a variation. Each row is backed by a
 * SpecificationHolder whose clicks store the picked slug as the row view's tag. On each change the
 * row tags are joined with "_" into a key and looked up in variationMap, and the mapped value, or
 * an empty string, is passed on. A delayed pass then enables or greys out the last row's options
 * according to which keys exist in variationMap.
 */
package app.productdetails

import android.content.Context
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.HorizontalScrollView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.get
import app.article.base.RecyclerRow
import com.dallenia.products.v2.data.dtos.ProductDetailsEntityV2.Specification
import com.dallenia.products.v2.data.dtos.ProductDetailsEntityV2.VariationOption
import app.databinding4.ProductSpecBinding
import products.R

/**
 * variationMap maps joined slug keys, such as red_xl, to the value reported through
 * VariationListener, and defaultVariationsKey uses the same "_"-joined form.
 */
class VariationsHolder(
    val productId: String,
    val specifications: List<Specification>,
    val defaultVariationsKey: String?,
    val variationMap: Map<String, String>?,
    val listener: VariationListener
) : RecyclerRow() {

    override fun getLayoutId(): Int =
        R.layout.layout_variations_list

    /**
     * Set by the first bindVariations call, after which later calls return at once, so this holder
     * never adds its rows to the container twice.
     */
    var initialized = false

    interface VariationListener {
        /**
         * variationSlug is the value found in variationMap for the current key, or an empty string
         * when there is no map or no entry.
         */
        fun onVariationChanged(productId: String, variationSlug: String?)
    }

    companion object {
        @JvmStatic
        fun bindVariations(
            container: LinearLayoutCompat,
            viewHolder: VariationsHolder
        ) {
            if (!viewHolder.initialized) {
                viewHolder.initialized = true
            } else {
                return
            }

            viewHolder.specifications.forEach { spec ->
                val specIndex = viewHolder.specifications.indexOf(spec)

                // A specification whose variation flag is null or false gets no row.
                if (spec.variation == true) {
                    val specificationView = ProductSpecBinding.inflate(LayoutInflater.from(container.context)).also {
                        it.viewModel = SpecificationHolder(
                            spec,
                            getVariationKeyPart(viewHolder.defaultVariationsKey, specIndex),
                            container,
                            object : SpecificationHolder.SelectionListener {
                                override fun onSelectionChanged() {
                                    val stringBuilder = StringBuilder()

                                    // Join the selected slug of every specification row into one variation key
                                    for (i in 0 until container.childCount) {
                                        if (spec.variation == true) {
                                            // Rows with no tag, meaning nothing is selected there
                                            // yet, are skipped. Example: row tags red, null and xl
                                            // give red_xl.
                                            if (stringBuilder.isEmpty() &&
                                                container[i].tag != null
                                            ) {
                                                stringBuilder.append(container[i].tag.toString())
                                            } else if (container[i].tag != null) {
                                                stringBuilder.append("_").append(container[i].tag.toString())
                                            }
                                        }
                                    }

                                    // Posted before the listener call, so the listener runs first
                                    // and the option refresh follows 300 ms later.
                                    postUpdate(
                                        container,
                                        viewHolder.variationMap,
                                        stringBuilder.toString()
                                    )

                                    // The return leaves onSelectionChanged, so the empty-string
                                    // report below runs only for a null map or a missing key.
                                    viewHolder.variationMap?.let { variationMap ->
                                        if (variationMap.containsKey(stringBuilder.toString())) {
                                            viewHolder.listener.onVariationChanged(
                                                viewHolder.productId, variationMap[stringBuilder.toString()]
                                            )
                                            return
                                        }
                                    }
                                    viewHolder.listener.onVariationChanged(viewHolder.productId, "")
                                }
                            })

                        container.addView(it.root)

                        // This initial refresh, using the full default key, runs only when the
                        // last specification is itself a variation.
                        if (specIndex == viewHolder.specifications.size - 1) {
                            postUpdate(
                                container,
                                viewHolder.variationMap, viewHolder.defaultVariationsKey.toString()
                            )
                        }
                    }
                }
            }
        }

        /**
         * Example: key red_xl with index 1 gives xl. A null key, or one without "_", is returned
         * whole for every index. A split key must have more parts than index, or the lookup
         * throws.
         */
        private fun getVariationKeyPart(defaultVariationsKey: String?, index: Int): String? {
            return if (defaultVariationsKey != null && defaultVariationsKey.contains("_")) {
                val defaultVariationKeys = defaultVariationsKey.split("_")
                defaultVariationKeys[index]
            } else {
                defaultVariationsKey
            }
        }

        /**
         * Refreshes only the options of the last row in container, treating the earlier parts of
         * the key as fixed.
         */
        private fun updateOptionStates(
            container: LinearLayoutCompat,
            variationKeyValue: String,
            variationMap: Map<String, String>?
        ) {
            var preVariation = variationKeyValue

            val context: Context = container.context
            // preVariation becomes the key without its last part, so red_xl gives red and
            // red_xl_cotton gives red_xl. A key without "_" stays whole.
            if (variationKeyValue.contains("_")) {
                val variationSplit: List<String> = variationKeyValue.split("_")
                if (variationSplit.size == 2) {
                    preVariation = variationSplit[0]
                } else {
                    preVariation = ""
                    // Trace for red_xl_cotton: index 0 sets red, index 1 appends _xl, and index 2,
                    // the last one, is skipped.
                    for (sssss in variationSplit.withIndex()) {
                        val i = sssss.index
                        val ss = sssss.value
                        if (TextUtils.isEmpty(preVariation)) {
                            preVariation = ss
                        } else {
                            if (i < variationSplit.size - 1) {
                                preVariation += "_$ss"
                            }
                        }
                    }
                }
            }

            // Relies on the row layout: a ConstraintLayout root whose child 1 is a
            // HorizontalScrollView, whose child 0 is the options LinearLayoutCompat.
            val specOptions = ((container.getChildAt(container.childCount - 1) as ConstraintLayout).getChildAt(
                1
            ) as HorizontalScrollView).getChildAt(0) as LinearLayoutCompat

            for (i in 0 until specOptions.childCount) {
                // Each option root holds the clickable view at child 0 and an overlay view at
                // child 1.
                val option = (specOptions.getChildAt(i) as ConstraintLayout)
                val data = option.tag as VariationOption
                val fieldTag = option.getTag(R.id.field_tag)
                // An option is available if its slug alone is a key, or if preVariation_slug is
                // one, such as red_xl for preVariation red and slug xl. A null map disables every
                // option.
                if ((variationMap != null && variationMap.containsKey(data.slug))
                    ||
                    variationMap != null && variationMap.containsKey("${preVariation}_${data.slug}")
                ) {
                    option.getChildAt(0).isEnabled = true
                    option.getChildAt(0).alpha = 1.0f
                    option.getChildAt(1).visibility = View.GONE
                    // Set "button" background for button based options
                    if (fieldTag == "button" || fieldTag == "select") {
                        // An available button gets the selected or plain drawable according to
                        // isSelected, while a color option keeps the frame it has.
                        if (data.isSelected) {
                            option.getChildAt(0).background = ContextCompat.getDrawable(context, R.drawable.bg_button_selected)
                        } else {
                            option.getChildAt(0).background = ContextCompat.getDrawable(context, R.drawable.bg_button_unselected)
                        }
                    }
                } else {
                    // An unavailable option stays visible at half opacity with its child 0 view
                    // disabled, and color options show the overlay.
                    option.getChildAt(0).isEnabled = false
                    option.getChildAt(0).alpha = 0.5f
                    option.getChildAt(1).visibility = View.VISIBLE
                    // Set "button" background for button based options
                    if (fieldTag == "button" || fieldTag == "select") {
                        // Buttons hide the overlay and use the diagonal drawables instead, the
                        // white one for the selected option.
                        option.getChildAt(1).visibility = View.GONE
                        if (data.isSelected) {
                            option.getChildAt(0).background = ContextCompat.getDrawable(context, R.drawable.bg_rect_diagonal_white)
                        } else {
                            option.getChildAt(0).background = ContextCompat.getDrawable(context, R.drawable.bg_rect_diagonal)
                        }
                    }
                }
            }
        }

        private fun postUpdate(
            container: LinearLayoutCompat,
            variationMap: Map<String, String>?,
            variationKeyValue: String
        ) {
            // Handler() binds to the calling thread's Looper, so this must run on a thread that
            // has one, such as the main thread. The update reads the view tree as it stands 300 ms
            // later, including options added after this call.
            Handler().postDelayed({
                updateOptionStates(container, variationKeyValue, variationMap)
            }, 300)
        }
    }
}
