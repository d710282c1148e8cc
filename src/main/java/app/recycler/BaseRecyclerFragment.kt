/*
 * A base fragment for list screens: it inflates a recycler layout and binds it to a
 * fragment-scoped ListEmptyStateViewModel. It forwards list edits, loading flags and paging reads
 * to that view model. onCreateView must run first, because every member reads the lateinit binding
 * and view model. The first load starts from onViewCreated through the subclass's fetchData. The
 * load callbacks skip their work whenever consumeCallback() returns true; otherwise they set view
 * visibility and pass updateState a code: 0 for empty, 1 for error, 2 for success or finished. A
 * receiver registered between onResume and onPause clicks the retry button again when connectivity
 * returns.
 */
package app.recycler

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.Rect
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.transition.Fade
import androidx.transition.TransitionManager
import app.sharing.BaseFragment
import app.article.base.LoadMoreRow
import app.article.base.ProgressRow
import app.article.base.RecyclerRow
import app.binding.includes.RecyclerLayoutBinding
import app.emptystate.EmptyStateViewModelFactory
import app.emptystate.ListEmptyStateViewModel
import app.resources7.ColorResources
import app.resources7.Dimen
import app.resources7.DrawableIds
import app.resources7.ErrorLayoutIds
import app.resources7.LayoutResources
import app.resources7.StringResources
import app.resources7.StyleResources
import app.ui.NetworkUtils
import app.core.coroutines.DeviceUtils
import callbacks.Refreshable
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.floatingactionbutton.FloatingActionButton

abstract class BaseRecyclerFragment : BaseFragment(), View.OnClickListener, Refreshable {
    // Visible to the subclasses as properties; the JVM names leave getBinding()/setBinding() and
    // the view model's accessors below to Java callers.
    @get:JvmName("bindingProperty") @set:JvmName("bindingProperty")
    lateinit var binding: RecyclerLayoutBinding
    @get:JvmName("baseRecyclerViewModelProperty") @set:JvmName("baseRecyclerViewModelProperty")
    lateinit var baseRecyclerViewModel: ListEmptyStateViewModel

    /**
     * Created in onCreateView, registered in onResume and unregistered in onPause, so each
     * registration is removed on the matching pause.
     */
    lateinit var connectivityReceiver: ConnectivityReceiver

    /**
     * Called from onViewCreated for the first load, and from onSubmit when the view model allows
     * it.
     */
    abstract fun fetchData()

    /**
     * Each stays null until its inflate method succeeds; later inflate calls leave it unchanged.
     */
    var firstStubView: View? = null
    var secondStubView: View? = null
    var thirdStubView: View? = null

    /**
     * The default index -1 is passed straight to toggleSelectionAt. The container is emptied and
     * hidden along with the list.
     */
    fun clearListState(index: Int = -1) {
        if (consumeCallback()) return

        binding.container.removeAllViews()
        binding.container.visibility = View.GONE
        baseRecyclerViewModel.listVisibility.set(
            View.GONE
        )
        baseRecyclerViewModel.toggleSelectionAt(index)
    }

    /**
     * Must run after binding and view model are assigned. When canExpand is false, pull-to-refresh
     * stays off for the whole view.
     */
    private fun setupViews() {
        binding.recyclerView.setItemList(baseRecyclerViewModel.list)
        binding.recyclerView.setPageScrolledListener(this)
        if (!baseRecyclerViewModel.canExpand) {
            binding.swipeRefresh.isEnabled = false
        } else {
            binding.swipeRefresh.setOnRefreshListener {
                // The swipe spinner is dismissed at once in both branches.
                binding.swipeRefresh.isRefreshing = false
                if (!NetworkUtils.isConnected(requireContext())) {
                    onLoadEmpty()
                } else {
                    // Stays disabled until endRefresh or onLoadFinished turns it back on, so a
                    // second pull cannot start while a reload runs.
                    binding.swipeRefresh.isEnabled = false
                    reloadList()
                }
            }
        }
    }

    /**
     * Starts a delayed transition on the parent, so the next visibility change of the view fades
     * over 500 ms. It must be called before that change, as onLoadFinished does. The parent must
     * be a ViewGroup, or the cast throws.
     */
    private fun animateFadeIn(view: View) {
        val fade = Fade()
        fade.setDuration(500)
        fade.addTarget(view)
        TransitionManager.beginDelayedTransition(view.parent as ViewGroup, fade)
    }

    /**
     * The ContextThemeWrapper applies the extended FAB widget style, which a plain context would
     * not supply. The result is a button pinned to the bottom of rootLayout with the given
     * horizontal gravity; for example, Gravity.START gives bottom-start.
     */
    fun createExtendedFab(bgColor: Int, text: String?, imgDrawableId: Int, gravity: Int):
            ExtendedFloatingActionButton {

        val catButton = ExtendedFloatingActionButton(
            ContextThemeWrapper(requireContext(),
                StyleResources.Widget_MaterialComponents_ExtendedFloatingActionButton)
        )
        catButton.backgroundTintList = ColorStateList.valueOf(
            ContextCompat
                .getColor(requireContext(), bgColor)
        )
        catButton.visibility = View.VISIBLE
        // Width and height minimums both use the toolbar height dimension, so an empty label still
        // leaves a square button.
        catButton.minWidth = resources.getDimension(Dimen.toolbarHeight_lollipop_56).toInt()
        catButton.minHeight = resources.getDimension(Dimen.toolbarHeight_lollipop_56).toInt()
        catButton.isAllCaps = false
        catButton.icon = ContextCompat.getDrawable(requireContext(), imgDrawableId)
        catButton.iconSize = resources.getDimension(Dimen.pageMarginAndOffset).toInt()
        catButton.text = text
        catButton.setTextColor(ContextCompat.getColor(requireContext(), ColorResources.white))
        // The button has to be added before its layoutParams are read. Those params exist only
        // after addView, and the cast needs rootLayout to be a CoordinatorLayout.
        binding.rootLayout.addView(catButton)
        val params = catButton.layoutParams as CoordinatorLayout.LayoutParams
        params.gravity = gravity or Gravity.BOTTOM
        val margin = resources.getDimension(Dimen.activity_vertical_margin).toInt()
        params.setMargins(margin, margin, margin, margin)
        catButton.layoutParams = params
        return catButton
    }

    /**
     * Unlike createExtendedFab, the position is always bottom-end, with the same margin on every
     * side.
     */
    fun createFab(bgColor: Int, imgDrawableId: Int): FloatingActionButton {
        val catButton = FloatingActionButton(requireContext())
        catButton.backgroundTintList = ColorStateList.valueOf(
            ContextCompat
                .getColor(requireContext(), bgColor)
        )
        val drawable = ContextCompat.getDrawable(requireContext(), imgDrawableId)
        // mutate() gives this drawable its own state, so the color filter does not change other
        // uses of the same resource. When the drawable is null, the button gets no image.
        if (drawable != null) drawable.mutate()?.setColorFilter(
            -0x1,
            PorterDuff.Mode.MULTIPLY
        )
        catButton.setImageDrawable(drawable)
        binding.rootLayout.addView(catButton)
        val params = catButton.layoutParams as CoordinatorLayout.LayoutParams
        params.gravity = Gravity.BOTTOM or Gravity.END
        val margin = resources.getDimension(Dimen.activity_vertical_margin).toInt()
        params.setMargins(margin, margin, margin, margin)
        catButton.layoutParams = params
        return catButton
    }

    fun addViewHolder(viewHolder: RecyclerRow?) {
        baseRecyclerViewModel.addItem(viewHolder)
    }

    fun insertViewHolder(viewHolder: RecyclerRow, index: Int) {
        baseRecyclerViewModel.insertItem(viewHolder, index)
    }

    fun animateListFromBottom() {
        binding.recyclerView.applyLayoutAnimation(LayoutResources.layout_animation_from_bottom)
    }

    /**
     * Only calls stopLoading; resetState runs it before beginRefresh.
     */
    fun clearItems() {
        baseRecyclerViewModel.stopLoading()
    }

    /**
     * Pairs with endRefresh, which turns the swipe back on after refreshItems.
     */
    fun beginRefresh() {
        binding.swipeRefresh.isEnabled = false
        baseRecyclerViewModel.startLoading()
    }

    fun endRefresh() {
        baseRecyclerViewModel.refreshItems()
        binding.swipeRefresh.isEnabled = true
    }

    /**
     * Java-facing getter; Kotlin subclasses use the property, whose accessors carry other JVM
     * names to avoid a clash.
     */
    fun getBaseRecyclerViewModel(): ListEmptyStateViewModel {
        return baseRecyclerViewModel
    }

    fun getBinding(): RecyclerLayoutBinding {
        return binding
    }

    /**
     * Reads the view model's pageIndex, while pageCount below reads itemCount.
     */
    val totalCount: Int
        get() = baseRecyclerViewModel.pageIndex
    val pageCount: Int
        get() = baseRecyclerViewModel.itemCount

    fun getPosition(customViewHolder: RecyclerRow?): Int {
        return baseRecyclerViewModel.getItemIndex(customViewHolder)
    }

    /**
     * Open so a subclass can supply its own placeholder. It is called inside onCreateView before
     * setupViews, so an override cannot rely on state set up in onViewCreated.
     */
    open fun createNoResultsInfo(): ListEmptyStateViewModel.ListIconPlaceHolder {
        return ListEmptyStateViewModel.ListIconPlaceHolder.ListIconPlaceHolderBuilder()
            .setMessageRes(StringResources.recycler_label_no_result)
            .setDrawableRes(DrawableIds.ic_error_outline_black)
            .build()
    }

    open fun createNoResultsOptions(): ListEmptyStateViewModel.ListPlaceHolder {
        return ListEmptyStateViewModel.ListPlaceHolder.ListPlaceHolderBuilder()
            .setTitleRes(StringResources.recycler_label_no_result)
            .setDrawableRes(DrawableIds.ic_error_outline_black)
            .setButtonLabelRes(-1)
            .build()
    }

    /**
     * Indexes the view model's list; the grid span lookup relies on the same call.
     */
    fun getItem(index: Int): RecyclerRow {
        return baseRecyclerViewModel.getItem(index)
    }

    /**
     * The result is the view model's canDrag flag.
     */
    fun isListEmpty(): Boolean {
        return baseRecyclerViewModel.canDrag
    }

    /**
     * The result is the view model's canSwipe().
     */
    val isPaginationEnabled: Boolean
        get() = baseRecyclerViewModel.canSwipe()

    /**
     * The Throwable is not read. Both branches report state 1: the last-page branch shows the list
     * and uses the application context, and the other calls the view model's retry with the
     * fragment context.
     */
    fun onLoadError(t: Throwable) {
        if (consumeCallback()) return

        baseRecyclerViewModel.expandAll()
        if (baseRecyclerViewModel!!.isLastPage()) {
            baseRecyclerViewModel.listVisibility.set(
                View.VISIBLE
            )
            baseRecyclerViewModel.updateState(requireAppContext(), 1)
        } else {
            baseRecyclerViewModel.retry()
            baseRecyclerViewModel.updateState(requireContext(), 1)
        }
    }

    /**
     * Removes the view model's selectedItem row, clears loading, shows the list and reports state
     * 2.
     */
    fun onLoadSuccess() {
        if (consumeCallback()) return

        baseRecyclerViewModel.removeItem(baseRecyclerViewModel.selectedItem)
        setLoadingState(false)
        baseRecyclerViewModel.listVisibility.set(
            View.VISIBLE
        )
        baseRecyclerViewModel.updateState(requireAppContext(), 2)
    }

    /**
     * Refreshable entry point. A fetch starts only when canSelect is true and isListEmpty
     * (canDrag) is false.
     */
    override fun onSubmit() {
        if (baseRecyclerViewModel.canSelect && !isListEmpty()) {
            fetchData()
        }
    }

    /**
     * Loading is cleared before the branch. The last page shows the list, and any other page
     * collapses all, each reporting state 0.
     */
    fun onLoadEmpty() {
        if (consumeCallback()) return

        setLoadingState(false)
        if (baseRecyclerViewModel.isLastPage()) {
            baseRecyclerViewModel.listVisibility.set(
                View.VISIBLE
            )
            baseRecyclerViewModel.updateState(requireAppContext(), 0)
        } else {
            baseRecyclerViewModel.collapseAll()
            baseRecyclerViewModel.updateState(requireContext(), 0)
        }
    }

    /**
     * The last page reloads, reports state 2 with both contexts and shows the list. Otherwise
     * swipeRefresh fades in, the placeholder shows and the list hides. Both paths end by setting
     * the swipe to canExpand, which undoes the disabling from beginRefresh or a pull.
     */
    fun onLoadFinished() {
        if (consumeCallback()) return

        baseRecyclerViewModel.resetSelection()
        if (baseRecyclerViewModel.isLastPage()) {
            baseRecyclerViewModel.reload()
            baseRecyclerViewModel.updateState(requireContext(), 2)
            baseRecyclerViewModel.listVisibility.set(
                View.VISIBLE
            )
            baseRecyclerViewModel.updateState(requireAppContext(), 2)
        } else {
            animateFadeIn(binding.swipeRefresh)
            binding.swipeRefresh.visibility = View.VISIBLE
            baseRecyclerViewModel.placeholderVisibility.set(
                View.VISIBLE
            )
            baseRecyclerViewModel.listVisibility.set(
                View.GONE
            )
        }
        binding.swipeRefresh.isEnabled = baseRecyclerViewModel.canExpand
    }

    /**
     * Calls deselectAll, not the view model's retry that onLoadError uses.
     */
    fun retry() {
        baseRecyclerViewModel.deselectAll()
    }

    /**
     * Called from the pull-to-refresh listener when the device is connected.
     */
    fun reloadList() {
        baseRecyclerViewModel.reset()
    }

    /**
     * Order matters: stopLoading runs before startLoading, and the swipe is left disabled until
     * endRefresh.
     */
    fun resetState() {
        clearItems()
        beginRefresh()
    }

    fun setBaseRecyclerViewModel(baseRecyclerViewModel: ListEmptyStateViewModel) {
        this.baseRecyclerViewModel = baseRecyclerViewModel
    }

    fun setBinding(binding: RecyclerLayoutBinding) {
        this.binding = binding
    }

    /**
     * The new manager is passed through prepareLayoutManager, and onLayoutManagerChanged is
     * notified before the span lookup is attached.
     */
    fun setGridLayout(column: Int) {
        binding.recyclerView.layoutManager = binding.recyclerView.prepareLayoutManager(
            GridLayoutManager(
                requireContext(), column
            )
        )
        binding.recyclerView.onLayoutManagerChanged()
        if (binding.recyclerView.layoutManager is GridLayoutManager) {
            val gridLayoutManager =
                binding.recyclerView.layoutManager as GridLayoutManager
            // Footer rows span the full width of the grid
            gridLayoutManager.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
                // For example, with column = 3 a LoadMoreRow or ProgressRow takes all 3 spans, and
                // every other row takes 1.
                override fun getSpanSize(position: Int): Int {
                    // getItem(position) indexes the view model's list, so adapter positions must match it
                    // one to one.
                    return when (baseRecyclerViewModel.getItem(position)) {
                        is LoadMoreRow -> {
                            column
                        }

                        is ProgressRow -> {
                            column
                        }

                        else -> {
                            1
                        }
                    }
                }
            })
        }
    }

    /**
     * Same effect as setLoadingState; both forward to the view model's setLoading.
     */
    fun setLoading(isLoading: Boolean) {
        baseRecyclerViewModel.setLoading(isLoading)
    }

    fun setHasMoreData(isMoreData: Boolean) {
        baseRecyclerViewModel.setHasMoreData(isMoreData)
    }

    /**
     * No span lookup is set here, so footer rows get no full-width handling from this method.
     */
    fun setStaggeredLayout(column: Int) {
        binding.recyclerView.layoutManager = binding.recyclerView.prepareLayoutManager(
            StaggeredGridLayoutManager(column, StaggeredGridLayoutManager.VERTICAL)
        )
        binding.recyclerView.onLayoutManagerChanged()
    }

    /**
     * Only toggles binding.progress; the view model's loading flag is untouched.
     */
    fun setFooterVisible(isVisible: Boolean) {
        if (isVisible) binding.progress.visibility = View.VISIBLE else binding.progress.visibility =
            View.GONE
    }

    /**
     * A layout resource must be set before inflate. The parent check matters because an inflated
     * ViewStub removes itself from its parent. A later call with another layoutId is ignored.
     */
    fun inflateFirstStub(layoutId: Int) {
        val firstStub = binding!!.stickyHeaderStub.viewStub
        if (firstStub != null && !binding!!.stickyHeaderStub.isInflated && firstStub.parent != null) {
            firstStub.layoutResource = layoutId
            firstStubView = binding!!.stickyHeaderStub.viewStub?.inflate()
        }
    }

    /**
     * Same as inflateFirstStub for stickyBottomStub, without the parent check.
     */
    fun inflateSecondStub(layoutId: Int) {
        val secondStub = binding!!.stickyBottomStub.viewStub
        if (secondStub != null && !binding!!.stickyBottomStub.isInflated) {
            secondStub.layoutResource = layoutId
            secondStubView = binding!!.stickyBottomStub.viewStub?.inflate()
        }
    }

    /**
     * Same pattern for errorStub; the result lands in thirdStubView.
     */
    fun inflateThirdStub(layoutId: Int) {
        val thirdStub = binding!!.errorStub.viewStub
        if (thirdStub != null && !binding!!.errorStub.isInflated) {
            thirdStub.layoutResource = layoutId
            thirdStubView = binding!!.errorStub.viewStub?.inflate()
        }
    }

    /**
     * The order matters: the binding is assigned first, and the view model is scoped to this
     * fragment through its factory. The placeholders are set before binding.viewModel so the first
     * binding pass sees them, and executePendingBindings applies it before setupViews reads the
     * list.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val viewBinding: RecyclerLayoutBinding = DataBindingUtil.inflate(
            inflater, ErrorLayoutIds.fragment_just_recycler, container, false
        )
        binding = viewBinding
        connectivityReceiver = ConnectivityReceiver()
        baseRecyclerViewModel = ViewModelProvider(this, EmptyStateViewModelFactory(this))
            .get(ListEmptyStateViewModel::class.java)
        baseRecyclerViewModel.setIconPlaceHolder(createNoResultsInfo())
        baseRecyclerViewModel.setPlaceHolder(createNoResultsOptions())
        binding.viewModel = baseRecyclerViewModel
        binding.executePendingBindings()
        setupViews()
        // Retry clicks reach this fragment's onClick; ConnectivityReceiver takes the same path
        // through performClick.
        binding.errorLayout.retryButton.setOnClickListener(this)
        return binding.root
    }

    /**
     * Kotlin's indexed assignment calls Rect.set(0, 0, 0, padding), so each item gets only a
     * bottom gap of card_padding.
     */
    inner class CardPaddingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect, view: View, parent: RecyclerView,
            state: RecyclerView.State
        ) {
            outRect[0, 0, 0] = resources.getDimension(Dimen.card_padding).toInt()
        }
    }

    override fun onPause() {
        super.onPause()
        requireContext().unregisterReceiver(connectivityReceiver)
    }

    /**
     * From API level 26 (O), the receiver is registered with RECEIVER_NOT_EXPORTED on the
     * fragment's context; below that, it uses the activity with no flag.
     */
    override fun onResume() {
        super.onResume()
        val filter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        if (DeviceUtils.getSdkVersion() >= Build.VERSION_CODES.O) requireContext().registerReceiver(
            connectivityReceiver,
            filter,
            Context.RECEIVER_NOT_EXPORTED
        ) else requireActivity().registerReceiver(connectivityReceiver, filter)
    }

    /**
     * The first fetch waits until the view exists, so binding and view model are ready for the
     * load callbacks.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fetchData()
    }

    // Clicks the error view's button again once the network comes back
    inner class ConnectivityReceiver : BroadcastReceiver() {
        /**
         * Acts only when the device is connected and the view model's state equals 0.
         */
        override fun onReceive(context: Context, intent: Intent) {
            if (NetworkUtils.isConnected(context) && baseRecyclerViewModel.state == 0) {
                binding.errorLayout.retryButton.performClick()
            }
        }
    }

    /**
     * Same forwarding as setLoading. It is used by onLoadSuccess, onLoadEmpty and the progress
     * helpers below.
     */
    fun setLoadingState(isLoading: Boolean) {
        baseRecyclerViewModel.setLoading(isLoading)
    }

    /**
     * A page request starts: the error view is hidden, the page index (totalCount) moves on to the
     * page asked, so the first page is 1, and the loading row is appended until a load callback
     * removes it.
     */
    fun onLoadStarted() = clearListState()

    /**
     * The same start of a page request as onLoadStarted.
     */
    fun loadPage() = onLoadStarted()

    /** Marks the list as loading while a request made by the screen itself runs. */
    open fun showProgress() = setLoadingState(true)

    /** Clears the loading mark set by showProgress. */
    open fun hideProgress() = setLoadingState(false)

    /** A failed request is shown as a load error. */
    fun handleError(t: Throwable) = onLoadError(t)

}
