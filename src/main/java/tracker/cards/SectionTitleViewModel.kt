/*
 * A section title row whose binding adapter shows the title through TextFormatter. A click stamps
 * the row's stage number and tracker type into the section's target metadata and then navigates
 * there through DeepLinkRouter with the source "tracker".
 */
package tracker.cards

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.BindingAdapter
import app.article.base.RecyclerRow
import app.resources18.R
import app.ui.DeepLinkRouter
import app.ui.TextFormatter
import com.dallenia.trackerx.data.models.SectionCardData

class SectionTitleViewModel (private var trackerType: String?,var themeColor:Int,var sectionCardData: SectionCardData, private val stageNumber:Int): RecyclerRow() {

    override fun getLayoutId(): Int {
        return R.layout.row_tracker_card_section_title
    }

    fun openTracker(v:View) {
        // These writes mutate the shared SectionCardData object, so each click overwrites earlier
        // values. A null targetMetaData skips both writes and is passed on as null.
        sectionCardData.targetMetaData?.stageNumber=stageNumber
        sectionCardData.targetMetaData?.trackerType = trackerType
        DeepLinkRouter.navigateToTarget(v.context,sectionCardData.baseTarget,sectionCardData.targetMetaData,false,"tracker")
    }

    companion object {

        private val binder = SectionTitleBinder()

        @JvmStatic
        @BindingAdapter(value = ["bindTitle"], requireAll = true)
        fun bindTitle(view: AppCompatTextView, title: String) = binder.setTitle(view, title)
    }

    private class SectionTitleBinder {

        fun setTitle(textView: AppCompatTextView, title: String) {
            textView.text = TextFormatter.format(title)
        }
    }
}
