/*
 * A list row for one user, holding an observable follow flag and an observable button visibility
 * for data binding. The follow_state binding adapter hides the follow button on the signed-in
 * user's own row and otherwise calls updateFollowButton, which sets the button's text, ripple,
 * activation and tag from the flag. Taps go through onFollowClick to the listener passed in, and
 * toggleFollowing only flips the flag, so the button changes only when it is bound again.
 */
package app.community.rows

import community.addkid.ViewBindListener
import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import app.article.base.RecyclerRow
import com.google.android.material.button.MaterialButton
import com.dallenia.community.ui.ProfileActivity
import com.dallenia.profile.data.dtos.ParentTownUser
import community.R
import core.extensions.setGone
import core.extensions.show
import app.resources2.AppPrefs
import reactions.ReactionsStore
import app.ui.ColorHelper

class FollowUserItem(
    var user: ParentTownUser?,
    val followClickListener: ViewBindListener
) : RecyclerRow() {

    override fun getLayoutId() = R.layout.row_user_reacted_list

    /**
     * Stays false when user is null.
     */
    var following = ObservableBoolean(false)
    var buttonVisibility = ObservableInt(View.GONE)

    init {
        user?.let {
            // Parses the string form, so a following of true gives true, while false or null
            // (which becomes "null") gives false.
            following.set(it.following.toString().toBoolean())
        }
    }

    fun toggleFollowing() {
        following.set(!following.get())
    }

    /**
     * Empties the button and sets buttonVisibility to VISIBLE, which reverses the GONE that
     * updateFollowButton sets.
     */
    fun clearFollowButton(view: MaterialButton, callback: FollowUserItem) {
        view.text = ""
        buttonVisibility.set(View.VISIBLE)
        view.isActivated = false
    }

    companion object {
        @BindingAdapter("follow_state")
        @JvmStatic
        fun bindFollowButton(view: MaterialButton, callback: FollowUserItem?) {
            if (callback == null) return

            // Both ids are compared as strings, and userId is null when the user or its id is
            // null.
            val userId = callback.user?.id?.toString()
            val currentUserId = AppPrefs.getUserId(view.context)

            // The signed-in user's own row gets no follow button
            if (userId == currentUserId) {
                view.setGone()
                return
            }

            // Needed because a recycled view may still be hidden from an earlier own-user row.
            view.show()

            callback.updateFollowButton(view, callback)
        }

        @BindingAdapter("reacted_icon")
        @JvmStatic
        fun bindReactedIcon(view: ImageView, reactedKey: String) {
            // Looks up the drawable for the reaction key in the shared ReactionsStore table.
            val icons = ReactionsStore.reactionDrawables
            view.setImageDrawable(icons[reactedKey])
        }
    }

    fun onFollowClick(view: View) {
        // Hands this row to the listener, which decides what the tap does.
        followClickListener.onBind(view, this)
    }


    fun openProfile(view: View) {
        // Does nothing when the user or its id is null.
        user?.id?.let {
            view.context.startActivity(
                ProfileActivity.newIntent(
                    view.context,
                    it.toInt().toString()
                )
            )
        }
    }

    /**
     * Tag false and activated true mark the not-followed look.
     */
    private fun showFollowState(view: MaterialButton, callback: FollowUserItem) {
        view.rippleColor = ColorStateList.valueOf(
            ColorHelper.getColorOrDefault(
                R.color.button_ripple_color_blue
            )
        )
        view.text  = view.context.getString(R.string.community_follow)
        view.isActivated = true
        view.isEnabled = true
        view.tag = false
    }

    /**
     * Tag true marks a followed user, and isEnabled is left as it was.
     */
    private fun showUnfollowState(view: MaterialButton, callback: FollowUserItem) {
        view.rippleColor =
            ColorStateList.valueOf(ColorHelper.getColorOrDefault(R.color.gray_6))
        view.tag = true
        view.isActivated = false
        view.text = view.context.getString(R.string.community_un_follow)
    }

    fun updateFollowButton(
        view: MaterialButton,
        callback: FollowUserItem
    ) {
        buttonVisibility.set(View.GONE)

        // For example, a following value of true shows the unfollow text.
        if (callback.following.get()) {
            showUnfollowState(view, callback)
        } else {
            showFollowState(view, callback)
        }
    }
}
