/*
 * Row that holds a horizontal nested list of promise cells. The row model, not the view, keeps the
 * nested FeedController and an initialized flag. When the row is rebound to a recycled
 * RecyclerView, the same adapter and its models are reused instead of rebuilt. The binding adapter
 * adds one OurPromiseItem per promise only on the first bind.
 */
package app.productdetails

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import app.article.base.RecyclerRow
import app.feed.FeedController
import app.resources19.LayoutIds
import com.dallenia.products.v2.data.dtos.ProductDetailsEntityV2
import com.dallenia.recycler.view.customviews.CustomRecyclerview

class OurPromisesListItem(private val ourPromisesList: List<ProductDetailsEntityV2.OurPromise>) : RecyclerRow() {

    override fun getLayoutId(): Int {
        return LayoutIds.row_our_promises_list
    }

    /**
     * Created and filled by bindRecyclerView on the first bind; null until then.
     */
    private var adapter: FeedController? = null
    private var initialized = false

    fun getAdapter(): FeedController? {
        return adapter
    }

    fun getPromises(): List<ProductDetailsEntityV2.OurPromise> {
        return ourPromisesList
    }

    fun isInitialized(): Boolean {
        return initialized
    }

    fun setAdapter(adapter: FeedController?) {
        this.adapter = adapter
    }

    fun setInitialized(initialized: Boolean) {
        this.initialized = initialized
    }

    companion object {
        @BindingAdapter("setup_recycler")
        @JvmStatic fun bindRecyclerView(recyclerView: CustomRecyclerview, viewHolder: OurPromisesListItem) {
            if (!viewHolder.isInitialized()) {
                recyclerView.reset()
                viewHolder.setAdapter(FeedController { })
                recyclerView.attachAdapter(viewHolder.getAdapter())
                recyclerView.setLayoutManager(LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false))
                // The flag is set before the models are added. Later binds take the else branch
                // and never append, so promises are not duplicated.
                viewHolder.setInitialized(true)
                for (promise in viewHolder.getPromises()) {
                    viewHolder.getAdapter()?.appendModel(OurPromiseItem(promise))
                }
            } else {
                // Reattaches the adapter kept from the first bind; a new horizontal layout manager
                // is still created on every bind.
                recyclerView.attachAdapter(viewHolder.getAdapter())
                recyclerView.reset()
                recyclerView.setLayoutManager(LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false))
            }
        }
    }
}
