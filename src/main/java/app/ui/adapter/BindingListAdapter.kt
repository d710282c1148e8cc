/*
 * Shows a fixed list of rows in a RecyclerView, each using the layout its row reports.
 * getItemViewType returns that layout id, onCreateViewHolder inflates and binds that layout, and
 * onBindViewHolder hands the row object to the binding. No change-notification methods are called
 * here, so the list is read as given.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.article.base.RecyclerRow
import app.resources7.Codes
import resources.AppBR

class BindingListAdapter<T : RecyclerRow>(val items: List<T>) : RecyclerView.Adapter<BindingListAdapter.BindingViewHolder<ViewDataBinding>>() {

    override fun onBindViewHolder(holder: BindingViewHolder<ViewDataBinding>, position: Int) {
        val item = items[position]
        // The layout must declare the variable for Codes.SECOND_CODE or viewModel, or the row stays unbound.
        // Rows whose layout names it viewModel (the article rows) take it under that name.
        if (holder.binding?.setVariable(Codes.SECOND_CODE, item) == false) holder.binding.setVariable(AppBR.viewModel, item)
        // Applies the new item at once, so a recycled view does not show the previous row's data
        // for a frame.
        holder.binding?.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ViewDataBinding> {
        val layoutInflater = LayoutInflater.from(parent.context)
        // viewType is a layout resource id from getItemViewType, so each distinct layout gets its
        // own pool of recycled holders.
        val inflate = layoutInflater.inflate(viewType, parent, false)
        // The inflated layout must be a data-binding layout for bind to return a binding.
        val binding = DataBindingUtil.bind<ViewDataBinding>(inflate)
        return BindingViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Rows that report the same layout id share view holders.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].getLayoutId()
    }

    /**
     * The holder keeps the binding so onBindViewHolder can set variables on it directly.
     */
    class BindingViewHolder<V : ViewDataBinding>(val binding: V?) : RecyclerView.ViewHolder(binding!!.root)

}
