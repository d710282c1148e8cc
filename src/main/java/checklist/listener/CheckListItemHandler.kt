package checklist.listener

import com.dallenia.checklist.data.models.CheckListItem

/**
 * An interface that defines a method used to bind item data to a CheckListItem
 */
interface CheckListItemHandler {

    /**
     * Binds an item data and a listener to the CheckListItem
     * @param item the data to be set
     * @param checkedListener the listener to be notified on click
     */
    fun bindCheckListItem(item: CheckListItem, checkedListener: CheckListCheckedListener?, checkListType: String)
}
