/*
 * Builds a vertical group of checkboxes from a list of key/value options and keeps the checked
 * keys as one comma-separated string in the root view's tag. Options whose key is found in
 * defaultValue start checked. Every later toggle goes through onCheckChanged, which calls
 * addTagValue or removeTagValue on that same shared tag. Each label shows the option's value as
 * styled text, with URLs turned into clickable links.
 */
package app.dynamicform3

import android.content.Context
import android.text.SpannableString
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.LinearLayoutCompat
import app.resources3.IdRes
import app.resources3.LayoutRes
import app.ui.ClickableLinkMovementMethod
import app.ui.SpannableLinkifier
import app.ui.TextFormatter
import com.dallenia.dynamicform.data.models.FormTypeValue

object CheckBoxFormHelper {

    fun createCheckBoxGroup(
        context: Context, checkBoxViewDataList: ArrayList<FormTypeValue?>, defaultValue: String
    ): View {

        val inflater = LayoutInflater.from(context)
        val rootView = inflater.inflate(LayoutRes.layout_form_checkbox_new, null)
        val container = rootView.findViewById<LinearLayoutCompat>(IdRes.container)

        // The tag starts as an empty string so that the first addTagValue call writes a bare key
        // with no leading comma.
        rootView.tag = ""
        checkBoxViewDataList.forEach {
            val checkBoxView = inflater.inflate(LayoutRes.row_custom_checkbox_new, null)
            val cbx = checkBoxView.findViewById<AppCompatCheckBox>(IdRes.cbx)
            // Matching is a substring test on defaultValue, so the key only has to appear
            // somewhere inside it. Each checked key is added to the tag's comma list.
            if (defaultValue.contains(it!!.key!!)) {
                // The checked state is set before the listener is attached below, so this does not
                // fire onCheckChanged. The key is therefore added once, by the explicit call on
                // the next line.
                cbx.isChecked = true
                addTagValue(rootView, it)
            }

            bindCheckBoxText(context, it, cbx)

            // The lambda captures this row's FormTypeValue, so toggling this box adds or removes
            // only its own key in the group's tag.
            cbx.setOnCheckedChangeListener { button, b ->
                onCheckChanged(
                    rootView, it, button, b
                )
            }
            container.addView(checkBoxView)
        }
        return rootView
    }

    private fun onCheckChanged(
        childView: View,
        formTypeValue: FormTypeValue?,
        button: CompoundButton,
        b: Boolean
    ) {
        // childView is the group root, not the row, so every row edits the same comma list.
        if (b) {
            //checkbox is selected now
            addTagValue(childView, formTypeValue!!)
        } else {
            //checkbox is deselected now
            removeTagValue(childView, formTypeValue!!)
        }
    }

    /**
     * Removes a key from the comma list, whole keys only. For tag "a,b,c": removing "b" gives
     * "a,c"; removing "a" gives "b,c"; removing from a lone "a" gives "".
     */
    private fun removeTagValue(childView: View, formTypeValue: FormTypeValue) {
        if (TextUtils.isEmpty(childView.tag.toString())) {
            childView.tag = ""
        } else {
            val hashMap: String = childView.tag.toString().trim().split(",")
                .minus(formTypeValue.key).joinToString(",")
            childView.tag = hashMap.trim()
        }
    }

    /**
     * Appends a key without checking for duplicates. With tag "a" and key "b" the result is "a,b".
     * With an empty tag it is just "b".
     */
    private fun addTagValue(childView: View, formTypeValue: FormTypeValue) {
        if (TextUtils.isEmpty(childView.tag.toString())) {
            childView.tag = formTypeValue.key?.trim()
        } else {
            childView.tag = (childView.tag.toString() + "," + formTypeValue.key).trim()
        }
    }

    private fun bindCheckBoxText(
        context: Context,
        data: FormTypeValue,
        cbx: AppCompatCheckBox?
    ) {
        // The styled text is copied into a SpannableString so that link spans can be added to it.
        // Link taps only work once the movement method below is set on the checkbox.
        val valueString = TextFormatter.toSpanned(data.value)
        val spannableString = SpannableString(valueString)
        SpannableLinkifier.linkifyUrls(context, spannableString, underline = false)
        cbx!!.text = spannableString
        cbx.setLinksClickable(true)
        cbx.movementMethod =
            ClickableLinkMovementMethod.getInstance()
    }
}
