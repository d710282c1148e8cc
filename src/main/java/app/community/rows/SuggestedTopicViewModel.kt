/*
 * Extends the topic row with a per-topic gradient background and position-based card margins. The
 * constructor builds the gradient once from the group's colour strings and falls back on default
 * colours. The two binding adapters then set the card's margins from isLast and load the topic
 * image with Glide.
 */
package app.community.rows

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableField
import com.bumptech.glide.Glide
import com.google.android.material.card.MaterialCardView
import com.dallenia.profile.data.dtos.ParentTownGroup
import app.ui.ColorHelper
import app.community.listeners.ReportCallback
import app.resources12.Dimens
import app.resources12.LayoutIds

class SuggestedTopicViewModel(
    modelIdentifier: Int,
    context: Context,
    group: ParentTownGroup,
    index: Int,
    private val isLast: Boolean,
    listener: ReportCallback?,
    onTopicFollowedListener: TopicSelectViewModel.TopicJoinListener?
) : TopicSelectViewModel(modelIdentifier, context, group, index, listener, onTopicFollowedListener) {
    /**
     * Set once in init and never replaced, so the gradient does not follow later changes to the
     * group.
     */
    private val backgroundDrawable2 = ObservableField<Drawable>()

    init {
        // Each end of the gradient falls back on its own. If gradientStart parses but gradientEnd
        // throws, the gradient runs from the parsed start colour to the default end colour.
        var startColor: Int = ColorHelper.getCommunityTopicStartColor()
        try {
            startColor = Color.parseColor(group.gradientStart)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        var endColor: Int = ColorHelper.getCommunityTopicEndColor()
        try {
            endColor = Color.parseColor(group.gradientEnd)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The colours run from the top-left to the bottom-right corner.
        backgroundDrawable2.set(
            GradientDrawable(
                GradientDrawable.Orientation.TL_BR,
                intArrayOf(startColor, endColor)
            )
        )
    }

    fun isLast(): Boolean {
        return isLast
    }

    override fun getLayoutId(): Int {
        return LayoutIds.row_suggested_topic_view_model
    }

    fun getBackgroundDrawable2(): ObservableField<Drawable> {
        return backgroundDrawable2
    }

    companion object {
        @JvmStatic
        @BindingAdapter("app:applyCardMargins")
        fun applyCardMargins(view: MaterialCardView, model: SuggestedTopicViewModel) {
            // getDimension returns a float, and toInt drops the fraction. For example, 12.7px
            // becomes 12px.
            val margin = view.context.resources.getDimension(Dimens.card_padding).toInt()
            // Every card gets a left margin. Only the last card also gets a right one, so the row
            // closes with the same gap it opens with.
            if (model.isLast) {
                val layoutParam: ViewGroup.MarginLayoutParams =
                    view.layoutParams as ViewGroup.MarginLayoutParams
                layoutParam.setMargins(margin, 0, margin, 0)
            } else {
                val layoutParam: ViewGroup.MarginLayoutParams =
                    view.layoutParams as ViewGroup.MarginLayoutParams
                layoutParam.setMargins(margin, 0, 0, 0)
            }
        }

        @JvmStatic
        @BindingAdapter("app:loadTopicImage")
        fun loadTopicImage(imageView: AppCompatImageView?, model: SuggestedTopicViewModel) {
            // A null view is skipped. Otherwise the image is loaded from the group's imageV2 into
            // that view.
            if (imageView != null) {
                Glide.with(imageView).load(model.group?.imageV2).into(imageView)
            }
        }
    }
}
