package app.resources2

import android.widget.CheckedTextView
import com.google.android.material.tabs.TabLayout

/**
 * Keeps each tab's CheckedTextView custom view checked while its tab is selected. Reselecting a
 * tab keeps it checked.
 */
class CheckedTabListener : TabLayout.OnTabSelectedListener {
    override fun onTabReselected(tab: TabLayout.Tab) {
        (tab.customView as CheckedTextView?)?.isChecked = true
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        (tab.customView as CheckedTextView?)?.isChecked = false
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        (tab.customView as CheckedTextView?)?.isChecked = true
    }
}
