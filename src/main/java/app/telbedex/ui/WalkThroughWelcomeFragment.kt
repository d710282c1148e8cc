/*
 * Shows one walkthrough page whose layout resource id arrives in arguments. onAttach reads the id,
 * onCreateView inflates that layout, and onViewCreated wires a start button if the layout has one.
 * Depending on its label, that button either closes the parent walkthrough sheet or moves its
 * pager to the next page.
 */
package app.telbedex.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.crashlytics.Logger
import app.res2.TelbeDexAnalytics
import app.res2.R
import com.google.android.material.button.MaterialButton

class WalkThroughWelcomeFragment : Fragment() {

    companion object {
        fun newInstance(layout: Int): Fragment {
            val fragment = WalkThroughWelcomeFragment()
            val args = Bundle()
            args.putInt("layout_id", layout)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Stays null when there are no arguments, and then onCreateView returns no view.
     */
    private var layoutId: Int? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        arguments?.let {
            layoutId = it.getInt("layout_id")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Logger.log("WalkThroughWelcomeFrag", "layout is:- $layoutId")
        layoutId?.let {
            return inflater.inflate(it, container, false)
        }
        return null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only some page layouts contain this button; when it is absent, findViewById gives null
        // and the safe calls skip wiring.
        val startNowButton = view.findViewById<MaterialButton>(R.id.btn_start_kick_counting)
        startNowButton?.isActivated = true
        startNowButton?.setOnClickListener { onStartButtonClick(startNowButton, savedInstanceState, it) }
    }

    private fun onStartButtonClick(startNowButton: MaterialButton, savedInstanceState: Bundle?, view: View) {
        val parentFragment = parentFragment
        if (parentFragment is TelbeDexWalkThroughFragment) {
            // The action depends on the button's label: the start-now text dismisses the sheet,
            // which runs the parent's onDismiss, and any other text moves forward one page, such
            // as from 1 to 2.
            if (startNowButton.text == getString(R.string.kick_counter_start_session_now)) {
                parentFragment.dismiss()
                // The saved state is captured when the view is created, so the start is tracked
                // only when the view was not restored.
                if (savedInstanceState == null) {
                    TelbeDexAnalytics.trackStartCounting()
                }
            } else {
                parentFragment.binding?.viewPager?.setCurrentItem(parentFragment.binding?.viewPager?.currentItem?.plus(1)!!)
            }
        }
    }
}
