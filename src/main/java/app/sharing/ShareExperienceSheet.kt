/*
 * Shows a bottom sheet where the user rates a feature on a rating bar, then picks reason tags and
 * may type a comment, and sends both to the server. onAttach builds the view model and reads the
 * feature key and banner drawable from the arguments. onViewCreated fetches the per-rating tag
 * sets into ratingsByValue and wires the listeners. A rating change shows that rating's tags and,
 * after two quiet seconds, submits the rating; the returned id is kept in ratingId. The submit
 * button then sends the tags and comment against that id, and the sheet closes once feedback
 * succeeds or fails.
 */
package app.sharing

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.binding4.FeedbackBinding
import app.dimens.R
import app.network.RetrofitFactory
import app.resources2.EventTracker
import app.crashlytics.Logger
import app.fenleno.feature.RatingRepository
import app.fenleno.feature.FeatureRatingViewModel
import app.ui.ToastHelper
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dallenia.app_share_rating.data.FeatureRatingTags
import com.dallenia.app_share_rating.data.FeatureSubmitRatingResponse
import com.dallenia.app_share_rating.data.Ratings
import com.dallenia.app_share_rating.data.Tags
import com.dallenia.utils.network.Response
import core.extensions.hideKeyboard
import core.extensions.setGone
import core.extensions.show
import result.ApiError
import result.Failure
import result.Success

class ShareExperienceSheet : BottomSheetDialogFragment() {
    private lateinit var binding: FeedbackBinding
    private var featureName: String? = null
    private var featureTitle: String? = null
    private var repository: FeatureRatingViewModel? = null
    /**
     * -1 means the server has not yet returned an id for the rating; set only by a successful
     * submitRating and checked by the submit button.
     */
    private var ratingId = -1
    /**
     * Non-null only while feedback waits for a rating id; submitRating's success handler clears it
     * before sending, so the feedback goes out once.
     */
    private var pendingComment: String? = null
    /**
     * Keyed by star value; filled by observeRatings, and a later response overwrites entries with
     * the same key.
     */
    private val ratingsByValue = HashMap<Int, Ratings>()
    /**
     * Mirrors the highlighted chips of the tag set on screen; showTags clears it before rebuilding
     * the chips, and tag id 1 is the one that reveals the comment field.
     */
    private var selectedTagIds: ArrayList<Int> = ArrayList()
    private var drawableResource: Int = -1
    /**
     * -1 until the user moves the rating bar; otherwise the bar value truncated to an Int, e.g.
     * 3.5 becomes 3.
     */
    private var selectedRating: Int = -1
    /**
     * Holds the delayed submitRatingRunnable so that a newer rating change or a submit press can
     * cancel it.
     */
    private val handler = Handler()
    /**
     * Created in onCreateView, so setupListeners, which posts and cancels it, must run after that;
     * onViewCreated keeps this order.
     */
    private lateinit var submitRatingRunnable: Runnable

    override fun getTheme(): Int {
        return R.style.ThemeOverlay_BottomSheetDialog_Rounded
    }

    /**
     * Without arguments featureName stays null, and then observeRatings and submitRating send
     * nothing.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        repository = FeatureRatingViewModel(RatingRepository(context, RetrofitFactory.getRetrofit()))
        arguments?.let {
            featureName = it.getString(ARG_FEATURE_NAME)
            drawableResource = it.getInt(ARG_DRAWABLE_RESOURCE)
        }
    }

    /**
     * Reports the rating held at cancel time, or -1 if none was chosen; the dismiss() calls in
     * submitFeedback are not cancels and do not reach this method.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        EventTracker.trackShareExperienceDismissed(featureTitle, selectedRating)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_share_experience, container, false)
        submitRatingRunnable = Runnable {
            submitRating()
        }
        // Turns the feature key into the title sent with tracking events; an unlisted key leaves
        // featureTitle null, and the null is passed to tracking as is.
        when (featureName) {
            "babySize" -> {
                featureTitle = "babySize"
            }
            "medicine" -> {
                featureTitle = "medicines"
            }
            "babyTracker" -> {
                featureTitle = "baby tracker"
            }
            "pregnancyTracker" -> {
                featureTitle = "pregnancy tracker"
            }
            "activities" -> {
                featureTitle = "activities"
            }
            "food" -> {
                featureTitle = "food"
            }
            "telbeDex" -> {
                featureTitle = "kick counter"
            }
            "checklist" -> {
                featureTitle = "checklist"
            }
            "products" -> {
                featureTitle = "product affiliate"
            }
            "healingTracker" -> {
                featureTitle = "healing tracker"
            }
        }
        binding.btnSubmit.setActivated(true)
        // A tap outside the sheet does not cancel it.
        dialog?.setCanceledOnTouchOutside(false)
        // Once shown, the peek height is set to the sheet's full laid-out height and the collapsed
        // state is skipped, so the sheet opens fully expanded; the parent relayout applies the
        // change.
        dialog?.setOnShowListener { di: DialogInterface ->
            val dialog = di as BottomSheetDialog
            val bottomSheetInternal =
                dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            val coordinatorLayout =
                bottomSheetInternal?.parent as CoordinatorLayout
            val behavior = BottomSheetBehavior.from(
                bottomSheetInternal
            )
            behavior.setPeekHeight(bottomSheetInternal!!.height)
            dialog.behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
            dialog.behavior.setSkipCollapsed(true)
            coordinatorLayout.parent.requestLayout()
        }
        binding.bannerImage.setImageDrawable(ContextCompat.getDrawable(requireContext(), drawableResource))
        return binding.root;
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventTracker.trackShareExperienceShown(featureTitle)
        observeRatings()
        setupListeners()
    }

    /**
     * Returns true when the fragment is detached, being removed or has no context; every caller
     * returns early on true, so no request or view work starts for a closing sheet.
     */
    private fun consumeCallback(): Boolean {
        return if (isDetached || isRemoving || context == null) {
            true
        } else false
    }

    /**
     * Builds one chip whose look and membership in selectedTagIds follow tags.isSelected. A click
     * flips that flag on the shared Tags object as well as the list, so a selection made under one
     * rating comes back selected when showTags redraws that rating.
     */
    private fun createTagView(tags: Tags): View {
        val chip =
            LayoutInflater.from(context).inflate(R.layout.lyt_app_share_tag, null) as AppCompatTextView
        chip.text = tags.tag
        if (tags.isSelected == 1) {
            chip.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.bg_app_share_tag_selected)
            chip.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.accent
                )
            )
            selectedTagIds.add(tags.tagId)
        } else {
            chip.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_app_share_tag)
            chip.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.primary_text
                )
            )
            selectedTagIds.remove(tags.tagId)
        }

        chip.setOnClickListener {
            if (tags.isSelected == 1) {
                chip.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_app_share_tag)
                chip.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.primary_text
                    )
                )
                // Deselecting tag 1 hides the comment field; any typed text stays in it but is no
                // longer sent.
                if (tags.tagId == 1) {
                    binding.txtComment.visibility = View.GONE
                }
                tags.isSelected = 0
                selectedTagIds.remove(tags.tagId)
            } else {
                chip.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.bg_app_share_tag_selected)
                chip.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.accent
                    )
                )
                if (tags.tagId == 1) {
                    binding.txtComment.visibility = View.VISIBLE
                    // Scrolls so the comment field, shown just above, is in view.
                    scheduleScrollToBottom()
                }
                tags.isSelected = 1
                selectedTagIds.add(tags.tagId)
            }
        }

        return chip
    }

    private fun setupListeners() {
        // Every change records the rating, redraws the tags and restarts the two-second timer;
        // choosing 2 and then 4 within two seconds submits only 4.
        binding.ratingBar.setOnRatingBarChangeListener { ratingBar, rating, fromUser ->
            binding.progress.show()
            selectedRating = rating.toInt()
            showTags(ratingsByValue)
            // Submit the rating only once it has stopped changing for two seconds
            handler.removeCallbacks(submitRatingRunnable)
            handler.postDelayed(submitRatingRunnable, 2000)
        }

        binding.btnSubmit.setOnClickListener {
            binding.btnSubmit.hideKeyboard()
            // Nothing is sent without at least one tag; the user gets a toast instead.
            if (selectedTagIds.isNotEmpty()) {
                //if any rating tag with comment box is selected, then add the comment as a parameter in submit API
                var comment = ""
                // Text is sent only while tag 1 is selected; otherwise the comment is empty even
                // if text was typed.
                if (selectedTagIds.contains(1)) {
                    comment = binding.txtComment.text.toString()
                }
                if (ratingId == -1) {
                    // The rating has no id yet; send it now and the feedback follows once its id arrives.
                    binding.progress.show()
                    pendingComment = comment
                    // Cancels the timed submission, since the rating is being sent right away and
                    // would otherwise go out twice.
                    handler.removeCallbacks(submitRatingRunnable)
                    submitRating()
                } else {
                    submitFeedback(ratingId, selectedTagIds, comment)
                }
            } else {
                ToastHelper
                    .showToast(
                        requireContext(),
                        getString(R.string.tapcore_err_select_tag), 2
                    )
            }
        }
    }

    /**
     * Fetches the tag sets once per view. If the user chose a rating before the response arrived
     * and the tag area is still hidden, it draws that rating's tags now. Failures are only logged,
     * which leaves the tag area hidden.
     */
    private fun observeRatings() {
        if (consumeCallback()) {
            return
        }
        featureName?.let {
            repository?.fetchFeatureTags(it)?.observe(viewLifecycleOwner) { result ->
                when (result) {
                    is Success -> {
                        val response = result.data as Response<FeatureRatingTags>
                        response.response?.let {
                            it.ratings?.let { ratings ->
                                ratings.forEach {
                                    ratingsByValue.put(it.rating, it)
                                }

                                // A rating of 0 or none (-1) draws nothing here.
                                if (selectedRating > 0) {
                                    if(binding.lytComment.visibility == View.GONE) {
                                        showTags(ratingsByValue)
                                    }
                                }
                            }
                        }
                    }

                    is Failure -> {
                        Logger.log("AppShareExperienceBS", "failure", null)
                    }

                    is ApiError -> {
                        Logger.log("AppShareExperienceBS", "error", null)
                    }
                }
            }
        }
    }

    /**
     * Posting defers the scroll until after the next layout, so views just made visible count
     * toward the scroll height.
     */
    private fun scheduleScrollToBottom() {
        binding.scrollView.post {
            binding.scrollView.fullScroll(View.FOCUS_DOWN)
        }
    }


    /**
     * Hides the progress indicator first. For the chosen rating with a non-empty tag list it
     * rebuilds the chips and selection, uses the rating's title as heading and comment hint, and
     * keeps the comment field hidden until tag 1 is picked. If the rating has no entry or no tags,
     * the tag area and submit button are hidden, but the timed rating submission still runs.
     */
    private fun showTags(mapOfTags: HashMap<Int, Ratings>) {
        binding.progress.setGone()
        mapOfTags[selectedRating]?.tags?.let {
            if (it.isNotEmpty()) {
                binding.flowLayout.removeAllViews()
                selectedTagIds.clear()
                it.forEach { tag -> binding.flowLayout.addView(createTagView(tag)) }
                binding.txtWhatWentWrong.text = mapOfTags[selectedRating]?.title
                binding.txtComment.hint = mapOfTags[selectedRating]?.title
                binding.txtComment.visibility = View.GONE
                binding.lytComment.visibility = View.VISIBLE
                binding.btnSubmit.visibility = View.VISIBLE
                scheduleScrollToBottom()
            } else {
                binding.lytComment.visibility = View.GONE
                binding.btnSubmit.visibility = View.GONE
            }
        } ?: run {
            binding.lytComment.visibility = View.GONE
            binding.btnSubmit.visibility = View.GONE
        }
    }

    private fun submitRating() {
        if (consumeCallback()) {
            return
        }

        // Does nothing while no rating is chosen. A success stores the returned id and, if a
        // submit press is waiting, sends its feedback with the tags selected now.
        selectedRating?.takeIf { it != -1 }?.let { rating ->
            featureName?.let { featureName ->
                repository?.submitRating(featureName, rating)?.observe(viewLifecycleOwner) { result ->
                    when (result) {
                        is Success -> {
                            val response = result.data as Response<FeatureSubmitRatingResponse>
                            response.response?.let {
                                ratingId = it.ratingId
                                pendingComment?.let { comment ->
                                    pendingComment = null
                                    submitFeedback(ratingId, selectedTagIds, comment)
                                }
                            }

                        }

                        is Failure -> {
                            // On failure a waiting pendingComment stays set, so a later timed
                            // submission that succeeds will still send it.
                            binding.progress.setGone()
                            Logger.log("AppShareExperienceBS", "failure", null)
                        }

                        is ApiError -> {
                            binding.progress.setGone()
                            Logger.log("AppShareExperienceBS", "error", null)
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends the current selectedRating, not a value passed in. A success whose isSuccess is false
     * only hides the progress and leaves the sheet open; a success with isSuccess true and any
     * failure both dismiss it.
     */
    private fun submitFeedback(ratingId: Int, ids: ArrayList<Int>, comment: String) {
        if (consumeCallback()) {
            return
        }
        binding.progress.show()
        repository?.submitReason(ratingId, featureName!!, selectedRating, ids, comment)
            ?.observe(
                viewLifecycleOwner
            ) { result ->
                when (result) {
                    is Success -> {
                        binding.progress.setGone()
                        if (result.data.isSuccess) {
                            EventTracker.trackFeatureReview(
                                featureTitle,
                                selectedRating,
                                ids.size
                            )
                            ToastHelper.showToast(requireContext(), result.data.message, 3)
                            dismiss()
                        }
                    }

                    is Failure -> {
                        binding.progress.setGone()
                        dismiss()
                        Logger.log("AppShareExperienceBS", "failure", null)
                    }

                    is ApiError -> {
                        binding.progress.setGone()
                        dismiss()
                        Logger.log("AppShareExperienceBS", "error", null)
                    }
                }
            }
    }

    companion object {
        private const val ARG_FEATURE_NAME = "feature_name"
        private const val ARG_DRAWABLE_RESOURCE = "drawable_resource"

        /**
         * Stores the feature key and banner drawable under the keys that onAttach reads back.
         */
        fun newInstance(featureName: String, drawableResource: Int): ShareExperienceSheet {
            val fragment = ShareExperienceSheet()
            val args = Bundle()
            args.putString(ARG_FEATURE_NAME, featureName)
            args.putInt(ARG_DRAWABLE_RESOURCE, drawableResource)
            fragment.arguments = args
            return fragment
        }
    }
}
