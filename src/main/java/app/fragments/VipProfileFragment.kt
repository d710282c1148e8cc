/*
 * Shows a VIP profile screen: a collapsing header with the credit balance, its label and image,
 * above a list holding one credit row followed by one row per entry in the response's data.
 * onViewCreated inflates a header layout chosen by API level, binds its views, wires the app bar
 * and help link, and sets up the list. fetchData observes the result of
 * interactor.returnVipEditProfileScreen(), and handleResult fills the header and rows from it. The
 * fragment is the listener for row callbacks, which open the credit history, redeem and dynamic
 * form screens using jobType and the last creditBalance.
 */
package app.fragments

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.ViewModelProvider
import app.recycler.BaseRecyclerFragment
import app.errors.VipInteractorViewModel
import app.resources2.AppPrefs
import app.resources6.DrawableIds
import app.resources6.LayoutRes
import app.resources6.StringIds
import app.resources6.ViewIds
import app.ui.AppBarStateListener
import app.ui.NetworkUtils
import app.ui.ToastHelper
import app.vip.VipAnalytics
import app.vip.ui.VipCreditRow
import app.vip.ui.VipEditProfileJobViewHolder
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.dallenia.utils.network.Response
import com.dallenia.vip.members.data.models.VipEditProfileResponse
import com.dallenia.vip.members.ui.activities.HowItWorksWebViewActivity
import com.dallenia.vip.members.ui.activities.VIPDynamicFormActivity
import com.dallenia.vip.members.ui.activities.VipCreditHistoryActivity
import com.dallenia.vip.members.ui.activities.VipRedeemCreditActivity
import core.extensions.applyLightStatusBarFragment as applyStatusBarStyle
import core.extensions.loadImageWithTransition
import core.extensions.setGone
import core.extensions.show
import listeners.VipEditProfileListener
import result.ApiError
import result.ApiResult
import result.Failure
import result.Success

class VipProfileFragment : BaseRecyclerFragment(), VipEditProfileListener {

    /**
     * Header views are looked up in the inflated stub with safe calls, so each stays null if
     * thirdStubView or the id is missing, and every use is null-safe.
     */
    private var toolbar: Toolbar? = null
    private var appBarLayout: AppBarLayout? = null
    private var collapsingToolbar: CollapsingToolbarLayout? = null
    private var pointLabel: AppCompatTextView? = null
    private var creditBalanceText: AppCompatTextView? = null
    private var helpText: AppCompatTextView? = null
    private var pointImage: AppCompatImageView? = null
    /**
     * Set in onCreate, so it is ready before fetchData can run.
     */
    private lateinit var interactor: VipInteractorViewModel
    /**
     * Taken from arguments; stays empty when the key is absent, and is passed unchanged to the
     * credit history and redeem screens.
     */
    private var jobType: String = ""
    /**
     * Overwritten on each successful load and 0 until the first one.
     */
    private var creditBalance: Int = 0
    /**
     * Cleared after the first successful load, so later reloads do not open the dynamic form
     * again.
     */
    private var isEditProfile: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The factory gets the application and this fragment as saved-state owner, and the
        // provider scopes the ViewModel to this fragment.
        val viewModelFactory = SavedStateViewModelFactory(requireContext().applicationContext as Application, this)
        interactor = ViewModelProvider(this, viewModelFactory).get(VipInteractorViewModel::class.java)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // onAttach runs before onCreate, so both fields hold argument values before any view or
        // data work; missing keys fall back to "" and false.
        arguments?.let {
            jobType = it.getString("job_type", "")
            isEditProfile = it.getBoolean("is_edit_profile", false)
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Below API 24 (N) the legacy header layout is used.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            inflateThirdStub(LayoutRes.collapsing_toolbar_vip_profile_legacy)
        } else {
            inflateThirdStub(LayoutRes.collapsing_toolbar_vip_profile)
        }

        // Needed for onOptionsItemSelected to receive the home button.
        setHasOptionsMenu(true)
        activity?.window?.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(requireContext(), android.R.color.white)))

        // Lookups must follow inflateThirdStub, since they search the view it produced.
        toolbar = thirdStubView?.findViewById(ViewIds.toolbar)
        appBarLayout = thirdStubView?.findViewById(ViewIds.app_bar)
        collapsingToolbar = thirdStubView?.findViewById(ViewIds.toolbar_layout)
        pointLabel = thirdStubView?.findViewById(ViewIds.lbl_point)
        creditBalanceText = thirdStubView?.findViewById(ViewIds.txt_credit_balance)
        helpText = thirdStubView?.findViewById(ViewIds.menu_get_help)
        pointImage = thirdStubView?.findViewById(ViewIds.img_point)

        setupAppBarListener()

        beginRefresh()

        setupHelpClick()

        binding.recyclerView.setPadding(0, 0, 0, 0)
        binding.recyclerView.setupLayout()

        binding.recyclerView.addItemDecoration(CardPaddingDecoration())

        // The toolbar is set up after the views above have been bound.
        setupToolbar()
    }

    private fun setupToolbar() {
        // Nothing on the action bar is configured when no toolbar was found, but the status bar
        // style is still applied.
        toolbar?.let {
            setSupportActionBar(it)
            val actionBar = this.actionBar
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true)
                actionBar.setDisplayShowTitleEnabled(true)
                actionBar.setHomeAsUpIndicator(DrawableIds.ic_back_arrow)
            }
        }
        applyStatusBarStyle()
    }

    private fun setupHelpClick() {
        helpText?.setOnClickListener {
            val context = requireContext()
            // The URL is read on every click; when it is null the click does nothing.
            val howItWorksUrl = AppPrefs.getVipHowItWorksUrl(context)
            howItWorksUrl?.let {
                startActivity(HowItWorksWebViewActivity.newIntent(requireContext(), it, getString(StringIds.vip_how_it_works), false))
            }

        }
    }

    private fun setupAppBarListener() {
        appBarLayout?.addOnOffsetChangedListener(object : AppBarStateListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout, state: Int) {
                // Only the fully expanded and fully collapsed states change the color; other
                // states keep the last one set.
                if (state == expandedState()) {
                    toolbar?.setBackgroundColor(Color.TRANSPARENT)
                } else if (state == collapsedState()) {
                    toolbar?.setBackgroundColor(Color.WHITE)
                }
            }
        })
    }

    override fun fetchData() {
        // When consumeCallback() is true, no load starts and the list is not reset.
        if (consumeCallback()) {
            return
        }
        baseRecyclerViewModel.reset()

        // Loading only happens when canSwipe() is true; offline, the empty state is shown instead
        // of a request.
        if (baseRecyclerViewModel.canSwipe()) {
            if (!NetworkUtils.isNetworkAvailable(requireContext())) {
                onLoadEmpty()
                return
            }
            beginRefresh()
            interactor.returnVipEditProfileScreen().observe(viewLifecycleOwner, Observer { handleResult(it) })
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result 1 closes the screen; result 100 is passed on and the profile is reloaded.
        when {
            resultCode == 1 -> requireActivity().finish()
            resultCode == 100 -> {
                // Result 100 is also set on this activity before the reload.
                requireActivity().setResult(100)
                fetchData()
            }
        }
    }


    /**
     * ApiError and Failure both hide the header and report an error; Success shows it and rebuilds
     * the rows.
     */
    private fun handleResult(result: ApiResult<*>) {
        when (result) {
            is ApiError -> {
                if (consumeCallback()) {
                    return
                }
                collapsingToolbar?.setGone()
                // The error message comes from the wrapped response; if it is null, the Throwable
                // has no message and no toast is shown.
                val responseModel = result.response as Response<*>?
                onLoadError(Throwable(responseModel?.message))
                responseModel?.message?.let {
                    ToastHelper.showToast(requireContext(), it, 2)
                }
            }

            is Failure -> {
                if (consumeCallback()) {
                    return
                }
                collapsingToolbar?.setGone()
                onLoadError(result.throwable)
            }

            is Success<*> -> {
                collapsingToolbar?.show()

                val requestManager = Glide.with(this)

                // When the list already has items, retry() runs before new rows are added.
                if (baseRecyclerViewModel.items.isNotEmpty()) {
                    retry()
                }

                // A null inner response skips the header update and the credit row.
                val vipEditProfileDataResponse = (result.response as Response<*>).response as VipEditProfileResponse?

                vipEditProfileDataResponse?.apply {
                    pointImage?.loadImageWithTransition(requestManager, vipCreditImage)
                    pointLabel?.text = vipCreditBalance.toString()
                    creditBalance = vipCreditBalance
                    creditBalanceText?.text = vipCreditBalanceLabel
                    // The credit row is added before the job rows, so it comes first in the list.
                    addViewHolder(VipCreditRow(redeemVIPCredit, vipCreditHistory, requestManager, this@VipProfileFragment))
                }

                val vipEditProfileDataResponse1 = (result.response as Response<*>).response as VipEditProfileResponse?

                vipEditProfileDataResponse1?.data?.forEach { data ->
                    addViewHolder(VipEditProfileJobViewHolder(data, requestManager, this@VipProfileFragment))
                }

                // Example: data [A(targetUrl "x"), B] opens the form with "x"; empty data or a
                // null first URL opens it with "".
                if (isEditProfile) {
                    isEditProfile = false
                    val urlData = (result.response as Response<*>).response as VipEditProfileResponse?
                    var targetUrl: String? = null
                    urlData?.data?.let {
                        it.firstOrNull()?.targetUrl?.let { url -> targetUrl = url }
                    }
                    openDynamicForm(targetUrl ?: "")
                }
                // Runs after all rows are added, on every success path.
                onLoadFinished()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {
            // The home button triggers back navigation, and super still decides the returned
            // value.
            android.R.id.home -> requireActivity().onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onClick(v: View) {
        when (v.id) {
            ViewIds.btn_retry -> {
                // fetchData is called only when isListEmpty() returns false.
                if (!isListEmpty()) {
                    fetchData()
                }
            }
        }
    }

    override fun openDynamicForm(targetUrl: String) {
        // The request code is 100; onActivityResult branches on resultCode, not on this code.
        startActivityForResult(VIPDynamicFormActivity.newIntent(requireContext(), targetUrl, true), 100)
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, including returns from the child screens opened here.
        VipAnalytics.trackVipCreditBalanceView()
    }

    override fun openCreditHistory(showLastThirtyDays: Boolean) {
        // Passes the balance from the latest successful load, or 0 if none has finished.
        startActivity(VipCreditHistoryActivity.newIntent(requireContext(), showLastThirtyDays, jobType, creditBalance))
    }

    override fun openRedeemCredit(isFromRedirection: Boolean) {

        if (!isFromRedirection) {
            // The click is logged only when isFromRedirection is false; the screen opens either
            // way.
            VipAnalytics.trackRedeemVipCreditsClick("edit vip profiles", "VipProfileLandingFragment")
        }
        startActivity(VipRedeemCreditActivity.newIntent(requireContext(), jobType))
    }

    companion object {

        /**
         * Stores both values in arguments under the keys onAttach reads back.
         */
        fun newInstance(jobType: String, isEditProfile: Boolean): VipProfileFragment {
            return VipProfileFragment().apply {
                arguments = Bundle().apply {
                    putString("job_type", jobType)
                    putBoolean("is_edit_profile", isEditProfile)
                }
            }
        }
    }

}
