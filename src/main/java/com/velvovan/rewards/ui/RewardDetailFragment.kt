/*
 * Shows the details of one loyalty reward in a screen with a collapsing app bar. createInstance
 * packs the reward id and, optionally, an already-loaded reward and Rewards into the arguments,
 * and onCreate reads them back. If a reward was passed, onCreateView binds a LoyaltyRewardRow
 * built from it straight away. If not, it asks RewardDetailsViewModel for the reward by id, and
 * observeDetails builds and binds the same kind of row when the result arrives. The app bar
 * listener reads the same item field to swap the home indicator and to show or hide the ribbon and
 * the designation as the bar expands or collapses.
 */
package com.velvovan.rewards.ui

import android.graphics.PorterDuff
import android.os.Bundle
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import result.ApiError
import result.Failure
import result.Success
import app.sharing.BaseFragment
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.velvovan.rewards.data.dtos.LoyaltyRewardBean
import com.dallenia.utils.network.Rewards
import app.rewards.binding.ToolbarBaseBinding
import text.html.HtmlImageGetter
import app.crashlytics.Logger
import rewards.R
import app.resources16.RewardsAnalytics
import app.rewards2.LoyaltyRewardRow
import app.ui.AppBarStateListener
import app.ui.ToastHelper
import app.ui.WindowColors
import app.rewards.RewardDetailsViewModel

class RewardDetailFragment : BaseFragment() {
    /**
     * Assigned in onCreateView. Any use before that throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ToolbarBaseBinding
    /**
     * Filled from the arguments or from a fetched response. showRedeemInstructions reads this
     * field, so it must be set before that call.
     */
    private var reward: LoyaltyRewardBean? = null
    private var rewards: Rewards? = null
    /**
     * Stays null until one of the two load paths runs, so the app bar listener's item?. calls do
     * nothing before then.
     */
    private var item: LoyaltyRewardRow? = null
    /**
     * 0 means no id was supplied, and onCreate replaces it. This value is sent to the view model
     * only when no reward was passed in.
     */
    var rewardId = 0
    private lateinit var viewModel: RewardDetailsViewModel

    // sizes the header to three quarters of the screen width
    private fun adjustHeaderHeight() {

        if (consumeCallback()) {
            return
        }
        val displaymetrics = requireContext().resources.displayMetrics
        val width = displaymetrics.widthPixels

        val layoutParams = binding.shareButton.layoutParams
        // Integer arithmetic: a 1080 px wide screen gives 1080 * 3 / 4 = 810 px.
        layoutParams?.height = (width * 3 / 4).toInt()

        binding.shareButton.layoutParams = layoutParams
    }

    fun loadReward() {
        viewModel.fetchRewardDetails(rewardId)
    }

    private fun observeDetails(){
        viewModel.rewardDetailsLiveData.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { result ->
                if (result is Success) {
                    // A Success with a null response is ignored, so whatever is already bound
                    // stays on screen.
                    val response = result.data.response
                    if (response != null) {
                        rewards = response.rewards
                        reward = response.rewardDetail
                        item = LoyaltyRewardRow(
                            reward, rewards, false, Glide.with(this), "Rewards Detail"
                        )
                        // The host activity must be a RewardsActivity, or this cast throws
                        // ClassCastException.
                        item?.setListener(requireContext() as RewardsActivity)
                        binding!!.setViewModel(item)
                        // Runs after reward is reassigned, so the instructions come from the
                        // fetched reward.
                        showRedeemInstructions()
                        binding!!.executePendingBindings()
                    }
                } else if (result is ApiError) {
                    Logger.error(
                        "RewardDetailFragment",
                        "Exception While Fetching Reward Details : ",
                        Throwable(result.data?.message)
                    )
                    // The API message may be null, and it is passed to the toast as it is.
                    ToastHelper.showToast(requireContext(), result.data?.message, 2)
                } else if (result is Failure) {
                    Logger.error(
                        "RewardDetailFragment",
                        "Exception While Fetching Reward Details : ",
                        result.throwable
                    )
                    ToastHelper.showToast(
                        requireContext(),
                        getString(R.string.recycler_something_went_wrong),
                        2
                    )
                }
            }
        }
    }

    private fun showRedeemInstructions() {
        // A null reward and null instructions both become "" and return here, so headerText keeps
        // its layout visibility.
        val html : String = reward?.redeemInstructions ?: ""
        if (TextUtils.isEmpty(html))
            return
        binding!!.headerText.let { headerText ->
            val spanned = HtmlCompat.fromHtml(
                html, 0, HtmlImageGetter(headerText),
                null
            )
            headerText.visibility = View.VISIBLE
            headerText.text = spanned
            // Without LinkMovementMethod, links in the spanned text would show but not respond to
            // taps.
            headerText.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    private fun showBackArrowButton() {
        actionBar?.setHomeAsUpIndicator(R.drawable.ic_back_arrow)
        WindowColors.setStatusBarColor(requireActivity().window, -1)
    }

    private fun showArrowBackgroundButton() {
        actionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_background)
        WindowColors.setStatusBarColor(requireActivity().window, -1)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so the fragment takes part in the options menu from the
        // start.
        setHasOptionsMenu(true)
        super.onCreate(savedInstanceState)
        val arguments = arguments
        if (arguments != null) {
            rewardId = arguments.getInt("extra_reward_id")
            reward = arguments.getParcelable("extra_source")
            rewards = arguments.getParcelable("extra_rewards")
        }
        // without a reward id, fall back to the id of the passed reward
        if (savedInstanceState == null && rewardId == 0) {
            rewardId = if (reward != null) reward!!.id else -1
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // This local shadows the field. The field is set a few lines below, before any helper
        // reads this.binding.
        val binding = DataBindingUtil.inflate<ToolbarBaseBinding>(
            inflater,
            R.layout.fragment_reward_detail, container, false
        )
        // Scoped to this fragment, so the view model and its LiveData outlive view recreation.
        viewModel = ViewModelProvider(this).get(RewardDetailsViewModel::class.java)
        this@RewardDetailFragment.binding = binding
        setSupportActionBar(binding!!.toolbar)
        // Tints the toolbar's navigation icon white. SRC_ATOP keeps the icon's shape and replaces
        // its colour.
        binding!!.toolbar.getNavigationIcon()?.setColorFilter(
            ContextCompat.getColor(
                requireContext(),
                R.color.white
            ), PorterDuff.Mode.SRC_ATOP
        )
        actionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_background)
        actionBar?.setDisplayHomeAsUpEnabled(true)
        actionBar?.setTitle("")
        // Starts with the expanded-state look until the listener reports a state.
        showArrowBackgroundButton()
        // Registered before loadReward below, so the fetched result reaches this observer.
        observeDetails()

        // Posted so the resize runs after onCreateView has returned and the binding field is set.
        binding.shareButton.post { adjustHeaderHeight() }
        binding!!.appBar.addOnOffsetChangedListener(object : AppBarStateListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout, state: Int) {
                // Only the expanded and collapsed states change anything. Any other state reported
                // by the listener leaves the current look as it is.
                if (state == this.stateExpanded) {
                    showArrowBackgroundButton()
                    // show the ribbon or the designation only when the reward has a watermark
                    if (item?.mLoyaltyRewardBean?.watermark == null) {
                        item?.ribbonVisibility?.set(View.INVISIBLE)
                        item?.designationVisibility?.set(View.INVISIBLE)
                    } else {
                        // A null watermarkType compares as not equal, so a reward with a watermark
                        // but no type shows the designation.
                        if (item?.mLoyaltyRewardBean?.watermarkType.equals("level", ignoreCase = true)) {
                            item?.ribbonVisibility?.set(View.VISIBLE)
                            item?.designationVisibility?.set(View.INVISIBLE)
                        } else {
                            item?.ribbonVisibility?.set(View.INVISIBLE)
                            item?.designationVisibility?.set(View.VISIBLE)
                        }
                    }
                } else if (state == this.stateCollapsed) {
                    showBackArrowButton()
                    // hide the ribbon and the designation
                    item?.ribbonVisibility?.set(View.INVISIBLE)
                    item?.designationVisibility?.set(View.INVISIBLE)
                }
            }
        })

        //cache based load
        if (reward != null) {
            // Cached path: the passed reward is shown without a network request.
            item = LoyaltyRewardRow(
                reward,
                rewards,
                false,
                Glide.with(this),
                "Rewards Detail"
            )
            item!!.setListener(requireContext() as RewardsActivity)
            this.binding!!.setViewModel(item)
            showRedeemInstructions()
            binding.executePendingBindings()

            //network based load
        } else {
            // Network path: the result arrives through the observer registered above.
            loadReward()
        }
        return this.binding!!.root
    }

    override fun onResume() {
        super.onResume()
        RewardsAnalytics.trackRewardDetailScreen()
    }

    companion object {
        /**
         * The bundle keys here must match the ones read back in onCreate.
         */
        fun createInstance(
            rewardId: Int,
            loyaltyRewardBean: LoyaltyRewardBean?,
            rewards: Rewards?,
            isFromNotification: Boolean
        ): RewardDetailFragment {
            val fragment = RewardDetailFragment()
            val bundle = Bundle()
            bundle.putInt("extra_reward_id", rewardId)
            bundle.putBoolean("KEY_IS_FROM_NOTIFICATIONS", isFromNotification)
            bundle.putParcelable("extra_source", loyaltyRewardBean)
            bundle.putParcelable("extra_rewards", rewards)
            fragment.arguments = bundle
            return fragment
        }
    }
}
