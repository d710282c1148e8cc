/*
 * Backs a row of two small above-the-fold cards, each optional, with a tile image, a tinted
 * background and a target link. The data binding adapters tint the cards and load their images,
 * hiding a view when the card it reads is null. onCardClick opens the link of the tapped card, and
 * bindLayout sizes the container from the screen width.
 */
package tracker.cards

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import app.article.base.RecyclerRow
import app.resources18.R
import app.ui.SpannableLinkifier
import androidx.core.view.ViewCompat
import com.bumptech.glide.Glide
import com.google.android.material.card.MaterialCardView
import com.dallenia.trackerx.data.models.AboveTheFoldCardItem
import core.extensions.loadImageWithTransition
import core.extensions.setGone

class SmallCardPairViewModel(
    var smallCardTop: AboveTheFoldCardItem.SmallCard?,
    var smallCardBottom: AboveTheFoldCardItem.SmallCard?
) : RecyclerRow() {

    override fun getLayoutId(): Int {
        return R.layout.row_above_the_fold_small_card_view_model
    }

    /**
     * Picks the card by the tapped view's id; any other id, or a card with no targetUrl, does
     * nothing.
     */
    fun onCardClick(view: View) {
        if (view.id == R.id.cv_small_card_top) {
            smallCardTop?.targetUrl?.let { url ->
                SpannableLinkifier.openUrlFromView(view, url)
            }
        } else if (view.id == R.id.cv_small_card_bottom) {
            smallCardBottom?.targetUrl?.let { url ->
                SpannableLinkifier.openUrlFromView(view, url)
            }
        }
    }

    companion object {
        @JvmStatic
        @BindingAdapter("bindSmallCardTopBackgroundColorVM")
        fun bindTopBackground(view: MaterialCardView, model: SmallCardPairViewModel) {
            // When the card read here or its bgColor is null the view is hidden, not tinted;
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, and
            // nothing here catches it.
            model.smallCardBottom?.bgColor?.let {
                ViewCompat.setBackgroundTintList(view, ColorStateList.valueOf(Color.parseColor(it)))
            } ?: run { view.setGone() }
        }

        @JvmStatic
        @BindingAdapter("bindSmallCardBottomBackgroundColorVM")
        fun bindBottomBackground(view: MaterialCardView, model: SmallCardPairViewModel) {
            model.smallCardTop?.bgColor?.let {
                ViewCompat.setBackgroundTintList(view, ColorStateList.valueOf(Color.parseColor(it)))
            } ?: run { view.setGone() }
        }


        @JvmStatic
        @BindingAdapter("loadSmallCardTopTileImage")
        fun bindTopImage(view: AppCompatImageView, model: SmallCardPairViewModel) {
            // A null card hides the image view; otherwise the tile loads through Glide with
            // placeholder_square shown until it arrives.
            model.smallCardBottom?.let {
                view.loadImageWithTransition(
                    Glide.with(view),
                    it.tileImage,
                    app.resources18.R.drawable.placeholder_square
                )
            } ?: run { view.setGone() }
        }

        @JvmStatic
        @BindingAdapter("loadSmallCardBottomTileImage")
        fun bindBottomImage(view: AppCompatImageView, model: SmallCardPairViewModel) {
            model.smallCardTop?.let {
                view.loadImageWithTransition(
                    Glide.with(view),
                    it.tileImage,
                    app.resources18.R.drawable.placeholder_square
                )
            } ?: run { view.setGone() }
        }

        @JvmStatic
        @BindingAdapter("sizeSmallCardVM")
        fun bindLayout(view: ConstraintLayout, model: SmallCardPairViewModel) {
            // Usable width is the screen minus a card padding on each side.
            val location = (view.context.getResources().getDisplayMetrics().widthPixels -
                    (2 * view.context.resources.getDimension(app.resources18.R.dimen.card_padding))).toInt()
            // location / 3 is integer division; e.g. 1080 px screen and 16 px padding give 1048,
            // then 349, then 349 / 0.75 = 465 px height.
            val dims = (location / 3 / 0.75f).toInt()
            view.layoutParams.height = dims
            // Width is half the height minus half a card padding, e.g. 465 / 2 − 8 = 224 px.
            view.layoutParams.width = (((dims * 1) / 2f) -
                    (view.context.resources.getDimension(app.resources18.R.dimen.card_padding_half))).toInt()
        }

    }
}
