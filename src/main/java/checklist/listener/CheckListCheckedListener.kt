package checklist.listener

/**
 * Implemented by callers of bindCheckListItem to receive checked-state changes.
 */
interface CheckListCheckedListener {

    /**
     * Called when an item is checked
     * @param checked the check value
     */
    fun onChecked(checked: Boolean)
}
