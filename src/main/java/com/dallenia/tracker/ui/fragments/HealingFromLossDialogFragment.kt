/*
 * Shows a dialog offering healing mode after a loss. The primary button closes the dialog and
 * tells the registered listener to turn the mode on. When a due date is stored, a second button
 * asks DueDateHelper to confirm deleting it. The helper reports the deletion back through
 * onDueDateDeleted, which passes it on to the PregnancyCallback. Both listeners are called through
 * null-safe calls, so an unset listener makes the matching action do nothing beyond its own steps.
 */
package com.dallenia.tracker.ui.fragments

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.binding5.ActionPanelBinding
import app.resources17.PregnancyCallback
import app.resources2.AppPrefs
import app.resources8.Layout2
import app.resources8.StyleResources
import duedate.helper.DueDateHelper

class HealingFromLossDialogFragment : DialogFragment(),
    DueDateHelper.OnDueDateActionListener {

    private var listener: OnHealingModeEnabledListener? = null
    private var dueDateDeletedListener: PregnancyCallback? = null
    private var presenter: DueDateHelper? = null
    private lateinit var binding: ActionPanelBinding

    fun setListener(enableHealingMode: OnHealingModeEnabledListener) {
        this.listener = enableHealingMode
    }

    fun setDueDateDeletedListener(onDueDateDeleted: PregnancyCallback?) {
        this.dueDateDeletedListener = onDueDateDeleted
    }

    interface OnHealingModeEnabledListener {
        fun onHealingModeEnabled()
    }

    companion object Companion {
        fun newInstance(): HealingFromLossDialogFragment {
            return HealingFromLossDialogFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A style of 0 is DialogFragment.STYLE_NORMAL, so only the custom theme changes the look.
        setStyle(0, StyleResources.customDailog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, Layout2.fragment_healing_from_loss_dialog, container, false)
        // The helper receives this fragment as its action listener, so confirmed deletions arrive
        // at onDueDateDeleted below.
        presenter = DueDateHelper(this)

        binding.primaryButton.isActivated = true
        binding.primaryButton.setOnClickListener {
            // Dismisses first, then notifies; with no listener set, a tap only closes the dialog.
            dismiss()
            listener?.onHealingModeEnabled()
        }

        binding.secondaryButton.setOnClickListener {
            val activity = activity
            // The confirmation is requested only while the host activity exists and is not
            // finishing.
            if (activity != null && !activity.isFinishing) {
                presenter?.showDeleteConfirm()
            }
        }

        // With no saved due date there is nothing to delete, so the button row is set to GONE and
        // takes no space.
        if(TextUtils.isEmpty(AppPrefs.getDueDate(requireContext())))
            binding.buttonRow.visibility = View.GONE

        return binding.root
    }

    /**
     * Date selection is not used by this dialog; the empty body only satisfies the listener
     * interface.
     */
    override fun onDueDateSelected(timeInMillis: Long, selectedOption: String) {

    }

    override fun onDueDateDeleted() {

        // Only the refresh request is forwarded; nothing here dismisses the dialog.
        dueDateDeletedListener?.onRefresh()
    }
}
