/*
 * Row with two entry points: composing a new post under the given topic, or a PrivaRio action that
 * the listener handles; each click is tracked before it acts.
 */
package app.community.rows

import android.view.View
import app.article.base.RecyclerRow
import app.community.listeners.ViewClickCallback
import app.resources12.CommunityEventTracker
import app.resources12.R
import community.post.PostComposeTracker
import com.dallenia.community.data.models.Topic
import core.extensions.getCoreApp

class AskQuestionWidgetViewModel(val fromPrivaRio: Boolean, private val topic: Topic?, private val listener: ViewClickCallback?) :
    RecyclerRow() {
    override fun getLayoutId(): Int {
        return R.layout.row_widget_post
    }

    fun onAskQuestionClick(view: View) {
        val context = view.context

        CommunityEventTracker.trackAddWidgetClick("post")

        PostComposeTracker.logComposeEntrance("Ask questions Widget")

        // The intent comes from the core app for code 9 and carries the topic, which may be null,
        // under "selected_topic" to the started screen.
        val postIntent = getCoreApp(context).getIntent(9)
        postIntent.putExtra("selected_topic", topic)
        context.startActivity(postIntent)
    }

    fun onPrivaRioClick(view: View) {
        CommunityEventTracker.trackAddWidgetClick("booth")
        listener?.onViewClicked(view)
    }

}
