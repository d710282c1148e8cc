/*
 * Builds one large tracker card in a horizontal card list and drives its views through
 * data-binding adapters that read the view model itself. The constructor copies the tooltip title
 * into an observable field. Clicks go either to in-app 3D week handling or to the shared URL
 * opener. The companion adapters pick how the tile image loads from the aspect ratio, style and
 * show the badge, and size the card to one third of the padded screen width.
 */
package tracker.cards

import android.graphics.Color
import android.content.res.ColorStateList
import android.net.Uri
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableField
import app.article.base.RecyclerRow
import app.resources18.DrawableIds
import app.resources18.LayoutIds
import app.resources18.StringIds
import app.ui.SpannableLinkifier.openUrlFromView
import com.bumptech.glide.Glide
import com.google.android.material.card.MaterialCardView
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.dallenia.trackerx.data.models.AboveTheFoldCardItem
import core.extensions.loadImageWithDominantColor
import core.extensions.loadImageWithTransition
import core.extensions.setGone
import deeplink.UrlUtils
import com.dallenia.trackerx.listener.Card3DClickListener

/**
 * The card item supplies the images, badge, aspect ratio and target URL read by every adapter
 * below; the listener may be null, in which case deep-link clicks do nothing visible.
 */
class AboveTheFoldBigCardViewModel(
    var cardItem: AboveTheFoldCardItem,
    var on3DCardClickListener: Card3DClickListener?
) : RecyclerRow() {
    override fun getLayoutId(): Int {
        return LayoutIds.row_above_the_fold_big_card_view_model
    }

    val tooltipTitle = ObservableField<String>("")

    init {
        tooltipTitle.set(cardItem.toolTitle)
    }


    /**
     * A null target URL makes the click a no-op. A URL that begins with the 3D path prefix string
     * is handled in-app; any other URL, including one on an untrusted host, is passed to
     * openUrlFromView.
     */
    fun onClick(view: View) {
        cardItem.targetUrl?.let {
            val uri = Uri.parse(it)
            val trackerX3DCardLink = view.context.getString(StringIds.cm_tracker_3d_path_prefix)
            if (it.startsWith(trackerX3DCardLink) && uri != null) {
                handleDeepLink(uri)
            } else {
                openUrlFromView(view, it)
            }
        }
    }

    /**
     * Hosts that fail UrlUtils.hasTrustedHost are dropped silently, and the listener is never
     * called for them.
     */
    fun handleDeepLink(uri: Uri) {

        if (UrlUtils.hasTrustedHost(uri)) {
            // A missing or non-numeric week passes null to the listener.
            val week = uri.getQueryParameter("week")?.toIntOrNull()

            // The full image is preferred; the tile image is the fallback when the full image is
            // null or empty, even if the tile image is also empty.
            if (!cardItem.fullImage.isNullOrEmpty()) {
                on3DCardClickListener?.onWeekImageSelected(week, cardItem.fullImage)
            } else {
                on3DCardClickListener?.onWeekImageSelected(week, cardItem.tileImage)
            }
        }
    }

    companion object AboveTheFoldBindingAdapters {
        @BindingAdapter("loadImage", "loadBackground")
        @JvmStatic
        fun loadTileImage(
            imageView: AppCompatImageView, aboveTheFoldBigCardViewModel:
            AboveTheFoldBigCardViewModel, imageBackground: AppCompatImageView
        ) {

            // A null aspect ratio, or any value not containing "1:1", takes the else branch. Only
            // square tiles keep the background view, which loadImageWithDominantColor receives.
            if (aboveTheFoldBigCardViewModel.cardItem.aspectRatio?.contains("1:1") == true) {
                imageView.loadImageWithDominantColor(
                    imageBackground, aboveTheFoldBigCardViewModel.cardItem.tileImage,
                    DrawableIds.placeholder_square
                )
            } else {
                // Non-square tiles hide the background view and show the 3:4 placeholder right
                // away, before the asynchronous load replaces it.
                imageBackground.visibility = View.GONE
                imageView.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        imageView.context.getResources(),
                        DrawableIds.placeholder_3_4,
                        null
                    )
                )
                imageView.loadImageWithTransition(
                    Glide.with(imageView),
                    aboveTheFoldBigCardViewModel.cardItem.tileImage,
                    DrawableIds.placeholder_square
                )
            }
        }

        @BindingAdapter("setBadge")
        @JvmStatic
        fun setBadge(textView: AppCompatTextView, aboveTheFoldBigCardViewModel: AboveTheFoldBigCardViewModel) {
            // Only a non-null background color makes the badge visible. A badge with a title and
            // text color but no background color is still hidden.
            var isCardVisible = false
            aboveTheFoldBigCardViewModel.cardItem.badgeData?.let {
                textView.text = it.badgeTitle
                // The color strings must be in a form Color.parseColor accepts, or it throws
                // IllegalArgumentException during binding.
                it.textColor?.let { color ->
                    textView.setTextColor(
                        Color.parseColor(
                            color
                        )
                    )
                }
                it.bgColor?.let { color ->
                    isCardVisible = true

                    // A new rounded shape is built on each bind, so a recycled badge view never
                    // keeps the previous card's fill.
                    val shapeAppearanceModel: ShapeAppearanceModel = ShapeAppearanceModel()
                        .toBuilder()
                        .setAllCorners(CornerFamily.ROUNDED, 18f)
                        .build()
                    var shapeDrawable = MaterialShapeDrawable(
                        shapeAppearanceModel
                    );
                    shapeDrawable.fillColor = ColorStateList.valueOf(Color.parseColor(color))
                    textView.background = shapeDrawable
                }
            }
            // The view is made visible again when a badge is present.
            if (isCardVisible.not()) {

                textView.setGone()
            } else {
                textView.visibility = View.VISIBLE
            }
        }

        @BindingAdapter("setCardSize")
        @JvmStatic
        fun setCardSize(cardView: MaterialCardView, aboveTheFoldBigCardViewModel: AboveTheFoldBigCardViewModel) {
            val context = cardView.context
            val displayMetrics = context.resources.displayMetrics
            val cardPadding = context.resources.getDimension(app.resources18.DimensionIds.card_padding)
            // Example: with 1080 px screen width and 48 px card padding, 1080 - 96 = 984, so the
            // card is 984 / 3 = 328 px wide and 328 / 0.75 = 437 px tall after truncation.
            val screenWidth = (displayMetrics.widthPixels - (2*cardPadding)).toInt()
            val cardWidth = screenWidth / 3
            cardView.layoutParams.width = cardWidth
            // Height follows a 3:4 aspect ratio
            cardView.layoutParams.height = (cardWidth/0.75f).toInt()
        }
    }
}
