/*
 * Runs a multi-step questionnaire inside one screen. It loads form steps from the tracker view
 * model, shows each step as a child question fragment, checks how many answers the current step
 * has when Next is pressed, and on the last step sends every collected answer to be saved. The
 * step position and the answers live in an activity-scoped selection view model, so the Next
 * button, the toolbar back arrow and the step counter all read and write the same selectedIndex,
 * count and cache. Loading and saving each return an observed result that switches between
 * progress, content and an error view with retry. A save whose response carries tracker info ends
 * the activity with RESULT_OK.
 */
package healing.onboarding

import app.resources18.KidAnalytics
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.sharing.BaseFragment
import app.binding5.MainContentBinding
import com.dallenia.dynamicform.data.models.FormSteps
import com.dallenia.dynamicform.data.models.OnBoardingSteps
import com.dallenia.trackerx.data.models.HealingOnBoardingSaveResponse
import com.dallenia.utils.network.Response
import app.emptystate.EmptyStateViewModel
import core.extensions.replaceActivityFragment
import core.extensions.setGone
import core.extensions.show
import app.dynamicform3.PhoneOtpFieldRenderer
import androidx.core.content.ContextCompat
import app.crashlytics.Logger
import res.R
import result.ApiError
import result.ApiResult
import result.Failure
import result.Success
import app.tracker.TrackerViewModel
import app.ui.NetworkUtils
import app.ui.SnackbarUtils
import app.ui.ToastHelper
import app.ui.TrackerHelper
import app.ui.WindowColors
import tracker.viewmodels.SelectionViewModel

class HealingOnBoardingFragment : BaseFragment(), View.OnClickListener {

    /**
     * Both view models are fetched from the activity's ViewModelProvider, so any fragment of the
     * same activity that asks for these classes gets these same instances.
     */
    private lateinit var kidInteractor: TrackerViewModel
    private lateinit var healingOnBoardingViewModel: SelectionViewModel
    private var binding: MainContentBinding? = null
    private var onBoardingSteps: List<OnBoardingSteps>? = null
    /**
     * Stays 0 until steps load, then holds the number of steps, or -1 if the resolved list is
     * null; the Next handler compares selectedIndex against it to decide between advancing and
     * submitting.
     */
    private var stepCount = 0

    //Error screen
    private lateinit var baseErrorViewModel: EmptyStateViewModel
    private var rootView: View? = null

    companion object {
        private const val TAG = "HealFromLossParentFrg"
        fun newInstance() =
            HealingOnBoardingFragment()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        kidInteractor = ViewModelProvider(requireActivity()).get(TrackerViewModel::class.java)

        healingOnBoardingViewModel = ViewModelProvider(requireActivity()).get(SelectionViewModel::class.java)
    }


    /**
     * Retry re-runs the whole load, including the network check.
     */
    override fun onClick(v: View?) {
        if (v?.id == R.id.btn_retry) {
            loadHealingOnBoarding()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_healing_onboarding,
            container, false
        )
        setHasOptionsMenu(true)

        binding?.errorBinding?.retryButton?.setOnClickListener(this)
        // The error view model is scoped to this fragment, unlike the two shared view models, and
        // starts in state 0, the same state the offline path sets.
        baseErrorViewModel = ViewModelProvider(this).get(EmptyStateViewModel::class.java)
        baseErrorViewModel.updateState(requireContext(), 0)
        binding?.errorBinding?.viewModel = baseErrorViewModel
        binding?.btnNext?.isActivated = true
        setupToolbar()
        setupNextButton()
        // Loading starts here in onCreateView, so the result observer is bound to the view
        // lifecycle and stops with the view.
        loadHealingOnBoarding()
        // Flushes pending bindings now, so the error view model assigned above is applied before
        // the view is returned.
        binding?.executePendingBindings()
        // The binding's own field "root" is the content under the toolbar; the fragment's view is getRoot().
        return binding?.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rootView = view
    }


    /**
     * Does nothing if consumeCallback() reports true. Offline, it shows the error container and
     * hides the content instead of making a request. Otherwise it observes fetchDefaultFormSteps()
     * and passes every emitted result to handleOnBoardingResponse.
     */
    private fun loadHealingOnBoarding() {
        if (consumeCallback()) {
            return
        }
        if (!NetworkUtils.isNetworkAvailable(requireContext())) {
            binding?.progress?.setGone()
            baseErrorViewModel.updateState(
                requireContext(),
                0
            )
            binding?.errorBinding?.errorContainer?.visibility = View.VISIBLE
            binding?.root?.visibility = View.GONE
            return
        }
        kidInteractor.fetchDefaultFormSteps().observe(viewLifecycleOwner) { result ->
            handleOnBoardingResponse(
                result
            )
        }
    }

    /**
     * Each branch returns early if consumeCallback() reports true. Success casts the payload to
     * Response and then to FormSteps, resolves the step list, shows the first step and starts the
     * step counter. ApiError and Failure both swap the content for the error container in state 1;
     * ApiError also toasts the server message, and Failure logs the error.
     */
    private fun handleOnBoardingResponse(result: ApiResult<*>) {

        if (result is Success) {
            if (consumeCallback()) return
            binding?.progress?.setGone()
            binding?.root?.visibility = View.VISIBLE
            binding?.errorBinding?.errorContainer?.visibility = View.GONE
            val healingOnboardingModel =
                (result.response as Response<*>).response as FormSteps
            onBoardingSteps = PhoneOtpFieldRenderer.resolveOnBoardingSteps(healingOnboardingModel)
            stepCount = onBoardingSteps?.size ?: -1


            showStep(0)
            onBoardingSteps?.let {
                // Passes the last index, not the size: five steps give 4.
                observeStepCount(it.size - 1)
            }
            binding?.txtQuestion?.text = onBoardingSteps?.get(0)?.data?.get(0)?.label
        } else if (result is ApiError) {
            if (consumeCallback()) return
            binding?.progress?.setGone()
            baseErrorViewModel.updateState(requireContext(), 1)
            binding?.errorBinding?.errorContainer?.visibility = View.VISIBLE
            binding?.root?.visibility = View.GONE
            val message = (result.response as Response<*>?)?.message
            ToastHelper.showToast(
                requireContext(),
                message,
                2
            )
        } else if (result is Failure) {
            if (consumeCallback()) return
            binding?.progress?.setGone()
            baseErrorViewModel.updateState(requireContext(), 1)
            binding?.errorBinding?.errorContainer?.visibility = View.VISIBLE
            binding?.root?.visibility = View.GONE
            Logger.logError(TAG, "Exception at returnHealingOnBoarding", result.error)
        }
    }

    /**
     * On each click the handler reads the current step's first field, looks up its answers in the
     * shared cache under the field key, and checks the answer count against the field's min and
     * max, both defaulting to 1. With no rules, 0 answers fails because 0 is outside 1..1. With
     * min 1 and max 3, 2 answers passes.
     */
    private fun setupNextButton() {
        binding?.btnNext?.setOnClickListener {

            if (consumeCallback()) {
                return@setOnClickListener
            }

            if (!NetworkUtils.isNetworkAvailable(requireContext())) {
                ToastHelper.showToast(
                    requireContext(),
                    getString(R.string.recycler_internet_msg),
                    1
                )
                return@setOnClickListener
            }

            val index = healingOnBoardingViewModel.selectedIndex

            val step = onBoardingSteps?.get(index)
            val field = step?.data?.get(0)?.fields?.get(0)
            val key = field?.key
            val answerList = healingOnBoardingViewModel.cache[key] ?: mutableListOf()
            val rules = PhoneOtpFieldRenderer.resolveImageValidations(field)
            val minCount = rules?.minCount ?: 1
            val maxCount = rules?.maxCount ?: 1

            if (answerList.size !in minCount..maxCount) {
                if (field != null) {
                    // Publishes the field key and its error message through mutableResult; no step
                    // change happens.
                    healingOnBoardingViewModel.mutableResult.setValue(Pair(field.key, field.errorMessage))
                }
                return@setOnClickListener
            }

            // Any step before the last one advances the index and the counter together, so the
            // progress text and the shown question stay in step.
            if (index < stepCount - 1) {
                healingOnBoardingViewModel.selectedIndex = index + 1
                // If mutableCount holds null, plus(1) yields null and null is set again.
                healingOnBoardingViewModel.mutableCount.setValue(
                    healingOnBoardingViewModel.mutableCount.getValue()?.plus(1)
                )
                showStep(index + 1)
            } else {
                if (!NetworkUtils.isNetworkAvailable(requireContext())) {
                    binding?.progress?.setGone()
                    binding?.root?.let {
                        // The snackbar's action repeats the click, so the whole validation and
                        // submit runs again.
                        SnackbarUtils.makeNoInternetSnackbar(it) {
                            binding?.btnNext?.performClick()
                        }.show()
                    }
                    return@setOnClickListener
                }
                binding?.progress?.show()
                // Each cache entry is sent as its key mapped to its list joined by
                // commas, for example [x, y] becomes "x,y".
                val hashMap = HashMap<String, String>()
                // The whole cache is sent, including answers for every step, not only the current
                // one.
                healingOnBoardingViewModel.cache.forEach { (k, v) ->
                    hashMap[k] = v.toList().joinToString(",")
                }

                kidInteractor.saveHealingOnBoarding(hashMap, TrackerHelper.asTrackerListener(requireContext()))
                    .observe(viewLifecycleOwner) { result ->
                        handleSaveResponse(result)
                    }
            }
        }
    }

    /**
     * The analytics event is sent before the consumeCallback() check, so it fires on every
     * success. The activity is finished with RESULT_OK only when the response carries trackerInfo;
     * otherwise the progress is hidden and the screen stays open.
     */
    private fun handleSaveResponse(result: ApiResult<*>) {
        if (result is Success) {
            KidAnalytics.trackPregnancyProfile("Healing Mode Enabled")
            if (consumeCallback()) return
            binding?.progress?.setGone()
            val saveAnswersResponse =
                (result.response as Response<*>).response as HealingOnBoardingSaveResponse?
            if (saveAnswersResponse?.trackerInfo != null) {
                activity?.setResult(Activity.RESULT_OK)
                activity?.finish()
            }

        } else if (result is ApiError) {
            // ApiError shows the server's message, while Failure shows a generic string and logs
            // the error.
            if (consumeCallback()) return
            binding?.progress?.setGone()
            val message = (result.response as Response<*>?)?.message
            ToastHelper.showToast(
                requireContext(),
                message,
                2
            )
        } else if (result is Failure) {
            if (consumeCallback()) return
            binding?.progress?.setGone()
            Logger.logError(TAG, "Exception at saveOnBoardingAnswers", result.error)
            ToastHelper.showToast(
                requireContext(),
                getString(R.string.recycler_something_went_wrong),
                2
            )
        }
    }

    /**
     * An index past the end, or a null list, is ignored. Each step is added to the back stack
     * under the same name, so going back pops to the previous question's fragment.
     */
    private fun showStep(index: Int) {
        if (onBoardingSteps != null && index < onBoardingSteps!!.size) {
            val step = onBoardingSteps!![index]
            replaceActivityFragment(
                this@HealingOnBoardingFragment,
                R.id.child_container,
                HealingQuestionFragment.newInstance(step)
            )?.addToBackStack("HealFromLossParentFrg")?.commit()

        }
    }

    /**
     * Observes the shared count rather than selectedIndex, so the label only changes when the Next
     * or back handlers update mutableCount.
     */
    private fun observeStepCount(totalSteps: Int) {
        healingOnBoardingViewModel.count.observe(viewLifecycleOwner) { count ->
            updateStepProgress(totalSteps, count)
        }
    }


    /**
     * Both values are zero-based and shown as one-based. With five steps, totalSteps is 4: count 0
     * shows "1/5" with Next, and count 4 shows "5/5" with Submit.
     */
    private fun updateStepProgress(totalSteps: Int, count: Int) {
        binding?.txtQuestionCount?.text = "${count + 1}/${totalSteps + 1}"
        if (count >= totalSteps) {
            binding?.btnNext?.text = resources.getString(R.string.community_submit)
        } else {
            binding?.btnNext?.text = resources.getString(R.string.community_btn_next)
        }
    }

    private fun setupToolbar() {
        val toolbar = binding?.toolbarBinding?.toolbar ?: return
        toolbar.setTitle(getString(R.string.tracker_lbl_healing_from_loss))
        toolbar.setNavigationIcon(R.drawable.ic_back_white)
        // Steps the shared index and count back only when past the first step, then always hands
        // control to the activity's back handling. On the first step, the counters stay at 0.
        toolbar.setNavigationOnClickListener {
            val index = healingOnBoardingViewModel.selectedIndex
            if (index > 0) {
                healingOnBoardingViewModel.selectedIndex = index - 1
                healingOnBoardingViewModel.mutableCount.setValue(
                    healingOnBoardingViewModel.mutableCount.getValue()?.minus(1)
                )
            }
            activity?.onBackPressed()
        }
        toolbar.setTitleTextColor(Color.WHITE)
        // The same pregnancy status-bar colour is applied to the app bar, the toolbar and the
        // window status bar.
        val color = ContextCompat.getColor(requireContext(), R.color.tracker_pregnancy_status_bar_color)
        binding?.toolbarBinding?.appBar?.setBackgroundColor(color)
        binding?.toolbarBinding?.toolbar?.setBackgroundColor(color)
        WindowColors.setActivityStatusBarColor(requireActivity(), R.color.tracker_pregnancy_status_bar_color)

    }
}
