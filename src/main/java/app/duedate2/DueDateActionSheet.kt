/*
 * Shows a rounded bottom sheet with two due-date choices: entering a known due date or calculating
 * one. Each button click first calls the optional DueDateActionListener. It then logs an analytics
 * event labelled Add or Edit, depending on whether a due date is already stored in AppPrefs, and
 * finally dismisses the sheet. If no listener is set, a click still logs and dismisses.
 */
package app.duedate2

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.binding8.DueDateBannerBinding
import app.resources17.DuedateResources
import app.resources18.KidAnalytics
import app.resources17.StyleIds
import app.resources2.AppPrefs
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class DueDateActionSheet : BottomSheetDialogFragment() {
    /**
     * Assigned in onCreateView; any read before that throws UninitializedPropertyAccessException.
     */
    private lateinit var mBinding : DueDateBannerBinding
    /**
     * Held only in memory, so a sheet recreated by the system starts with no listener until
     * setActionListener is called again.
     */
    private var actionListener : DueDateActionListener? = null

    companion object {
        fun newInstance() : DueDateActionSheet {
            return DueDateActionSheet()
        }
    }

    interface DueDateActionListener {
        fun onCalculateDueDate()
        fun onAddDueDate()
    }

    private fun onAddDueDateClick(rootView: View, view : View) {
        actionListener?.onAddDueDate()

        // A null or empty stored due date counts as Add and any other value as Edit. The check
        // runs after the listener call, so it sees whatever the listener has already stored.
        if(TextUtils.isEmpty(AppPrefs.getDueDate(rootView.context))) {
            KidAnalytics.trackPregnancyProfile("Add Due Date || Know Your Due Date")
        } else {
            KidAnalytics.trackPregnancyProfile("Edit Due Date || Know Your Due Date")
        }
        dismiss()
    }

    private fun onCalculateDueDateClick(rootView: View, view : View) {
        actionListener?.onCalculateDueDate()

        if(TextUtils.isEmpty(AppPrefs.getDueDate(rootView.context))) {
            KidAnalytics.trackPregnancyProfile("Add Due Date || Calculate Your Due Date")
        } else {
            KidAnalytics.trackPregnancyProfile("Edit Due Date || Calculate Your Due Date")
        }
        dismiss()
    }

    fun setActionListener(listener: DueDateActionListener?) {
        actionListener = listener
    }

    override fun getTheme(): Int {
        return StyleIds.ThemeOverlay_BottomSheetDialog_Rounded
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate(
            inflater,
            DuedateResources.fragment_due_date_action,
            container,
            false
        )

        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The root view is passed so the click handlers have a Context for reading AppPrefs.
        mBinding.btnKnowDueDate.setOnClickListener {
            onAddDueDateClick(view, it)
        }
        mBinding.btnCalculateDueDate.setOnClickListener {
            onCalculateDueDateClick(view, it)
        }
    }
}
