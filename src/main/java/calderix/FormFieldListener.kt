/*
 * Callback interface for text edits and clicks on a form field, each passed with its view.
 */
package calderix

import android.view.View
import com.dallenia.dynamicform.data.models.FormFields

interface FormFieldListener {
    fun onTextChanged(text: String, field: FormFields, view: View)
    fun onFieldClicked(field: FormFields, view: View)
}
