package checklist.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.dialogs.CheckListItemFragment
import com.dallenia.checklist.data.models.CheckListItem
import tracker.cards.ChecklistCarouselViewModel

/**
 * One page per checklist item of the carousel. Each page asks [listener] to move on.
 */
class ChecklistPagerAdapter(
    fragment: Fragment,
    private val items: List<CheckListItem>,
    private val listener: ChecklistCarouselViewModel.PageRequestListener
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = items.size

    override fun createFragment(position: Int): Fragment =
        CheckListItemFragment.newInstance(items[position], position).also {
            it.setPageRequestListener(listener)
        }
}
