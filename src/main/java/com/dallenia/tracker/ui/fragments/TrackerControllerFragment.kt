package com.dallenia.tracker.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.duedate2.DueDateDialogFragment
import app.overview.model.PregnancyFragment
import app.resources2.AppPrefs
import app.sharing.BaseFragment
import app.tracker.TrackerViewModel
import app.ui.TrackerHelper
import healing.onboarding.AddEditKidFragment
import result.Success

/**
 * Tracker tab. Shows the tracker of the stored tracker type: pregnancy, baby or healing, and the
 * create-profile screen when there is none. The screens it hosts reach it as their parent.
 */
class TrackerControllerFragment : BaseFragment() {

    private val containerId = View.generateViewId()

    private val trackerViewModel: TrackerViewModel by lazy {
        ViewModelProvider(this)[TrackerViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FrameLayout(requireContext()).apply { id = containerId }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showTracker()
    }

    /**
     * Picks the screen from the tracker type saved in the prefs.
     */
    private fun showTracker() {
        if (!isAdded || view == null) return
        val trackerType = AppPrefs.getTrackerType(requireContext())
        val fragment: Fragment = when {
            TrackerHelper.isPregnantTracker(trackerType) -> PregnancyFragment.newInstance()
            TrackerHelper.isBabyTracker(trackerType) -> KidsTrackerFragment.newInstance()
            TrackerHelper.isHealingTracker(trackerType) -> HealingTrackerFragment.newInstance()
            else -> TrackerCreateProfileFragment.create()
        }
        childFragmentManager.beginTransaction()
            .replace(containerId, fragment)
            .commitAllowingStateLoss()
    }

    /**
     * The url is not used: the shown tracker reloads its own feed.
     */
    fun reloadTrackers(url: String) {
        showTracker()
    }

    fun refreshTrackers() {
        showTracker()
    }

    fun showHealingMode() {
        showTracker()
    }

    fun dismissSheet() {
        childFragmentManager.fragments
            .filterIsInstance<PregnancyKidsSheetFragment>()
            .forEach { it.dismissAllowingStateLoss() }
    }

    fun openPregnancySetup() {
        DueDateDialogFragment.newInstance().show(childFragmentManager, null)
    }

    /**
     * Loads the add-kid form and opens it over the tracker.
     */
    fun openKidProfileSetup() {
        trackerViewModel.getFormStepsForKid("", null).observe(viewLifecycleOwner) { result ->
            if (result is Success) {
                val steps = result.value ?: return@observe
                childFragmentManager.beginTransaction()
                    .replace(containerId, AddEditKidFragment.newInstance(ArrayList(steps), 0, false, null))
                    .addToBackStack(null)
                    .commitAllowingStateLoss()
            }
        }
    }
}
