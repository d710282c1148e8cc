/*
 * Shows the screen for picking which tracker profile to create, inside a TrackerControllerFragment
 * that it forwards navigation and reloads to. onCreateView inflates the binding, wires three
 * buttons and sets each one's visibility from saved AppPrefs values, so the buttons reflect stored
 * state only as of view creation. The kid and pregnancy setup buttons check the network first and
 * show a toast when offline. The loss button opens HealingFromLossDialogFragment, whose callbacks
 * come back through onRefresh and onHealingModeEnabled and are passed on to the parent.
 */
package com.dallenia.tracker.ui.fragments

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import app.resources18.KidAnalytics
import app.sharing.BaseFragment
import app.resources17.PregnancyCallback
import com.bumptech.glide.Glide
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.dallenia.tracker.ui.activities.TrackerActivity
import common.R as CommonR
import core.extensions.setFragmentStatusBarColor
import app.resources2.AppPrefs
import app.resources2.ToolbarHelper
import tracker.R
import app.resources8.TrackingEvents
import app.binding5.TrackerCreateProfileBinding
import app.ui.NetworkUtils
import app.ui.ToastHelper

class TrackerCreateProfileFragment : BaseFragment(), SharedPreferences.OnSharedPreferenceChangeListener, PregnancyCallback,
    HealingFromLossDialogFragment.OnHealingModeEnabledListener {
    /**
     * Null until onCreateView, and every access uses safe calls, so calls made before the view
     * exists do nothing.
     */
    var binding: TrackerCreateProfileBinding? = null
    var remoteConfig: FirebaseRemoteConfig? = null

    companion object {
        fun create(): TrackerCreateProfileFragment {
            return TrackerCreateProfileFragment()
        }
    }

    /**
     * Resolves the parent only by a safe cast, so when this fragment sits under any other parent
     * it is null and every forwarded action is skipped.
     */
    private val trackerControllerFragment: TrackerControllerFragment?
        get() {
            val fragment: TrackerControllerFragment? =
                parentFragment as? TrackerControllerFragment
            if (fragment != null) {
                return fragment
            }
            return null
        }

    private fun refreshStyle() {
        setHeaderBackgroundColors()
        setFragmentStatusBarColor(this, R.color.tracker_white_txt)
    }

    /**
     * Part of PregnancyCallback; asks the parent to reload its trackers, passing an empty string.
     */
    override fun onRefresh() {
        trackerControllerFragment?.reloadTrackers("")
    }

    /**
     * Registered on the loss dialog in onReportLossClick; switches the parent into healing mode.
     */
    override fun onHealingModeEnabled() {
        trackerControllerFragment?.showHealingMode()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        remoteConfig = FirebaseRemoteConfig.getInstance()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout is not attached to the container here, because the fragment manager adds the
        // returned root itself.
        binding =
            DataBindingUtil.inflate<TrackerCreateProfileBinding>(inflater, R.layout.layout_tracker_create_profile, container, false)
        // Must run after binding is assigned, since the toolbar is reached through the binding.
        setupToolbar()
        binding?.retryButton?.setOnClickListener { v: View? ->
            onRetryClick(
                v
            )
        }
        binding?.reportLossButton?.setOnClickListener {
            onReportLossClick(
                it
            )
        }
        binding?.nextButton?.setOnClickListener { v: View? ->
            onNextClick(
                v
            )
        }

        // Offered only while no due date is saved
        if (TextUtils.isEmpty(AppPrefs.getDueDate(requireContext()))) {
            binding?.nextButton?.visibility = View.VISIBLE
        } else {
            binding?.nextButton?.visibility = View.GONE
        }

        // Hidden once a kid has been saved
        if (AppPrefs.getLastKidId(requireContext()) > 0) {
            binding?.retryButton?.visibility = View.GONE
            binding?.retryDivider?.visibility = View.GONE
        } else {
            binding?.retryButton?.visibility = View.VISIBLE
            binding?.retryDivider?.visibility = View.VISIBLE
        }

        // Offered only while no loss date is saved
        if (TextUtils.isEmpty(AppPrefs.getHealingLossDate(requireContext()))) {
            binding?.reportLossButton?.visibility = View.VISIBLE
        } else {
            binding?.reportLossButton?.visibility = View.GONE
        }

        // Returns null only if no binding was produced by inflation.
        return binding?.getRoot()
    }

    private fun setupToolbar() {
        binding?.toolbar?.toolbar?.let {
            it.title = ""
            refreshStyle()
            // Under TrackerActivity only the back-arrow icon is set; under any other activity
            // ToolbarHelper sets up the toolbar with white. The title and header colours are
            // applied in both cases, and only when the toolbar exists.
            if (activity is TrackerActivity) {
                it.navigationIcon = ResourcesCompat.getDrawable(
                    it.resources,
                    R.drawable.ic_back_arrow, requireContext().theme
                )
            } else {
                ToolbarHelper.setupToolbar(
                    requireActivity(),
                    binding?.toolbar?.toolbar,
                    CommonR.color.white
                )
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home id is the toolbar's navigation button; it hands off to the activity's back
        // handling and consumes the event.
        if (item.itemId == android.R.id.home) {
            activity?.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the event is logged and the avatar reloaded each time the
        // screen returns.
        TrackingEvents
            .trackClassEvent("Select Tracker", "TrackerCreateProfileFragment")
        ToolbarHelper
            .loadNavigationAvatar(binding?.toolbar?.toolbar, Glide.with(requireContext()))
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        // Only the notif_count key, compared ignoring case, refreshes the badges; other keys are
        // ignored.
        if ("notif_count".equals(key, ignoreCase = true)) {
            ToolbarHelper.updateNotificationBadges(binding?.toolbar?.toolbar)
        }
    }

    private fun setHeaderBackgroundColors() {
        val color = ContextCompat.getColor(requireContext(), R.color.tracker_white_txt)
        binding?.toolbar?.appBar?.setBackgroundColor(color)
        binding?.toolbar?.toolbar?.setBackgroundColor(color)
    }

    /**
     * Offline shows a toast with duration argument 1 and does nothing else; online asks the parent
     * to open kid profile setup.
     */
    private fun onRetryClick(view: View?) {
        if (!NetworkUtils.isNetworkAvailable(requireContext())) {
            ToastHelper
                .showToast(requireContext(), getString(R.string.recycler_internet_msg), 1)
        } else {
            trackerControllerFragment?.openKidProfileSetup()
        }
    }

    private fun onReportLossClick(view: View?) {
        KidAnalytics.trackPregnancyProfile("Report a Pregnancy Loss")
        val newInstance = HealingFromLossDialogFragment.newInstance()
        // Shown in the child fragment manager with no tag; this fragment then registers as both
        // the dialog's due-date-deleted listener and its healing-mode listener.
        newInstance.show(childFragmentManager, null)
        newInstance.setDueDateDeletedListener(this)
        newInstance.setListener(this)
    }

    /**
     * Same network gate as onRetryClick, but leads to pregnancy setup.
     */
    private fun onNextClick(view: View?) {
        if (!NetworkUtils.isNetworkAvailable(requireContext())) {
            ToastHelper
                .showToast(requireContext(), getString(R.string.recycler_internet_msg), 1)
        } else {
            trackerControllerFragment?.openPregnancySetup()
        }
    }

    /**
     * Re-applies only the status bar colour, and only when a parent exists and is visible; header
     * colours are left as set by refreshStyle.
     */
    fun refreshIfVisible() {
        if (parentFragment != null && (parentFragment?.isVisible) == true) {
            setFragmentStatusBarColor(this, R.color.tracker_white_txt)
        }
    }
}
