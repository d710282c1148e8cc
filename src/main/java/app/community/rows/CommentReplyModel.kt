/*
 * A reply-input row under a comment. It shows the current user's avatar and forwards reply clicks,
 * with the reply and its parent id, to the ParentTownCallbacks listener.
 */
package app.community.rows

import android.view.View
import android.widget.ImageView
import android.text.TextUtils
import app.article.base.RecyclerRow
import app.resources12.LayoutIds
import app.community.R
import app.resources2.AppPrefs
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.Glide
import com.dallenia.community.data.dtos.ParentTownReply
import app.community.listeners.ParentTownCallbacks

class CommentReplyModel(private val reply: ParentTownReply?, private val parentIdentifier: Int, private val interactionListener: ParentTownCallbacks?) : RecyclerRow() {

    companion object {

        @JvmStatic
        fun bindAvatar(imageView: ImageView, replyCommentModel: CommentReplyModel?) {
            // The avatar is the user image URL stored in preferences, not the reply author's. With
            // no stored URL the image view is left untouched.
            val pref = AppPrefs.getPreferences(imageView.context.applicationContext)
            val imgUrl = pref.getString("tickled_user_image", "")
            if (TextUtils.isEmpty(imgUrl)) {
                return
            }
            // A null model skips loading even when a URL exists. ic_user_image shows while loading
            // and on failure, and the loaded image is cropped to a circle.
            if (replyCommentModel != null) {
                Glide.with(imageView.context).load(imgUrl)
                    .apply(
                        (RequestOptions.circleCropTransform().error(R.drawable.ic_user_image) as RequestOptions)
                            .placeholder(R.drawable.ic_user_image)
                    )
                    .into(imageView)
            }

        }
    }

    override fun getLayoutId(): Int
        = LayoutIds.row_community_comment_reply

    fun onReplyClick(view: View?) {
        interactionListener?.onReplyAction(reply, parentIdentifier)
    }
}
