/*
 * Backs one recommended-user row in search results. The name and tagline are shown with
 * highlightText highlighted, and the avatar is circle-cropped with a user placeholder. A
 * designation badge is shown or hidden by designation type and tinted from colour codes. The
 * background colour code is copied into designationColor once at construction, while the text
 * colour code is read from the user on each bind. A tap reports the user's id with the type "user"
 * to the listener.
 */
package app.community.rows

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableField
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.RequestManager
import com.dallenia.profile.data.dtos.RecommendedUser
import app.article.base.RecyclerRow
import app.ui.TextFormatter
import app.resources12.DrawableIds
import app.resources12.LayoutIds
import app.community.listeners.ReportCallback

class RecommendedUserRow(
    var recommendedUser: RecommendedUser,
    var highlightText: String,
    private var listener: ReportCallback?,
    var requestManager: RequestManager
) : RecyclerRow() {

    /**
     * Copied once in init, so later changes to recommendedUser.designationColorCode do not reach
     * the badge.
     */
    private val designationColor = ObservableField<String>()

    init {
        designationColor.set(recommendedUser.designationColorCode)
    }

    object RecommendedUserBindings {
        @JvmStatic
        fun loadImage(view: AppCompatImageView, data: RecommendedUserRow) {
            // With no image URL the adapter returns before touching the view, so no placeholder is
            // set.
            if (data.recommendedUser.image.isNullOrEmpty()) {
                return
            }
            data.requestManager
                .load(data.recommendedUser.image)
                .apply(RequestOptions.circleCropTransform().placeholder(DrawableIds.ic_user_image).error(DrawableIds.ic_user_image))
                .into(view)
        }

        @JvmStatic
        fun bindDesignationBadge(view: TextView, data: RecommendedUserRow) {
            // Only the exact value "0" hides the badge; any other value, including null, shows it.
            if (data.recommendedUser.designationType == "0") {
                view.visibility = View.GONE
            } else {
                view.visibility = View.VISIBLE
            }
            // Styling happens only when a background colour code is present; without a text colour
            // code the text keeps its current colour.
            if (data.designationColor.get().isNullOrEmpty().not()) {
                val colorCode = data.designationColor.get()
                if (colorCode.isNullOrEmpty()) {
                    return
                }
                // mutate() gives this view its own drawable state, so the tint below does not
                // spread to other views using the badge drawable.
                val backgroundDrawable = view.context.resources.getDrawable(DrawableIds.badge).mutate()
                val textColorCode = data.recommendedUser.designationTextColorCode
                if (!textColorCode.isNullOrEmpty()) {
                    // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
                    // IllegalArgumentException on a malformed code.
                    view.setTextColor(Color.parseColor(textColorCode))
                }
                DrawableCompat.setTint(backgroundDrawable, Color.parseColor(colorCode))
                view.background = backgroundDrawable
            }
        }

        @JvmStatic
        fun bindTagline(titleView: AppCompatTextView, data: RecommendedUserRow) {
            // A null or empty tagline leaves the view's text unchanged.
            if (data.recommendedUser.tagline.isNullOrEmpty().not()) {
                titleView.text = TextFormatter.highlight(data.recommendedUser.tagline, data.highlightText)
            }
        }

        @JvmStatic
        fun bindFullname(titleView: AppCompatTextView, data: RecommendedUserRow) {
            // A null or empty name leaves the view's text unchanged.
            if (data.recommendedUser.fullname.isNullOrEmpty().not()) {
                titleView.text = TextFormatter.highlight(data.recommendedUser.fullname, data.highlightText)
            }
        }
    }

    @LayoutRes
    override fun getLayoutId(): Int
        = LayoutIds.row_search_result_user

    fun onUserClick(view: View) {
        // A null id means nothing is reported.
        recommendedUser.id?.toString()?.let {
            listener?.onReport(it, "user")
        }
    }

    companion object {
        /**
         * Maps the layout attributes "userImage", "designation", "tagline" and "name" to the
         * matching RecommendedUserBindings methods.
         */
        @JvmStatic
        @BindingAdapter(value = ["userImage"])
        fun bindUserImage(view: AppCompatImageView, data: RecommendedUserRow) {
            RecommendedUserBindings.loadImage(view, data)
        }

        @JvmStatic
        @BindingAdapter(value = ["designation"])
        fun bindDesignation(view: TextView, data: RecommendedUserRow) {
            RecommendedUserBindings.bindDesignationBadge(view, data)
        }

        @JvmStatic
        @BindingAdapter(value = ["tagline"])
        fun bindTagline(view: AppCompatTextView, data: RecommendedUserRow) {
            RecommendedUserBindings.bindTagline(view, data)
        }

        @JvmStatic
        @BindingAdapter(value = ["name"])
        fun bindFullname(view: AppCompatTextView, data: RecommendedUserRow) {
            RecommendedUserBindings.bindFullname(view, data)
        }
    }
}
