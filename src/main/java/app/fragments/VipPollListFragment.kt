/*
 * Lists VIP polls in the recycler set up by the base fragment, under a toolbar that holds a title,
 * a back arrow and the user's profile image. fetchData asks the view-model interactor for polls,
 * passing the base class's totalCount. It observes the result on the view lifecycle and turns each
 * poll into a VipPollRow that reports taps back through openPollDetail. A tapped row opens the
 * detail activity for a result. onActivityResult then reloads the list and, depending on the
 * result code, also finishes the activity or opens the credit redemption screen. The interactor is
 * created in onCreate, before the view exists, and jobType from the arguments is passed on to the
 * profile and redemption screens.
 */
package app.fragments

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.ViewModelProvider
import app.crashlytics.Logger
import app.errors.VipInteractorViewModel
import app.recycler.BaseRecyclerFragment
import app.resources2.AppPrefs
import app.resources6.DrawableIds
import app.resources6.Dimen
import app.resources6.LayoutRes
import app.resources6.StringIds
import app.resources6.ViewIds
import app.ui.NetworkUtils
import app.ui.ToastHelper
import app.vip.VipAnalytics
import app.vip.ui.VipPollRow
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.dallenia.utils.network.Response
import com.dallenia.vip.members.data.models.VipPolls
import com.dallenia.vip.members.data.models.VipPollsResponse
import com.dallenia.vip.members.ui.activities.VipPollDetailActivity
import com.dallenia.vip.members.ui.activities.VipProfileLandingActivity
import com.dallenia.vip.members.ui.activities.VipRedeemCreditActivity
import core.extensions.show
import app.listeners.VipPollSectionListener
import result.ApiError
import result.ApiResult
import result.Failure
import result.Success

class VipPollListFragment : BaseRecyclerFragment(), VipPollSectionListener {
    private var jobType: String = ""
    private var toolbar: Toolbar? = null
    private var titleView: AppCompatTextView? = null
    private var profileImage: AppCompatImageView? = null

    private lateinit var interactor: VipInteractorViewModel

    /**
     * Returns early when consumeCallback() is true. When the base view model allows swiping and
     * there is no network, it shows the empty state without making any request.
     */
    override fun fetchData() {
        if (consumeCallback()) return
        if (baseRecyclerViewModel.canSwipe() && !NetworkUtils.isNetworkAvailable(requireContext())) {
            onLoadEmpty()
            return
        }

        // One RequestManager per fetch is shared by all rows built from that result and is bound
        // to this fragment's lifecycle.
        val glideWith = Glide.with(this)

        beginRefresh()

        // Observing with viewLifecycleOwner stops delivery once the view is destroyed; each
        // fetchData call observes the result returned by that call.
        interactor.fetchVipPollList(totalCount).observe(viewLifecycleOwner) {
            handlePollResult(glideWith, it)
        }
    }

    /**
     * On Success, the value is unwrapped as a Response whose response is cast to VipPollsResponse.
     * A null response or poll list adds no rows but still calls onLoadFinished. For example, three
     * polls add three rows and then one onLoadFinished call. On Failure, the error is logged and
     * passed to onLoadError. On ApiError, the Response message is logged, shown in a toast and
     * wrapped in a Throwable for onLoadError.
     */
    private fun handlePollResult(glideWith: RequestManager, it: ApiResult<*>) {
        when (it) {
            is Success -> {
                val response = (it.value as Response<*>).response as VipPollsResponse?
                response?.pollList?.forEach { poll ->
                    addViewHolder(VipPollRow(glideWith,poll,false,this))
                }
                onLoadFinished()
            }
            is Failure -> {
                Logger.log("VipPollListFragment","Poll List API Failure: ${it.value}")
                onLoadError(it.value)
            }
            is ApiError -> {
                Logger.logMessage("VipPollListFragment",(it.value as Response<*>?)?.message)
                ToastHelper.showToast(requireContext(), (it.value as Response<*>?)?.message, 2)
                onLoadError(Throwable((it.value as Response<*>?)?.message))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The factory receives the application context and this fragment as the saved-state owner,
        // and ViewModelProvider(this, …) scopes the view model to the fragment, so it survives
        // configuration changes.
        val factory = SavedStateViewModelFactory(requireContext().applicationContext as Application,this)
        interactor = ViewModelProvider(this,factory)[VipInteractorViewModel::class.java]
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        arguments?.let {
            // The default argument makes a missing key read as "".
            jobType = it.getString("job_type", "")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The toolbar layout is inflated into the third stub and the three views are looked up
        // inside it; they stay null when the stub view is absent, which is why every later use
        // goes through ?.
        inflateThirdStub(LayoutRes.toolbar_vip)
        toolbar = thirdStubView?.findViewById(ViewIds.toolbar)
        titleView = thirdStubView?.findViewById(ViewIds.title)
        profileImage = thirdStubView?.findViewById(ViewIds.img_profile_pic)

        binding.recyclerView.apply {
            // Left, top and right padding come from card_padding, and the bottom padding is 0;
            // getDimension returns float pixels, which toInt truncates.
            setPadding(
                resources.getDimension(Dimen.card_padding).toInt(), resources.getDimension(Dimen.card_padding).toInt(), resources.getDimension(Dimen.card_padding).toInt(), 0
            )
            setupLayout()
            addItemDecoration(CardPaddingDecoration())
        }
        titleView?.text = getString(StringIds.vip_panel_poll_title)
        toolbar?.apply {
            setSupportActionBar(this)
            getActionBar()?.apply {
                setDisplayHomeAsUpEnabled(true)
                setDisplayShowTitleEnabled(true)
                setHomeAsUpIndicator(DrawableIds.ic_back_arrow)
                // The action bar's own title is empty; the visible heading is the text set on
                // titleView above.
                setTitle("")
            }
        }
        bindHeader()
        // This lets the fragment receive the home (back arrow) item in onOptionsItemSelected.
        setHasOptionsMenu(true)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            ViewIds.btn_retry -> {
                if (!isListEmpty())
                    fetchData()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // The back arrow goes through the activity's back handling, and returning true
                // consumes the event.
                requireActivity().onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Request code 4 is used when a poll's detail screen is opened from this list
        when (requestCode) {
            4 -> {
                // Every handled code reloads first, and any other code is ignored. For example,
                // result 3 reloads and then opens redemption with jobType, while result 2 reloads
                // and then finishes the activity.
                when (resultCode){
                    5 -> {
                        reloadAfterResult()
                    }
                    2 -> {
                        reloadAfterResult()
                        requireActivity().finish()
                    }
                    3 -> {
                        reloadAfterResult()
                        startActivity(VipRedeemCreditActivity.newIntent(requireContext(), jobType))
                    }
                }
            }

        }
    }

    /**
     * Shared by each handled result code: reloadList from the base class runs first, then a new
     * fetch.
     */
    private fun reloadAfterResult() {
        reloadList()
        fetchData()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so coming back from a poll's detail screen records another
        // visit.
        VipAnalytics.trackJobScreenVisit("vip job", "poll survey", "view all", "VipPollListFragment")
    }

    fun onLoadingDismissed() {

    }

    override fun openPollDetail(poll: VipPolls) {
        // The request code passed here must match the branch checked in onActivityResult.
        startActivityForResult(
            VipPollDetailActivity.newIntent(requireContext(), poll.id, "poll listing"), 4
        )
    }

    /**
     * Shows the profile image, loads the stored user image as a bitmap cropped to a circle, and
     * opens the profile landing screen with jobType on tap; nothing happens when the stub has no
     * such view.
     */
    fun bindHeader() {
        profileImage?.show()
        profileImage?.let { img ->
            Glide.with(this).asBitmap().load(AppPrefs.getTickledUserImage(requireContext())).apply(RequestOptions.circleCropTransform()).into(
                    img
                )
        }
        profileImage?.setOnClickListener(::openVipProfile)
    }

    private fun openVipProfile(it: View) {
        startActivity(VipProfileLandingActivity.newIntent(requireContext(),jobType))
    }

    companion object {
        /**
         * jobType is stored under "job_type", the key that onAttach reads.
         */
        fun newInstance(jobType: String) = VipPollListFragment().apply {
            arguments = Bundle().apply {
                putString("job_type", jobType)
            }
        }
    }
}
