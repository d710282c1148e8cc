/*
 * Wraps a nullable baby snippet response, a share listener and the current child for one list row
 * with the row_baby_snippet layout. The constructor copies the response's text fields into
 * observable strings once. The layout's binding adapter builds the row title from the child and
 * the response. onShareClick reports the share to KidAnalytics before handing the view to the
 * listener.
 */
package tracker.cards

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableField
import app.article.base.RecyclerRow
import app.engine.database.tracker.KidsEntity
import app.remoteconfig.BabyDaysConfig
import app.resources18.KidAnalytics
import app.resources18.LayoutIds
import clicks.ShareClickListener
import com.dallenia.trackerx.data.models.BabySnippetCardResponse

class BabySnippetCardViewModel(
    snippetCardResponse: BabySnippetCardResponse?,
    shareClickListener: ShareClickListener?,
    currentChildInfo: KidsEntity?
) :
    RecyclerRow() {

    val babySnippet: BabySnippetCardResponse? = snippetCardResponse
    private var shareListener = shareClickListener
    var currentChild = currentChildInfo

    private val weightState: ObservableField<String> = ObservableField("")
    private val heightState: ObservableField<String> = ObservableField("")
    private val headCircumferenceState: ObservableField<String> = ObservableField("")
    val snippetsState: ObservableField<String> = ObservableField("")

    /**
     * Each field falls back to "", and when the response itself is null every state keeps its
     * initial "", so the bound text never receives null.
     */
    init {
        snippetCardResponse?.let {

            weightState.set(snippetCardResponse.weight ?: "")
            heightState.set(snippetCardResponse.height ?: "")
            headCircumferenceState.set(snippetCardResponse.headCircumference ?: "")
            snippetsState.set(snippetCardResponse.snippets ?: "")
        }
    }

    override fun getLayoutId(): Int {
        return LayoutIds.row_baby_snippet
    }

    /**
     * The analytics event is recorded even when no listener was given, and in that case the call
     * does nothing else.
     */
    fun onShareClick(view: View) {
        KidAnalytics.trackTrackerShare("snippet", "baby")
        shareListener?.onShareClicked(view)
    }

    companion object Binder {
        @JvmStatic
        @BindingAdapter("_child_title")
        fun bindChildTitle(textView: AppCompatTextView, model: BabySnippetCardViewModel) {
            // The remote config flag is read on every bind, so the title style follows its current
            // value rather than the value at construction.
            val isBabyDaysEnabled = BabyDaysConfig.isBabyDaysTrackerContentEnabled()
            if (isBabyDaysEnabled) {
                val titleFormat: String = model.currentChild?.name + " : %s %s"
                textView.text = String.format(
                    titleFormat, model.babySnippet?.visibleAge1,
                    model.babySnippet?.visibleAge2
                )
            } else {
                textView.text = model.currentChild?.name.toString()
            }
        }
    }
}
