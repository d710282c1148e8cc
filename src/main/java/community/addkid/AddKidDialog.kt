/*
 * Shows a dialog that collects a child's date of birth and gender and sends them through
 * TrackerViewModel.updateKid. The lifecycle drives setup: onCreate sets the style and creates the
 * view model, onCreateView inflates the binding, and onViewCreated runs bindViews and then initUi.
 * Each picker stores its value in dob or gender and calls updateButtonState, which enables submit
 * once both are set. submit shows a blocking progress dialog and observes the update, and
 * handleProcessResult closes the dialog on success. The shared canceled flag tells onDismiss
 * whether to log a dismissal.
 */
package community.addkid

import android.app.ProgressDialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import app.dynamicform.ui.FormOptionsSheet
import app.resources18.KidAnalytics
import app.crashlytics.Logger
import app.resources2.AppPrefs
import app.tracker.TrackerViewModel
import app.ui.DateUtils
import app.ui.ToastHelper
import app.ui.TrackerHelper
import app.ui.WindowColors
import app.ui.binding5.LoginBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.dallenia.dynamicform.data.models.FormTypeValue
import com.dallenia.utils.network.Response
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder
import calderix.FormTypeListener
import app.resources12.DrawableIds
import app.resources12.LayoutIds
import app.resources12.StringRes2
import app.resources12.StyleIds
import result.ApiError
import result.ApiResult
import result.Failure
import result.Success
import java.util.Calendar

class AddKidDialog : DialogFragment() {
    companion object {
        /**
         * The callback is kept only in the onSuccess field, and handleProcessResult invokes it
         * after a Success result.
         */
        fun newInstance(listener: () -> Unit): AddKidDialog {
            return AddKidDialog().apply {
                onSuccess = listener
            }
        }
    }

    /**
     * Assigned in onCreateView. bindViews copies the views below out of it and must run before
     * initUi, which sets listeners on them.
     */
    private lateinit var mBinding: LoginBinding
    private lateinit var titleView: AppCompatTextView
    private lateinit var descriptionView: AppCompatTextView
    private lateinit var imageView: AppCompatImageView
    private lateinit var buttonPrimary: MaterialButton
    private var viewModel: TrackerViewModel? = null


    private lateinit var etInputDate: TextInputEditText
    private lateinit var etInputGender: TextInputEditText
    private lateinit var tilInputDate: TextInputLayout
    private lateinit var tilInputGender: TextInputLayout

    private var onSuccess: (() -> Unit)? = null
    private var progressDialog: ProgressDialog? = null
    /**
     * Starts true and is reset to true in onCreate. Only a Success result clears it before
     * dismiss(), so onDismiss logs a dismissal for every other way the dialog closes.
     */
    private var canceled = true

    /**
     * showDatePicker reads this back by splitting on "-" into year, 1-based month and day, so the
     * picker reopens on the last chosen date.
     */
    private var dob: String? = null
    private var gender: String? = null

    private fun initUi() {
        setupDateField()
        setupGenderField()
        setupSubmitButton()
    }

    /**
     * Maps the generic binding fields onto this dialog's roles: emailInput/emailLayout hold the
     * date and passwordInput/passwordLayout hold the gender. Submit stays disabled until
     * updateButtonState sees both values.
     */
    private fun bindViews() {
        titleView = mBinding.subtitleText
        descriptionView = mBinding.titleText
        buttonPrimary = mBinding.submitButton
        imageView = mBinding.visibilityIcon

        etInputDate = mBinding.emailInput
        etInputGender = mBinding.passwordInput
        tilInputDate = mBinding.emailLayout
        tilInputGender = mBinding.passwordLayout


        // Initially disable submit button
        buttonPrimary.apply {
            isActivated = false
            isEnabled = false
        }
    }

    private fun setupDateField() {
        etInputDate.apply {
            // Making the field non-focusable keeps the keyboard away, so a tap reaches the click
            // listener and opens the picker.
            isFocusable = false
            isClickable = true
        }
        tilInputDate.apply {
            setEndIconDrawable(DrawableIds.ic_form_calendar)
            endIconMode = TextInputLayout.END_ICON_CUSTOM
            hint = getString(StringRes2.community_hint_select_baby_dob)
        }

        etInputDate.setOnClickListener { showDatePicker() }
    }

    private fun setupGenderField() {
        // The keys "female" and "male" are what gets sent as gender. The localized labels are only
        // displayed.
        val girlType = FormTypeValue("female", getString(StringRes2.community_girl))
        val boyType = FormTypeValue("male", getString(StringRes2.community_boy))
        val formTypeList = ArrayList<FormTypeValue>().apply { add(girlType); add(boyType) }

        etInputGender.apply {
            isFocusable = false
            isClickable = true
        }
        tilInputGender.apply {
            hint = getString(StringRes2.community_hint_select_baby_gender)
            setEndIconDrawable(DrawableIds.ic_form_drop_down)
            endIconMode = TextInputLayout.END_ICON_CUSTOM
        }

        etInputGender.setOnClickListener { showGenderPicker(formTypeList) }
    }

    private fun setupSubmitButton() {
        buttonPrimary.setOnClickListener { submit() }
    }

    private fun showDatePicker() {
        val cal = Calendar.getInstance()
        var year = cal[Calendar.YEAR]
        var month = cal[Calendar.MONTH]
        var day = cal[Calendar.DAY_OF_MONTH]

        // Example: dob "2021-03-15" gives year 2021, month 2 (Calendar months count from zero) and
        // day 15. With no dob, the picker opens on today.
        if (!TextUtils.isEmpty(dob)) {
            val parts = dob?.split("-")
            parts?.let {
                year = it[0].toInt()
                month = it[1].toInt() - 1
                day = it[2].toInt()
            }
        }

        SpinnerDatePickerDialogBuilder().context(requireContext()).callback { _, sYear, sMonth, sDay ->
            val selected = Calendar.getInstance().apply {
                set(Calendar.YEAR, sYear)
                set(Calendar.MONTH, sMonth)
                set(Calendar.DAY_OF_MONTH, sDay)
            }
            // The callback's month is zero-based, as it is for Calendar.MONTH. dob keeps the
            // formatted value for submission, while the field shows TrackerHelper's display form
            // of it.
            dob = DateUtils.formatIsoDate(sYear, sMonth, sDay)
            etInputDate.setText(dob?.let { TrackerHelper.formatDueDate(it) })
            updateButtonState()
        }
            .spinnerTheme(StyleIds.NumberPickerStyle)
            .dialogTheme(StyleIds.NumberPickerDialogStyle)
            .showTitle(true)
            .showDaySpinner(true)
            .defaultDate(year, month, day)
            .build()
            .show()
    }

    private fun showGenderPicker(formTypeList: ArrayList<FormTypeValue>) {
        val optionsBottomSheet = FormOptionsSheet.newInstance(formTypeList)
        // The listener is attached right after show(). It receives the picked FormTypeValue.
        optionsBottomSheet.show(childFragmentManager, "")
        optionsBottomSheet.setListener(object : FormTypeListener {
            override fun onTypeSelected(formTypeValue: FormTypeValue) {
                // The key goes into the request, and the label is shown in the field.
                gender = formTypeValue.key.toString()
                etInputGender.setText(formTypeValue.value.toString())
                updateButtonState()
            }
        })
    }

    /**
     * This only ever enables the button. dob and gender are never cleared once set, so the button
     * stays enabled afterwards.
     */
    private fun updateButtonState() {
        if (isFormValid()) {
            buttonPrimary.apply {
                isActivated = true
                isEnabled = true
            }
        }
    }
    private fun isFormValid(): Boolean {
        return !TextUtils.isEmpty(dob) && !TextUtils.isEmpty(gender)
    }

    /**
     * One ProgressDialog is reused. It cannot be cancelled by the user, so it stays up until
     * handleProcessResult or onDestroyView dismisses it. The isShowing check avoids showing it
     * twice.
     */
    private fun showProgressDialog() {
        if (progressDialog == null) {
            progressDialog = ProgressDialog(requireContext()).apply {
                setCancelable(false)
            }
            progressDialog?.setMessage(getString(StringRes2.activities_please_wait))
        }
        if (progressDialog?.isShowing != true) {
            progressDialog?.show()
        }
    }

    private fun dismissProgressDialog() {
        if (progressDialog?.isShowing == true) {
            progressDialog?.dismiss()
        }
    }

    /**
     * The non-null assertions rely on submit being reachable only through the button, which is
     * enabled only after both dob and gender are set. Each tap starts a new request and adds a new
     * observer.
     */
    private fun submit() {
        val postData = HashMap<String, String>();
        postData["dob"] = dob!!;
        postData["gender"] = gender!!;
        showProgressDialog()
        val trackerListener = TrackerHelper.asTrackerListener(requireContext())
        viewModel?.updateKid(postData, trackerListener)?.observe(viewLifecycleOwner, Observer {
            handleProcessResult(postData, it)
        })
    }

    /**
     * Success clears canceled before dismiss() so no dismissal is logged, then notifies the caller
     * and records the migration analytics with the saved due date. ApiError shows the server
     * message from the Response payload as a toast and keeps the dialog open for a retry. Failure
     * is only logged.
     */
    private fun handleProcessResult(postData: HashMap<String, String>, result: ApiResult<*>) {
        dismissProgressDialog()
        if (result is Success) {
            canceled = false
            dismiss()
            onSuccess?.invoke()
            KidAnalytics.trackMigratedToBabyTracker(
                postData["dob"],
                postData["gender"],
                AppPrefs.getDueDate(requireContext()))
        } else if (result is ApiError) {
            Logger.debug("AddKidDialog", "ProcessForm ApiError - ${(result.data as Response<*>?)?.message}")
            val message = (result.data as Response<*>?)?.message
            ToastHelper.showToast(requireContext(), message, 2)
        } else if (result is Failure) {
            Logger.error("AddKidDialog", "ProcessForm ApiFailure - ", result.error)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, StyleIds.customDailog)
        // The view model is built from the application and is only created when the fragment has
        // an activity.
        activity?.application?.let { viewModel = TrackerViewModel(it) }
        canceled = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated through data binding into a LoginBinding, whose fields bindViews
        // reads.
        mBinding = DataBindingUtil.inflate(inflater, LayoutIds.fragment_add_kid_dialog, container, false)
        return mBinding.root
    }

    /**
     * canceled is checked before super.onDismiss.
     */
    override fun onDismiss(dialog: DialogInterface) {
        if (canceled) {
            KidAnalytics.trackAddKidPopupDismissed()
        }
        super.onDismiss(dialog)
    }

    override fun onDestroyView() {
        // The progress dialog is dismissed and dropped along with the view, so the next view
        // builds a new one from its own context.
        dismissProgressDialog()
        progressDialog = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // The viewed event fires on every resume, not just the first showing.
        KidAnalytics.trackAddKidPopupViewed()
        dialog?.window?.apply {
            // The dialog is sized to 80% of the screen, for example 864 by 1536 px on a 1080 by
            // 1920 display.
            val width = (context.resources.displayMetrics.widthPixels * 0.8).toInt()
            val height = (context.resources.displayMetrics.heightPixels * 0.8).toInt()
            setLayout(width, height)
            decorView.setBackgroundColor(Color.TRANSPARENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The window background is made transparent here and again in onResume.
        WindowColors.setWindowBackgroundColor(dialog?.window, Color.TRANSPARENT)
        bindViews()
        initUi()
    }
}
