/*
 * Hosts a tab-mode RewardListFragment inside a bare FrameLayout and lets callers ask that child to
 * reload its rewards. The child is looked up by its tag both when deciding whether to add it and
 * when refreshing.
 */
package com.velvovan.rewards.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.sharing.BaseFragment

class RewardListHostFragment : BaseFragment() {

    companion object {
        /**
         * Generated once per process and shared by every instance, so the container id stays the
         * same when the view is recreated.
         */
        private val viewId = View.generateViewId()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FrameLayout(requireContext()).apply {
            id = viewId
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The tag check prevents a child restored after recreation from being added a second time.
        if (childFragmentManager.findFragmentByTag("RewardListFragment") == null) {
            childFragmentManager.beginTransaction().replace(
                viewId, RewardListFragment.newInstance(
                    isFromNotifications = false,
                    isTabMode = true
                ),
                "RewardListFragment"
            ).commit()
        }
    }

    fun refreshRewardList() {
        // Does nothing if no child has that tag or the child is of another type.
        val fragment = childFragmentManager.findFragmentByTag("RewardListFragment") as? RewardListFragment
        fragment?.loadRewards()
    }
}
