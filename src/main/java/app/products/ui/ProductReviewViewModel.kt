/*
 * Backs one review row in a product's review list. The constructor copies the review's rating,
 * label and like and dislike state into observable fields that the layout binds to. The
 * companion's binding adapters read the review data directly to fill the thumbnails, title,
 * description, reward badge and counters. Click handlers open the image gallery or a user screen.
 * A like or dislike click changes local state and then notifies the ReviewActionListener, and
 * updateLikes can later write a server response back into the same fields. Every read of the
 * review uses safe calls, so a null review leaves fields unset and hides the optional views.
 */
package app.products.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextSwitcher
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableField
import app.article.base.RecyclerRow
import app.product.ShapeStyler
import app.product.hilt.AppConfig
import app.resources19.AppResources
import app.resources2.DrawableIds
import com.bumptech.glide.RequestManager
import app.core.base.CoreApp
import com.dallenia.products.v2.data.dtos.ProductDetailsEntityV2
import com.dallenia.products.v2.data.dtos.ReviewLikeDisLikeEntity
import com.dallenia.viewpagergallery.GalleryActivity
import core.extensions.loadImageWithOptionalBlur
import core.extensions.loadImageWithTransition
import core.extensions.setGone
import core.extensions.setTextWithSeeMore
import core.extensions.show
import kotlin.math.ceil

class ProductReviewViewModel(val productReviews: ProductDetailsEntityV2.TapProductReviews.Reviews?, val requestManager: RequestManager, private val actionListener: ReviewActionListener?, val masterProductKey : String) : RecyclerRow() {

    /**
     * Holds the rating rounded up to a whole number; it stays unset when userRating is null or
     * empty.
     */
    val rating = ObservableField<Float>()
    val userRating = ObservableField<String>()
    val userLabel = ObservableField<String>()

    /**
     * Seeded from the review here and replaced later by updateLikes; each field stays null when
     * the review lacks that part.
     */
    val likeCount = ObservableField<Int>()
    val disLikeCount = ObservableField<Int>()
    val reviewLiked = ObservableField<Boolean>()
    val reviewDisliked = ObservableField<Boolean>()

    init {
        userRating.set(productReviews?.userRating)
        if(!userRating.get().isNullOrEmpty()) {
            // ceil rounds any fraction up, so "3.2" becomes 4.0; a string that is not a number
            // makes toFloat throw NumberFormatException.
            rating.set(userRating.get()?.let { ceil(it.toFloat()).toFloat() })
        }

        // Only a non-empty label is stored, so an empty string leaves the field null instead of
        // blank.
        if(!productReviews?.userLabel.isNullOrEmpty()){
            userLabel.set(productReviews?.userLabel)
        }

        reviewDisliked.set(productReviews?.dislike?.reviewDisliked)
        reviewLiked.set(productReviews?.like?.reviewLiked)
        likeCount.set(productReviews?.like?.likeCount)
        disLikeCount.set(productReviews?.dislike?.disLikeCount)
       }
    override fun getLayoutId(): Int =
        AppResources.LayoutIds.layout_product_reviews_v2

    companion object ReviewBindingAdapters{
        /**
         * The photo1 and photo2 adapters fill thumbnail slots 0 and 1 through loadThumb; a null
         * model leaves the view unchanged.
         */
        @JvmStatic
        @BindingAdapter("photo1")
        fun bindFirstThumb(view: AppCompatImageView, model: ProductReviewViewModel?) {
            model?.loadThumb(view, 0)
        }

        @JvmStatic
        @BindingAdapter("photo2")
        fun bindSecondThumb(view: AppCompatImageView, model: ProductReviewViewModel?) {
            model?.loadThumb(view, 1)
        }
        @JvmStatic
        @BindingAdapter("userThumb")
        fun bindUserThumb(view: AppCompatImageView, model: ProductReviewViewModel) {
            // When the review or its image is missing, a null URL is passed straight to the
            // loading helper.
            view.loadImageWithOptionalBlur(model.requestManager,model.productReviews?.userThumbImage)
        }

        @JvmStatic
        @BindingAdapter("remainingPhotos")
        fun bindRemainingPhotos(view: AppCompatTextView, model: ProductReviewViewModel?) {
            // Counts the photos beyond the two thumbnail slots: five thumbnails format the text
            // with "3", while two or fewer, or no list, hide the view.
            if (model?.productReviews?.listUserReviewThumbImages != null) {
                if(model.productReviews.listUserReviewThumbImages.size > 2){
                    view.show()
                    view.text = String.format(view.context.getString(AppResources.IdIds.products_remaining_photos_number), (model.productReviews.listUserReviewThumbImages.size - 2).toString())
                }else{
                    view.setGone()
                }
            }else{
                view.setGone()
            }
        }

        @JvmStatic
        @BindingAdapter("description")
        fun bindDescription(view: AppCompatTextView, model: ProductReviewViewModel) {
            // The emptiness check runs on the untrimmed text, so a description of only spaces is
            // still shown, as an empty string after trim.
            if(model.productReviews?.userReviewDescription.isNullOrEmpty()) {
                view.setGone()
            }
            else{
                view.show()
                model.productReviews?.userReviewDescription?.let {
                    view.setTextWithSeeMore(it.trim(), view.context.getString(AppResources.IdIds.products_see_more_q), 80)
                }
            }
        }

        @JvmStatic
        @BindingAdapter("title")
        fun bindTitle(view: AppCompatTextView, model: ProductReviewViewModel) {
            // As with the description, a title of only spaces passes this check and is shown blank
            // after trimming.
            if(model.productReviews?.userReviewTitle.isNullOrEmpty()) {
                view.setGone()
            }
            else{
                view.show()
                model.productReviews?.userReviewTitle?.let {
                    view.text = it.trim()
                }
            }
        }

        @JvmStatic
        @BindingAdapter("rewards")
        fun bindRewards(view: AppCompatTextView, model: ProductReviewViewModel?) {
            // A null model returns before any visibility change, so the view keeps whatever state
            // it had.
            model ?: return
            when {
                model.productReviews?.userRewards == null -> {
                    view.setGone()
                }

                else -> {
                    // AppConfig is a single shared object, so every bind overwrites the values
                    // left by the row before; the setters must run before bindShape reads them.
                    // Missing values become empty strings.
                    model.productReviews.userRewards?.let { rewards->
                        val config = AppConfig
                        config.setSessionToken(rewards.designation ?: "")
                        config.setDeviceId(rewards.designationTextColorCode ?: "")
                        config.setAppVersion(rewards.designationColorCode ?: "")
                        config.setEnvironment("")
                        config.setRefreshIntervalHours(36)
                        ShapeStyler.bindShape(view, config,model.requestManager)
                    }
                }
            }
        }

        @JvmStatic
        @BindingAdapter("like_count")
        fun bindCount(textSwitcher: TextSwitcher, count :Int?) {
            // Zero, negative and null counts all clear the switcher text instead of showing a
            // number.
            val likeCount = if(count!=null && count > 0) count.toString() else ""
            textSwitcher.setText(likeCount)
        }
    }

    /**
     * Used by both photo adapters; while the URL loads, the square placeholder fills the slot.
     */
    private fun  loadThumb(view: AppCompatImageView, index: Int) {
        if (productReviews?.listUserReviewThumbImages != null) {
            // The size check keeps index inside the list. A list too short for the index or an
            // empty URL hides the slot.
            if(productReviews.listUserReviewThumbImages.isNotEmpty() && productReviews.listUserReviewThumbImages.size > index){
                if(!TextUtils.isEmpty(productReviews.listUserReviewThumbImages[index])) {
                    view.show()
                    view.loadImageWithTransition(
                        requestManager,
                        productReviews.listUserReviewThumbImages[index],
                        DrawableIds.placeholder_square
                    )
                }else {
                    view.setGone()
                }
            }else {
                view.setGone()
            }
        }else{
            view.setGone()
        }
    }

    fun onFirstImageClick(view: View) {
        // userReviewImages must hold at least one entry here, or get(0) throws; onSecondImageClick
        // needs two entries.
        GalleryActivity.openImage(view.context, productReviews?.userReviewImages?.get(0))
    }
    fun onSecondImageClick(view: View) {
        GalleryActivity.openImage(view.context, productReviews?.userReviewImages?.get(1))
    }
    fun onUserClick(view: View?) {
        // The user ID string is parsed to an Int and turned back into a string for the
        // "KEY_USER_ID" extra; a null review or ID does nothing.
        productReviews?.userId?.toInt()?.let { userId->
            val intent = (view?.context?.applicationContext as CoreApp).getIntent(14)
            val bundle = Bundle()
            bundle.putString("KEY_USER_ID", userId.toString())
            view?.context?.startActivity(intent.putExtras(bundle))
        }
    }
    /**
     * Each part of the response, likes or dislikes, replaces both its flag and its count; a
     * missing part leaves the current values as they are.
     */
    fun updateLikes(response: ReviewLikeDisLikeEntity?) {
        response?.likes?.let { likes ->
            reviewLiked.set(likes.reviewLiked)
            likeCount.set(likes.likeCount)
        }
        response?.dislikes?.let { dislikes ->
            reviewDisliked.set(dislikes.reviewDisliked)
            disLikeCount.set(dislikes.disLikeCount)
        }
    }

    /**
     * Local state changes first, so the listener receives the view model after the toggle.
     */
    fun onLikeClick(view: View) {
        toggleLike()
        actionListener?.onLikeChanged(this)
    }

    fun onDislikeClick(view: View) {
        toggleDislike()
        actionListener?.onDislikeChanged(this)
    }

    fun onImagesClick(view: View) {
        productReviews?.userReviewImages?.let {
            // Opens the gallery with all of the review's full-size images; a null list does
            // nothing.
            GalleryActivity.openGallery(view.context, it as ArrayList<String>)
        }
    }

    fun toggleLike() {
        reviewDisliked.get()?.let {
            reviewDisliked.set(!it)
        }
    }

    fun toggleDislike() {
        reviewLiked.get()?.let {
            reviewLiked.set(!it)
        }
    }

    /**
     * Both callbacks receive the row whose button was clicked, after its local state was toggled.
     */
    interface ReviewActionListener {
        fun onLikeChanged(viewModel: ProductReviewViewModel)
        fun onDislikeChanged(viewModel: ProductReviewViewModel)
    }
}
