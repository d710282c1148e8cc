/*
 * Builds the bottom navigation menu from a tab list that is computed once, at construction, from
 * Firebase Remote Config. loadTabs turns a JSON array of tab names into BottomTab entries. It uses
 * the default list when the flag is off, parsing fails or nothing usable remains. setupMenu,
 * containsItemId and getDefaultItemId all read that same list.
 */
package app.nav

import android.annotation.SuppressLint
import android.content.Context
import androidx.appcompat.view.menu.MenuBuilder
import app.network.MoshiFactory
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.velvovan.app.ui.nav.DynamicTabConfig
import vn.com.lana.beyeu.R
import com.squareup.moshi.Types

class BottomNavConfigurator(
    private val context: Context,
    remoteConfig: FirebaseRemoteConfig,
) {
    val tabs: List<BottomTab> = loadTabs(remoteConfig)

    @SuppressLint("RestrictedApi")
    fun setupMenu(bottomNav: BottomNavigationView) {
        val menu = bottomNav.menu as MenuBuilder
        // Suspends change notifications so that clearing and re-adding the items is dispatched as
        // one update.
        menu.stopDispatchingItemsChanged()
        try {
            menu.clear()
            tabs.forEachIndexed { index, tab ->
                val title = if (tab.titleRes != 0) context.getString(tab.titleRes) else ""
                val item = menu.add(0, tab.itemId, index, title)
                if (tab.iconRes != 0) {
                    item.setIcon(tab.iconRes)
                }
            }
        } finally {
            // In finally, so it runs after stopDispatchingItemsChanged() even if adding an item throws.
            menu.startDispatchingItemsChanged()
        }
    }

    private fun loadTabs(remoteConfig: FirebaseRemoteConfig): List<BottomTab> {
        val useDynamic = remoteConfig.getBoolean("dynamic_nav_bottom_tabs_enabled")
        if (!useDynamic) {
            return getFallbackTabs()
        }
        return try {
            val tabsJson = remoteConfig.getString("dynamic_nav_bottom_tabs")
            val moshi = MoshiFactory.getMoshi()
            val config = if (tabsJson.isBlank()) {
                emptyList<DynamicTabConfig>()
            } else {
                runCatching {
                    val type = Types.newParameterizedType(List::class.java, DynamicTabConfig::class.java)
                    val adapter = moshi.adapter<List<DynamicTabConfig>>(type)
                    // Malformed JSON or a null result both end as an empty list via
                    // getOrNull().orEmpty(), which then leads to the fallback tabs.
                    adapter.fromJson(tabsJson)
                }.getOrNull().orEmpty()
            }

            // Known, distinct and available tabs, at most five of them.
            val mapped = config
                .mapNotNull { BottomTab.fromConfigName(it.name) }
                .distinctBy { it.itemId }
                .filter { it.isAvailable() }
                .take(5)

            // For example, the names vip, shopifyStore, vip, foo, polls map to vip, shop, polls,
            // dropping foo and the second vip. Without the shop class this becomes vip, polls.
            // Only an empty result switches to the fallback tabs.
            mapped.ifEmpty { getFallbackTabs() }
        } catch (e: Exception) {
            getFallbackTabs()
        }
    }

    fun containsItemId(itemId: Int): Boolean = tabs.any { it.itemId == itemId }

    /**
     * When tabs is empty, the community item id is used.
     */
    fun getDefaultItemId(): Int = tabs.firstOrNull()?.itemId ?: R.id.navigation_community

    private fun getFallbackTabs(): List<BottomTab> =
        DEFAULT_TAB_NAMES
            .mapNotNull { BottomTab.fromConfigName(it) }
            .filter { it.isAvailable() }

    companion object {
        private val DEFAULT_TAB_NAMES = listOf("community", "articles", "tracker", "booth", "polls")
    }
}
