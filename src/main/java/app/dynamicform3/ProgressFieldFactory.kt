/*
 * Builds a labelled progress bar row whose fill comes from field.value, read as an integer on a
 * fixed 0–100 scale. For example, "40" fills 40%.
 */
package app.dynamicform3

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatTextView
import app.resources3.R
import com.dallenia.dynamicform.data.models.FormFields

object ProgressFieldFactory {
    fun createView(context: Context, field: FormFields): View {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.layout_form_progress_bar, null)

        val label = view!!.findViewById<View>(R.id.txt_progress) as AppCompatTextView
        val progressBar = view.findViewById<View>(R.id.progress_bar) as
 ProgressBar
        label.text = field.label
        progressBar.max = 100
        // ProgressBar clamps progress to its range, so 150 shows as full and a negative value
        // shows as empty.
        progressBar.progress = field.value!!.toInt()
        return view
    }


}
