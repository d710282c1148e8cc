package community.addkid

import android.view.View
import app.community.rows.FollowUserItem

/**
 * Hears a tap on a row's view together with the row it belongs to (the follow button of a
 * FollowUserItem).
 */
interface ViewBindListener {
    fun onBind(view: View, holder: FollowUserItem)
}
