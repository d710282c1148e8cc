/*
 * Model for one expandable skill entry inside a development card. Its content visibility and arrow
 * rotation are observable fields derived from an expanded flag, and onToggle flips both.
 * bindSkills fills a container with one bullet row per skill string. bindArrow loads the entry
 * image or hides the image view.
 */
package tracker.cards

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.ObservableInt
import app.article.base.RecyclerRow
import app.resources18.DrawableIds
import app.resources18.LayoutIds
import app.resources18.ViewIds
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dallenia.trackerx.data.models.DevelopmentSkillsCardItemData
import core.extensions.setHtmlText

class DevelopmentSkillsItem(private val data: DevelopmentSkillsCardItemData) : RecyclerRow() {
    /**
     * Changes only together with arrowRotation, through updateExpanded.
     */
    var contentVisibility = ObservableInt(View.GONE)
    var arrowRotation = ObservableInt(0)

    init {
        // The initial state comes from data.expanded: null or any value other than 1 starts the
        // entry collapsed.
        updateExpanded(data.expanded)
    }

    override fun getLayoutId(): Int {
        return LayoutIds.row_tracker_development_item
    }

    fun getData2(): DevelopmentSkillsCardItemData {
        return data
    }

    /**
     * For example, 1 gives VISIBLE with a 180-degree arrow, while 0, null or 2 give GONE with a
     * 0-degree arrow.
     */
    fun updateExpanded(expanded: Int?) {
        when (expanded) {
            1 -> {
                this.contentVisibility.set(View.VISIBLE)
                this.arrowRotation.set(180)
            }
            else -> {
                this.contentVisibility.set(View.GONE)
                arrowRotation.set(0)
            }

        }
    }

    fun onToggle(view: View) {
        // The toggle reads the current visibility, not data.expanded, which this class never
        // changes.
        if (contentVisibility.get() == View.GONE) {
            updateExpanded(1)
        } else
            updateExpanded(0)
    }

    companion object {

        @JvmStatic
        fun bindSkills(textView: LinearLayoutCompat, model: DevelopmentSkillsItem) {
            val context = textView.context
            // Only an empty container is filled, so binding the same view again adds no
            // duplicates, and rows already present are left as they are.
            if (textView.childCount == 0) {
                model.getData2().data?.forEach {
                    val skillItem: View = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                            .inflate(LayoutIds.row_txt_bullet, null)
                    val point = skillItem.findViewById<AppCompatTextView>(ViewIds.txt_point)
                    // Each skill string is rendered as HTML text.
                    point.setHtmlText(it)
                    textView.addView(skillItem)
                }
            }
        }

        @JvmStatic
        fun bindArrow(view: AppCompatImageView, model: DevelopmentSkillsItem) {

            if (!TextUtils.isEmpty(model.getData2().image)) {
                val placeholder = DrawableIds.placeholder_square
                Glide.with(view).load(model.getData2().image)
                        .apply(RequestOptions.centerCropTransform().placeholder(placeholder).error(placeholder))
                        .into(view)
            } else {
                // With no image the view becomes GONE and no load is started.
                view.visibility = View.GONE
            }
        }
    }
}
