/*
 * Binds a mutable list of checklist items to rows. Each row wraps its item in a CheckListItemModel
 * that reports back to this adapter as its CheckChangeListener. Checking an item removes it from
 * the backing list and animates the removal before the caller's callback runs; unchecking leaves
 * the list unchanged. The ArrayList passed in is the one mutated here, so the caller's reference
 * sees the same removals and additions.
 */
package checklist.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding10.ChecklistItemBinding
import com.dallenia.checklist.data.models.CheckListItem
import tracker.cards.CheckListItemModel

/**
 * The checklist rows of a tracker card. A checked row leaves the list and [onCheckChanged] hears
 * of every toggle.
 */
class ChecklistAdapter(
    private val items: ArrayList<CheckListItem>,
    private val onCheckChanged: (CheckListItem, Boolean) -> Unit
) : RecyclerView.Adapter<ChecklistAdapter.ItemViewHolder>(), CheckListItemModel.CheckChangeListener {

    class ItemViewHolder(val binding: ChecklistItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder =
        ItemViewHolder(ChecklistItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        /**
         * A new model is made on every bind with this adapter as its listener, so a recycled row
         * reports the item it currently shows.
         */
        holder.binding.setModel(CheckListItemModel(items[position], this))
        holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int = items.size

    /**
     * indexOf depends on CheckListItem's equals. If the item is not found (index -1), nothing is
     * removed but the callback still fires. A null isChecked counts as unchecked.
     */
    override fun onCheckChanged(isChecked: Boolean?, checkListItem: CheckListItemModel) {
        val item = checkListItem.checkListItem
        if (isChecked == true) {
            val index = items.indexOf(item)
            if (index >= 0) {
                items.removeAt(index)
                notifyItemRemoved(index)
            }
        }
        onCheckChanged(item, isChecked == true)
    }

    fun appendItem(item: CheckListItem) {
        items.add(item)
        notifyItemInserted(items.size - 1)
    }

    /**
     * Unlike appendItem, this overwrites the item's checked flag before adding it at the end.
     */
    fun addItem(item: CheckListItem, checked: Boolean) {
        item.checked = checked
        items.add(item)
        notifyItemInserted(items.size - 1)
    }
}
