package com.dallenia.community.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import app.dimens.StringRes
import community.R

/**
 * The Booth tab of the home screen: the community list of photo booth posts, with the same page
 * type, data and url that CommunityLauncher.openBoothFeed sends to its own screen, under the home
 * screen's toolbar (side menu, search, notifications) as a tab of the home screen.
 */
class BoothFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply { id = R.id.container }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState == null) {
            val bundle = Bundle().apply {
                putString("key_community_page_type", "booth")
                putString("key_community_page_data", "Photos")
                putString("key_community_page_url", getString(StringRes.feed_end_url))
                putBoolean("KEY_IS_FROM_HOME_SCREEN", true)
            }
            childFragmentManager.beginTransaction()
                .replace(R.id.container, CommunityListFragment.newInstance(bundle))
                .commit()
        }
    }
}
