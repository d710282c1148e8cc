/*
 * Callback interface that is notified with the FormTypeValue chosen for a form.
 */
package calderix

import com.dallenia.dynamicform.data.models.FormTypeValue

interface FormTypeListener {
    fun onTypeSelected(value: FormTypeValue)
}
