package app.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Attach linear layout manager + adapter to the recyclerview
 * */
fun <T : Any> RecyclerView.attachLinearAdapter(items: List<T>): MultiTypeAdapter<T> {
    layoutManager = LinearLayoutManager(context)
    // The items are copied into a new list, so later changes to the caller's list are not seen.
    return MultiTypeAdapter(items.toMutableList(), this)
}
