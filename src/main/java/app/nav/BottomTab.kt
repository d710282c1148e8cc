/*
 * Maps the tab names used in remote config to menu item ids, icons and titles, and answers whether
 * each tab may be shown.
 */
package app.nav

import vn.com.lana.beyeu.R

enum class BottomTab(
    val configName: String,
    val itemId: Int,
    val iconRes: Int,
    val titleRes: Int
) {
    COMMUNITY("community", R.id.navigation_community, R.drawable.ic_community_tab_selector, R.string.community_menu_community_header),
    ARTICLES("articles", R.id.navigation_articles, R.drawable.ic_articles_tab_selector, R.string.app_title_articles),
    /**
     * A zero icon and title mean none, so setupMenu adds this item with an empty title and no
     * icon.
     */
    TRACKER("tracker", R.id.navigation_home, 0, 0),
    POLLS("polls", R.id.navigation_polls, R.drawable.ic_polls_tab_selector, R.string.app_poll),
    BOOTH("booth", R.id.navigation_booth, R.drawable.ic_booth_tab_selector, R.string.community_photos_for_you),
    MAMAS_CHOICE("mamasChoice", R.id.navigation_mamac, R.drawable.ic_mamac_tab_selector, R.string.mamac_title),
    VIP("vip", R.id.navigation_vip, R.drawable.ic_vip_tab_selector, R.string.vip_title),
    SHOP("shopifyStore", R.id.navigation_shop, R.drawable.ic_shop_tab_selector, R.string.shopping),
    REWARDS("rewards", R.id.navigation_rewards, R.drawable.ic_rewards_tab_selector, R.string.rewards);

    fun isAvailable(): Boolean = when (this) {
        SHOP -> isShopAvailable
        else -> true
    }

    companion object {
        /**
         * Keyed by configName, so lookups in fromConfigName are exact and case-sensitive. Entries
         * must keep distinct configNames, or later ones replace earlier ones.
         */
        private val byConfigName: Map<String, BottomTab> =
            entries.associateBy { it.configName }

        // The shop tab is only offered when the shop fragment class is present in the build.
        val isShopAvailable: Boolean by lazy {
            // Checked once, on first access, and cached for the rest of the process.
            try {
                Class.forName("com.dallenia.shop.ui.ShopFragment")
                true
            } catch (e: ClassNotFoundException) {
                false
            }
        }

        /**
         * Returns null for unknown names, which callers drop with mapNotNull.
         */
        fun fromConfigName(name: String): BottomTab? = byConfigName[name]
    }
}
