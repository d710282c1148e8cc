/*
 * A dialog that asks the user to confirm an application to one VIP campaign and then submits it.
 * onAttach reads the campaign id from the arguments, onCreate builds the interactor view model and
 * the dialog style, and onCreateView inflates the binding and wires the Apply and Not buttons.
 * Apply sends the request and observes its LiveData. On success it saves the returned status,
 * notifies the listener and shows a submitted dialog. Each result path dismisses the dialog unless
 * it is already detached or removing.
 */
package app.fragments

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.ViewModelProvider
import app.crashlytics.Logger
import app.binding3.ConfirmDialogBaseBinding
import app.dimens.StringRes
import app.errors.VipInteractorViewModel
import app.resources6.LayoutRes
import app.resources6.StyleIds
import app.vip.VipAnalytics
import com.dallenia.vip.members.data.models.VIPCampaignApply
import core.extensions.showCustomToast
import app.listeners.ApplyDialogListener
import result.ApiError
import result.ApiResult
import result.Failure
import result.Success
import app.resources2.AppPrefs

class VipApplyDialogFragment : DialogFragment() {

    private lateinit var interactor: VipInteractorViewModel
    private lateinit var mBinding: ConfirmDialogBaseBinding
    var listener: ApplyDialogListener? = null

    /**
     * Stays "-1" when the arguments have no campaignId, and is then sent to campaignApply
     * unchanged.
     */
    private var campaignId: String = "-1"

    companion object {
        private const val TAG = "VIPApplyDailog"
    }

    /**
     * Reads mBinding, so it may only run after onCreateView has assigned it, as it does there.
     */
    fun bindClickListeners() {
        mBinding.btnApply.setOnClickListener { onApplyClick(it) }
        mBinding.btnNot.setOnClickListener { onCancelClick(it) }
    }

    private fun onApplyClick(v: View) {
        VipAnalytics.onCampaignTermsAccepted()
        Logger.debug(
            TAG,
            "Applying for VIP campaign $campaignId"
        )
        // The observer is bound to this dialog's view, so it goes away with the dialog. Each branch
        // of handleApplyResult still guards against a removing dialog.
        interactor.campaignApply(campaignId).observe(viewLifecycleOwner) { result ->
            handleApplyResult(result = result)
        }
    }

    /**
     * Handles the result of the campaign application request.
     */
    private fun handleApplyResult(
        result: ApiResult<VIPCampaignApply>
    ) {
        when (result) {
            is Success -> {
                // The check comes before any work, so a result arriving while the dialog is going
                // away neither writes prefs nor shows the next dialog.
                if (isDetached || isRemoving) return
                context?.let {
                    result.value.response?.let { response ->
                        AppPrefs.setVipCampaignApply(it, response.applicationStatus)
                        listener?.onApplied()
                        // The submitted dialog goes on the activity's fragment manager, so it
                        // outlives this dialog, which is dismissed just below.
                        VipApplySubmittedDialog.newInstance(response)
                            .show(activity?.supportFragmentManager!!, TAG)
                    } ?: run {
                        Logger.error(
                            TAG,
                            Exception("null response from vip campaign application api").message
                        )
                        it.apply {
                            showCustomToast(this, getString(StringRes.tapcore_err_something_went_wrong))
                        }
                    }
                    // Runs after both the success and the null-response branch, but not when
                    // context is null.
                    dismiss()
                }
            }

            is Failure -> {
                // The failure is logged before the detach check, so it is recorded even when the
                // dialog is already removing.
                Logger.error(TAG, "Failure", result.value)
                if (isDetached || isRemoving) return
                dismiss()
            }

            is ApiError -> {
                // An ApiError is neither logged nor shown to the user; the dialog only closes.
                if (isDetached || isRemoving) return
                dismiss()
            }
        }
    }

    private fun onCancelClick(v: View) {
        VipAnalytics.onCampaignTermsCancelled()
        dismiss()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        arguments?.let {
            campaignId = it.getString("campaignId") ?: "-1"
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val factory = SavedStateViewModelFactory(
            requireContext().applicationContext as Application,
            this
        )
        // The view model is scoped to this fragment; the saved-state factory gives it a
        // SavedStateHandle tied to this dialog.
        interactor = ViewModelProvider(this, factory).get(VipInteractorViewModel::class.java)
        // setStyle takes effect only if it is called before the dialog is created, which is why it
        // runs in onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, StyleIds.customDailog)
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = DataBindingUtil.inflate<ConfirmDialogBaseBinding>(
        inflater, LayoutRes.popup_layout_apply_confirmation,
        container, false
    ).apply {
        mBinding = this
        bindClickListeners()
        // The Apply button starts in the activated state as soon as the view is inflated.
        mBinding.btnApply.isActivated = true
    }.root


}
