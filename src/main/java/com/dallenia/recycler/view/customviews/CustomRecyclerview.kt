package com.dallenia.recycler.view.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.article.base.RecyclerRow
import app.feed.FeedController
import app.resources18.BR
import app.res.Dimen
import app.resources2.SpacingItemDecoration2
import callbacks.PayloadActionListener
import callbacks.Refreshable

/**
 * A RecyclerView that shows the rows of a [FeedController]. Each row is inflated from its own
 * layout (getLayoutId) and bound as the layout's viewModel, model, card, clickHandler or item variable. When the list
 * is scrolled to its end while the controller has more pages, is not loading and allows
 * auto-loading, the page-scrolled listener is asked for the next page.
 */
open class CustomRecyclerview @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private var controller: FeedController? = null
    private var pageScrolledListener: Refreshable? = null

    /**
     * The spacing between rows that every list starts with. Screens that space their rows in
     * another way remove it, and rows that clear the decorations add it back.
     */
    val mVerticalSpaceItemDecoration: ItemDecoration =
        SpacingItemDecoration2(context.resources.getDimension(Dimen.card_padding).toInt())

    init {
        addItemDecoration(mVerticalSpaceItemDecoration)
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dx == 0 && dy == 0) return
                requestNextPageIfAtEnd()
            }
        })
    }

    fun setItemList(controller: FeedController) {
        this.controller = controller
        val rowAdapter = RowAdapter(controller)
        controller.setObserver(rowAdapter)
        adapter = rowAdapter
    }

    fun setController(controller: FeedController) = setItemList(controller)

    /**
     * Shows the rows of [controller]; a null controller leaves the list as it is.
     */
    fun setAdapter(controller: FeedController?) {
        controller?.let { setItemList(it) }
    }

    fun attachAdapter(controller: FeedController?) = setAdapter(controller)

    fun attachController(controller: FeedController) = setItemList(controller)

    fun setFeedAdapter(controller: FeedController?) = setAdapter(controller)

    fun setAdapterAndLayoutManager(controller: FeedController, layoutManager: LayoutManager) {
        this.layoutManager = layoutManager
        setItemList(controller)
    }

    fun setPageScrolledListener(listener: Refreshable?) {
        pageScrolledListener = listener
    }

    /**
     * A vertical list.
     */
    fun setupLayout() {
        layoutManager = LinearLayoutManager(context)
    }

    fun setupLayoutManager() = setupLayout()

    fun initialize() = setupLayout()

    /**
     * Hands [layoutManager] back, for assignment to this view.
     */
    fun prepareLayoutManager(layoutManager: LayoutManager): LayoutManager = layoutManager

    /**
     * The rows are laid out again for the new layout manager.
     */
    fun onLayoutManagerChanged() {
        adapter?.notifyDataSetChanged()
    }

    fun applyLayoutAnimation(animationRes: Int) {
        layoutAnimation = AnimationUtils.loadLayoutAnimation(context, animationRes)
        scheduleLayoutAnimation()
    }

    /**
     * Takes off the list's own row spacing, for screens that space their rows in another way (a
     * decoration of their own, a grid, a horizontal row); the rows stay.
     */
    fun reset() {
        removeItemDecoration(mVerticalSpaceItemDecoration)
    }

    /**
     * Shows the controller's rows again as they are now.
     */
    fun refresh() {
        adapter?.notifyDataSetChanged()
    }

    /**
     * Empties the controller, when there is one, and the list with it.
     */
    fun clearAll() {
        controller?.reset()
        adapter?.notifyDataSetChanged()
    }

    private fun requestNextPageIfAtEnd() {
        val feed = controller ?: return
        val listener = pageScrolledListener ?: return
        if (!feed.hasMore() || feed.isLoading() || !feed.isAutoLoadEnabled()) return
        val atEnd = if (layoutManager?.canScrollHorizontally() == true) !canScrollHorizontally(1)
        else !canScrollVertically(1)
        if (atEnd) listener.onSubmit()
    }

    private class RowHolder(val binding: ViewDataBinding?, view: View) : ViewHolder(view)

    private class RowAdapter(private val controller: FeedController) :
        Adapter<RowHolder>(), PayloadActionListener {

        private val rows: List<RecyclerRow> get() = controller.getModels()

        override fun getItemCount(): Int = rows.size

        override fun getItemViewType(position: Int): Int = rows[position].getLayoutId()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, viewType, parent, false)
            return if (binding != null) RowHolder(binding, binding.root)
            else RowHolder(null, inflater.inflate(viewType, parent, false))
        }

        override fun onBindViewHolder(holder: RowHolder, position: Int) {
            val binding = holder.binding ?: return
            val row = rows[position]
            if (!binding.takes(BR.viewModel, row) && !binding.takes(BR.model, row) && !binding.takes(BR.card, row)
                && !binding.takes(BR.clickHandler, row)) {
                binding.setVariable(BR.item, row)
            }
            binding.executePendingBindings()
        }

        /**
         * Sets the row as variable id when the binding has that variable and its type takes the row; a binding
         * whose variable of that name has another type (its setVariable casts) answers false.
         */
        private fun ViewDataBinding.takes(id: Int, row: RecyclerRow): Boolean =
            try {
                setVariable(id, row)
            } catch (e: ClassCastException) {
                false
            }

        override fun onRefresh() = notifyDataSetChanged()

        override fun onItemChanged(position: Int, payLoad: String?) = notifyItemChanged(position, payLoad)

        override fun onItemRemoved(position: Int) = notifyDataSetChanged()

        override fun onCancel() = notifyDataSetChanged()

        override fun onDismiss() = notifyDataSetChanged()
    }
}
