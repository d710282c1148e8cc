/*
 * Collects a written comment on a search result and posts it to the server as feedback, showing a
 * progress dialog while the request runs. newInstance packs the SearchResultFeedback and an
 * optional input hint into the arguments; onAttach reads the hint and onViewCreated reads the
 * feedback, builds a SearchViewModel over a Retrofit-backed repository and applies the hint.
 * Tapping submit rejects empty text, checks connectivity, then observes the result of
 * updateFeedback. A successful response calls the SuccessListener registered through setListener
 * and dismisses; failures and API errors show a toast.
 */
package com.dallenia.community.ui

import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.dallenia.community.data.dtos.search.SearchResultFeedback
import com.dallenia.utils.network.Response
import common.R as CommonR
import community.R
import app.ui.binding5.InputFormBinding
import app.network.RetrofitFactory
import result.ApiError
import result.Failure
import result.Success
import community.repository.RemoteSearchRepository
import community.repository.SearchViewModel
import app.ui.NetworkUtils
import app.ui.ToastHelper

/**
 * A simple bottom sheet in which the user can send a written feedback on a search result
 */
class FeedbackBottomSheet : DialogFragment(), View.OnClickListener {

    private lateinit var mBinding: InputFormBinding
    private lateinit var viewModel: SearchViewModel
    /**
     * Stays null until onViewCreated reads it from the arguments, and also when newInstance was
     * given null.
     */
    private var feedback: SearchResultFeedback? = null
    /**
     * Held only in this field, not in the arguments, so the host must call setListener on the same
     * instance it shows.
     */
    private var listener: SuccessListener? = null
    /**
     * Created lazily by showProgressDialog, reused across submits and cleared in onDestroyView.
     */
    private var progressDialog: ProgressDialog? = null
    private var searchHint: String? = null

    interface SuccessListener {
        fun onSuccess()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val args = arguments
        if (args != null) {
            // The hint is only stored here and applied to the input once the view exists in
            // onViewCreated.
            searchHint = args.getString(KEY_SEARCH_HINT)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.layout_feedback_bottom_sheet,
            container,
            false
        )
        mBinding.submitButton.isActivated = true
        return mBinding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            // Applied in onStart, once the dialog exists, so the window spans the full width and
            // is only as tall as the form.
            window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = SearchViewModel(
            RemoteSearchRepository(RetrofitFactory.getRetrofit())
        )
        mBinding.submitButton.setOnClickListener(this)
        mBinding.submitButton.isActivated = true
        feedback = arguments?.getParcelable(KEY_FEEDBACK)
        searchHint?.let { hint ->
            mBinding.inputField.hint = hint
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.btn_submit -> {
                // Only fully empty input is rejected; a comment of just spaces such as " " is not
                // empty and is sent.
                if (TextUtils.isEmpty(mBinding.inputField.text.toString())) {
                    ToastHelper.showToast(
                        requireContext(),
                        getString(R.string.community_write_comment),
                        2
                    )
                } else {
                    submitFeedback(mBinding.inputField.text.toString())
                }
            }
        }
    }

    private fun submitFeedback(comment: String) {
        // Skips the request while the fragment is detaching or being removed, or has no context,
        // so the requireContext calls below have a context to return.
        if (!isDetached && !isRemoving && context != null) {
            if (!NetworkUtils.isNetworkAvailable(context)) {
                ToastHelper.showToast(
                    requireContext(),
                    getString(R.string.recycler_internet_msg),
                    1
                )
            } else {
                showProgressDialog()
                // The server receives the comment under "message" and the feedback id under
                // "c_feedback_id".
                val params: HashMap<String, String> = HashMap()
                params["message"] = comment
                params["c_feedback_id"] = feedback?.id!!
                val netWorkData = viewModel.updateFeedback(params)
                netWorkData.observe(this) { state ->
                    if (state is Success<*>) { // We need no data from response, just response status matter.
                        // Only a response with isSuccess true closes the sheet; otherwise the
                        // progress is hidden and the sheet stays open with no message.
                        if ((state as Success<Response<Any>>).data.isSuccess) {
                            finishWithSuccess()
                        }
                        hideProgress()
                    } else if (state is Failure<*>) {
                        hideProgress()
                        showSomethingWentWrong()
                    } else if (state is ApiError<*>) {
                        hideProgress()
                        showSomethingWentWrong()
                    }
                }
            }
        }
    }

    private fun finishWithSuccess() {
        // The listener is called before dismiss; with no listener set, the sheet is simply
        // dismissed.
        listener?.onSuccess()
        dismiss()
    }

    private fun showProgressDialog() {
        if (progressDialog == null) {
            progressDialog = ProgressDialog(requireContext())
            // Non-cancelable, so the user cannot close the progress dialog with back while the
            // request is still running.
            progressDialog?.setCancelable(false)
            progressDialog?.setMessage(getString(CommonR.string.activities_please_wait))
        }
        // Showing only when not already visible keeps repeated submits from stacking dialogs.
        if (progressDialog?.isShowing == false) progressDialog?.show()
    }

    private fun hideProgress() {
        if (progressDialog != null && progressDialog?.isShowing == true) {
            progressDialog?.dismiss()
        }
    }

    override fun onDestroyView() {
        // The dialog is dismissed before the reference is dropped, so no progress window outlives
        // this fragment's view.
        hideProgress()
        progressDialog = null
        super.onDestroyView()
    }

    private fun showSomethingWentWrong() {
        ToastHelper.showToast(
            requireContext(),
            getString(R.string.recycler_something_went_wrong),
            2
        )
    }

    fun setListener(listener: SuccessListener) {
        this.listener = listener
    }

    companion object {
        private const val KEY_FEEDBACK = "key_search_feedback"
        private const val KEY_SEARCH_HINT = "key_search_hint"

        /**
         * Either argument may be null; a null hint leaves the layout's own hint on the input.
         */
        fun newInstance(
            searchResultFeedback: SearchResultFeedback?,
            hint: String?
        ): FeedbackBottomSheet {
            val args = Bundle().apply {
                putParcelable(KEY_FEEDBACK, searchResultFeedback)
                putString(KEY_SEARCH_HINT, hint)
            }
            return FeedbackBottomSheet().apply {
                arguments = args
            }
        }
    }
}
