package adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.dallenia.checklist.viewholders.TrackerDeepLinkTabModel
import healing.onboarding.TrackerProfileDeepLinkListFragment

/**
 * One card list per tracker tab of a deep link; each page lists the cards of its tab for the
 * same deep link.
 */
class TrackerDeepLinkPagerAdapter(
    fm: FragmentManager,
    var tabs: List<TrackerDeepLinkTabModel>,
    private val deepLinkUrl: String
) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment =
        TrackerProfileDeepLinkListFragment.newInstance(tabs[position], deepLinkUrl)

    override fun getCount(): Int = tabs.size

    override fun getPageTitle(position: Int): CharSequence? = tabs[position].tabName
}
