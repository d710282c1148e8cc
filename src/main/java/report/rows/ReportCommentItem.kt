package report.rows

import android.widget.EditText
import app.article.base.RecyclerRow
import app.drawables.LayoutRes

class ReportCommentItem : RecyclerRow() {

    override fun getLayoutId() = LayoutRes.row_report_comment

    companion object {
        // Keeps the comment field so its text can be read when the report is sent.
        @JvmStatic
        fun bind(view: EditText?, model: ReportCommentItem) {
            // Called by the layout binding; the last field bound is the one whose text
            // getCommentText reads.
            model.input = view
        }
    }

    /**
     * Set only through bind, so it stays null until the layout binds the field.
     */
    private var input: EditText? = null

    fun getCommentText() = input?.text?.toString() ?: ""
}
