package tracker.cards

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableField
import app.article.base.RecyclerRow
import com.dallenia.trackerx.data.models.PregnancySnippetCardResponse
import clicks.ShareClickListener
import app.resources18.KidAnalytics
import tracker.R

class PregnancySnippetItem(
    val snippetCardResponse: PregnancySnippetCardResponse?,
    var shareClickListener: ShareClickListener?
) : RecyclerRow() {
    override fun getLayoutId() = R.layout.row_pregnancy_snippet_v2

    var weight = ObservableField<String>("")
    var height = ObservableField<String>("")
    var snippets = ObservableField<String>("")

    /**
     * A null response leaves all three fields as empty strings. Any null value inside the response
     * also becomes empty, so no field holds null after construction.
     */
    init {
        snippetCardResponse?.let {
            weight.set(it.weight ?: "")
            height.set(it.height ?: "")
            snippets.set(it.snippets ?: "")
        }
    }

    /**
     * Presents a pregnancy snippet card as a recycler row, copying the response's weight, height
     * and snippet text into observable fields at construction. The title adapter fills a format
     * string with the two visible age values. Share taps log a fixed snippet and pregnancy
     * analytics event before notifying the optional listener.
     */
    companion object PregnancySnippetBinder{
        @JvmStatic
        @BindingAdapter("app:snippetTitle")
        fun bindTitle(textView: AppCompatTextView, model: PregnancySnippetItem) {
            val format = textView.context.getString(R.string.tracker_fmt_preg_tracker_title)
            // A null response passes null for both ages to String.format.
            textView.text = String.format(format, model.snippetCardResponse?.visibleAge1, model.snippetCardResponse?.visibleAge2)
        }
    }

    fun onShareClick(view: View){
        KidAnalytics.trackTrackerShare("snippet", "pregnancy")
        shareClickListener?.onShareClicked(view)
    }


}
