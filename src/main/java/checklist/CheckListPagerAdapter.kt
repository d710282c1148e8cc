/*
 * Supplies a view pager with one checklist fragment per tab model, taking the page count and the
 * titles straight from the list.
 */
package checklist

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.dallenia.checklist.data.models.CheckListTabModel
import app.checklist.ui.ChecklistFragment

class CheckListPagerAdapter(
    fm: FragmentManager,

    var checkListTabModels: List<CheckListTabModel>
) : FragmentStatePagerAdapter(fm, 1) {

    override fun getItem(position: Int): Fragment {

        // Destructures by position: the first component is dropped, components two to six are
        // passed on, and the tab id is converted to a string.
        val (_, sharedWith, tabId, displayType, checklistType, scheduleType) =
            checkListTabModels[position]
        return ChecklistFragment.newInstance(
            sharedWith,
            tabId.toString(),
            displayType,
            checklistType,
            scheduleType
        )
    }

    override fun getCount(): Int {
        return checkListTabModels.size
    }

    override fun getPageTitle(position: Int): CharSequence? {

        return checkListTabModels[position].tabName

    }


}
