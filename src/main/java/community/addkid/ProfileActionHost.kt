/*
 * Declares a single callback for binding a view to a FollowUserItem.
 */
package community.addkid

import android.view.View
import app.community.rows.FollowUserItem

interface ProfileActionHost {
    fun onBind(view: View, holder: FollowUserItem)
}
