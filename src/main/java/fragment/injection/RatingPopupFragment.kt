/*
 * Shows a star-rating popup where four or five stars lead to rating the app and one to three stars
 * ask for written feedback that RatingViewModel sends. Each rating change swaps the emotion image
 * and shows or hides the feedback field with the keyboard, and onResume reapplies that choice from
 * the current rating. On submit, high ratings log a positive event, call RatingHelper.rateApp and
 * finish the activity. Low ratings must pass validateFeedback before submitRatingFeedback runs.
 * observeResult then reacts to the Loading, Error and Success states by locking or unlocking
 * submit, showing toasts, and finishing on success.
 */
package fragment.injection

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.ScrollView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.binding4.FeedbackBaseBinding
import app.core.coroutines.DeviceInfo
import core.extensions.hideKeyboard
import core.extensions.showKeyboard
import app.crashlytics.Logger
import app.dimens.DrawableResources
import app.dimens.LayoutIds
import app.dimens.StringRes
import app.resources2.AppPrefs
import app.resources2.EventTracker
import app.ui.RatingHelper
import app.ui.ToastHelper
import com.dallenia.feedback.viewmodels.RatingUiState
import com.dallenia.feedback.viewmodels.RatingViewModel

class RatingPopupFragment : HiltFragmentBase() {

    companion object {

        fun newInstance(source: String) = RatingPopupFragment().apply {
            arguments = Bundle().also { bundle->
                bundle.putString("source",source)
            }
        }
    }

    private lateinit var mBinding: FeedbackBaseBinding
    val viewModel: RatingViewModel by viewModels()

    /**
     * Starts as "N/A", but onAttach overwrites it with the "source" argument. That is null when
     * arguments exist without the key; only onResume falls back to "N/A" when reading it.
     */
    private var source: String? = "N/A"

    override fun onAttach(context: Context) {
        super.onAttach(context)
        arguments?.apply {
            this@RatingPopupFragment.source = getString("source")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        mBinding = DataBindingUtil.inflate(
            layoutInflater,
            LayoutIds.fragment_new_rating_pop_up,
            container,
            false
        )

        // Before any rating change the popup shows the five-star image and an enabled submit
        // button.
        mBinding.babyEmotionsImage.setBackgroundResource(DrawableResources.ic_baby_five_star)
        with(mBinding.submitButton) {
            isActivated = true
            isEnabled = true
        }

        return mBinding.root
    }

    override fun onResume() {
        super.onResume()
        EventTracker.trackScreenVisit(source ?: "N/A", javaClass.simpleName)

        // Reapplies the input layout for the current rating on every resume. Only whole values
        // match: a rating such as 3.5 hits no branch and leaves the layout as it was.
        when (mBinding.ratingBar.rating) {
            0f, 1f, 2f, 3f -> {
                showInputLayout()
            }

            4f, 5f -> {
                hideInputLayout()
            }

        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.run {
            setLayout(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            decorView.setBackgroundColor(Color.TRANSPARENT)
        }

        // Records the popup version in app preferences each time the fragment starts.
        AppPrefs.setRatingPopupVersion(requireContext(), "3.1.28")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Lets the window shrink when the keyboard opens, so the feedback field and submit button
        // can be scrolled into view.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        setupRatingBar()
        setupFeedbackInput()
        setupSubmitButton()
        observeResult()
    }

    private fun observeResult() {
        // Loading disables submit so repeated taps cannot send twice while a request is pending.
        // Error re-enables it so the user can retry after the toast.
        viewModel.state.observe(viewLifecycleOwner) { result->
            when (result) {
                is RatingUiState.Success -> {
                    activity?.finish()
                    ToastHelper.instance.showToast(
                        requireContext(),
                        getString(StringRes.feedback_search_valueble_feedback),
                        3
                    )
                }

                is RatingUiState.Error -> {
                    Logger.logError("NewRatingPopUpFrag", "Failed to send feedback", Throwable(result.message))
                    mBinding.submitButton.isEnabled = true
                    ToastHelper.instance.showToast(
                        requireContext(),
                        result.message,
                        2
                    )
                }

                is RatingUiState.Loading -> {
                    mBinding.submitButton.isEnabled = false
                }
            }
        }
    }

    fun setupRatingBar() {
        mBinding.ratingBar.setOnRatingBarChangeListener(this::onRatingChanged)
    }

    fun setupSubmitButton() {
        mBinding.submitButton.setOnClickListener(this::onSubmitClick)
    }

    @SuppressLint("ClickableViewAccessibility")
    fun setupFeedbackInput() {
        mBinding.feedbackInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
            }

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                // Any edit clears the error message that validateFeedback set on the layout.
                mBinding.feedbackLayout.error = ""
            }
        })
        mBinding.feedbackInput.setOnTouchListener(this::onEditTouch)
    }

    /**
     * Returns true, so every touch is consumed here. This listener therefore opens the keyboard
     * and scrolls instead of the field's default touch handling.
     */
    private fun onEditTouch(v: View, event: MotionEvent): Boolean {
        showKeyboard(mBinding.feedbackInput)
        scrollToInput()
        return true
    }

    private fun onRatingChanged(ratingBar: RatingBar?, ratingValue: Float, fromUser: Boolean) {

        // Clearing to zero stars is undone. Setting rating to 1f fires this listener again with
        // 1f, so the one-star branch runs on that second call.
        if (ratingValue == 0f) {
            mBinding.babyEmotionsImage.setBackgroundResource(DrawableResources.ic_baby_one_star)
            // The rating can't go below one star
            mBinding.ratingBar.rating = 1f
            showInputLayout()

        } else if (ratingValue == 1f) {
            mBinding.babyEmotionsImage.setBackgroundResource(DrawableResources.ic_baby_one_star)
            showInputLayout()

        } else if (ratingValue == 2f) {
            mBinding.babyEmotionsImage.setBackgroundResource(DrawableResources.ic_baby_two_star)
            showInputLayout()

        } else if (ratingValue == 3f) {
            mBinding.babyEmotionsImage.setBackgroundResource(DrawableResources.ic_baby_three_star)
            showInputLayout()

        } else if (ratingValue == 4f) {
            mBinding.babyEmotionsImage.setBackgroundResource(DrawableResources.ic_baby_four_star)
            hideInputLayout()

        } else if (ratingValue == 5f) {
            mBinding.babyEmotionsImage.setBackgroundResource(DrawableResources.ic_baby_five_star)
            hideInputLayout()
        }

        // Submit becomes visible after any change, even a value that matches none of the branches
        // above.
        mBinding.submitButton.visibility = View.VISIBLE
    }

    fun showInputLayout() {
        mBinding.feedbackLayout.visibility = View.VISIBLE
        mBinding.feedbackInput.requestFocus()
        showKeyboard(mBinding.feedbackInput)
        scrollToInput()
    }

    fun scrollToInput() {
        val scrollView = mBinding.scrollView
        // The scroll runs 500 ms later on the scroll view's queue, giving the keyboard and resized
        // window time to settle. Each call queues its own scroll.
        scrollView.postDelayed({
            scrollToBottom(scrollView)
        }, 500L);

    }

    fun validateFeedback(): Boolean {
        // Strips every character at or below a space from both ends, which covers spaces, tabs,
        // newlines and control characters.
        val input = mBinding.feedbackInput.text.toString().trim { it <= ' ' }
        return if (TextUtils.isEmpty(input)) {
            mBinding.feedbackLayout.error =
                requireContext().resources?.getString(StringRes.feedback_enter_feedback)
            false
        } else if (input.length < 10) {
            mBinding.feedbackLayout.error =
                requireContext().resources.getString(StringRes.feedback_error_feedback_atleast)
            false
        } else {
            true
        }
    }

    fun hideInputLayout() {
        mBinding.feedbackLayout.visibility = View.GONE
        hideKeyboard(mBinding.feedbackInput)
    }

    private fun onSubmitClick(view: View) {
        // A rating of 4.0 or 5.0 truncates above 3 and takes the positive path, which finishes
        // without any view-model call. A rating of 3.5 truncates to 3 and must go through feedback
        // validation.
        if (mBinding.ratingBar.rating.toInt() > 3) {
            EventTracker.trackRatingPositive(source)
            RatingHelper.rateApp(requireContext())
            activity?.finish()
        } else {
            EventTracker.trackRatingNegative(source)
            if (validateFeedback()) {
                hideKeyboard(mBinding.submitButton)
                // Uses the same trim as validateFeedback, so the text sent is exactly the text
                // that was checked.
                val input = mBinding.feedbackInput.text.toString().trim { it <= ' ' }

                submitFeedback(input)
            }
        }

    }

    fun submitFeedback(feedbackText: String) {
        // Hides the keyboard by window token just before handing the text to the view model. The
        // outcome comes back through observeResult.
        DeviceInfo.hideSoftKeyboard(requireContext(), mBinding.feedbackLayout.windowToken)
        viewModel.submitRatingFeedback(requireContext(), feedbackText)
    }

    private fun scrollToBottom(scrollView: ScrollView) {
        // scrollView.bottom is the view's bottom edge within its parent, not the content height.
        // smoothScrollTo limits the target to the scrollable range.
        scrollView.smoothScrollTo(0, scrollView.bottom)
    }
}
