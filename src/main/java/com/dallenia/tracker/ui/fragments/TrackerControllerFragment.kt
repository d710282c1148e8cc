package com.dallenia.tracker.ui.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import app.overview.model.PregnancyFragment
import app.resources2.AppPrefs
import app.resources2.ToolbarHelper
import app.sharing.BaseFragment
import app.ui.TrackerHelper
import com.bumptech.glide.Glide
import com.dallenia.tracker.ui.activities.AddEditKidActivity
import com.dallenia.tracker.ui.activities.HealingOnBoardingActivity
import common.R as CommonR
import duedate.helper.DueDateHelper

/**
 * Tracker tab. Shows the tracker of the stored tracker type: pregnancy, baby or healing, and the
 * create-profile screen when there is none. The screens it hosts reach it as their parent.
 */
class TrackerControllerFragment : BaseFragment(), DueDateHelper.OnDueDateActionListener {

    private val containerId = View.generateViewId()

    /**
     * The home toolbar (avatar, bell) above a kid's or the healing tracker; the create-profile screen and the
     * pregnancy tracker have their own bars.
     */
    private var toolbar: Toolbar? = null

    /** Saves the due date the user picks (created once the fragment is attached, as its view model needs). */
    private var dueDateHelper: DueDateHelper? = null

    /** The tracker type, kid and due date the shown screen follows. */
    private var shownProfile: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        toolbar = Toolbar(requireContext())
        return LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            addView(toolbar, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            addView(FrameLayout(requireContext()).apply { id = containerId },
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dueDateHelper = DueDateHelper(this)
        showTracker()
    }

    /**
     * Picks the screen from the tracker type saved in the prefs.
     */
    private fun showTracker() {
        if (!isAdded || view == null) return
        val trackerType = AppPrefs.getTrackerType(requireContext())
        shownProfile = profile()
        val fragment: Fragment = when {
            TrackerHelper.isPregnantTracker(trackerType) -> PregnancyFragment.newInstance()
            TrackerHelper.isBabyTracker(trackerType) -> KidsTrackerFragment.newInstance()
            TrackerHelper.isHealingTracker(trackerType) -> HealingTrackerFragment.newInstance()
            else -> TrackerCreateProfileFragment.create()
        }
        toolbar?.isVisible = fragment is KidsTrackerFragment || fragment is HealingTrackerFragment
        if (toolbar?.isVisible == true) {
            ToolbarHelper.setupToolbar(requireActivity(), toolbar, CommonR.color.white)
            ToolbarHelper.loadNavigationAvatar(toolbar, Glide.with(this))
        }
        childFragmentManager.beginTransaction()
            .replace(containerId, fragment)
            .commitAllowingStateLoss()
    }

    private fun profile(): String =
        AppPrefs.getTrackerType(requireContext()) + ":" + AppPrefs.getLastKidId(requireContext()) + ":" + AppPrefs.getDueDate(requireContext())

    /**
     * A profile changed on another screen (a baby marked born, a kid or due date added or edited from the side
     * menu) shows its tracker when the tab comes back.
     */
    override fun onResume() {
        super.onResume()
        followProfile()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden && isAdded) followProfile()
    }

    private fun followProfile() {
        if (shownProfile != null && shownProfile != profile()) showTracker()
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

    /**
     * Healing mode starts with its onboarding (the date and kind of the loss); once saved the healing tracker shows.
     */
    fun showHealingMode() {
        startActivityForResult(HealingOnBoardingActivity.createIntent(requireContext()), REQUEST_HEALING_ONBOARDING)
    }

    fun dismissSheet() {
        childFragmentManager.fragments
            .filterIsInstance<PregnancyKidsSheetFragment>()
            .forEach { it.dismissAllowingStateLoss() }
    }

    /**
     * Offers to enter or calculate the due date; once the backend holds it the pregnancy tracker shows.
     */
    fun openPregnancySetup() {
        dueDateHelper?.showDueDateCalculators()
    }

    /**
     * Opens the add-kid form; once the kid is saved the kid's tracker shows.
     */
    fun openKidProfileSetup() {
        startActivityForResult(AddEditKidActivity.newIntent(requireContext(), 0, false, "tracker_kidProfile"), REQUEST_ADD_KID)
    }

    override fun onDueDateSelected(timeInMillis: Long, selectedOption: String) {
        showTracker()
    }

    override fun onDueDateDeleted() {
        showTracker()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CALCULATE_DUE_DATE && resultCode == Activity.RESULT_OK) {
            dueDateHelper?.handleActivityResult(data)
        } else if ((requestCode == REQUEST_ADD_KID || requestCode == REQUEST_HEALING_ONBOARDING) && resultCode == Activity.RESULT_OK) {
            showTracker()
        }
    }

    private companion object {
        /** The request code DueDateHelper starts the due-date calculator with. */
        const val REQUEST_CALCULATE_DUE_DATE = 735
        const val REQUEST_ADD_KID = 423
        const val REQUEST_HEALING_ONBOARDING = 200
    }
}
