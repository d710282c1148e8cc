/*
 * Shows a card of text bullets with an optional image, a share icon and an expand control. The
 * constructor decides whether the list starts collapsed. When it is collapsed, the first three
 * bullets are shown and the rest share one visibility field. The populateBullets adapter inflates
 * one row per bullet and remembers which model filled the layout, so a recycled layout is rebuilt
 * only when needed. toggleBullets, onShareClick and the init block change the shared observable
 * fields, and the bound rows react to those changes.
 */
package tracker.cards

import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import app.article.base.RecyclerRow
import app.binding10.EmojiItemBinding
import app.resources18.DrawableIds
import app.resources18.KidAnalytics
import app.resources18.LayoutIds
import app.resources2.AppPrefs
import app.ui.DeepLinkRouter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.button.MaterialButton
import com.dallenia.data.TargetMetaData
import com.dallenia.trackerx.data.models.BaseCardData
import clicks.ShareClickListener

class BulletCardViewModel(
    var isShareOptionVisible: Boolean,
    var themeColor: Int,
    var mBulletData: BaseCardData<ArrayList<String>>,
    var shareClickListener: ShareClickListener?
) : RecyclerRow() {

    companion object BulletCardBindingAdapters {
        @BindingAdapter("setUpBulletListLayout")
        @JvmStatic
        fun populateBullets(layout: LinearLayoutCompat, viewModel: BulletCardViewModel) {
            val context = layout.context
            // The layout is cleared when a rebuild is requested, or when it was last filled by a
            // different model instance (the tag is compared by identity).
            if(viewModel.rebuildBullets.get() || layout.tag !== viewModel){
                layout.removeAllViews()
            }
            // Rows are inflated only into an empty layout, so rebinding the same model without a
            // rebuild request keeps the existing rows.
            if (layout.childCount == 0 && context != null) {
                val inflater = LayoutInflater.from(layout.context)

                val points = viewModel.mBulletData.data
                // indexOf returns the first match, so a repeated bullet string takes its first
                // occurrence's index. From index 3 onward, rows share bulletListVisibility;
                // earlier rows get their own always-visible field.
                points?.forEach { point ->
                    val textViewModel = if (points.indexOf(point)>2) TrackerCardTextItem(viewModel.bulletListVisibility, point) else TrackerCardTextItem(ObservableInt(View.VISIBLE), point)
                    val binding = DataBindingUtil.inflate<EmojiItemBinding>(inflater,
                        LayoutIds.row_txt_bullet,
                        layout,
                        false)
                    binding.viewModel = textViewModel
                    layout.addView(binding.root)
                }
                // Clearing the flag and tagging the layout stops the next bind of this model from
                // inflating the rows again.
                viewModel.rebuildBullets.set(false)
                layout.tag = viewModel
            }
        }

        @BindingAdapter("loadImg")
        @JvmStatic
        fun loadImage(imageView: AppCompatImageView, viewModel: BulletCardViewModel) {
            if (!TextUtils.isEmpty(viewModel.mBulletData.image)) {
                imageView.visibility = View.VISIBLE
                val requestOptions = RequestOptions.centerCropTransform()
                    .error(DrawableIds.placeholder_rect)
                    .placeholder(DrawableIds.placeholder_rect)

                Glide.with(imageView).load(viewModel.mBulletData.image).apply(requestOptions)
                    .into(imageView)
            } else {
                // Hidden when the card has no image.
                imageView.visibility = View.GONE
            }
        }

        @BindingAdapter("setShareVisibility")
        @JvmStatic
        fun setShareVisibility(imageView: AppCompatImageView, bulletCardViewModel: BulletCardViewModel) {
            // The icon shows only when the card allows sharing and the data's share flag is true;
            // a null flag counts as false.
            if (bulletCardViewModel.isShareOptionVisible) {
                if (bulletCardViewModel.mBulletData.share == true) {
                    imageView.visibility = View.VISIBLE
                } else {
                    imageView.visibility = View.GONE
                }
            } else {
                imageView.visibility = View.GONE
            }
        }

        @BindingAdapter("setButtonActivated")
        @JvmStatic
        fun setButtonActivated(button: MaterialButton, bulletCardViewModel: BulletCardViewModel) {
            // Every bound button is marked activated, whatever the model holds.
            button.isActivated=true
        }
    }

    var rebuildBullets = ObservableBoolean(true)
    var bulletListVisibility = ObservableInt(View.GONE)
    var expandVisibility = ObservableInt(View.GONE)

    init {
        rebuildBullets.set(true)

        // Example: five bullets with sharing enabled makes the expand control visible, while
        // bullets four and five stay GONE until toggled. Without sharing, the next block shows
        // every bullet and hides the control.
        if (mBulletData.data?.size ?: 0 > 3) {
            expandVisibility.set(View.VISIBLE)
        } else {
            expandVisibility.set(View.GONE)
        }
        if (!isShareOptionVisible) {
            bulletListVisibility.set(View.VISIBLE)
            expandVisibility.set(View.GONE)
        }
    }

    override fun getLayoutId(): Int {
        return app.resources18.LayoutIds.row_tracker_card_bulllet
    }

    /**
     * Expanding or collapsing hides the expand control for good; nothing here shows it again.
     */
    fun toggleBullets(view: View) {
        if (bulletListVisibility.get() == View.GONE) {
            bulletListVisibility.set(View.VISIBLE)
        } else {
            bulletListVisibility.set(View.GONE)
        }
        expandVisibility.set(View.GONE)
    }

    fun onImageClick(view: View) {
        if (mBulletData.image.isNullOrEmpty().not()) {
            val targetMetaData = TargetMetaData()
            targetMetaData.image = mBulletData.image
            DeepLinkRouter.navigateToTarget(
                view.context,
                "gallery",
                targetMetaData,
                false,
                ""
            )
        }
    }

    /**
     * The list is forced open before sharing. The listener is posted 300 ms later on the calling
     * thread's looper, so it runs after the visibility change has been queued.
     */
    fun onShareClick(view: View) {
        if (bulletListVisibility.get() == View.GONE) {
            bulletListVisibility.set(View.VISIBLE)
        }
        expandVisibility.set(View.GONE)
        KidAnalytics.trackTrackerShare(trackerType = AppPrefs.getTrackerType(view.context))
        Handler()
            .postDelayed(
                { shareClickListener?.onShareClicked(view) },
                300L
            )
    }
}
