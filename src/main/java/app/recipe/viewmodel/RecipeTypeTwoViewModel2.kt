/*
 * A recipe card row like the big variant, but every image load goes through the RequestManager
 * passed in. It also adds up to three property chips, each with an icon and a label, to a
 * FlowLayout. Badge and tag text are set once at construction. Tag visibility, the thumbnail and
 * the properties are applied by separate binding adapters.
 */
package app.recipe.viewmodel

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.article.base.RecyclerRow
import app.engine.database.recipe.model.LandingRecipeEntity
import app.engine.database.recipe.model.PropertyEntity
import app.resources15.R
import app.ui.NetworkUtils
import app.ui.ToastHelper
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.nex3z.flowlayout.FlowLayout
import com.dallenia.recipe.ui.RecipeDetailsActivity
import core.extensions.loadImageWithTransition
import core.extensions.setGone
import core.extensions.show
import text.html.HtmlUtils

class RecipeTypeTwoViewModel2(
    val recipeData: LandingRecipeEntity,
    val requestManager: RequestManager
) :
    RecyclerRow() {

    override fun getLayoutId(): Int =
        R.layout.row_recommended_recipe

    var tagsText: ObservableField<String?> = ObservableField("")
    var badgeVisible: ObservableBoolean = ObservableBoolean(false)

    init {

        // A null bookmark flag counts as not bookmarked.
        badgeVisible.set(recipeData.isBookmarked ?: false)

        recipeData.tags?.let {
            // Labels get a trailing space and are joined with HtmlUtils.bulletText; an empty list
            // leaves the text empty.
            val myList = it.map { item ->
                item.label + " "
            }

            if (myList.isNotEmpty())
                tagsText.set(myList.joinToString(HtmlUtils.bulletText))
        }
    }

    /**
     * The view is inflated without a parent, so the layout attributes of the XML root are not
     * applied; FlowLayout.addView then gives it default layout params.
     */
    private fun createPropertyView(context: Context, props: PropertyEntity): View {
        val view = LayoutInflater.from(context).inflate(R.layout.recipe_properties, null)
        val textView = view.findViewById<AppCompatTextView>(R.id.txt_prop)
        val imageView = view.findViewById<AppCompatImageView>(R.id.img_prop)
        // The icon loads through this row's RequestManager, the same one used for the thumbnail.
        imageView!!.loadImageWithTransition(requestManager, props.icon)
        textView.text = props.label
        return view
    }

    fun onRecipeClick(view: View) {
        // Offline taps show a toast and return before any activity is started.
        if (!NetworkUtils.isConnected(view.context)) {
            ToastHelper.showToast(
                view.context,
                view.context?.resources?.getString(R.string.recycler_internet_msg),
                1
            )
            return
        }else view.context.startActivity(
            RecipeDetailsActivity.getIntent(
                view.context,
                recipeData
            )
        )
    }

    companion object {

        @JvmStatic
        @BindingAdapter("app:image")
        fun bindImage(imageView: AppCompatImageView, recipeTypeTwoViewModel: RecipeTypeTwoViewModel2) {
            // The same drawable is used while loading and on error.
            val placeHolderImage = R.drawable.placeholder_3_4
            val requestOptions = RequestOptions()
                .placeholder(placeHolderImage)
                .error(placeHolderImage)

            recipeTypeTwoViewModel.requestManager
                .asBitmap()
                .apply(requestOptions)
                .load(recipeTypeTwoViewModel.recipeData.thumbImage)
                .into(imageView)
        }

        @JvmStatic
        @BindingAdapter("app:setTags")
        fun bindTags(textView: AppCompatTextView, recipeData: LandingRecipeEntity) {
            // This adapter takes the entity itself: null or empty tags hide the view, and any tag
            // shows it.
            recipeData.tags.let {
                if (it.isNullOrEmpty())
                    textView.setGone()
                else
                    textView.show()
            }
        }

        @JvmStatic
        @BindingAdapter("app:addProperties")
        fun bindProperties(
            view: FlowLayout,
            recipeTypeTwoViewModel: RecipeTypeTwoViewModel2
        ) {
            // Chips are cleared first because a recycled FlowLayout still holds the previous
            // recipe's chips; without this, a reused layout with three chips would get none for
            // the new recipe.
            view.removeAllViews()
            // With five properties, the first three become chips, and the rest are still iterated
            // but skipped.
            recipeTypeTwoViewModel.recipeData.properties?.forEach {
                // at most three properties are shown
                if (view.childCount < 3)
                    view.addView(recipeTypeTwoViewModel.createPropertyView(view.context, it))
            }
        }
    }
}
