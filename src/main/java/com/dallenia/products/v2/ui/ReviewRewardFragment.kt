/*
 * Shows the reward for a submitted review and hands the close back to the host activity.
 * newInstance stores the RewardUpdate in the arguments, and onCreateView reads it back to build a
 * vertical column of text lines with an OK button below them.
 */
package com.dallenia.products.v2.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dallenia.utils.network.RewardUpdate

/**
 * The reward earned for a submitted review: its title and subtitle, and a button that closes the
 * review screen through the host's RewardListener.
 */
class ReviewRewardFragment : Fragment() {

    /**
     * Implemented by the host activity, which decides how the review screen closes.
     */
    interface RewardListener {
        fun finishWithResult()
    }

    companion object {
        fun newInstance(rewardUpdate: RewardUpdate): ReviewRewardFragment =
            ReviewRewardFragment().apply {
                arguments = Bundle().apply { putParcelable("reward_update", rewardUpdate) }
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val reward = arguments?.getParcelable<RewardUpdate>("reward_update")
        return LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            // A null title or subtitle is dropped; with no reward in the arguments only the button
            // is shown.
            listOfNotNull(reward?.title, reward?.subTitle).forEach { line ->
                addView(TextView(context).apply { text = line })
            }
            addView(Button(context).apply {
                text = context.getString(android.R.string.ok)
                // If the fragment has no activity or the host does not implement RewardListener,
                // the cast gives null and the click does nothing.
                setOnClickListener { (activity as? RewardListener)?.finishWithResult() }
            })
        }
    }
}
