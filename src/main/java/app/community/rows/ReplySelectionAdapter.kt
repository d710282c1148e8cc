package app.community.rows

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.article.base.RecyclerRow
import app.resources12.BindingVariables

/**
 * Adapter of the reply composer's pickers (the sticker grid). Each row is bound to its own layout
 * through the layout's viewModel variable, and a tap on a row goes to the click listener.
 */
class ReplySelectionAdapter(private val clickListener: View.OnClickListener) :
    RecyclerView.Adapter<ReplySelectionAdapter.RowHolder>() {

    interface ReplySelectionListener

    class RowHolder(val binding: ViewDataBinding?, view: View) : RecyclerView.ViewHolder(view)

    private val models = ArrayList<RecyclerRow>()

    fun addModel(model: RecyclerRow) {
        models.add(model)
        notifyItemInserted(models.size - 1)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        view.setOnClickListener(clickListener)
        return RowHolder(DataBindingUtil.bind<ViewDataBinding>(view), view)
    }

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        holder.binding?.setVariable(BindingVariables.viewModel, models[position])
        holder.binding?.executePendingBindings()
    }

    override fun getItemCount(): Int = models.size

    override fun getItemViewType(position: Int): Int = models[position].getLayoutId()
}
