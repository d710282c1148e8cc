/*
 * Builds a search-result row for a food item. The constructor copies the food's name into
 * observable fields and, when there are exactly four permissions, their names and badge drawables
 * too. The static binding adapters load the thumbnail and highlight the search term in the name
 * and nutrition text. A click opens the food detail screen and sends a "food" report to the
 * optional callback.
 */
package app.community.rows

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.ObservableField
import app.article.base.RecyclerRow
import app.community.listeners.ReportCallback
import app.ui.TextFormatter
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.RequestManager
import com.dallenia.food.data.models.Food
import com.dallenia.food.views.activities.FoodAndNutritionActivity
import app.resources12.DrawableIds
import app.resources12.LayoutIds

class FoodResultRow(
    context: Context,
    var food: Food?,
    val paramToHighlight: String,
    private val listener: ReportCallback?,
    val requestManager: RequestManager
) : RecyclerRow() {

    companion object {

        /**
         * Loads through the row's own request manager and shows the same square placeholder while
         * loading and on error. With a null row or food nothing is requested, so the view keeps
         * whatever it last showed.
         */
        @JvmStatic
        fun bindImage(imageView: AppCompatImageView, model: FoodResultRow?) {

            val context = imageView.context
            if (model != null) {
                model.food?.let { f ->
                    model.requestManager
                        .load(f.thumbnail)
                        .apply(
                            (RequestOptions.noTransformation().error(DrawableIds.placeholder_square) as RequestOptions)
                                .placeholder(DrawableIds.placeholder_square)
                        )
                        .into(imageView)
                }
            }
        }

        /**
         * The text is replaced only when nutrition is non-empty. For null or empty nutrition the
         * view keeps its previous text.
         */
        @JvmStatic
        fun bindNutrition(titleView: AppCompatTextView, model: FoodResultRow) {
            if (!TextUtils.isEmpty(model.food?.nutrition)) {
                titleView.text = TextFormatter.highlight(model.food?.nutrition, model.paramToHighlight)
            }
        }

        /**
         * Follows the same non-empty rule as bindNutrition, applied to the food name.
         */
        @JvmStatic
        fun bindName(titleView: AppCompatTextView, model: FoodResultRow) {
            if (!TextUtils.isEmpty(model.food?.name)) {
                titleView.text = TextFormatter.highlight(model.food?.name, model.paramToHighlight)
            }
        }
    }

    /**
     * The detail activity opens only when the food has an id, which is converted to Int and back
     * to text. The report call runs whether or not the activity opened.
     */
    fun onFoodClicked(view: View) {
        val food = food
        val context = view.context
        food?.id?.let {
            FoodAndNutritionActivity.start(
                context,
                true, it.toInt().toString()
            )
        }
        listener?.onReport("", "food")
    }

    val foodName = ObservableField<String>()
    val permission0Name = ObservableField<String>()
    val permission1Name = ObservableField<String>()
    val permission2Name = ObservableField<String>()
    val permission3Name = ObservableField<String>()

    /**
     * These stay null unless the food has exactly four permissions, so bindings see null here in
     * every other case.
     */
    var badge0: ObservableField<Drawable>? = null
    var badge1: ObservableField<Drawable>? = null
    var badge2: ObservableField<Drawable>? = null
    var badge3: ObservableField<Drawable>? = null

    init {
        food?.let { f ->
            foodName.set(f.name)
            val permissions = f.permissions
            // Any other count, including a null or empty list, leaves every badge null and every
            // permission name holding null.
            if (permissions != null && !permissions.isEmpty() && permissions.size == 4) {
                badge0 = ObservableField()
                badge0?.set(context.resources.getDrawable(permissions[0].badge))
                badge1 = ObservableField()
                badge1?.set(context.resources.getDrawable(permissions[1].badge))
                badge2 = ObservableField()
                badge2?.set(context.resources.getDrawable(permissions[2].badge))
                badge3 = ObservableField()
                badge3?.set(context.resources.getDrawable(permissions[3].badge))
                permission1Name.set(permissions[1].name)
                permission2Name.set(permissions[2].name)
                permission3Name.set(permissions[3].name)
                permission0Name.set(permissions[0].name)
            }
        }
    }

    override fun getLayoutId(): Int {
        return LayoutIds.row_search_food_result
    }

}
