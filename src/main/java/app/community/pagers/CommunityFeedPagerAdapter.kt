/*
 * Supplies one CommunityFeedFragment per feed filter tab and keeps a position-indexed cache of the
 * fragments that are currently live. getItem builds each fragment from a Bundle holding the tab
 * entity, the menu list and the position. instantiateItem records whatever the base class returns
 * and destroyItem drops it, so getCachedFragment returns null for any page not currently
 * instantiated.
 */
package app.community.pagers

import android.os.Bundle
import android.util.SparseArray
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.engine.database.tools.CommunityFeedFilterEntity
import app.engine.database.tools.MenuToolsEntity
import com.dallenia.community.ui.CommunityFeedFragment

class CommunityFeedPagerAdapter(
    fragmentManager: FragmentManager,
    private val tabs: List<CommunityFeedFilterEntity>,
    private val homeMenuList: List<MenuToolsEntity>
) :
    FragmentStatePagerAdapter(
        fragmentManager
    ) {

    /**
     * Holds only pages between instantiateItem and destroyItem for the same position.
     */
    private var fragments: SparseArray<CommunityFeedFragment> = SparseArray()

    override fun getItem(position: Int): CommunityFeedFragment {
        val args = Bundle().apply {
            // Page count, titles and arguments all index tabs, so position must lie in 0 until
            // tabs.size.
            putParcelable(KEY_TAB_PAGE_DATA, tabs[position])
            putParcelableArrayList(
                KEY_HOME_MENU_ITEM_DATA,
                homeMenuList as ArrayList<MenuToolsEntity>
            )
            putInt(KEY_TAB_PAGE_POSITION, position)
        }
        return CommunityFeedFragment.newInstance(args)
    }

    fun getCachedFragment(position: Int): CommunityFeedFragment? {
        return fragments[position]
    }

    override fun destroyItem(container: ViewGroup, position: Int, fragment: Any) {
        fragments.remove(position)
        super.destroyItem(container, position, fragment)
    }

    override fun getCount(): Int {
        return tabs.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return tabs[position].feedTitle
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The base class may return a fragment restored from saved state without calling getItem,
        // so the cache is filled here rather than in getItem.
        val fragment = super.instantiateItem(container, position) as CommunityFeedFragment
        fragments.put(position, fragment)
        return fragment
    }

    companion object {
        private const val KEY_TAB_PAGE_DATA = "key_tab_page_data"
        private const val KEY_HOME_MENU_ITEM_DATA = "key_tab_home_menu_data"
        private const val KEY_TAB_PAGE_POSITION = "key_tab_position"
    }
}
