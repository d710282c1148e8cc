/*
 * Shows a dialog that asks whether to leave healing mode. The leave button first checks
 * connectivity, then shows a progress bar and observes the LiveData-style result of
 * leaveHealingMode on the activity-scoped TrackerViewModel. Each result hides the progress bar and
 * dismisses the dialog, but only while the fragment is still attached. A success can also notify
 * the listener and open ShareExperienceActivity, and a failure is logged and toasted. The listener
 * lives only in a field filled by setListener, so callers set it after newInstance.
 */
package app.dialogs

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import result.ApiError
import result.ApiResult
import result.Failure
import result.Success
import com.dallenia.trackerx.data.models.HealingModeLeaveResponse
import com.dallenia.trackerx.ui.activities.ShareExperienceActivity
import app.binding10.DialogButtonsBinding
import core.extensions.setGone
import core.extensions.show
import app.crashlytics.Logger
import app.resources18.KidAnalytics
import tracker.R
import app.ui.NetworkUtils
import app.ui.ToastHelper
import app.ui.TrackerHelper
import app.tracker.TrackerViewModel

class HealingModeLeaveDialog : DialogFragment() {

    private lateinit var mBinding: DialogButtonsBinding
    private lateinit var kidInteractor: TrackerViewModel

    private var listener: HealingModeListener? = null

    private fun onLeaveClicked(v: View) {
        // With no connection the method returns before the progress bar appears, so the dialog
        // stays open and no request is made.
        if (!NetworkUtils.isConnected(requireContext())) {
            ToastHelper.showToast(
                requireContext(),
                getString(R.string.recycler_internet_msg),
                1
            )
            return
        }
        this.mBinding.progressBar.show()

        // Observing with viewLifecycleOwner detaches the observer when the dialog's view is
        // destroyed, so late results after that are not delivered here.
        kidInteractor.leaveHealingMode(TrackerHelper.asTrackerListener(requireContext()))
            .observe(viewLifecycleOwner, this::onLeaveResult)
    }

    private fun onLeaveResult(result: ApiResult<HealingModeLeaveResponse>) {
        if (result is Success) {
            // Analytics are recorded before the attachment check, so a success counts even if the
            // dialog is already gone.
            KidAnalytics.trackHealingProfile("Healing Mode Disabled")
            // Results arriving after the dialog has gone away are ignored
            if (!isDetached && !isRemoving && context != null) {
                this.mBinding.progressBar.setGone()
                val response = result.value
                // The listener is told only when the response carries trackerInfo; with no
                // listener set, nothing is called.
                if (response.trackerInfo != null) {
                    this.listener?.onHealingModeLeft()
                }
                val targetFetchFromUrl = response.targetFetchFromUrl
                // The share screen is started before dismiss() so requireContext() still has a
                // context.
                if (targetFetchFromUrl != null) {
                    this.startActivity(
                        ShareExperienceActivity.createIntent(
                            requireContext(),
                            targetFetchFromUrl
                        )
                    )
                }
                dismiss()
            }
        } else {
            if (result is Failure) {
                if (!isDetached && !isRemoving && context != null) {
                    this.mBinding.progressBar.setGone()
                    Logger.logError(
                        "HealingLeaveDialogFrag", "Exception at leaveHealingMode", result.exception
                    )
                    ToastHelper.showToast(
                        requireContext(),
                        getString(R.string.recycler_something_went_wrong),
                        2
                    )
                    dismiss()
                }
            } else {
                // An ApiError only hides the progress and closes the dialog, with no log or toast.
                // Any result that is neither Success, Failure nor ApiError leaves the progress bar
                // showing and the dialog open.
                if (result is ApiError && (!isDetached && !isRemoving && context != null)) {
                    this.mBinding.progressBar.setGone()
                    dismiss()
                }
            }
        }
    }

    private fun onCancelClicked(v: View) {
        dismiss()
    }

    interface HealingModeListener {
        fun onHealingModeLeft()
    }

    companion object {
        fun newInstance(): HealingModeLeaveDialog {
            return HealingModeLeaveDialog()
        }
    }

    fun setListener(listener: HealingModeListener) {
        this.listener = listener
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Scoping the provider to the activity returns the same TrackerViewModel instance that the
        // host activity and its other fragments get.
        this.kidInteractor = ViewModelProvider(requireActivity()).get(TrackerViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(
            DialogFragment.STYLE_NORMAL,
            R.style.customDailog
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_healing_mode_leave_dialog, container, false
        )

        // The negative button starts the leave flow and the positive button cancels, the reverse
        // of what their names suggest.
        mBinding.negativeButton.setOnClickListener(this::onLeaveClicked)
        mBinding.positiveButton.setOnClickListener(this::onCancelClicked)

        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the cancel button is marked activated, so it is the one drawn as the highlighted
        // choice.
        mBinding.negativeButton.isActivated = false
        mBinding.positiveButton.isActivated = true
    }
}
