/*
 * Builds one user row in a likes list. It holds an observable follow state taken from the user and
 * passes a tap on to the LikeListener as the user's id in integer text form.
 */
package app.community.rows

import android.view.View
import androidx.databinding.ObservableBoolean
import app.article.base.RecyclerRow
import com.dallenia.profile.data.dtos.ParentTownUser
import app.resources12.LayoutIds

class LikeRow(
    var user: ParentTownUser?,
    private val listener: LikeListener?
) : RecyclerRow() {

    val following = ObservableBoolean(false)

    override fun getLayoutId(): Int {
        return LayoutIds.row_like_list
    }

    init {
        user?.let {
            // Any value whose text is "true" in any letter case gives true. Anything else,
            // including null, gives false.
            following.set(it.following.toString().toBoolean())
        }
    }

    fun onLikeClicked(view: View) {
        val user = user
        user?.let { u ->
            u.id?.let { id ->
                listener?.onUserSelected(id.toInt().toString())
            }
        }
    }

    fun toggleFollowing() {
        following.set(!following.get())
    }

    interface LikeListener {
        fun onUserSelected(usersId: String)
    }
}
