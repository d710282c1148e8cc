package app.community.rows

import app.article.base.RecyclerRow
import app.community.listeners.CommunityCallbacks
import java.util.ArrayList

abstract class InteractionRow : RecyclerRow() {

    /**
     * Null and duplicate entries are allowed. Each remove drops only the first equal entry, so a
     * listener added twice must be removed twice.
     */
    var interactionListeners: ArrayList<CommunityCallbacks?> = ArrayList()

    fun removeInteractionListener(interactionListener: CommunityCallbacks?) {
        interactionListeners.remove(interactionListener)
    }

    fun addInteractionListener(interactionListener: CommunityCallbacks?) {
        interactionListeners.add(interactionListener)
    }

    /**
     * The listener of the list the row is shown in; it joins the interaction listeners.
     */
    fun setCommunityListener(listener: CommunityCallbacks?) {
        addInteractionListener(listener)
    }

    /**
     * Tells the row's listeners of a change: STATE_REFRESH or STATE_CLEAR. The base does nothing.
     */
    open fun onState(what: Int) {}

    /**
     * The overflow actions of the row's content; each row type returns its own kind.
     */
    open fun getActions(): Any? = null

    companion object {
        /**
         * These are mutable static fields shared by all rows. defaultSpan equals doubleSpan, both
         * 2.
         */
        @JvmField
        var defaultSpan: Int = 2
        @JvmField
        var singleSpan: Int = 1
        @JvmField
        var doubleSpan: Int = 2
        const val STATE_REFRESH: Int = 1
        const val STATE_CLEAR: Int = 2
    }


}
