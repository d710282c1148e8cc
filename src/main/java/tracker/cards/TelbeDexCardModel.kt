/*
 * A recycler row for a stats card with a label, average, highest and lowest values, an icon, an
 * HTML description and a button that opens the card's target URL. Values are copied into
 * observable fields once, in init. The binding adapters instead read the card data directly at
 * each bind.
 */
package tracker.cards

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableField
import app.article.base.RecyclerRow
import app.resources18.LayoutIds
import app.resources2.DrawableIds
import app.ui.SpannableLinkifier
import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton
import com.dallenia.trackerx.data.models.TelbeDexCardData
import core.extensions.loadImageWithTransition
import core.extensions.setHtmlText

class TelbeDexCardModel(val telbeDexCardData: TelbeDexCardData) : RecyclerRow() {
    val label: ObservableField<String> = ObservableField("")
    val statsPlaceholderLabel: ObservableField<String> = ObservableField("")
    val average: ObservableField<String> = ObservableField("")
    val highest: ObservableField<String> = ObservableField("")
    val lowest: ObservableField<String> = ObservableField("")

    init {
        telbeDexCardData.data?.let {
            label.set(it.label)
            statsPlaceholderLabel.set(it.statsPlaceholderLabel)
            // Missing stats default to "0" so the layout always shows a number. The label fields
            // are copied as they are. With null data, every field stays empty.
            average.set(it.average ?: "0")
            highest.set(it.highest ?: "0")
            lowest.set(it.lowest ?: "0")
        }
    }

    override fun getLayoutId(): Int {
        return LayoutIds.row_kick_counter_view_model
    }

    fun onButtonClick(view: View) {
        // The URL comes from the card's own target meta data, not from data. Nothing opens if
        // either the meta data or its URL is null.
        telbeDexCardData.targetMetaData?.let {
            it.targetUrl?.let { target ->
                SpannableLinkifier.openUrlFromView(view, target)
            }
        }
    }

    companion object {
        @JvmStatic
        @BindingAdapter("bind:state")
        fun bindButton(button: MaterialButton, model: TelbeDexCardModel) {
            button.isActivated = true
            // Activated is always set. The button text is null when data is missing.
            button.text = model.telbeDexCardData.data?.buttonLabel
        }

        @JvmStatic
        @BindingAdapter("bind:image")
        fun bindIcon(view: AppCompatImageView, model: TelbeDexCardModel) {
            val requestManager = Glide.with(view)
            // The icon URL, which may be null, is passed with the square placeholder to the shared
            // loader, using a request manager tied to the view.
            view.loadImageWithTransition(requestManager, model.telbeDexCardData.data?.iconImage, DrawableIds.placeholder_square)
        }

        @JvmStatic
        @BindingAdapter("bind:labelText")
        fun bindLabel(view: AppCompatTextView, model: TelbeDexCardModel) {
            // Shows the stats placeholder label read from the data, not the label field.
            view.text = model.telbeDexCardData.data?.statsPlaceholderLabel
        }

        @JvmStatic
        @BindingAdapter("bind:descriptionText")
        fun bindDescription(view: AppCompatTextView, model: TelbeDexCardModel) {
            // The description may be null and is passed to setHtmlText as it is.
            view.setHtmlText(model.telbeDexCardData.data?.description)
        }
    }
}
