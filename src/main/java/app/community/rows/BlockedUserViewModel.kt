/*
 * Wraps one blocked user as a list row for the blocked-users settings layout, holding the user
 * data, image loader and listener that the layout's bindings read. Click handlers pass the row
 * itself to the listener. The companion binding adapter loads the user's picture into a circular
 * image through the row's own request manager.
 */
package app.community.rows

import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.BindingAdapter
import app.article.base.RecyclerRow
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.RequestManager
import com.dallenia.profile.data.dtos.ParentTownUser
import app.resources12.DrawableIds
import app.resources12.LayoutIds

class BlockedUserViewModel(parenTownUserEntity: ParentTownUser, listener: BlockedUserListener?, requestManager: RequestManager) :
    RecyclerRow() {
    var requestManager = requestManager
    var user = parenTownUserEntity
    var listener = listener
    /**
     * Name and image text are captured once at construction, so later changes to user are not
     * reflected in them.
     */
    var fullName = parenTownUserEntity.fullName.toString()
    var image = parenTownUserEntity.image.toString()

    override fun getLayoutId(): Int {
        return LayoutIds.row_settings_blocked_users
    }

    /**
     * With no listener set, unblock and profile clicks are ignored; the whole row is passed so the
     * receiver can reach user.
     */
    fun onUnblockClicked(view: View) {
        if (listener != null) {
            listener!!.onUnblockUser(this)
        }
    }

    fun onProfileClicked(view: View) {
        if (listener != null) {
            listener!!.onProfileClick(this)
        }
    }


    companion object {
        @JvmStatic
        @BindingAdapter("blockedUserViewModel")
        fun bindImage(imageView: AppCompatImageView, model: BlockedUserViewModel) {
            val image = model.image
            // An empty image string skips the load entirely, leaving whatever the view already
            // shows.
            if (!TextUtils.isEmpty(image))
                model.requestManager.load(image).apply(
                    RequestOptions.circleCropTransform().error(DrawableIds.ic_placeholder_circle)
                        .placeholder(DrawableIds.ic_placeholder_circle)
                ).into(imageView)
        }
    }


    interface BlockedUserListener {
        fun onUnblockUser(blockedUserViewModel: BlockedUserViewModel)
        fun onProfileClick(blockedUserViewModel: BlockedUserViewModel)
    }
}
