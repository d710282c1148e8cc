/*
 * Backs an image card row. Clicks are routed by the card's base target, and a data binding adapter
 * sizes the image by the card's ratio before loading it with Glide. A "gallery" target opens the
 * baby size gallery, with an index that depends on the tracker type stored in preferences. A
 * "push_deep_link" target hands the target URL to the deep link helper as an Intent's data. Any
 * other target goes to the router with the card's meta data. Target names are compared ignoring
 * case.
 */
package tracker.cards

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.BindingAdapter
import app.article.base.RecyclerRow
import app.engine.database.tracker.SnippetEntity
import app.resources18.LayoutIds
import app.resources2.AppPrefs
import app.ui.DeepLinkRouter
import com.bumptech.glide.Glide
import com.dallenia.trackerx.data.models.ImageCardData
import deeplink.DeepLinkHelper
import clicks.ImageClickListener

class ImageCardModel(var mImageCardData: ImageCardData?, var currentSnippet: SnippetEntity?, var listener: ImageClickListener?) : RecyclerRow() {

    override fun getLayoutId(): Int {
        return LayoutIds.row_image_view_model
    }

    fun onImageClick(view:View){
        // Nothing happens when the card data or its base target is null.
        mImageCardData?.let { card ->
            card.baseTarget?.let {
                if (it.equals("gallery", true)) {
                    val type = AppPrefs.getTrackerType(view.context)
                    // The pregnancy gallery index is one less than the snippet's week or month, so
                    // week 12 opens index 11. The baby gallery uses the value as it is, and other
                    // tracker types do nothing.
                    if (type == "pregnant") {
                        listener?.openBabySizeGallery("pregnancy_image", currentSnippet?.weekOrMonth!! - 1)
                    }
                    else if (type == "baby") {
                        listener?.openBabySizeGallery("milestone_image", currentSnippet?.weekOrMonth!!)
                    }
                } else if (it.equals("push_deep_link", true)) {
                    // A missing target URL ends the click before any Intent is built.
                    if (card.targetMetaData?.targetUrl == null)
                        return
                    val intent = Intent()
                    intent.data = Uri.parse(card.targetMetaData?.targetUrl)
                    DeepLinkHelper.handleDeepLink(view.context, intent)
                }
                else {
                    DeepLinkRouter.navigateToTarget(view.context, it, card.targetMetaData, false, "")
                }
            }
        }
    }

    companion object {
        @JvmStatic
        @BindingAdapter("bind:image")
        fun bindImage(appCompatImageView: AppCompatImageView, model: ImageCardModel?) {
            bindImageRatio(appCompatImageView, model)
        }

        private fun bindImageRatio(appCompatImageView: AppCompatImageView, model: ImageCardModel?) {
            // The image view must be a direct child of a ConstraintLayout, since the cast fails
            // otherwise.
            val constraintLayout = appCompatImageView.parent as ConstraintLayout
            // let is called without a safe call, so it also runs when the model or the ratio is
            // null. TextUtils.isEmpty treats null as empty, which sends that case to the fallback
            // branch.
            model?.mImageCardData?.imageRatio.let { ratio ->
                if (!TextUtils.isEmpty(ratio)) {
                    val constraintSet = ConstraintSet()
                    constraintSet.clone(constraintLayout)
                    // The ratio, such as "4:3", is applied through a ConstraintSet cloned from the
                    // parent and is also written to the view's own layout params, so the two
                    // agree.
                    constraintSet.setDimensionRatio(appCompatImageView.id, ratio)
                    constraintSet.applyTo(constraintLayout)
                    (appCompatImageView.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio = ratio
                } else {
                    // No ratio from the card: fall back to 16:9
                    val constraintSet = ConstraintSet()
                    constraintSet.clone(constraintLayout)
                    constraintSet.setDimensionRatio(appCompatImageView.id, "16:9")
                    constraintSet.applyTo(constraintLayout)
                    (appCompatImageView.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio = "16:9"
                }
            }
            // The load runs even when the model is null, in which case a null source is passed to
            // Glide. The cross-fade lasts 1000 ms.
            Glide.with(appCompatImageView)
                .load(model?.mImageCardData?.image)
                .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade(1000))
                .into(appCompatImageView)
        }
    }
}
