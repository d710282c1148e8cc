/*
 * Row model for a single bullet text line. It holds an observable visibility and a nullable
 * string. bindText renders that string as HTML in an emoji-capable text view and leaves the view
 * unchanged when the model is null.
 */
package tracker.cards

import androidx.databinding.ObservableInt
import androidx.emoji.widget.EmojiAppCompatTextView
import app.article.base.RecyclerRow
import app.resources18.LayoutIds
import core.extensions.setHtmlText

class TrackerCardTextItem(var visibility: ObservableInt, var cardData: String?) : RecyclerRow() {
    override fun getLayoutId(): Int {
        return LayoutIds.row_txt_bullet
    }

    companion object {

        @JvmStatic
        fun bindText(textView: EmojiAppCompatTextView, model: TrackerCardTextItem?) {
            if (model != null) {
                textView.setHtmlText(model.cardData)
            }
        }

    }
}
