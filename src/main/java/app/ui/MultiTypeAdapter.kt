package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView Adapter which handles multiple view types.
 *
 * To use this, simply create a new instance with a list of your items. Then, call addViewType() for
 * each view type along with parameters to bind and compare data.
 *
 * @param items The initial list of items for this adapter.
 * @param list The RecyclerView this adapter is set on.
 */
open class MultiTypeAdapter<T>(
        private var items: List<T>,
        private var list: RecyclerView) : RecyclerView.Adapter<ItemViewHolder<T>>() {

    /**
     * Ties one layout and bind block to a view type id; predicate decides which items use it.
     */
    inner class ViewTypeDelegate(
            val layout: Int,
            var type: Int,
            val bind: (View, T, Int) -> Unit,
            val predicate: (T) -> Boolean
    )

    /**
     * View type ids come from registration order: the first addViewType gets 0, the next 1, and so
     * on.
     */
    private var nextViewType = 0
    private var viewTypeDelegates = mutableListOf<ViewTypeDelegate>()

    /**
     * Adds a new ViewType to be represented by this Adapter.
     *
     * @param layout A resource ID layout for this viewType. The layout is inflated in
     * onCreateViewHolder().
     * @param predicate A block which takes in an item from the collection, and returns true if this
     * item is correct for this type. You should somehow compare the type of the item here. For
     * example: { element -> element is Message }.
     * @param bind A block which takes in a Container View, an item, and the holder's position. You
     * are expected to bind data from the item into the View somehow.
     */
    fun addViewType(layout: Int, predicate: (T) -> Boolean, bind: (View, T, Int) -> Unit)
    : MultiTypeAdapter<T> {
        viewTypeDelegates.add(ViewTypeDelegate(layout, nextViewType++, bind, predicate))
        // The adapter is set on the RecyclerView again after each registration, so the list sees
        // every type added so far.
        list.adapter = this
        return this
    }

    override fun onBindViewHolder(holder: ItemViewHolder<T>, position: Int) {
        val t = items[position]

        // The delegate is found by the holder's own type, the one it was created with, not by
        // testing the item again.
        val delegate = viewTypeDelegates.first { it.type == holder.holderType }
        holder.bind(t, delegate.bind)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder<T> {
        // Throws NoSuchElementException if no type has been registered.
        val delegate = viewTypeDelegates.first { it.type == viewType }
        val view =
                LayoutInflater.from(parent.context).inflate(delegate.layout, parent, false)
        return ItemViewHolder(view, viewType)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The first registered predicate that matches wins, so the order of addViewType calls matters
     * when predicates overlap.
     */
    override fun getItemViewType(position: Int): Int {
        return try {
            viewTypeDelegates.first { it.predicate(items[position]) }.type
        } catch (e: Exception) {
            // An item that matches no predicate falls back to type 0, which is the first
            // registered layout.
            0 // not found
        }
    }
}
