package app.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView ViewHolder which holds a layout function for adapter onCreateViewHolder().
 *
 * @property containerView The container View for this item.
 * @property holderType The type of holder that this item is.
 */
class ItemViewHolder<T> constructor(
        val containerView: View,
        val holderType: Int) : RecyclerView.ViewHolder(containerView) {

    /**
     * Calls the higher order function for the onBind() call in the adapter.
     *
     * @param entry An entry of type T.
     * @param func The function to use to bind the [entry] to this view.
     */
    fun bind(entry: T, func: (View, T, Int) -> Unit) {
        // The position passed to the bind block is read from the holder at this moment, not the
        // position onBindViewHolder received.
        func.invoke(containerView, entry, adapterPosition)
    }
}
