/*
 * Builds a checkbox row whose root view tag holds the checked state as a Boolean. The tag starts
 * from FlagParser.isTrue(field.value) and then follows each toggle. Label and placeholder are
 * filled only when the layout contains them.
 */
package app.dynamicform3

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import app.resources3.R
import app.flags.FlagParser
import com.dallenia.dynamicform.data.models.FormFields

object RadioFieldFactory {

    /**
     * Stores the new checked state as a Boolean tag, so readers get true or false rather than a
     * string.
     */
    private fun onCheckedChanged(view: View?, buttonView: CompoundButton, isChecked: Boolean) {
        view?.tag = isChecked
    }

    fun createView(context: Context, field: FormFields): View {

        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.layout_form_radiobutton_new, null)
        // Both text views are looked up as nullable, so a layout without them still builds.
        val label = view.findViewById(R.id.txt_label) as AppCompatTextView?
        val placeholder = view.findViewById(R.id.txt_placeholder) as AppCompatTextView?
        if (label != null) {
            label.text = field.label
        }
        if (placeholder != null) {
            placeholder.text = field.placeholder
        }
        // The checkbox itself is required.
        val checkBox = view.findViewById<AppCompatCheckBox>(R.id.cbx)!!

        // The initial state is set before the listener is attached, so setup does not fire
        // onCheckedChanged. Any value FlagParser does not treat as true starts unchecked.
        if (FlagParser.isTrue(field.value)) {
            checkBox.isChecked = true
            view.tag = true
        } else {
            checkBox.isChecked = false
            view.tag = false
        }
        checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
            onCheckedChanged(
                view,
                buttonView,
                isChecked
            )
        }
        return view
    }
}
