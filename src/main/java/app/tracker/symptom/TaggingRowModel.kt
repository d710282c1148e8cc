/*
 * Row model for a content-tag row: a click starts the tagging activity, using the clicked view's
 * context and the intent built from the tagging data's target URL.
 */
package app.tracker.symptom

import android.view.View
import app.article.base.RecyclerRow
import app.resources8.Layout2
import com.dallenia.trackerx.data.models.TaggingData
import com.dallenia.tracker.ui.activities.TrackerContentTaggingActivity

class TaggingRowModel(val taggingData: TaggingData) : RecyclerRow() {



    override fun getLayoutId(): Int
        = Layout2.row_content_tag

    fun openTagging(view: View) {

        val context = view.context
        context.startActivity(TrackerContentTaggingActivity.createIntent(context, taggingData.targetUrl))
    }

    companion object {

    }
}
