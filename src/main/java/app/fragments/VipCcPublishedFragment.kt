/*
 * Shows a paged list of a content creator's published jobs, adding one CreatorJobRow per job
 * returned by VipInteractorViewModel. onAttach sets up Glide and an activity-scoped
 * ContentCreatorViewModel. onViewCreated creates the interactor view model before calling super,
 * then lays out the list and listens for refresh signals. fetchData appends rows from each
 * successful page, marks the end of data on an empty page and reports failures through the base
 * class. Row taps either open a detail screen or pass a submission URL to the deep-link handler.
 */
package app.fragments

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.ViewModelProvider
import app.emptystate.ListEmptyStateViewModel
import app.errors.VipInteractorViewModel
import app.crashlytics.Logger
import app.recycler.BaseRecyclerFragment
import app.resources6.DrawableIds
import app.resources6.Dimen
import app.resources6.StringIds
import app.ui.NetworkUtils
import app.ui.ToastHelper
import app.vip.VipAnalytics
import app.vip.ui.CreatorJobRow
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.dallenia.vip.members.ui.activities.ContentCreatorDetailActivity
import deeplink.DeepLinkHelper
import app.listeners.CreatorJobListener
import app.viewmodels.ContentCreatorViewModel
import result.ApiError
import result.Failure
import result.Success

class VipCcPublishedFragment : BaseRecyclerFragment(), CreatorJobListener {
    private lateinit var viewModel: VipInteractorViewModel

    private lateinit var ccViewModel: ContentCreatorViewModel
    private lateinit var requestManager: RequestManager

    override fun onClick(v: View) {
        // A view tagged "action" asks the parent VipContentCreatorFragment to scroll to its first
        // page, and any other click retries the fetch; the cast throws if the parent is a
        // different fragment.
        if (v.tag == "action") {
            (parentFragment as VipContentCreatorFragment).scrollToFirstPage()
        } else {
            fetchData()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val factory = SavedStateViewModelFactory(
            requireContext().applicationContext as Application, this
        )
        // The factory and provider are keyed to this fragment, so this view model belongs to it,
        // while ccViewModel is shared through the activity.
        viewModel = ViewModelProvider(this, factory).get(VipInteractorViewModel::class.java)
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        observeCcViewModel()
    }

    private fun setupRecyclerView() {
        val margin: Int = resources.getDimension(Dimen.card_padding).toInt()
        binding.recyclerView.setPadding(0, margin, 0, 0)
        binding.recyclerView.setupLayout()
        binding.recyclerView.addItemDecoration(CardPaddingDecoration())
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        requestManager = Glide.with(this)
        val vm: ContentCreatorViewModel =
            ViewModelProvider(requireActivity()).get(ContentCreatorViewModel::class.java)
        ccViewModel = vm
    }

    override fun fetchData() {
        // No request is made while canSwipe is false, and with no network the empty state is shown
        // instead of an error.
        if (!baseRecyclerViewModel.canSwipe()) return
        if (!NetworkUtils.isNetworkAvailable(requireContext())) {
            onLoadEmpty()
            return
        }
        loadPage()
        // A new LiveData is requested and observed on every call, with the base class's current
        // totalCount as its argument.
        val liveData = viewModel.returnContentCreatorSubmittedJobList(totalCount)
        liveData.observe(viewLifecycleOwner, Observer { result ->
            when (result) {
                is Success -> {
                    val response = result.value.response
                    val jobList = response?.jobList
                    // A null response, a null list and an empty list all count as the end of data.
                    if (!jobList.isNullOrEmpty()) {
                        jobList.forEach {
                            // Every row gets the final flag true and uses this fragment as its
                            // CreatorJobListener, so taps come back to onDetail and onOpen.
                            addViewHolder(
                                CreatorJobRow(
                                    it,
                                    requestManager,
                                    this@VipCcPublishedFragment,
                                    true
                                )
                            )
                        }
                    } else {
                        baseRecyclerViewModel.setHasMoreData(false)
                    }
                    // Runs after both the filled branch and the empty branch.
                    onLoadFinished()
                }
                is Failure -> {
                    Logger.d(
                        "VipCCSubmitedFrag",
                        "Content Creator Submitted API Failure: ${result.value}"
                    )
                    onLoadError(result.value)
                }
                is ApiError -> {
                    // This is null when the error value or its message is null, and it is still
                    // passed to onLoadError, the log and the toast.
                    val error = result.value?.message
                    onLoadError(Throwable(error))
                    Logger.d(
                        "VipCCSubmitedFrag",
                        "Content Creator Submitted API Error: $error"
                    )
                    ToastHelper.showToast(
                        requireContext(),
                        error,
                        2
                    )
                }
            }
        })
    }

    companion object {
        fun createInstance(): VipCcPublishedFragment {
            return VipCcPublishedFragment()
        }
    }

    private fun observeCcViewModel() {
        ccViewModel.refreshTrigger.observe(viewLifecycleOwner, Observer { itValue ->
            if (itValue != "-1") {
                reloadList()
                fetchData()
            }
        })
    }

    /**
     * Builds the empty-list placeholder from a message, an image and a button label for going to
     * jobs.
     */
    override fun createNoResultsOptions(): ListEmptyStateViewModel.ListPlaceHolder {
        return ListEmptyStateViewModel.ListPlaceHolder.ListPlaceHolderBuilder()
            .setMessageRes(StringIds.vip_no_published_articles)
            .setDrawableRes(DrawableIds.ic_vip_applied_no_result)
            .setButtonLabelRes(StringIds.vip_go_to_jobs)
            .build()
    }

    override fun onDetail(id: String, category: String?) {
        // Records the view with "Published Tab" as the entrance before the detail activity for
        // this job id opens.
        VipAnalytics.trackViewJobDetail(
            jobId = id,
            category = category,
            entrance = "Published Tab"
        )
        startActivity(ContentCreatorDetailActivity.newIntent(requireContext(), id, true))
    }

    override fun onOpen(id: String, category: String?, url: String?) {
        VipAnalytics.trackPreviewSubmission(source = "Published Tab")
        // The URL is put into an otherwise empty Intent, so DeepLinkHelper decides how the
        // submission is opened.
        val intent = Intent()
        intent.setData(Uri.parse(url))
        DeepLinkHelper.handleDeepLink(requireContext(), intent)
    }
}
