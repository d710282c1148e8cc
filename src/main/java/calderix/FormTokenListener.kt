/*
 * Callback interface that receives a form field's changed token together with its view.
 */
package calderix

import android.view.View
import com.dallenia.dynamicform.data.models.FormFields

interface FormTokenListener {
    fun onTokenChanged(token: FormFields.Meta, view: View)
}
