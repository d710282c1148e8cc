/*
 * Backs one food card in a recycler list and exposes its title and up to four badge drawables as
 * observable fields for the layout to read. The init block fills these fields once from the food
 * entity. Two static binding adapters hand work to a single shared binder, which sets a drawable
 * on an image view or loads the food's image rounded through Glide. A click passes the food, its
 * category name and the row's food image view to the listener.
 */
package tracker.cards

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableField
import app.article.base.RecyclerRow
import app.engine.database.food.model.FoodEntity
import app.resources18.R
import com.bumptech.glide.Glide
import core.extensions.loadRoundedImage
import food.listener.FoodItemListener

/**
 * The context resolves badge drawable resources in init. A null food leaves the title and every
 * badge unset.
 */
class FoodItemViewModel(var context: Context, var food: FoodEntity?, private var categoryName: String?, private var listener: FoodItemListener?) :RecyclerRow() {
    override fun getLayoutId() = R.layout.row_tracker_food_big_item

    var title = ObservableField<String>()
    var firstBadge = ObservableField<Drawable>()
    var secondBadge = ObservableField<Drawable>()
    var thirdBadge = ObservableField<Drawable>()
    var fourthBadge = ObservableField<Drawable>()

    init {
        food?.let {
            title.set(it.name)
            // Indexes 0 to 3 are read; a missing entry leaves its badge empty. A null list leaves
            // all four badges empty.
            it.permissions?.let { list ->
                secondBadge.set(list.getOrNull(1)?.badge?.let { b -> ContextCompat.getDrawable(context,b) })
                thirdBadge.set(list.getOrNull(2)?.badge?.let { b -> ContextCompat.getDrawable(context,b) })
                fourthBadge.set(list.getOrNull(3)?.badge?.let { b -> ContextCompat.getDrawable(context,b) })
                // Each badge reads its own index, so the order of these four calls has no effect.
                // The badge value is passed to ContextCompat.getDrawable as a drawable resource
                // id.
                firstBadge.set(list.getOrNull(0)?.badge?.let { b -> ContextCompat.getDrawable(context,b) })
            }
        }
    }

    fun onFoodClick(view: View){
        // findViewById searches the clicked view and its descendants for image_food, so the
        // listener receives null when the click target does not contain it.
        listener?.onFoodItemClick(food, categoryName,view.findViewById<ImageView>(R.id.image_food))
    }

    companion object {

        /**
         * One stateless binder is shared by every instance and serves both adapters.
         */
        private val binder = FoodItemBinder()

        @JvmStatic
        @BindingAdapter(value = ["setDrawable"], requireAll = true)
        fun setDrawable(view: AppCompatImageView, drawable: Drawable?) = binder.setImageDrawable(view, drawable)

        @JvmStatic
        @BindingAdapter(value = ["bindFood"], requireAll = true)
        fun bindFood(view: AppCompatImageView, model: FoodItemViewModel?) = binder.loadFoodImage(view, model)
    }

    private class FoodItemBinder {

        fun setImageDrawable(imageView: AppCompatImageView, drawable: Drawable?) {
            // A null drawable clears the view.
            imageView.setImageDrawable(drawable)
        }

        fun loadFoodImage(imageView: AppCompatImageView, model: FoodItemViewModel?) {
            // When the model or its food is null, no load starts and the view keeps whatever image
            // it already shows.
            model?.food?.let {
                imageView.loadRoundedImage(Glide.with(imageView),it.originImageUrl,24,0,"fancy")
            }
        }
    }
}
