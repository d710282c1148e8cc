/*
 * Backs recipe card rows in three layout variants chosen by layoutType, and lets the user bookmark
 * a recipe from the row. The constructor derives tagsText and bookmarked from the entity. The
 * binding adapters load the thumbnail and fill a FlowLayout with at most three property chips,
 * both through the RequestManager passed in. A bookmark tap flips bookmarked at once;
 * updateBookmark2 then sends the new state to RecipeEndPoint on the io scheduler and settles the
 * flag on the main thread from the reply.
 */
package app.recipe.viewmodel

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.article.base.RecyclerRow
import app.crashlytics.Logger
import app.engine.database.recipe.model.LandingRecipeEntity
import app.engine.database.recipe.model.PropertyEntity
import core.extensions.loadImageWithTransition
import app.network.RetrofitFactory
import app.resources15.DrawableIds
import app.resources15.LayoutIds
import app.resources15.RecipeAnalytics
import app.resources15.StringIds
import app.resources15.ViewIds
import app.ui.NetworkUtils
import app.ui.ToastHelper
import com.bumptech.glide.RequestManager
import com.nex3z.flowlayout.FlowLayout
import com.dallenia.recipe.RecipeEndPoint
import com.dallenia.recipe.ui.RecipeDetailsActivity
import com.dallenia.utils.network.Response
import text.html.HtmlUtils

class RecipeTypeTwoViewModel(
    val recipeData: LandingRecipeEntity,
    private val layoutType: String?,
    val requestManager: RequestManager
) : RecyclerRow() {

    val tagsText = ObservableField("")
    val bookmarked = ObservableBoolean(false)

    init {
        bookmarked.set(recipeData.isBookmarked ?: false)
        if (recipeData.tags != null) {
            val tagList = mutableListOf<String>()
            recipeData.tags.forEach { tags -> tagList.add(tags.label + " ") }
            if (tagList.isNotEmpty()) {
                tagsText.set(tagList.joinToString(HtmlUtils.bulletText))
            }
        }
    }

    override fun getLayoutId(): Int =
        if (layoutType == "recipe_1") {
            LayoutIds.row_recipe_type_one
        } else if (layoutType == "recipe_3") {
            LayoutIds.row_recipe_type_three
        } else {
            LayoutIds.row_recipe_type_two
        }

    companion object BindingAdapters {

        @BindingAdapter(BACKGROUND_IMAGE)
        @JvmStatic
        fun bindImage(imageView: AppCompatImageView, recipeTypeTwoViewModel: RecipeTypeTwoViewModel) {
            loadImage(imageView, recipeTypeTwoViewModel)
        }

        @BindingAdapter(PROPERTIES)
        @JvmStatic
        fun bindProperties(view: FlowLayout, recipeTypeTwoViewModel: RecipeTypeTwoViewModel) {
            addProperties(view, recipeTypeTwoViewModel)
        }

        private fun loadImage(imageView: AppCompatImageView, recipeTypeTwoViewModel: RecipeTypeTwoViewModel) {
            var requestOptions: com.bumptech.glide.request.RequestOptions
            // The two named types share placeholder_3_4 and every other type uses
            // placeholder_rect; no Glide transformation is applied in any branch.
            if (recipeTypeTwoViewModel.layoutType == "recipe_1") {
                requestOptions = com.bumptech.glide.request.RequestOptions.noTransformation().placeholder(DrawableIds.placeholder_3_4).error(DrawableIds.placeholder_3_4)
            } else if (recipeTypeTwoViewModel.layoutType == "recipe_3") {
                requestOptions = com.bumptech.glide.request.RequestOptions.noTransformation().placeholder(DrawableIds.placeholder_3_4).error(DrawableIds.placeholder_3_4)
            } else {
                requestOptions = com.bumptech.glide.request.RequestOptions.noTransformation().placeholder(DrawableIds.placeholder_rect).error(DrawableIds.placeholder_rect)
            }
            recipeTypeTwoViewModel.requestManager
                .asBitmap()
                .apply(requestOptions)
                .load(recipeTypeTwoViewModel.recipeData.thumbImage)
                .into(imageView)
        }

        private fun addProperties(view: FlowLayout, recipeTypeTwoViewModel: RecipeTypeTwoViewModel) {
            // Clearing first means a rebound row replaces its chips instead of adding to the old
            // ones.
            view.removeAllViews()
            if (recipeTypeTwoViewModel.recipeData.properties != null) {
                // The loop visits every property, but childCount stops at 3, so a recipe with five
                // properties shows only its first three.
                recipeTypeTwoViewModel.recipeData.properties.forEach { t ->
                    // only first three
                    if (view.childCount < 3) view.addView(
                        createPropertyView(recipeTypeTwoViewModel, view.context, t)
                    )
                }
            }
        }

        private fun createPropertyView(recipeTypeTwoViewModel: RecipeTypeTwoViewModel, context: Context, t: PropertyEntity): View {
            return recipeTypeTwoViewModel.inflateProperty(context, t)
        }
    }


    fun updateBookmark2(recipeViewModel: RecipeTypeTwoViewModel, isBookMarked: Boolean, context: Context) {
        // The server receives the state as the text "1" or "0", along with the recipe id as text.
        var finalIsBookmarked = 0
        if (isBookMarked) {
            finalIsBookmarked = 1
        }

        RetrofitFactory.getRetrofit().create(RecipeEndPoint::class.java).updateBookmark(recipeViewModel.recipeData.id.toString(), finalIsBookmarked.toString())
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                { response: Response<Any> ->
                    RecipeAnalytics.trackRecipeBookmarkedFromRecipes()
                    // Analytics is tracked on every response, whether or not it succeeded and
                    // whether the tap bookmarked or unbookmarked.
                    val isSuccess = response.isSuccess
                    // A successful response confirms the requested state; an unsuccessful one sets
                    // the opposite, undoing the immediate flip made in onBookmarkClick.
                    if (isSuccess) bookmarked.set(finalIsBookmarked == 1) else bookmarked.set(finalIsBookmarked == 0)
                },
                { e: Throwable? ->
                    Logger.error(
                        "RecipeViewModel", "Failed to update bookmark", e
                    )
                    // Any error also rolls back: if a request to bookmark fails, bookmarked ends
                    // up false.
                    bookmarked.set(finalIsBookmarked == 0)
                }
            )
    }

    fun onBookmarkClick(view: View) {
        if (!NetworkUtils.isNetworkAvailable(view.context)) {
            // offline: undo the checkbox toggle
            if (view is AppCompatCheckBox) {
                view.setChecked(!view.isChecked)
            }
            ToastHelper.showToast(view.context, view.context?.getString(StringIds.recycler_internet_msg), 1)
            return
        }
        // The new state is read from the flag before it flips. If the flag is false, this tap
        // bookmarks, shows the confirmation toast and sends 1; if it is true, this tap removes the
        // bookmark without a toast and sends 0.
        var isBookmarked = 0
        if (!bookmarked.get()) {
            ToastHelper.showToast(view.context, view.context.resources.getString(StringIds.recipe_bookmarked), 3)
            isBookmarked = 1
        }
        // Flipping before the request makes the UI respond at once; updateBookmark2 later confirms
        // or reverses it.
        bookmarked.set(!bookmarked.get())

        updateBookmark2(this, isBookmarked == 1, view.context)

    }

    fun onDetailsClick(view: View) {
        if (!NetworkUtils.isNetworkAvailable(view.context)) {
            ToastHelper.showToast(view.context, view.context?.getString(StringIds.recycler_internet_msg), 1)
            return
        }
        view.context.startActivity(RecipeDetailsActivity.getIntent(view.context, recipeData))

    }

    private fun inflateProperty(context: Context, props: PropertyEntity): View {
        // The view is inflated with no parent; addProperties attaches it to the FlowLayout with
        // addView.
        val view = LayoutInflater.from(context).inflate(LayoutIds.recipe_properties, null)
        val propertyLabel: AppCompatTextView = view.findViewById(ViewIds.txt_prop)
        val propertyIcon: AppCompatImageView = view.findViewById(ViewIds.img_prop)
        // The icon loads through the row's requestManager, the same one used for the thumbnail.
        propertyIcon.loadImageWithTransition(requestManager, props.icon)
        propertyLabel.text = props.label
        return view
    }

}
