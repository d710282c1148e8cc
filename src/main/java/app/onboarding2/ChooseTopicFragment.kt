/*
 * Shows a paged, two-column list of topic groups during onboarding, lets the user pick at least
 * three, and registers the choice with the server before handing off to the home screen. fetchData
 * loads groups through OnboardingEndPoint.fetchTopics and turns each into a TopicSelectRowModel,
 * and groups the user already belongs to are added to the selection up front. The row models call
 * back onLiked and onUnliked, which keep selectedIds and selectedNames in step. Tapping the done
 * menu item runs validateSelection and then registerTopics, whose successful response updates
 * tracker info, kids and preferences and then finishes the onboarding activity.
 */
package app.onboarding2

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import app.core.coroutines.DeviceInfo
import app.crashlytics.Logger
import app.kids2.KidsRepository
import app.network.RetrofitFactory
import app.recycler.BaseRecyclerFragment
import app.resources2.AppPrefs
import app.resources4.ChoiceMenuIds
import app.resources4.DrawableIds
import app.resources4.IdRes
import app.resources4.LayoutIds
import app.resources4.OnboardingAnalytics
import app.resources4.OnboardingStrings
import app.topic.TopicSelectRowModel
import app.ui.NetworkUtils
import app.ui.ToastHelper
import app.ui.TrackerHelper
import com.bumptech.glide.Glide
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.dallenia.onboarding.data.dtos.TopicRegisterResponse
import com.dallenia.onboarding.endpoints.OnboardingEndPoint
import com.dallenia.onboarding.ui.OnBoardingActivity
import com.dallenia.profile.data.dtos.PTFeed
import com.dallenia.profile.data.dtos.ParentTownGroup
import com.dallenia.utils.network.Response
import retrofit2.Call
import retrofit2.Callback

class ChooseTopicFragment : BaseRecyclerFragment(), View.OnClickListener,
    TopicSelectRowModel.TopicSelectListener {

    companion object {
        fun newInstance(): ChooseTopicFragment {
            return ChooseTopicFragment()
        }
    }

    /**
     * Ids of the chosen groups. Because this is a set, a group that starts out selected from
     * membership and is then liked again is counted once, which matters because validateSelection
     * counts its size.
     */
    private val selectedIds: MutableSet<Int> = HashSet()
    /**
     * Names of the chosen groups, saved as user interests by registerTopics. A group with a null
     * name adds an id here but no name.
     */
    private val selectedNames = HashSet<String>()
    private var toolbar: Toolbar? = null

    /**
     * Does nothing until toolbar has been found in onViewCreated. The back arrow set here is
     * handled by the android.R.id.home branch of onOptionsItemSelected.
     */
    private fun setupToolbar() {
        toolbar?.let {
            setSupportActionBar(it)
            actionBar?.let { bar ->
                bar.setDisplayHomeAsUpEnabled(true)
                bar.setHomeAsUpIndicator(DrawableIds.ic_back_arrow)
                bar.title = getString(OnboardingStrings.community_select_topic)
            }
        }
    }

    /**
     * Called only after validateSelection has passed, so selectedIds holds at least three ids.
     */
    private fun registerTopics() {
        val params: HashMap<String, String> = HashMap()
        val groupString = StringBuilder()
        // Each id is followed by a comma, so ids 3, 7 and 12 give "3,7,12,". The order follows
        // HashSet iteration, not the order of taps.
        selectedIds.forEach {
            groupString.append(it).append(",")
        }

        // Interests are stored locally before the request is sent, so they are kept whatever the
        // server answers.
        AppPrefs.addUserInterests(requireContext(), selectedNames)

        // Cuts the trailing comma, so "3,7,12," becomes "3,7,12".
        val selectedGroups = groupString.substring(0, groupString.length - 1)
        params["groups"] = selectedGroups

        RetrofitFactory.getRetrofit().create(OnboardingEndPoint::class.java)
            .registerTopic(params)
            .enqueue(object : Callback<Response<TopicRegisterResponse>> {
                override fun onResponse(
                    call: Call<Response<TopicRegisterResponse>>,
                    response: retrofit2.Response<Response<TopicRegisterResponse>>
                ) {

                    // Stops when consumeCallback() returns true, before any of the
                    // requireContext() calls below run.
                    if (consumeCallback()) return

                    val rsp = response.body() ?: return

                    // Only a successful body with a non-null response goes on; any other answer
                    // changes nothing on screen.
                    if (rsp.isSuccess) {
                        val registerResponse = rsp.response ?: return
                        // component1() is the first destructuring component of the register
                        // response. It is applied as tracker info and also supplies the kids list.
                        val trackerInfo = registerResponse.component1()
                        TrackerHelper.applyTrackerInfo(requireContext(), trackerInfo)
                        val kidsRepository = KidsRepository(requireContext())
                        kidsRepository.replaceKids(trackerInfo?.kids)
                        // Removes the stored hospital list key and resets the onboarding flag in
                        // one edit, applied asynchronously.
                        AppPrefs.getPreferences(requireContext())
                            .edit().remove("tickled_hospital_list")
                            .putBoolean("tickled_onboarding", false).apply()
                        OnboardingAnalytics.logOnboardingCompleted(
                            requireContext(), NetworkUtils.getNetworkType(requireContext())
                        )
                        OnboardingAnalytics.logStepComplete("topics")
                        OnboardingAnalytics.logTopicSelectionComplete()
                        // Runs last, after all storage and analytics steps, because it finishes
                        // the hosting activity.
                        finishOnboarding()
                    }
                }

                override fun onFailure(
                    call: Call<Response<TopicRegisterResponse>>,
                    throwable: Throwable
                ) {
                    Logger.error(
                        "ChooseTopicFragment",
                        "Exception while registering topic", throwable
                    )
                    Firebase.crashlytics.recordException(throwable)

                    // Logging and Crashlytics run before this check, so the failure is recorded
                    // even when the callback is consumed.
                    if (consumeCallback()) return

                    onLoadError(throwable)
                    showErrorToast()
                }
            })
    }

    private fun showErrorToast() {
        ToastHelper.showToast(
            requireAppContext(),
            getString(OnboardingStrings.tapcore_err_something_went_wrong),
            2
        )
    }


    /**
     * Requires the fragment to be hosted by OnBoardingActivity, and the cast throws otherwise. The
     * intent data the activity was started with is passed on to the home screen before the
     * activity finishes.
     */
    private fun finishOnboarding() {
        (requireContext() as OnBoardingActivity).apply {
            launchHome(
                this@ChooseTopicFragment.context, requireActivity().intent.data
            )
            finish()
        }
    }

    override
    fun fetchData() {
        // Both view-model guards must pass, and either one stops the load before any loading state
        // is shown.
        if (!baseRecyclerViewModel.canSwipe()) return
        if (!baseRecyclerViewModel.canFetch()) {
            return
        }

        // Without a network, the list is put in its empty state and no request is sent.
        if (!NetworkUtils.isNetWorkAvailable(requireContext())) {
            onLoadEmpty()
            return
        }

        onLoadStarted()

        val param: HashMap<String, String> = HashMap()
        // The page number sent is the current totalCount from the base fragment.
        param["page"] = "$totalCount"
        param["countryCode"] = DeviceInfo.getCountryCode(requireContext())
        param["appVersion"] = "${DeviceInfo.getAppVersion(requireContext())}"

        RetrofitFactory.getRetrofit().create(OnboardingEndPoint::class.java)
            .fetchTopics(param)
            .enqueue(object : Callback<Response<PTFeed>> {
                override fun onResponse(
                    call: Call<Response<PTFeed>>,
                    response: retrofit2.Response<Response<PTFeed>>
                ) {
                    if (consumeCallback()) return

                    val rsp: Response<PTFeed> = response.body() ?: return

                    val feed = rsp.response

                    if (rsp.isSuccess && feed != null) {
                        val groups = feed.groups
                        if (groups != null && groups.isNotEmpty()) {
                            groups.forEachIndexed { index, group ->
                                // Groups the user already belongs to start out selected
                                if (group.member == 1) {
                                    selectedIds.add(group.id)
                                    group.name?.let { name ->
                                        selectedNames.add(name)
                                    }
                                }
                                // Each row gets the liked and unliked heart drawables, this
                                // fragment as its like listener, and a Glide request manager tied
                                // to this fragment.
                                addViewHolder(
                                    TopicSelectRowModel(
                                        group, index, ContextCompat.getDrawable(
                                            requireContext(), DrawableIds.heart_like
                                        ), ContextCompat.getDrawable(
                                            requireContext(),
                                            DrawableIds.heart_unlike
                                        ), this@ChooseTopicFragment,
                                        Glide.with(this@ChooseTopicFragment)
                                    )
                                )
                            }
                            onLoadFinished()
                        } else {
                            // A null or empty page marks that no more data exists, so paging
                            // stops.
                            baseRecyclerViewModel.setHasMoreData(false)
                            retry()
                            onLoadFinished()
                        }
                    } else {
                        // A non-success answer or a missing feed is only reported to Crashlytics,
                        // with the server message in the exception text.
                        Firebase.crashlytics.recordException(
                            Throwable("Error fetching topics: ${rsp.message}")
                        )
                    }
                }

                override fun onFailure(call: Call<Response<PTFeed>>, t: Throwable) {
                    onLoadError(t)
                    Firebase.crashlytics.recordException(t)
                }
            })
    }

    /**
     * Adding an id that is already present, such as a pre-selected membership, leaves the set
     * unchanged.
     */
    override fun onLiked(group: ParentTownGroup) {
        selectedIds.add(group.id)
        group.name?.let {
            selectedNames.add(it)
        }
    }

    /**
     * The name is removed by value, so it leaves selectedNames no matter which group added it.
     */
    override fun onUnliked(group: ParentTownGroup) {
        selectedIds.remove(group.id)
        group.name?.let {
            selectedNames.remove(it)
        }
    }

    override fun onClick(v: View) {
        if (v.id == IdRes.btn_retry) {
            // Retry fetches again when no load is under way: isListEmpty() reads the feed's loading flag.
            if (!isListEmpty()) {
                fetchData()
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(ChoiceMenuIds.choose_topic_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Registration is sent only when validateSelection passes; otherwise validateSelection has
        // already shown a toast.
        if (item.itemId == IdRes.action_topic_done) {
            if (validateSelection()) {
                registerTopics()
            }
        } else if (item.itemId == android.R.id.home) {
            activity?.onBackPressed()
        }
        // The super result is returned for every item, including the ones handled above.
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        OnboardingAnalytics.logTopicSelectionView()
        // Sets a staggered grid with 2 spans and re-enables the options menu on every resume.
        setStaggeredLayout(2)
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar lives in the third stub, so the stub must be inflated and the toolbar looked
        // up before setupToolbar runs at the end of this method.
        inflateThirdStub(LayoutIds.toolbar)
        toolbar = thirdStubView?.findViewById(IdRes.toolbar)
        // After beginRefresh starts the first load, swipe refresh is switched off. The listener
        // switches it off again if it ever fires, so pulling down never reloads.
        beginRefresh()
        binding.swipeRefresh.isEnabled = false
        binding.swipeRefresh.isRefreshing = false
        binding.swipeRefresh.setOnRefreshListener {
            binding.swipeRefresh.isEnabled = false
            binding.swipeRefresh.isRefreshing = false
        }
        setupToolbar()
    }

    // At least three topics have to be selected before registering.
    private fun validateSelection(): Boolean {

        // Returns false when consumeCallback() reports true, so no registration follows.
        if (consumeCallback()) return false

        var errMessage: String? = null
        // Counts of 0, 1 and 2 each pick a message telling how many more topics are needed; for
        // example, 1 selected gives the two-more message. A count of 3 or more returns true at
        // once.
        when (selectedIds.size) {
            0 ->
                errMessage =
                    getString(OnboardingStrings.onboarding_exp1_select_three)
            1 ->
                errMessage =
                    getString(OnboardingStrings.onboarding_exp1_two_more)
            2 ->
                errMessage =
                    getString(OnboardingStrings.onboarding_exp1_one_more)
            else -> return true
        }
        if (errMessage != null) {
            ToastHelper.showToast(
                requireContext(), errMessage, 2
            )
            return false
        }
        return true
    }
}
