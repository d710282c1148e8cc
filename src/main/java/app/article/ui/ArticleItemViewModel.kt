/*
 * Represents one article as a recycler row. It picks a layout from the article's design string and
 * computes a category label once, at construction. It also renders the HTML title and forwards
 * clicks to an optional listener. A data-binding adapter in the companion loads one of the
 * article's content images with Glide, choosing which one from the ImageView's tag. The label is
 * only set in init, so later changes to the entity are not reflected in it.
 */
package app.article.ui

import android.text.Spanned
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.core.text.HtmlCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableField
import app.article.base.RecyclerRow
import app.articles.ArticleSelectionListener
import app.engine.database.article.ArticleEntity
import app.resources14.ArticleLayout
import app.resources14.DrawableIds
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions

class ArticleItemViewModel(val article: ArticleEntity, private val clickListener: ArticleSelectionListener?) :
    RecyclerRow() {

    /**
     * "multiple" gives the three layout and "small" gives the two layout. Any other value,
     * including null, falls through to the one layout.
     */
    override fun getLayoutId() =
        if (article.design == "multiple") ArticleLayout.row_articles_list_three
        else if (article.design == "small") ArticleLayout.row_articles_list_two else ArticleLayout.row_articles_list_one

    /**
     * Stays an empty string when neither a featured label nor a first-category name is available.
     */
    val categoryLabel: ObservableField<String> = ObservableField("")

    init {
        // Only featured == 1 counts as featured. A non-empty featuredLabel wins, and otherwise the
        // first category's non-empty name is used.
        if (article.featured == 1) {
            if (!TextUtils.isEmpty(article.featuredLabel)) {
                categoryLabel.set(article.featuredLabel)
            } else {
                if (!article.categories.isNullOrEmpty()) {
                    // if featured label is empty set category name instead of it
                    if (!TextUtils.isEmpty(article.categories!![0].name)) {
                        categoryLabel.set(article.categories!![0].name)
                    }
                }
            }
        } else {
            // if not a featured article set category name
            if (!article.categories.isNullOrEmpty() && !TextUtils.isEmpty(article.categories!![0].name)) {
                // Only the first category is ever consulted, so the names of later categories
                // never appear.
                categoryLabel.set(article.categories!![0].name)
            }
        }

    }

    fun onItemClick(view: View) {
        // With a null listener the click does nothing.
        clickListener?.onArticleSelected(article)
    }

    /**
     * Flag 0 is the legacy HTML mode. A null title yields null rather than an empty span.
     */
    fun getTitleText(): Spanned? =
        article.title?.let { HtmlCompat.fromHtml(it, 0) }

    companion object {

        /**
         * Simple function to load an image using Glide.
         *
         * @param imageView The ImageView where the image should be loaded.
         * @param viewModel The ViewModel containing the article information.
         */
        @BindingAdapter("articleImageSrc")
        @JvmStatic
        fun loadImage(imageView: ImageView, viewModel: ArticleItemViewModel) {

            // The same drawable serves as placeholder while loading and as the image shown when
            // loading fails.
            val options = RequestOptions()
                .placeholder(DrawableIds.placeholder_rect)
                .error(DrawableIds.placeholder_rect)

            // Defaults to the first image. A set tag must parse as an integer, or toInt throws
            // NumberFormatException.
            var index = 0

            if (imageView.tag != null) {
                index = imageView.tag.toString().toInt()
            }

            // With no contentImages list any pending load is cleared and the placeholder is shown.
            viewModel.article.contentImages?.let { contentImages ->
                val imageUrl: String? = when {
                    // With a tag of "1" and two images, index 1 selects the second URL. With a tag
                    // of "2" and the same list, an empty URL is passed to Glide instead.
                    contentImages.size > index -> {
                        viewModel.article.contentImages?.get(index)
                    }
                    else -> {
                        ""
                    }
                }

                // Small rows are resized to 80×80 and center-cropped with no transition. All other
                // designs cross-fade over 1000 ms at full size.
                if (viewModel.article.design == "small") {
                    Glide.with(imageView.context)
                        .load(imageUrl)
                        .override(80, 80)
                        .centerCrop()
                        .apply(options)
                        .into(imageView)
                } else {
                    Glide.with(imageView.context)
                        .load(imageUrl)
                        .transition(
                            DrawableTransitionOptions.withCrossFade(
                                1000
                            )
                        )
                        .apply(options)
                        .into(imageView)
                }
            } ?: run {
                // Clearing cancels any pending request on this view, so a recycled row cannot
                // later receive an earlier article's image.
                Glide.with(imageView.context).clear(imageView)
                imageView.setImageResource(DrawableIds.placeholder_rect)
            }
        }

    }

}
