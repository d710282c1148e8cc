/*
 * Supplies pager pages that are each a VipCreditHistoryFragment, using "earned" at position 0 and
 * "redeemed" at position 1, with both sharing the jobType given at construction. The page count
 * and titles come from tabTitle, so any pages past index 1 repeat the earned list.
 */
package app.tabs

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.fragments.VipCreditHistoryFragment

class EarnedRedeemedAdapter(fragmentManager: FragmentManager, private val tabTitle: Array<String>, jobType: String) :
    FragmentStatePagerAdapter(fragmentManager, 1) {
    private var jobType: String
    private val earnedType = "earned"
    private val redeemedType = "redeemed"

    init {
        this.jobType = jobType
    }

    override fun getItem(position: Int): Fragment = when (position) {
        0 -> VipCreditHistoryFragment.newInstance(earnedType, jobType)
        1 -> VipCreditHistoryFragment.newInstance(redeemedType, jobType)

        else -> VipCreditHistoryFragment.newInstance(earnedType, jobType)
    }

    /**
     * tabTitle needs an entry for each position the pager asks for, and getCount ties the two
     * together.
     */
    override fun getPageTitle(position: Int): CharSequence = tabTitle[position]

    override fun getCount(): Int = tabTitle.size

}
