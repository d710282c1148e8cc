/*
 * Shows a paged list of VIP credit history, either earned or redeemed entries, chosen by the
 * "type" argument. fetchData asks the interactor view model for the next page using the base
 * class's totalCount and the hasMoreData flag from CreditHistoryViewModel. The result handler adds
 * one row per entry and pushes the balance, label and image into that same view model.
 * CreditHistoryViewModel comes from the activity, so it is shared with other fragments of that
 * activity. When the list is empty, a placeholder is picked from the type and the balance, and its
 * button opens either the redeem screen or the job list.
 */
package app.fragments

import android.app.Application
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.ViewModelProvider
import app.emptystate.ListEmptyStateViewModel.ListPlaceHolder
import app.errors.VipInteractorViewModel
import app.recycler.BaseRecyclerFragment
import app.resources6.DrawableIds
import app.resources6.StringIds
import app.resources6.ViewIds
import app.ui.NetworkUtils
import app.ui.ToastHelper
import app.vip.VipAnalytics
import app.vip.ui.EVoucherRow
import app.vip.ui.VipCreditHistoryViewHolder
import com.bumptech.glide.Glide
import com.dallenia.utils.network.Response
import com.dallenia.vip.members.data.models.VipCreditHistoryResponse
import com.dallenia.vip.members.ui.activities.EVoucherDetailActivity
import com.dallenia.vip.members.ui.activities.VIPJobListActivity
import com.dallenia.vip.members.ui.activities.VipRedeemCreditActivity
import app.listeners.CreditHistoryListener
import app.viewmodels.CreditHistoryViewModel
import result.ApiError
import result.ApiResult
import result.Failure
import result.Success
import com.bumptech.glide.RequestManager

/**
 * Rows receive this fragment as their CreditHistoryListener, so voucher taps come back through
 * onVoucherClick and openVoucherDetail.
 */
class VipCreditHistoryFragment : BaseRecyclerFragment(), CreditHistoryListener {
    private lateinit var interactorViewModel: VipInteractorViewModel
    private lateinit var creditHistoryViewModel: CreditHistoryViewModel
    /**
     * Both fields are set only in onAttach and only when arguments exist; newInstance always
     * supplies them.
     */
    private lateinit var type: String
    private lateinit var jobType: String

    override fun fetchData() {
        // Every entry point and every result branch returns early while consumeCallback() is true.
        if (consumeCallback()) return
        // Offline on a list that pages, with no load under way, the load is marked empty and no
        // request is made.
        if (baseRecyclerViewModel.canSwipe() && !isListEmpty() && !NetworkUtils.isConnected(
                requireContext()
            )
        ) {
            onLoadEmpty()
            return
        }
        setupRecycler()
        // One RequestManager, tied to this fragment's lifecycle, is shared by every row of the
        // page being loaded.
        val manager = Glide.with(this)
        // The paging flag defaults to false when CreditHistoryViewModel has not yet set
        // hasMoreData.
        interactorViewModel.returnVipCreditHistoryData(
            type,
            totalCount,
            creditHistoryViewModel.hasMoreData.value ?: false
        ).observe(viewLifecycleOwner) { result ->
            onCreditHistoryResult(manager, result)
        }
    }

    /**
     * Handles the result of vip credit history api
     */
    private fun onCreditHistoryResult(
        glide: RequestManager,
        result: ApiResult<Response<VipCreditHistoryResponse>>
    ) {
        when (result) {
            is Success -> {
                if (consumeCallback()) return
                val response: Response<VipCreditHistoryResponse> = result.value
                response.response?.let {
                    // The balance is stored before onLoadFinished runs, and createNoResultsOptions
                    // reads it to choose its placeholder.
                    creditHistoryViewModel.setVipCreditBalance(it.vipCreditBalance)
                    // A null label or image becomes an empty string rather than null.
                    creditHistoryViewModel.setVipCreditBalanceLabel(it.vipCreditBalanceLabel ?: "")
                    creditHistoryViewModel.setVipCreditImage(it.vipCreditImage ?: "")
                    // A null list adds no rows, yet the load still finishes below.
                    it.vipCreditHistoryList?.forEach { creditHistory ->
                        addViewHolder(
                            VipCreditHistoryViewHolder(
                                type,
                                creditHistory, glide, this
                            )
                        )
                    }
                }
                // Runs even when the response body is null, so an empty page still ends the load.
                onLoadFinished()
            }

            is ApiError -> {
                if (consumeCallback()) return
                // ApiError marks the error as true, finishes the load and shows the server message
                // in a toast. Failure marks it false and hands the throwable to onLoadError
                // without calling onLoadFinished.
                creditHistoryViewModel.setLoadError(true)
                onLoadFinished()
                resetState()
                // The message may be null when the error value or its message is absent.
                ToastHelper.showToast(requireContext(), result.value?.message, 2)
            }

            is Failure -> {
                if (consumeCallback()) return
                creditHistoryViewModel.setLoadError(false)
                resetState()
                onLoadError(result.value)
            }

        }
    }

    /**
     * Creates placeholder ui in case of empty state
     */
    override fun createNoResultsOptions(): ListPlaceHolder {
        // There are three cases. Redeemed lists get the no-voucher placeholder with a redeem
        // button. Other lists get the no-history placeholder only when the balance equals exactly
        // 0. Otherwise they get the last-month message with no title. For example, an earned list
        // whose creditBalance is still null falls into the last case, because null == 0 is false.
        return if (type == TYPE_REDEEMED) {
            ListPlaceHolder.ListPlaceHolderBuilder().setTitleRes(StringIds.vip_no_voucher_redeem)
                .setMessageRes(StringIds.vip_no_voucher_redeem_desc)
                .setDrawableRes(DrawableIds.ic_no_voucher)
                .setButtonLabelRes(StringIds.vip_redeem_now)
                .build()
        } else if (creditHistoryViewModel.creditBalance.value == 0) {
            ListPlaceHolder.ListPlaceHolderBuilder().setTitleRes(StringIds.vip_no_credit_history_title)
                .setMessageRes(StringIds.vip_no_history_desc)
                .setDrawableRes(DrawableIds.ic_no_balance)
                .setButtonLabelRes(StringIds.vip_more_jobs)
                .build()
        } else {
            ListPlaceHolder.ListPlaceHolderBuilder().setMessageRes(StringIds.vip_no_history_desc_last_month)
                .setDrawableRes(DrawableIds.ic_no_balance)
                .setButtonLabelRes(StringIds.vip_more_jobs)
                .build()
        }
    }

    override fun onVoucherClick(id: EVoucherRow) {
        //Do nothing
    }

    override fun openVoucherDetail(voucherRedeemId: Int) {
        // The -1 and true values are passed to EVoucherDetailActivity unchanged.
        startActivity(
            EVoucherDetailActivity.newIntent(
                requireContext(), voucherRedeemId,
                -1,
                true
            )
        )
    }

    override fun onClick(v: View?) {
        v?.let {
            if (it.id == ViewIds.btn_retry) {
                // A tag of "action" marks the placeholder's call-to-action button; any other retry
                // tag is treated as a reload.
                if (it.tag == "action") {
                    if (type == TYPE_REDEEMED) {
                        VipAnalytics.trackRedeemVipCreditsClick(
                            "vip credit history",
                            "VipCreditHistoryFragment"
                        )
                        // The redeemed placeholder leads to the redeem screen for this jobType.
                        // Any other type opens the job list with false and a null final argument.
                        startActivity(
                            VipRedeemCreditActivity.newIntent(
                                requireContext(),
                                jobType
                            )
                        )
                    } else {
                        VipAnalytics.trackParticipateClick("VipCreditHistoryFragment")
                        startActivity(
                            VIPJobListActivity.newIntent(
                                requireContext(),
                                false, jobType, null
                            )
                        )
                    }
                } else {
                    // A plain retry refetches only while no load is under way.
                    if (!isListEmpty()) {
                        fetchData()
                    }
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        arguments?.let {
            type = it.getString(TYPE) ?: ""
            jobType = it.getString(JOB_TYPE) ?: ""
        }
        // The view model is taken from the activity, not the fragment, so the balance and the
        // paging flag survive this fragment and are shared with other fragments of the activity.
        creditHistoryViewModel = ViewModelProvider(requireActivity()).get(
            CreditHistoryViewModel::class.java
        )
    }

    /** The list gets its vertical layout once; later pages keep it and its scroll position. */
    private fun setupRecycler() {
        if (binding.recyclerView.layoutManager == null) binding.recyclerView.setupLayout()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val factory = SavedStateViewModelFactory(
            requireContext().applicationContext as Application,
            this
        )
        interactorViewModel =
            ViewModelProvider(this, factory).get(VipInteractorViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Changes the host activity's window background, not just this fragment's view.
        this.activity?.window?.setBackgroundDrawable(
            ColorDrawable(
                ContextCompat.getColor(
                    requireContext(),
                    android.R.color.white
                )
            )
        )
        binding.recyclerView.setPadding(0, 0, 0, 0)
        // All existing decorations are removed before one CardPaddingDecoration is added, so views
        // recreated with this RecyclerView do not stack spacing.
        while (binding.recyclerView.itemDecorationCount > 0) binding.recyclerView.removeItemDecorationAt(0)
        binding.recyclerView.addItemDecoration(CardPaddingDecoration())
    }

    override fun onResume() {
        super.onResume()
        // Any type other than "earned", including the empty fallback, is tracked as a redeemed
        // view.
        if (type == TYPE_EARNED) {
            VipAnalytics.trackVipCreditHistoryEarnedView()
        } else {
            VipAnalytics.trackVipCreditHistoryRedeemed()
        }
    }

    companion object {
        private const val TYPE = "type"
        private const val JOB_TYPE = "job_type"
        private const val TYPE_REDEEMED = "redeemed"
        private const val TYPE_EARNED = "earned"

        /**
         * Will return instance of this class
         *
         * @param type Earned or redeemed
         */
        fun newInstance(type: String, jobType: String): VipCreditHistoryFragment {
            // The arguments written here are read back in onAttach under the same TYPE and
            // JOB_TYPE keys.
            val bundle = Bundle()
            val fragment = VipCreditHistoryFragment()
            bundle.putString(TYPE, type)
            bundle.putString(JOB_TYPE, jobType)
            fragment.arguments = bundle
            return fragment
        }
    }
}
