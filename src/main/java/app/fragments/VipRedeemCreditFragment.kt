/*
 * A two-column grid of e-vouchers you can redeem with credit, shown under a collapsing toolbar
 * that displays the credit balance. onCreate gets the interactor view model. onViewCreated
 * inflates the toolbar stub, looks up its views, then sets up the grid, the spacing and the
 * toolbar before calling super. fetchData checks the connection and observes the landing data. On
 * success it fills the header, then adds a section title row and one EVoucherRow for each voucher.
 * On an error it hides the header and reports it. Tapping a voucher opens its detail screen with
 * request code 100. When that screen returns, the list is fetched again and 100 is passed on as
 * the host activity's result.
 */
package app.fragments

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.dallenia.utils.network.Response
import com.dallenia.vip.members.data.models.VipCreditRedeemLandingResponse
import com.dallenia.vip.members.ui.activities.EVoucherDetailActivity
import com.dallenia.vip.members.ui.activities.VIPJobListActivity
import app.recycler.BaseRecyclerFragment
import app.emptystate.ListEmptyStateViewModel as PlaceHolderView
import app.resources6.R
import app.vip.VipAnalytics
import app.ui.AppBarStateListener
import app.ui.NetworkUtils
import app.ui.ToastHelper
import app.listeners.CreditHistoryListener
import app.errors.VipInteractorViewModel
import app.vip.ui.EVoucherRow
import app.vip.ui.SectionTitleRow
import core.extensions.loadImageWithTransition
import core.extensions.setGone
import core.extensions.setupStatusBar
import core.extensions.show
import result.ApiError
import result.ApiResult
import result.Failure
import result.Success

class VipRedeemCreditFragment : BaseRecyclerFragment(), CreditHistoryListener {

    /**
     * Created in onCreate, which runs before fetchData reads it.
     */
    private lateinit var interactorViewModel: VipInteractorViewModel


    /**
     * These views are assigned in onViewCreated from the inflated stub and stay null if a lookup
     * fails, so every use goes through a safe call.
     */
    private var toolbar: Toolbar? = null
    private var app_bar: AppBarLayout? = null
    private var toolbar_layout: CollapsingToolbarLayout? = null
    private var lbl_point: AppCompatTextView? = null
    private var txt_credit_balance: AppCompatTextView? = null
    private var img_point: AppCompatImageView? = null

    /**
     * The title comes from a resource rather than the empty title used elsewhere, and the status
     * bar is styled after the action bar is set.
     */
    private fun setupToolbar() {
        toolbar?.apply {
            setSupportActionBar(this)
            this@VipRedeemCreditFragment.actionBar?.apply {
                setDisplayHomeAsUpEnabled(true)
                setHomeButtonEnabled(true)
                setHomeAsUpIndicator(R.drawable.ic_back_arrow)
                title = getString(R.string.vip_redeem_credit)
            }
        }
        setupStatusBar(this)
    }


    /**
     * Placeholder for an empty voucher list: a coming-soon title and message, a no-voucher icon
     * and a more-jobs button label.
     */
    override fun createNoResultsOptions(): PlaceHolderView.ListPlaceHolder {
        val placeHolderBuilder = PlaceHolderView.ListPlaceHolder.ListPlaceHolderBuilder()
        return placeHolderBuilder.setTitleRes(R.string.vip_vouchers_coming_soon)
            .setMessageRes(R.string.vip_vouchers_coming_soon_desc)
            .setDrawableRes(R.drawable.ic_no_voucher).setButtonLabelRes(R.string.vip_more_jobs)
            .build()
    }

    fun onPageSelected(position: Int) {
    }

    /**
     * Filled from the arguments in onAttach, with the empty string as default, and forwarded to
     * VIPJobListActivity from onClick.
     */
    var job_type: String = ""


    /**
     * Loading is stopped first, and nothing happens unless canSwipe allows it. When offline, the
     * header is hidden and the empty state is shown without sending a request.
     */
    override fun fetchData() {
        baseRecyclerViewModel.stopLoading()
        if (baseRecyclerViewModel.canSwipe()) {
            if (!NetworkUtils.isConnected(requireContext())) {
                toolbar_layout?.setGone()
                onLoadEmpty()
                return
            }

            beginRefresh()
            // The observer is bound to viewLifecycleOwner, so it only delivers while the
            // fragment's view exists.
            this@VipRedeemCreditFragment.interactorViewModel.returnVipCreditRedeemLandingData().observe(
                viewLifecycleOwner,
                Observer { response: ApiResult<Response<VipCreditRedeemLandingResponse>> ->
                    when (response) {
                        is Success -> {

                            toolbar_layout?.show()
                            val glide = Glide.with(this@VipRedeemCreditFragment)

                            // retry is called only when the list already holds items, before any
                            // new rows are added.
                            if (baseRecyclerViewModel.items.isNotEmpty()) retry()

                            // The header is filled only when credit details are present; otherwise
                            // the balance views keep their previous content.
                            response.data.response?.vipCreditDetails?.apply {
                                lbl_point?.text = vipCreditBalance.toString()
                                txt_credit_balance?.text = vipCreditConversion
                                img_point?.loadImageWithTransition(
                                    glide,
                                    vipCreditImage,
                                    R.drawable.ic_placeholder_circle
                                )
                            }

                            // A response with a null or empty voucher list ends here: retry, then
                            // onLoadFinished, and no rows are added. A null response skips this
                            // check, adds nothing below and still reaches onLoadFinished.
                            if (response.data.response != null &&
                                response.data.response?.eVouchers?.eVouchers.isNullOrEmpty()
                            ) {
                                retry()
                                onLoadFinished()
                                return@Observer
                            }
                            response.data.response?.eVouchers?.let {

                                // One title row comes first, then one row per voucher. Each row
                                // gets the current balance, or 0 when the details are missing, and
                                // this fragment as its click listener.
                                addViewHolder(SectionTitleRow(it.title))
                                it.eVouchers?.forEach { data ->
                                    addViewHolder(
                                        EVoucherRow(
                                            response.data.response?.vipCreditDetails?.vipCreditBalance
                                                ?: 0, data, glide, this@VipRedeemCreditFragment
                                        )
                                    )
                                }
                            }

                            onLoadFinished()
                        }

                        is Failure -> {
                            // On a failure the header is hidden and the error is passed straight
                            // to onLoadError.
                            toolbar_layout?.setGone()
                            onLoadError(response.error)

                        }
                        is ApiError -> {
                            toolbar_layout?.setGone()
                            // The server message is wrapped in a Throwable even when it is null,
                            // but the toast is shown only for a non-null message.
                            onLoadError(Throwable(response.data?.message))

                            response.data?.message?.let {
                                ToastHelper.showToast(requireContext(), it, 2)
                            }
                        }

                    }
                })

        }
    }

    /**
     * The toolbar is transparent when the bar is fully expanded and white when it is collapsed;
     * in-between states keep the last color.
     */
    private fun setupAppBarListener() {

        app_bar?.addOnOffsetChangedListener(object : AppBarStateListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout, state: Int) {
                if (state == expandedState()) {
                    toolbar?.setBackgroundColor(Color.TRANSPARENT)

                } else if (state == collapsedState()) {
                    toolbar?.apply {

                        setBackgroundColor(Color.WHITE)

                    }
                }
            }
        })
    }

    /**
     * The voucher's adapter position goes to the detail screen, and request code 100 is matched in
     * onActivityResult.
     */
    override fun onVoucherClick(voucher: EVoucherRow) {
        val position = getPosition(voucher)
        startActivityForResult(
            EVoucherDetailActivity.newIntent(
                requireContext(),
                voucher.voucher.id,
                position,
                false
            ), 100
        )

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any result code counts: the data is refetched, and the host activity's result is set to
        // 100 for whoever started it.
        if (requestCode == 100) {
            fetchData()
            requireActivity().setResult(100)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        arguments?.apply {
            job_type = getString("job_type") ?: ""
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is scoped to this fragment and built with the application context and
        // this fragment as the saved-state owner.
        interactorViewModel = ViewModelProvider(
            this, SavedStateViewModelFactory(
                requireContext().applicationContext as Application, this
            )
        ).get(VipInteractorViewModel::class.java)

    }

    override fun onClick(v: View?) {
        // If v is null, the id is null, no branch matches and nothing happens.
        v?.id.let {
            when (it) {
                R.id.btn_retry -> {
                    // A view tagged "action" opens the job list for job_type. Otherwise the data
                    // is refetched, but only when the list is not empty.
                    if (v?.tag == "action") {
                        startActivity(
                            VIPJobListActivity.newIntent(
                                requireContext(),
                                false,
                                job_type,

                                null
                            )
                        )
                    } else if (!isListEmpty()) {
                        fetchData()


                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The stub must be inflated before the findViewById calls below can find the toolbar
        // views.
        inflateThirdStub(R.layout.collapsing_toolbar_vip_redeem)
        setHasOptionsMenu(true)
        activity?.window?.setBackgroundDrawable(
            ColorDrawable(
                ContextCompat.getColor(
                    requireContext(),
                    android.R.color.white
                )
            )
        )
        toolbar = thirdStubView?.findViewById(R.id.toolbar)
        toolbar_layout = thirdStubView?.findViewById(R.id.toolbar_layout)
        app_bar = thirdStubView?.findViewById(R.id.app_bar)
        lbl_point = thirdStubView?.findViewById(R.id.lbl_point)
        txt_credit_balance = thirdStubView?.findViewById(R.id.txt_credit_balance)
        img_point = thirdStubView?.findViewById(R.id.img_point)

        setupAppBarListener()
        beginRefresh()
        binding.recyclerView.setPadding(
            0,
            resources.getDimension(R.dimen.card_padding).toInt(),
            0,
            0
        )
        setupGridLayout(requireContext(), 2)
        // Removes any decorations already attached, so only one spacing decoration applies to the
        // grid.
        while (binding.recyclerView.itemDecorationCount > 0) binding.recyclerView.removeItemDecorationAt(0)
        binding.recyclerView.addItemDecoration(
            VoucherSpacingDecoration(
                resources.getDimension(R.dimen.card_padding).toInt()
            )
        )

        setupToolbar()
        // super.onViewCreated is called last, after the stub views, the grid, the spacing and the
        // toolbar are all set up.
        super.onViewCreated(view, savedInstanceState)
    }

    fun setupGridLayout(context: Context, columnCount: Int) {
        val gridLayoutManager = GridLayoutManager(context, columnCount)

        binding.recyclerView.apply {
            layoutManager = gridLayoutManager

            // Called right after the new layout manager is assigned and before the span lookup is
            // attached.
            onLayoutManagerChanged()

            val grid = layoutManager
            if (grid is GridLayoutManager) {
                // Vouchers take one column, every other row spans the full width
                grid.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    // Anything that is not an EVoucherRow, including a null item, takes all the
                    // columns; with 2 columns, a title fills a row and vouchers sit two to a row.
                    override fun getSpanSize(position: Int): Int {
                        val viewModel: Any? =
                            baseRecyclerViewModel.getItem(position)
                        return if (viewModel is EVoucherRow) {
                            1
                        } else {
                            columnCount
                        }
                    }
                }
            }
        }
    }

    /**
     * Section titles get no offsets. Every other row gets bottom spacing and horizontal insets
     * that depend on whether its position is even or odd.
     */
    inner class VoucherSpacingDecoration(private val spacing: Int) :
        RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect, view: View, parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val position: Int = parent.getChildAdapterPosition(view)
            val viewModel: Any? =
                baseRecyclerViewModel.getItem(position)


            if (viewModel is SectionTitleRow) {
                outRect.left = 0
                outRect.right = 0
                outRect.bottom = 0
                outRect.top = 0
            } else {
                // The position includes the title row, so with a title at 0 the first voucher at 1
                // gets the odd-column insets. For example, spacing 16 gives left 16 and right 8
                // for odd positions, and left 8 and right 16 for even ones.
                val column = position % 2
                outRect.bottom = spacing
                outRect.top = 0

                if (column == 0) {
                    outRect.left = spacing / 2
                    outRect.right = spacing
                } else {
                    outRect.left = spacing
                    outRect.right = spacing / 2
                }
            }

        }
    }

    companion object {
        /**
         * The "job_type" key written here is the one onAttach reads.
         */
        fun newInstance(jobType: String): VipRedeemCreditFragment {
            return VipRedeemCreditFragment().apply {
                arguments = Bundle().apply {
                    putString("job_type", jobType)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Analytics are recorded on every resume, including a return from a voucher's detail
        // screen.
        VipAnalytics.trackRedeemVipCredit("VipRedeemCreditFragment")
    }
}
