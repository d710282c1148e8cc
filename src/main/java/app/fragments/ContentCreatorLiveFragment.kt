/*
 * Shows a paged list of content creator jobs in the base recycler, loading each page from
 * VipInteractorViewModel and turning every returned job into a CreatorJobRow. onAttach must run
 * first, because it sets the Glide request manager and the activity-scoped ContentCreatorViewModel
 * that later steps use. onViewCreated then builds the interactor view model, sets up the list and
 * starts observing removals. Each loaded job id is recorded in the shared ContentCreatorViewModel,
 * so when the detail screen reports a campaign id back, the observer can look up that job's
 * position and drop its row.
 */
package app.fragments

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.dallenia.vip.members.ui.activities.ContentCreatorDetailActivity
import app.recycler.BaseRecyclerFragment
import app.resources6.R
import app.vip.VipAnalytics
import app.ui.NetworkUtils
import app.ui.ToastHelper
import app.listeners.CreatorJobListener
import app.errors.VipInteractorViewModel
import app.vip.ui.CreatorJobRow
import app.viewmodels.ContentCreatorViewModel
import app.crashlytics.Logger
import result.ApiError
import result.Failure
import result.Success

class ContentCreatorLiveFragment : BaseRecyclerFragment(), CreatorJobListener {
    private lateinit var viewModel: VipInteractorViewModel
    /**
     * Scoped to the host activity, so the same instance is returned to anything else in that
     * activity that requests ContentCreatorViewModel, and it outlives this fragment's view.
     */
    private lateinit var ccViewModel: ContentCreatorViewModel
    private lateinit var requestManager: RequestManager

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Assigned ahead of the super call because fetchData dereferences this field, so it has to
        // exist before any load can start.
        viewModel = ViewModelProvider(this, SavedStateViewModelFactory(requireContext().applicationContext as Application, this))
        .get(VipInteractorViewModel::class.java)

        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        observeCcViewModel()
    }

    private fun setupRecyclerView() {
        binding.recyclerView.run {
            setPadding(0, this@ContentCreatorLiveFragment.resources.getDimension(R.dimen.card_padding).toInt(), 0, 0)
            setupLayout()
            addItemDecoration(CardPaddingDecoration())
        }
    }

    override fun fetchData() {
        // Nothing is requested unless the base view model allows it; with no network the list is
        // reported as empty and no request is made.
        if (baseRecyclerViewModel.canSwipe) {
            if (!NetworkUtils.isNetworkAvailable(requireContext())) {
                onLoadEmpty()
                return
            }
            beginRefresh()

            // totalCount is passed as the paging position; a page with rows appends them, while an
            // empty or missing job list tells the base view model there is no more data.
            viewModel.returnContentCreatorJobList(totalCount).observe(viewLifecycleOwner, Observer { result ->
                when (result) {
                    is Success -> {
                        val response = result.data.response
                        if (response?.jobList?.isEmpty() == true || response?.jobList == null) {
                            baseRecyclerViewModel.setHasMoreData(false)
                        } else {
                            response?.jobList?.forEach {
                                // A job without an id still gets a row but is not recorded, so it
                                // cannot later be found and removed by campaign id.
                                it.id?.apply {
                                    ccViewModel.addJobId(this)
                                }

                                addViewHolder(CreatorJobRow(it, requestManager, this, false))
                            }
                        }
                        // Reached for both the empty and the filled outcome, so the loading state
                        // ends either way.
                        onLoadFinished()
                    }
                    is ApiError -> {
                        // The API message becomes the error, is logged and is shown as a toast,
                        // whereas a Failure below is only logged and reported, with no toast.
                        onLoadError(Throwable(result.response?.message))
                        Logger.d("ContentCreatorLiveFrag", "Content Creator Live API Error: ${result.response?.message}")
                        ToastHelper.showToast(requireContext(), result.response?.message, 2)
                    }
                    is Failure -> {
                        Logger.d("ContentCreatorLiveFrag", "Content Creator Live API Failure: ${result.throwable}")
                        onLoadError(result.throwable)
                    }
                }
            })
        }
    }

    fun observeCcViewModel() {
        ccViewModel.getRemovedCampaignId().observe(viewLifecycleOwner) {
            // "-1" is the no-removal value; after a row is removed the id is reset to it, so the
            // same id is not applied again when the value is delivered once more, for example when
            // the observer re-attaches.
            if (it != "-1") {
                baseRecyclerViewModel.removeItemAt(ccViewModel.getJobPosition(it!!))
                ccViewModel.setRemovedCampaignId("-1")
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        requestManager = Glide.with(this)
        ccViewModel = ViewModelProvider(requireActivity())[ContentCreatorViewModel::class.java]
    }

    override fun onOpen(id: String, category: String?, url: String?) {
        VipAnalytics.trackViewJobDetail(id, category, "Job Listing Screen")
        // Opened with request code 100, and the returned result is read in onActivityResult.
        startActivityForResult(ContentCreatorDetailActivity.newIntent(requireContext(), id, false), 100)
    }

    override fun onDetail(id: String, category: String?) {
        VipAnalytics.trackViewJobDetail(id, category, "Job Listing Screen")

        startActivity(ContentCreatorDetailActivity.newIntent(requireContext(), id, false))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A result code of 100 carries the campaign_id of a job to drop; setting it fires the
        // observer in observeCcViewModel, which removes that row.
        if (resultCode == 100)
            ccViewModel.setRemovedCampaignId(data?.getStringExtra("campaign_id"))
    }

    override fun onClick(v: View) {
        // The retry button reruns the same load path, including the network check.
        if (v.id == R.id.btn_retry)
            fetchData()
    }

    companion object {
        fun create(): ContentCreatorLiveFragment {
            return ContentCreatorLiveFragment()
        }
    }
}
