/*
 * Shows a paged list of live or expired contests, fetching each page from the contest endpoint
 * through RxJava and adding one ContestItem per result. Arguments read in onAttach choose the
 * mode; onViewCreated sets padding, card spacing and a toolbar whose title follows the mode.
 * fetchData runs only while the shared view model allows swiping, and its subscription is kept so
 * onStop can dispose it. When a load completes with totalCount at 1 in live mode, a winner banner
 * is inserted at the top.
 */
package app.contest

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import app.contest.viewmodel.ContestItem
import app.contest.viewmodel.WinnerBannerItem
import app.crashlytics.Logger
import app.emptystate.ListEmptyStateViewModel
import app.network.RetrofitFactory
import app.recycler.BaseRecyclerFragment
import app.resources9.ContestAnalytics
import app.resources9.ContestResources
import app.resources9.ContestViewIds
import app.resources9.Dimen
import app.resources9.DrawableResources
import app.resources9.StringResources
import app.ui.NetworkUtils
import com.bumptech.glide.Glide
import com.dallenia.contest.data.ContestListResponse
import com.dallenia.contest.endpoint.ContestEndPoint
import com.dallenia.utils.network.Response
import contest.ContestNavigator
import io.reactivex.observers.DisposableObserver

class ContestListFragment : BaseRecyclerFragment(), View.OnClickListener {
    /**
     * Set only when the host activity implements ContestNavigator; otherwise it stays null and
     * each ContestItem gets null.
     */
    private var listener: ContestNavigator? = null
    private var contestDisposable: DisposableObserver<Response<ContestListResponse>>? = null
    /**
     * Defaults to true; onAttach overrides it from the show_contest_winner_banner argument, so
     * newInstanceHidingBanner yields the expired-contest list.
     */
    private var isLiveContest: Boolean = true
    private var toolbar: Toolbar? = null
    private var contestSource: String = "explore TAP"

    inner class CardSpacingDecoration : RecyclerView.ItemDecoration() {
        /**
         * {@inheritDoc}
         */
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // The Kotlin set operator calls Rect.set(left, top, right, bottom), so only the bottom
            // offset is set, leaving a card_padding gap below each card.
            outRect[0, 0, 0] = resources.getDimension(Dimen.card_padding).toInt()
        }
    }

    /**
     * Return the placeholder to be displayed when there are no items to show.
     *
     * @return the placeholder to display
     */
    override fun createNoResultsInfo(): ListEmptyStateViewModel.ListIconPlaceHolder {
        return ListEmptyStateViewModel.ListIconPlaceHolder.ListIconPlaceHolderBuilder()
            .setMessageRes(StringResources.contest_no_contest_running)
            .setDrawableRes(DrawableResources.ic_contest)
            .build()
    }

    /**
     * Builds the query from totalCount as the page number and the mode as contest_status.
     */
    override fun fetchData() {
        if (baseRecyclerViewModel.canSwipe()) {
            // Without a network, the empty state is shown and no request is made.
            if (!NetworkUtils.isNetworkAvailable(requireContext())) {
                onLoadEmpty()
                return
            }
            onLoadStarted()
            val queryParams = HashMap<String, String>()
            // totalCount is sent as the page value: at 1 the query carries page=1.
            queryParams["page"] = totalCount.toString()
            if (isLiveContest) {
                queryParams["contest_status"] = "live"
            } else {
                queryParams["contest_status"] = "expired"
            }

            val observable: io.reactivex.Observable<Response<ContestListResponse>> =
                RetrofitFactory.getRetrofit().create(ContestEndPoint::class.java)
                    .fetchContests(queryParams)
            contestDisposable = object : DisposableObserver<Response<ContestListResponse>>() {

                override fun onNext(response: Response<ContestListResponse>) {
                    // When the base class's consumeCallback returns true, this response is
                    // dropped.
                    if (consumeCallback()) return
                    if (response.response == null) return
                    val contestList = response.response?.contestList
                    if (!contestList.isNullOrEmpty()) {
                        // Each contest becomes a ContestItem wired to the navigator listener and
                        // appended to the list.
                        contestList.map {
                            val item = ContestItem(requireContext(), it, Glide.with(this@ContestListFragment), isLiveContest)
                            item.listener = listener
                            addViewHolder(item)
                        }
                    } else {
                        // An empty or missing list ends paging; if that happens with totalCount at
                        // 1, beginRefresh runs and nested scrolling is switched off 50 ms later on
                        // the main thread.
                        baseRecyclerViewModel.setHasMoreData(false)
                        if (totalCount == 1) {
                            beginRefresh()

                            val handler = Handler()
                            handler.postDelayed({
                                binding.recyclerView.isNestedScrollingEnabled = false
                            }, 50)
                        }
                    }
                }

                // Errors are logged and passed to onLoadError; RxJava does not call onComplete
                // after onError, so no banner is added on failure.
                override fun onError(throwable: Throwable) {
                    Logger.logError("ContestListFragment", "Failed to fetch all contests ", throwable)
                    onLoadError(throwable)
                }

                override fun onComplete() {
                    onLoadFinished()

                    // Inserted at position 0 after this page's items, so the banner heads the live
                    // list; it is also added when that page came back empty.
                    if (totalCount == 1 && isLiveContest) {
                        insertViewHolder(WinnerBannerItem(), 0)
                    }
                }
            }

            // The request runs on the io scheduler and callbacks on the main thread, which the
            // view updates above require.
            observable
                .subscribeOn(
                    io.reactivex.schedulers.Schedulers
                        .io()
                )
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(contestDisposable!!)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ContestNavigator) {
            listener = context
        }
        contestSource = arguments?.getString("contest_source") ?: "explore TAP"
        // Missing arguments keep live mode; within this class only newInstanceHidingBanner stores
        // false.
        isLiveContest = arguments?.getBoolean("show_contest_winner_banner", true) ?: true
    }

    override fun onClick(view: View) {
        // The retry button refetches only while the list already holds items.
        if (view.id == ContestViewIds.btn_retry && !isListEmpty()) {
            fetchData()
        }
    }

    override fun onResume() {
        super.onResume()
        // Analytics screen name depends on the mode, reported on each resume.
        if (isLiveContest) {
            ContestAnalytics.trackContestsListing("ContestListFragment")
        } else {
            ContestAnalytics.trackPastContestsListing("ContestListFragment")
        }
    }

    override fun onStop() {
        super.onStop()
        // Disposing stops callbacks once the screen stops; a later fetchData creates a new
        // observer.
        if (!(contestDisposable == null || contestDisposable?.isDisposed == true)) {
            contestDisposable?.dispose()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val padding = resources.getDimension(Dimen.card_padding).toInt()
        binding.recyclerView.setPadding(0, padding, 0, 0)
        // The base vertical spacing is swapped for CardSpacingDecoration, and the top padding
        // matches the card gap.
        binding.recyclerView.removeItemDecoration(binding.recyclerView.mVerticalSpaceItemDecoration)
        binding.recyclerView.addItemDecoration(CardSpacingDecoration())
        // The toolbar comes from the inflated third stub; if findViewById finds nothing,
        // setupToolbar does nothing.
        inflateThirdStub(ContestResources.toolbar)
        toolbar = thirdStubView?.findViewById(ContestViewIds.toolbar)
        setupToolbar(toolbar)
    }

    private fun setupToolbar(toolbar: Toolbar?) {
        toolbar?.let {
            setSupportActionBar(it)
            getActionBar()?.apply {
                setDisplayHomeAsUpEnabled(true)
                setHomeAsUpIndicator(DrawableResources.ic_back_arrow)
                // The title follows the mode: live contests or completed contests.
                setTitle(if (isLiveContest) getString(StringResources.contest) else getString(StringResources.contest_completed))
            }
        }
    }

    companion object {
        /**
         * onAttach reads this false value as expired-contest mode, so no banner is added.
         */
        fun newInstanceHidingBanner(): ContestListFragment {
            val contestListFragment = ContestListFragment()
            val args = Bundle()
            args.putBoolean("show_contest_winner_banner", false)
            contestListFragment.arguments = args
            return contestListFragment
        }

        /**
         * Only the source is stored, so the fragment stays in live mode.
         */
        fun newInstanceFromSource(source: String): ContestListFragment {
            val contestListFragment = ContestListFragment()
            val args = Bundle()
            args.putString("contest_source", source)
            contestListFragment.arguments = args
            return contestListFragment
        }
    }
}
