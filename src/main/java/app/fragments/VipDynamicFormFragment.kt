/*
 * Shows a server-described form in a VIPDynamicFormActivity host. It renders steps from the view
 * model's profile data, swaps single fields when the view model reports a field change, and reacts
 * to the save result. observeProfileForm registers all three observers on the view lifecycle, the
 * save one first. The profile response is kept in profileResponse, and formFields holds the
 * current fields in step order. The field-change observer edits that list in place, and the save
 * observer reads profileResponse to decide whether to open a next form with request code 502 or
 * finish the host with RESULT_OK.
 */
package app.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import app.dynamicform.ui.DynamicFormFragment
import app.dynamicform3.PhoneOtpFieldRenderer as FormStepRenderer
import app.resources3.R
import app.ui.ToastHelper
import analytics.userprops.UserPropertiesLogger
import com.dallenia.vip.members.ui.activities.VIPDynamicFormActivity
import result.ApiError
import result.Failure
import result.Success

open class VipDynamicFormFragment : DynamicFormFragment() {

    companion object {
        /**
         * Builds the fragment with the URL stored under the dynamic_form_url argument key; a null
         * URL is stored as is.
         */
        fun newInstance(dynamicFormUrl: String?): Fragment {
            return VipDynamicFormFragment().apply {
                arguments = Bundle().apply {
                    putString("dynamic_form_url", dynamicFormUrl)
                }
            }
        }
    }

    override fun observeProfileForm() {
        // The save observer is registered from here, so save results are handled only once this
        // method has run.
        observeFormSave()
        viewModel.profileData.observe(viewLifecycleOwner) {
            // A null from getContentIfNotHandled ends the callback without touching the UI.
            val content = it.getContentIfNotHandled() ?: return@observe
            if (content is Success) {
                dismissProgressDialog()
                // A Success result sets loading state -1, and any other result sets 1.
                setLoadingState(-1)
                trackEvents(content.data?.eventTrackingInfo)
                content.data?.response?.let { res ->

                    updateSubmitLabel(res.nextForm)

                    // This is stored before rendering because observeFormSave later reads its
                    // nextForm to choose between opening another form and finishing.
                    profileResponse = res

                    // if eventTrackingInfo is still missing, fall back to the profile response
                    if (eventTrackingList == null) {
                        trackEvents(profileResponse?.eventTrackingInfo?.filterNotNull())
                    }
                    trackFormEvent("screen_visit")
                    // Views and formFields are both cleared so that a repeated response replaces
                    // the form instead of appending a second copy.
                    binding?.container?.removeAllViews()
                    formFields.clear()
                    res.headerInfo?.let { headerInfo ->
                        actionBar?.title = headerInfo.pageTitle
                        addHeaderView(headerInfo)
                    }
                    res.listFormData?.forEach { data ->
                        data.listFormStepData?.forEach { step ->
                            FormStepRenderer.renderStep(this, step, res.nextForm, binding?.container) {
                                // The host activity must be a VIPDynamicFormActivity, since the
                                // cast throws otherwise. The next form opens with
                                // res.nextForm?.reqApi, which may be null.
                                startActivityForResult(
                                    VIPDynamicFormActivity.createIntent(
                                        requireContext(),
                                        res.nextForm?.reqApi,
                                        false,
                                        (activity as VIPDynamicFormActivity).entryPoint
                                    ),
                                    502
                                )
                            }
                            // Fields are appended in data and step order, which is the order the
                            // field-change replacement searches.
                            if (!step.fields.isNullOrEmpty()) formFields.addAll(step.fields!!)
                        }
                    }
                    formSubmitUrl = res.formSubmitUrl
                }
            } else {
                dismissProgressDialog()
                setLoadingState(1)
            }
        }

        viewModel.fieldChange.observe(viewLifecycleOwner) {
            val content = it.getContentIfNotHandled() ?: return@observe
            val progressBar =
                content.second.findViewById<ProgressBar>(R.id.progress)
            // The spinner inside the changed field's view is hidden for every result, so the view
            // passed as second must contain R.id.progress.
            progressBar.visibility = View.GONE
            val result = content.first

            if (result is Success) {
                result.data?.response?.let { res ->
                    val changedFormFields = res.fields
                    changedFormFields?.forEach { changedField ->
                        // Replace the first field with the same key and refresh its view
                        for (formField in formFields) {
                            if (changedField.key == formField.key) {
                                // For example, with keys [a, b, c] and a changed b, the index is 1
                                // and the list becomes [a, b', c]. A changed key that is not in
                                // formFields changes nothing.
                                val index = formFields.indexOf(formField)
                                formFields.removeAt(index)
                                formFields.add(index, changedField)
                                updateFieldView(changedField)
                                // Breaking right after editing the list stops the loop's iterator
                                // before it sees the change, and it means only the first match is
                                // replaced.
                                break
                            }
                        }
                    }
                }
            } else if (result is ApiError) {
                result.let {
                    // An ApiError without data shows nothing, and results that are neither
                    // Success, ApiError nor Failure are ignored.
                    it.data?.let { apiResponse ->
                        ToastHelper.showToast(
                            requireContext(),
                            apiResponse.message,
                            2
                        )
                    }
                }
            } else if (result is Failure) {
                ToastHelper.showToast(
                    requireContext(),
                    getString(R.string.recycler_something_went_wrong),
                    2
                )
            }
        }
    }

    override fun observeFormSave() {
        viewModel.saveResult.observe(viewLifecycleOwner) { saveResult ->
            val result = saveResult.first
            if (result is Success) {
                dismissProgressDialog()
                // Each property is logged only when its key is present, and the value passed can
                // still be null.
                if (saveResult.second?.containsKey("marital_status") == true) {
                    UserPropertiesLogger.setMaritalStatus(
                        saveResult.second!!["marital_status"]
                    )
                }

                if (saveResult.second?.containsKey("gender") == true) {
                    UserPropertiesLogger.setUserGender(
                        saveResult.second?.get("gender")
                    )
                }

                if (saveResult.second?.containsKey("working_status") == true) {
                    UserPropertiesLogger.setWorkingStatus(
                        saveResult.second?.get("working_status")
                    )
                }
                if (saveResult.second?.containsKey("education_level") == true) {
                    UserPropertiesLogger.setHighestEducation(
                        saveResult.second?.get("education_level")
                    )
                }
                if (saveResult.second?.containsKey("income_monthly") == true) {
                    UserPropertiesLogger.setMonthlyIncome(
                        saveResult.second?.get("income_monthly")
                    )
                }
                if (saveResult.second?.containsKey("expenditure_monthly") == true) {
                    UserPropertiesLogger.setMonthlyExpenditure(
                        saveResult.second?.get("expenditure_monthly")
                    )
                }
                trackFormEvent("form_success")

                // If the last profile form response has a next form, open it instead of finishing.
                val nextFormReqApi = profileResponse?.nextForm?.reqApi
                if (nextFormReqApi != null) {
                    // Submit is re-enabled before launching so the form is usable if the user
                    // comes back, and the return skips finishing the host.
                    enableSubmit()
                    startActivityForResult(
                        VIPDynamicFormActivity.createIntent(
                            requireContext(),
                            nextFormReqApi,
                            false,
                            (activity as VIPDynamicFormActivity).entryPoint
                        ),
                        502
                    )
                    return@observe
                }

                // No next form — show the message and finish the hosting activity.
                ToastHelper.showToast(
                    requireContext(),
                    result.data.message,
                    3
                )
                // The host returns RESULT_OK with the response's popupData under popup_data, then
                // finishes.
                activity?.setResult(
                    Activity.RESULT_OK,
                    Intent().putExtra(
                        "popup_data",
                        result.data.response?.popupData
                    )
                )
                activity?.finish()
            } else if (result is ApiError) {
                dismissProgressDialog()
                // Both failure branches re-enable submit so the user can retry, and both record
                // form_failure. The last branch covers every result that is not Success or
                // ApiError.
                enableSubmit()
                ToastHelper
                    .showToast(requireContext(), result.data?.message, 2)
                trackFormEvent("form_failure")
            } else {
                dismissProgressDialog()
                enableSubmit()
                ToastHelper.showToast(
                    requireContext(),
                    getString(R.string.recycler_something_went_wrong),
                    2
                )
                trackFormEvent("form_failure")
            }
        }
    }
}
