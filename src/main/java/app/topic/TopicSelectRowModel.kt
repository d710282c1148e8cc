/*
 * Backs one selectable topic tile in a recycler list. The init block builds a diagonal gradient
 * from the group's colours plus a grey fallback, and chooses the starting background and heart
 * icon from group.member. Data binding reads the two observable fields and calls the static
 * binders for height and image. Click or toggle handlers flip the local liked flag, swap the
 * drawables and notify the listener, and group.member is never changed.
 */
package app.topic

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.ObservableField
import app.article.base.RecyclerRow
import com.bumptech.glide.RequestManager
import com.dallenia.profile.data.dtos.ParentTownGroup
import core.extensions.loadImage
import app.resources4.DrawableIds
import app.resources4.LayoutIds
import app.resources4.ResourceIds

class TopicSelectRowModel(
    var group: ParentTownGroup,
    var index: Int,
    like: Drawable?,
    unlike: Drawable?,
    private val listener: TopicSelectListener,
    val requestManager: RequestManager
) : RecyclerRow() {

    companion object {
        @JvmStatic
        fun bindHeight(view: View, model: TopicSelectRowModel) {
            val resources = view.resources
            // Indexes 1 and 2 have their own height dimens, and any other index, including 0 or a
            // negative one, uses the row 3 height.
            view.layoutParams.height = when (model.index) {
                1 -> resources.getDimensionPixelSize(ResourceIds.topic_image_row_1)
                2 -> resources.getDimensionPixelSize(ResourceIds.topic_image_row_2)
                else -> resources.getDimensionPixelSize(ResourceIds.topic_image_row_3)
            }
            view.requestLayout()
        }

        @JvmStatic
        fun bindImage(view: AppCompatImageView, model: TopicSelectRowModel) {
            view.loadImage(model.requestManager, model.group.imageV2)
        }
    }

    interface TopicSelectListener {
        fun onUnliked(group: ParentTownGroup)
        fun onLiked(group: ParentTownGroup)
    }

    private val background: ObservableField<Drawable> = ObservableField()
    private val icon: ObservableField<Drawable> = ObservableField()
    private var liked = false
    private val gradientDrawable: Drawable
    private val greyDrawable: Drawable

    init {
        // Each colour falls back to a fixed default when the group's value fails to parse, so a
        // bad colour string still yields a gradient.
        var topLeftC = Color.parseColor("#736efe")
        try {
            topLeftC = Color.parseColor(group.gradientStart())
        } catch (e: Exception) {
            e.printStackTrace()
        }

        var bottomRightC = Color.parseColor("#5efce8")
        try {
            bottomRightC = Color.parseColor(group.gradientEnd())
        } catch (e: Exception) {
            e.printStackTrace()
        }
        gradientDrawable = GradientDrawable(
            GradientDrawable.Orientation.TL_BR,
            intArrayOf(topLeftC, bottomRightC)
        )
        // Only member == 1 counts as liked. The constructor's like and unlike drawables are used
        // just for this first state, and later updates load the heart resources instead.
        liked = (group.member == 1)
        greyDrawable = ColorDrawable(Color.parseColor("#ADADAD"))
        if (liked) {
            background.set(gradientDrawable)
            icon.set(like)
        } else {
            background.set(greyDrawable)
            icon.set(unlike)
        }
    }

    override fun getLayoutId(): Int
        = LayoutIds.row_topic_select

    fun getIcon(): ObservableField<Drawable> {
        return icon
    }

    fun getBackground(): ObservableField<Drawable> {
        return background
    }

    /**
     * The view is needed only for a context to load the heart drawables. The background switches
     * between the two drawables built once in init.
     */
    private fun updateIcon(view: View) {
        val context = view.context
        if (liked) {
            background.set(gradientDrawable)
            icon.set(androidx.core.content.ContextCompat.getDrawable(context, DrawableIds.heart_like))
        } else {
            background.set(greyDrawable)
            icon.set(androidx.core.content.ContextCompat.getDrawable(context, DrawableIds.heart_unlike))
        }
    }

    /**
     * onRowClicked and onRowToggled behave the same way. The flag flips first, so updateIcon and
     * the listener both see the new state.
     */
    fun onRowClicked(view: View) {
        liked = !liked
        updateIcon(view)
        if (liked) {
            listener.onLiked(group)
        } else {
            listener.onUnliked(group)
        }
    }

    fun onRowToggled(view: View) {
        liked = !liked
        updateIcon(view)
        if (liked) {
            listener.onLiked(group)
        } else {
            listener.onUnliked(group)
        }
    }
}
