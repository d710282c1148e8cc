/*
 * Models one review row for data binding: the constructor copies rating, label and like/dislike
 * state from the review DTO into observable fields, and static binding adapters read the same DTO
 * to show or hide the title, description, thumbnails, reward badge and avatar. Like and dislike
 * clicks flip local state and then hand the model itself to ReviewActionListener, while
 * updateLikes overwrites the like and dislike fields from a ReviewLikeDisLikeEntity. The image and
 * profile handlers start gallery or profile screens from the clicked view's context.
 */
package app.productdetails

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.ObservableField
import app.article.base.RecyclerRow
import app.product.ShapeStyler
import app.product.hilt.AppConfig
import app.resources19.IdIds
import app.resources19.LayoutIds
import app.resources2.DrawableIds
import com.bumptech.glide.Glide
import app.core.base.CoreApp
import com.dallenia.products.v2.data.dtos.ProductDetailsEntityV2
import com.dallenia.products.v2.data.dtos.ReviewLikeDisLikeEntity
import com.dallenia.viewpagergallery.GalleryActivity
import core.extensions.loadImageWithOptionalBlur
import core.extensions.loadImageWithTransition
import core.extensions.setGone
import core.extensions.setInvisible
import core.extensions.setTextWithSeeMore
import core.extensions.show
import kotlin.math.ceil

class ReviewItemModel(
    val productReviews: ProductDetailsEntityV2.TapProductReviews.Reviews?,
    val actionListener: ReviewActionListener?,
    val masterProductKey: String
) : RecyclerRow() {
    /**
     * Bound views refresh whenever one of these fields is set; each field stays null when the
     * review or the matching part of it is missing.
     */
    val rating: ObservableField<Float?> = ObservableField<Float?>()
    val userRatingText: ObservableField<String?> = ObservableField<String?>()
    val userLabel: ObservableField<String?> = ObservableField<String?>()
    val likeCount: ObservableField<Int?> = ObservableField<Int?>()
    val dislikeCount: ObservableField<Int?> = ObservableField<Int?>()
    val liked: ObservableField<Boolean?> = ObservableField<Boolean?>()
    val disliked: ObservableField<Boolean?> = ObservableField<Boolean?>()

    init {
        this.userRatingText.set(productReviews?.userRating)
        if (userRatingText.get()?.isNotEmpty() == true) {
            // The text rating is rounded up, so "3.2" becomes 4.0; an empty or null rating leaves
            // rating null.
            this.rating.set(userRatingText.get()?.let { ceil(it.toFloat()) })
        }
        // An empty label is skipped, leaving userLabel null rather than an empty string.
        if (productReviews?.userLabel?.isNotEmpty() == true) {
            userLabel.set(productReviews?.userLabel)
        }
        val dislike = productReviews?.dislike
        disliked.set(dislike?.reviewDisliked)
        val like = productReviews?.like
        liked.set(like?.reviewLiked)
        likeCount.set(like?.likeCount)
        dislikeCount.set(dislike?.disLikeCount)
    }

    override fun getLayoutId(): Int {
        return LayoutIds.layout_product_reviews
    }


    fun openFirstImage(view: View) {
        GalleryActivity.openImage(view.context, productReviews?.userReviewImages?.get(0))
    }

    fun openSecondImage(view: View) {
        GalleryActivity.openImage(view.context, productReviews?.userReviewImages?.get(1))
    }

    /**
     * Called by bindFirstThumb with index 0 and by bindSecondThumb with index 1; the view is shown
     * only when that index holds a non-empty URL, which is loaded with a square placeholder.
     */
    private fun bindThumb(view: AppCompatImageView, index: Int) {
        val thumbs = productReviews?.listUserReviewThumbImages
        if (thumbs == null) {
            setGone(view)
            return
        }
        // A null list, an index past the end of the list or a blank entry hides it.
        if (thumbs.isNotEmpty() && thumbs.size > index) {
            if (!thumbs[index].isNullOrEmpty()) {
                show(view)
                view.loadImageWithTransition(
                    Glide.with(view.context),
                    thumbs[index], DrawableIds.placeholder_square
                )
            } else {
                setGone(view)
            }
        } else {
            setGone(view)
        }
    }

    fun openUserProfile(view: View?) {
        // Returns without any action when the review has no userId; the id goes into the bundle as
        // text after the integer conversion.
        val userId = (productReviews?.userId ?: return).toInt()
        val component =
            (view?.context?.applicationContext as CoreApp).getIntent(14)
        val bundle = Bundle()
        bundle.putString("KEY_USER_ID", userId.toString())
        view.context?.startActivity(component.putExtras(bundle))
    }

    /**
     * Each part of the response is applied only when present, so a response with likes but no
     * dislikes leaves the dislike fields as they were; values from the response replace the
     * locally toggled ones.
     */
    fun updateLikes(response: ReviewLikeDisLikeEntity?) {
        response?.likes?.let { likes ->
            liked.set(likes.reviewLiked)
            likeCount.set(likes.likeCount)
        }

        response?.dislikes?.let { dislikes ->

            disliked.set(dislikes.reviewDisliked)
            dislikeCount.set(dislikes.disLikeCount)
        }
    }

    /**
     * State changes before the listener runs, so the listener sees the updated fields on the model
     * it receives.
     */
    fun onLikeClick(view:View) {
        toggleLike()
        actionListener?.onLikeUpdated(this)
    }

    fun onDislikeClick(view:View) {
        toggleDislike()
        actionListener?.onDislikeUpdated(this)
    }

    fun openGallery(view:View){
        productReviews?.userReviewImages?.let {
            GalleryActivity.openGalleryImages(view.context, it as ArrayList<String>)
        }
    }

    /**
     * Flips the disliked field; a null value stays null, because the flip runs only on a non-null
     * Boolean.
     */
    fun toggleLike() {
        disliked.get()?.let { disliked.set(!it) }
    }

    /**
     * Flips the liked field the same way; null stays null.
     */
    fun toggleDislike() {
        liked.get()?.let { liked.set(!it) }
    }

    interface ReviewActionListener {
        fun onLikeUpdated(viewModel: ReviewItemModel)
        fun onDislikeUpdated(viewModel: ReviewItemModel)
    }
    companion object {
        @JvmStatic
        fun bindDescription(view: AppCompatTextView, model: ReviewItemModel) {
            // A null or empty description hides the view with GONE; otherwise the trimmed text is
            // shown with the see-more label.
            if (!model.productReviews?.userReviewDescription.isNullOrEmpty()) {
                show(view)
                model.productReviews?.userReviewDescription?.let { desc ->
                    view.setTextWithSeeMore(
                        desc.trim(),
                        view.context.getString(IdIds.products_see_more_q),
                        80
                    )
                }
            } else {
                setGone(view)
            }
        }

        @JvmStatic
        fun bindTitle(view: AppCompatTextView, model: ReviewItemModel) {
            // Follows the same show-or-hide rule as bindDescription, with the title set as plain
            // trimmed text.
            if (!model.productReviews?.userReviewTitle.isNullOrEmpty()) {
                show(view)
                model.productReviews?.userReviewTitle?.let { title ->
                    view.text = title.trim()
                }
            } else {
                setGone(view)
            }
        }

        @JvmStatic
        fun bindRewards(view: AppCompatTextView, model: ReviewItemModel?) {
            // A null model changes nothing; a review with no rewards makes the view invisible,
            // keeping its space, where the other adapters here use GONE.
            if (model == null) return
            val rewards = model.productReviews?.userRewards
            if (rewards == null) {
                setInvisible(view)
                return
            }
            // AppConfig takes the reward's designation and its two color codes, with empty strings
            // for missing values, and is then passed to ShapeStyler.bindShape; as one shared
            // object it keeps whatever the latest bound row set.
            AppConfig.apply {
                setSessionToken(rewards.designation ?: "")
                setDeviceId(rewards.designationTextColorCode ?: "")
                setAppVersion(rewards.designationColorCode ?: "")
                setEnvironment("")
                setRefreshIntervalHours(36)
            }.also {
                ShapeStyler.bindShape(view, it, Glide.with(view.context))
            }
        }

        @JvmStatic
        fun bindRemainingCount(view: AppCompatTextView, model: ReviewItemModel?) {
            model?.productReviews?.listUserReviewThumbImages?.let {
                // The first two thumbnails are shown by bindFirstThumb and bindSecondThumb, so
                // this label counts the rest: five thumbs give "3", and two or fewer, or a null
                // list, hide it.
                if (it.size > 2) {
                    show(view)
                    view.text = String.format(
                        view.context.getString(IdIds.products_remaining_photos_number),
                        (it.size - 2).toString()
                    )
                } else {
                    setGone(view)
                }
            } ?: setGone(view)
        }

        @JvmStatic
        fun bindFirstThumb(view: AppCompatImageView, model: ReviewItemModel?) {
            model?.let { it.bindThumb(view, 0) }
        }

        @JvmStatic
        fun bindSecondThumb(view: AppCompatImageView, model: ReviewItemModel?) {
            model?.let { it.bindThumb(view, 1) }
        }

        @JvmStatic
        fun bindAvatar(view: AppCompatImageView, model: ReviewItemModel) {
            view.loadImageWithOptionalBlur(
                Glide.with(view.context),
                model.productReviews?.userThumbImage
            )
        }
    }
}
