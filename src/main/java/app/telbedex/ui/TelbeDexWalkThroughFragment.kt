/*
 * Shows a rounded bottom sheet that holds a four-page walkthrough pager, with a page indicator
 * that follows the selected page. onCreateView inflates the binding and hooks the dialog's show
 * event, which sets the sheet's peek height. onViewCreated then attaches the adapter and the
 * indicator. On dismiss, a TimerFragment parent is asked to show its start tooltip and the first
 * visit is recorded in preferences. The child pages reach back into this fragment's binding to
 * close it or to move the pager forward.
 */
package app.telbedex.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import app.binding2.WalkThroughBaseBinding
import app.res2.TelbeDexAnalytics
import app.res2.R
import app.resources2.AppPrefs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dallenia.telbedex.ui.TimerFragment

class TelbeDexWalkThroughFragment : BottomSheetDialogFragment() {

    /**
     * Public and nullable so child pages can drive the pager; null until onCreateView inflates it.
     */
    var binding: WalkThroughBaseBinding? = null

    override fun getTheme(): Int {
        return R.style.ThemeOverlay_BottomSheetDialog_Rounded
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_walk_through_bottom_sheet, container, false)

        // The dialog already exists when onCreateView runs, so the show listener is registered
        // before the sheet becomes visible.
        dialog?.setOnShowListener { onShowDialog(it) }

        return binding?.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Only a TimerFragment parent gets the tooltip call; with any other parent, or none, the
        // first visit is still recorded.
        val fragment = parentFragment
        if (fragment is TimerFragment) {
            fragment.showStartTooltip()
        }
        AppPrefs.markFirstTelbeDexVisit(requireContext())
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the screen is logged again each time the sheet comes back to
        // the foreground.
        TelbeDexAnalytics.trackWalkthroughScreen(TelbeDexWalkThroughFragment::class.java.simpleName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.viewPager?.adapter = WalkThroughPagerAdapter(childFragmentManager)
        binding?.viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // The indicator's selection mirrors the pager index, so moving to the third page
                // sets selection to 2.
                binding?.pageIndicator?.selection = position
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })

        // The indicator's size comes from the adapter, which gives 4 here, and falls back to 0
        // when no adapter is attached.
        binding?.pageIndicator?.count = binding?.viewPager?.adapter?.count ?: 0
    }

    private fun onShowDialog(di: DialogInterface) {
        // The cast relies on the base class supplying a BottomSheetDialog.
        val dialog = di as BottomSheetDialog
        val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)
        val parent = bottomSheet?.parent as CoordinatorLayout
        val behavior = BottomSheetBehavior.from(bottomSheet)
        // Setting the peek height to the sheet's full measured height makes it open fully instead
        // of partly collapsed, and the grandparent's requestLayout applies the change.
        behavior.setPeekHeight(bottomSheet.height)
        parent.parent.requestLayout()
    }

    class WalkThroughPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm, 1) {
        /**
         * Each page fragment is created once per adapter, so getItem returns the same instance
         * every time for a given position.
         */
        val fragments = listOf(
                WalkThroughWelcomeFragment.newInstance(R.layout.layout_walkthrough_welcome),
                WalkThroughWelcomeFragment.newInstance(R.layout.layout_walkthroug_why_count_kicks),
                WalkThroughWelcomeFragment.newInstance(R.layout.layout_walkthrough_best_time),
                WalkThroughWelcomeFragment.newInstance(R.layout.layout_walkthrough_how_to)
        )

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getCount(): Int {
            return fragments.size
        }

    }
}
