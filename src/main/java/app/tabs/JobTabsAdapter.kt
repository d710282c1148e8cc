/*
 * Builds pager pages for a job type taken from the bundle: campaigns at position 0, applied
 * campaigns at 1, and notifications at any other position. The tab count and titles come from the
 * "key_tabs" string array, and without that array the pager has no pages.
 */
package app.tabs

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.fragments.NotificationsFragment
import app.fragments.VipAppliedCampaignListFragment
import app.fragments.VipCampaignListFragment

class JobTabsAdapter(fragmentManager: FragmentManager, mBundle: Bundle) : FragmentStatePagerAdapter(fragmentManager, 1) {

    companion object {
         const val TAB_CAMPAIGNS = 0
        const val TAB_LEDGER = 1
    }
    private var tabs: Array<String>? = null
    private var jobType: String = ""

    init {
        // Read once at construction, so replacing the array in the bundle later has no effect on
        // this adapter.
        tabs = mBundle.getStringArray("key_tabs")
        // A missing "job_type" gives an empty string, which is then passed to every page.
        jobType = mBundle.getString("job_type") ?: ""
    }

    override fun getItem(position: Int): Fragment =
        when (position) {
            TAB_CAMPAIGNS -> VipCampaignListFragment.newInstance(jobType)
            TAB_LEDGER -> VipAppliedCampaignListFragment.newInstance(jobType)
            else -> NotificationsFragment.newInstance(jobType)
        }

    /**
     * A null tabs array yields zero pages. This also keeps getPageTitle from indexing a null
     * array.
     */
    override fun getCount(): Int = if (tabs != null) tabs!!.size else 0

    override fun getPageTitle(position: Int): CharSequence =
        if (tabs != null) tabs!![position] else ""
}
