/*
 * Row for one story tile, where a null feed marks the add-story entry rather than a posted story.
 * The init block sets the observable visibility from that null check. The companion's binding
 * adapters size the card and image from the screen width and give only index 0 a leading margin.
 * They load images through the row's RequestManager, switching to the add-story and add-photo
 * drawables when there is no booth or no feed. Clicks go to the optional StoryClickListener with
 * the feed and the index.
 */
package app.community.rows

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableInt
import app.article.base.RecyclerRow
import app.resources12.DrawableIds
import app.resources12.Dimens
import app.resources12.LayoutIds
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.card.MaterialCardView
import com.dallenia.community.data.dtos.feed.PrivaRioFeed
import core.extensions.setLeftMargin

class PrivaRioStoryRow(
    val feed: PrivaRioFeed?,
    val index: Int,
    private val listener: StoryClickListener?,
    var requestManager: RequestManager
) : RecyclerRow() {

    /**
     * Starts as GONE and is replaced by init, so it is VISIBLE only for the null-feed entry. It
     * must stay declared above init, because Kotlin runs initializers and init blocks in textual
     * order.
     */
    var visibility = ObservableInt(View.GONE)

    override fun getLayoutId(): Int = LayoutIds.row_booth_story
    /**
     * The listener gets the feed as it is, possibly null, so it must handle the add-story entry
     * itself.
     */
    fun onStoryClick(view: View) {
        listener?.onStoryClick(feed, index)
    }

    companion object PrivaRioBindings {
        @JvmStatic
        @BindingAdapter("photo_booth_story_apply_screen_size")
        fun applyScreenSize(imageView: AppCompatImageView?, model: PrivaRioStoryRow) {
            imageView?.let {
                val context: Context = it.context
                val screenWidth = context.resources.displayMetrics.widthPixels
                // Story size scales with the screen width
                imageView.layoutParams.width = (screenWidth / 2.8).toInt()
                // screenWidth / 3 is integer division done before the double term is added. On a
                // 1000 px screen the width is 357 (1000 / 2.8) and the height is 333 + 180 = 513.
                imageView.layoutParams.height = (screenWidth / 3 + screenWidth * 0.18).toInt()
            }
        }

        @JvmStatic
        @BindingAdapter("photo_booth_story_apply_card_layout")
        fun applyCardLayout(cardView: MaterialCardView?, model: PrivaRioStoryRow?) {
            model?.let {
                cardView?.let {
                    val context: Context = it.context
                    // Only the first tile gets the card_padding left margin. Other tiles are set
                    // to 0 explicitly, so a margin from an earlier binding of the same view does
                    // not remain.
                    if (model.index == 0) {
                        val margin =
                            context.resources.getDimension(Dimens.card_padding).toInt()
                        cardView.setLeftMargin(margin)
                    } else {
                        cardView.setLeftMargin(0)
                    }

                    // Uses the same formulas as applyScreenSize, so the card and its image get the
                    // same size.
                    val screenWidth = context.resources.displayMetrics.widthPixels
                    cardView.layoutParams.width = (screenWidth / 2.8).toInt()
                    cardView.layoutParams.height = (screenWidth / 3 + screenWidth * 0.18).toInt()
                }
            }
        }

        @JvmStatic
        @BindingAdapter("photo_booth_story_image_url")
        fun loadStoryImage(view: AppCompatImageView, model: PrivaRioStoryRow?) {
            model?.let {
                // When there is a booth, its first image's thumbnail is loaded, with
                // placeholder_square shown while loading and on error. When the feed or its booth
                // is null, the add-story icon is loaded instead.
                if (model.feed?.booth != null)
                    model.requestManager
                        .load(model.feed.booth?.images?.firstOrNull()?.thumbnail)
                        .apply(
                            RequestOptions()
                                .centerCrop()
                                .placeholder(DrawableIds.placeholder_square)
                                .error(DrawableIds.placeholder_square)
                        )
                        .into(view)
                else
                    model.requestManager
                        .load(DrawableIds.ic_add_story)
                        .into(view)
            }
        }

        @JvmStatic
        @BindingAdapter("photo_booth_story_user_image_url")
        fun loadUserImage(view: AppCompatImageView, model: PrivaRioStoryRow?) {
            model?.let {
                view.contentDescription = model.feed?.user?.fullName   // the author's picture is named by the author
                // With a feed, the user's picture is circle-cropped, with ic_user_image as
                // placeholder and error. Without a feed, the add-photo icon is shown with
                // CENTER_INSIDE, which is set only in that branch.
                if (model.feed != null)
                    model.requestManager
                        .load(model.feed.user?.image)
                        .apply(
                            RequestOptions.circleCropTransform()
                                .error(DrawableIds.ic_user_image)
                                .placeholder(DrawableIds.ic_user_image)
                        )
                        .into(view)
                else {
                    view.scaleType = ImageView.ScaleType.CENTER_INSIDE
                    model.requestManager
                        .load(DrawableIds.ic_add_a_photo_black_24dp)
                        .into(view)
                }
            }
        }
    }

    interface StoryClickListener {
        fun onStoryClick(feed: PrivaRioFeed?, index: Int)
    }

    /**
     * Runs once at construction. Because feed is a val, the visibility never needs recomputing.
     */
    init {
        if (feed == null)
            visibility.set(View.VISIBLE)
        else
            visibility.set(View.GONE)
    }
}
