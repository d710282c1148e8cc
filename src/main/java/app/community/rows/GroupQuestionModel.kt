/*
 * Row model for a group question card. Its binder paints a diagonal two-color oval from the
 * group's gradient strings and overlays the group's imageV2. group and expanded are lateinit and
 * must be assigned before binding or before a click reaches onAnswerClick.
 */
package app.community.rows

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.ObservableBoolean
import app.article.base.RecyclerRow
import app.ui.ColorHelper
import com.bumptech.glide.Glide
import com.dallenia.profile.data.dtos.ParentTownGroup
import app.resources12.LayoutIds

class GroupQuestionModel : RecyclerRow() {

    lateinit var group: ParentTownGroup
    lateinit var expanded: ObservableBoolean

    /**
     * Only expands. This model never collapses the card.
     */
    fun onAnswerClick(view: View?) {
        expanded.set(true)
    }

    override fun getLayoutId(): Int {
        return LayoutIds.row_group_question
    }

    companion object GroupQuestionBinder {

        @JvmStatic
        fun buildGradient(group: ParentTownGroup): GradientDrawable {
            // Each color starts from the ColorHelper default. Any exception while parsing the
            // group's value, such as a malformed color string, is logged and keeps that default,
            // so one bad color does not replace the other.
            var start: Int = ColorHelper.getCommunityTopicStartColor()
            try {
                start = Color.parseColor(group.gradientStart)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            var end: Int = ColorHelper.getCommunityTopicEndColor()
            try {
                end = Color.parseColor(group.gradientEnd)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            val colors = intArrayOf(start, end)

            // TL_BR runs the gradient from the top-left corner, start color, to the bottom-right
            // corner, end color.
            val gradientDrawable = GradientDrawable(
                GradientDrawable.Orientation.TL_BR,
                colors
            )
            gradientDrawable.shape = GradientDrawable.OVAL
            val radius = 100f
            gradientDrawable.cornerRadius = radius
            return gradientDrawable
        }


        @JvmStatic
        fun bindView(imageView: AppCompatImageView, group: ParentTownGroup) {
            // The gradient is set as the background, so it stays visible behind or around the
            // image.
            imageView.setBackgroundDrawable(buildGradient(group))
            // An empty imageV2 clears the bitmap, so a reused view does not keep an earlier
            // group's picture over the gradient.
            if (TextUtils.isEmpty(group.imageV2)) {
                imageView.setImageBitmap(null)
            } else {
                Glide.with(imageView.context).load(group.imageV2).into(imageView)
            }
        }
    }
}
