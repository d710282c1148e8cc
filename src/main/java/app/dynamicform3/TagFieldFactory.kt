/*
 * Builds a multi-select tag field in which each typeValues entry becomes a tappable chip in a
 * FlowLayout, styled as selected or not. The starting selection comes from the field's
 * comma-separated value. That one mutable set is stored as the root view's tag and shared with
 * every chip's click handler. As a result, taps change the same set the caller later reads from
 * the tag.
 */
package app.dynamicform3

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import app.resources3.ColorRes
import app.resources3.DrawableIds
import app.resources3.IdRes
import app.resources3.LayoutRes
import com.nex3z.flowlayout.FlowLayout
import com.dallenia.dynamicform.data.models.FormFields
import com.dallenia.dynamicform.data.models.FormTypeValue

/**
 * Tag selector field view factory. Renders FlowLayout of topic tags; returns view with inner tag = Set<String> of selected keys.
 */
object TagFieldFactory {

    fun createTagsView(context: Context, fields: FormFields): View {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(LayoutRes.layout_form_tags, null)
        val layout = view.findViewById<FlowLayout>(IdRes.flow_layout)!!

        // Splits the stored value on commas and trims each part, so "a, b,c" gives {"a","b","c"}.
        // A null or empty value gives an empty set.
        val idList = if (fields.value.isNullOrEmpty()) {
            mutableSetOf<String>()
        } else {
            fields.value
                ?.split(",")
                ?.map { it.trim() }
                ?.toMutableSet()
        }
        fields.typeValues?.forEach { tag ->
            val viewTag: AppCompatTextView =
                inflater.inflate(LayoutRes.topic_tag, null) as AppCompatTextView
            viewTag.text = tag.value
            // A null key throws here. Chips whose key is already in the set start out selected.
            if (idList?.contains(tag.key!!) == true) {
                viewTag.background =
                    ContextCompat.getDrawable(context, DrawableIds.bg_selected_topic_tag)
                viewTag.setTextColor(
                    ContextCompat.getColor(
                        context,
                        ColorRes.selected_topic_color
                    )
                )
                idList.add(tag.key!!)
            } else {
                viewTag.background =
                    ContextCompat.getDrawable(context, DrawableIds.bg_topic_tag)
                viewTag.setTextColor(
                    ContextCompat.getColor(
                        context,
                        ColorRes.unselected_topic_color
                    )
                )
                idList?.remove(tag.key)
            }
            // Each listener captures the shared set and its own chip, so a tap restyles only that
            // chip and changes only its key.
            viewTag.setOnClickListener { v ->
                toggleTagSelection(idList, tag, viewTag, context, v)
            }
            // The tag is set inside the loop, so if typeValues is null or empty it stays null.
            view.tag = idList
            layout.addView(viewTag)
        }
        return view
    }

    /**
     * If the chip's key is in the set, it is removed and the chip is styled unselected. Otherwise
     * the key is added and the chip is styled selected, so tapping an unselected "x" adds "x".
     */
    private fun toggleTagSelection(
        idList: MutableSet<String>?, tag: FormTypeValue,
        viewTag: AppCompatTextView, context: Context, v: View
    ) {
        if (idList?.contains(tag.key!!) == true) {
            viewTag.background =
                ContextCompat.getDrawable(context, DrawableIds.bg_topic_tag)
            viewTag.setTextColor(
                ContextCompat.getColor(
                    context,
                    ColorRes.unselected_topic_color
                )
            )
            idList.remove(tag.key)
        } else {
            viewTag.background =
                ContextCompat.getDrawable(context, DrawableIds.bg_selected_topic_tag)
            viewTag.setTextColor(
                ContextCompat.getColor(
                    context,
                    ColorRes.selected_topic_color
                )
            )
            idList?.add(tag.key!!)
        }
    }
}
