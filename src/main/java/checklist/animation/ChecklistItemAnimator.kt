/*
 * Customizes the add and remove animations for checklist rows, with both durations fixed at 300
 * ms. Each override attaches an animation loaded from a resource to the item view. It then
 * delegates to DefaultItemAnimator, which still runs its own animation and dispatches completion.
 */
package checklist.animation

import android.view.View
import android.view.animation.AnimationUtils

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

import app.resources2.R

class ChecklistItemAnimator: DefaultItemAnimator() {
    companion object {

    }

    override fun getAddDuration(): Long {
        return 300
    }

    override fun getRemoveDuration(): Long {
        return 300
    }

    override fun animateAdd(holder: RecyclerView.ViewHolder): Boolean {
        val rootView: View = holder.itemView
        rootView.animation = AnimationUtils.loadAnimation(rootView.context, R.anim.checklist_add_animation)
        // The result from super tells RecyclerView whether runPendingAnimations must be called.
        return super.animateAdd(holder)
    }

    override fun animateRemove(holder: RecyclerView.ViewHolder): Boolean {
        val rootView: View = holder.itemView
        rootView.animation = AnimationUtils.loadAnimation(rootView.context, R.anim.checklist_remove_animation)
        return super.animateRemove(holder)
    }

}
