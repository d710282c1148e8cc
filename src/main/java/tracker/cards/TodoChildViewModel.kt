/*
 * Backs one child item of a generic to-do list, with the title copied once into an observable
 * field. Binding adapters load the item image with a cross-fade and center crop, and show the
 * description with a read-more link or hide it when empty. Both a row click and the read-more link
 * open the item's targetUrl through SpannableLinkifier. A null targetUrl makes both do nothing.
 */
package tracker.cards

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableField
import app.article.base.RecyclerRow
import app.resources18.R
import app.ui.SpannableLinkifier
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.dallenia.trackerx.data.models.GenericTodoResponse
import core.extensions.setGone
import core.extensions.setTextWithSeeMore

class TodoChildViewModel(var item: GenericTodoResponse.TodoListItem?) : RecyclerRow() {
    var title = ObservableField<String>()

    init {
        title.set(item?.title)
    }

    override fun getLayoutId(): Int {
        return R.layout.row_generic_todo_child_item
    }

    private class TodoChildBinder {

        fun loadImage(view: AppCompatImageView, model: TodoChildViewModel) {
            // placeholder_square covers both loading and failure. Glide treats a null image model
            // as a failure, so a missing image also shows placeholder_square.
            val requestOptions = RequestOptions()
                .placeholder(R.drawable.placeholder_square)
                .error(R.drawable.placeholder_square)
                .centerCrop()
            Glide.with(view)
                .load(model.item?.image)
                .transition(DrawableTransitionOptions.withCrossFade(1000))
                .apply(requestOptions)
                .into(view)
        }

        fun setDescription(view: AppCompatTextView, model: TodoChildViewModel) {
            // Both null and "" hide the view.
            if (model.item?.description.isNullOrEmpty())
                view.setGone()
            else {
                // The view is made visible explicitly, since an earlier binding of the same view
                // may have hidden it.
                view.visibility = View.VISIBLE
                // The empty-string fallback only satisfies the type, because the emptiness check
                // above has already passed.
                view.setTextWithSeeMore(model.item?.description?:"",view.context.getString(R.string.tracker_read_more),80,listener = {
                    onReadMoreClick(model,view)
                })
            }
        }

        /**
         * Opens the URL relative to the description view rather than the row.
         */
        private fun onReadMoreClick(model: TodoChildViewModel,mView:AppCompatTextView){
            model.item?.targetUrl?.let {
                SpannableLinkifier.openUrlFromView(
                    view = mView,
                    url = it,
                )
            }
        }
    }

    fun onClick(view: View) {
        item?.targetUrl?.let { url ->
            url.let {
                SpannableLinkifier.openUrlFromView(
                    view = view,
                    url = it,
                )
            }
        }
    }

    companion object {
        /**
         * One stateless binder is shared by every instance and serves both adapters.
         */
        private val binder = TodoChildBinder()

        @JvmStatic
        @BindingAdapter(value = ["bindImage"], requireAll = true)
        fun bindImage(view: AppCompatImageView, model: TodoChildViewModel) = binder.loadImage(view, model)

        @JvmStatic
        @BindingAdapter(value = ["bindDescription"], requireAll = true)
        fun bindDescription(view: AppCompatTextView, model: TodoChildViewModel) =
            binder.setDescription(view, model)
    }
}
