/*
 * RecyclerView adapter that shows gallery entries. An entry is a Lottie animation when its image
 * string contains "json"; otherwise it is a static image loaded with Glide. One position is marked
 * as selected. When the selected row is an animation, it plays; animations in other rows are
 * cancelled. setSelectedPosition rebinds both the old and the new position. Tapping an animation
 * pauses or resumes it, and the Lottie view's tag remembers the loaded URL so a rebind does not
 * reload it.
 */
package app.resources

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BabyImageBinding
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.RequestManager
import com.dallenia.viewpagergallery.data.Gallery
import core.extensions.setGone
import core.extensions.show
import java.util.ArrayList

class GalleryBabyAdapter(
    private val galleryImages: ArrayList<Gallery>,
    var requestManager: RequestManager
) :
    RecyclerView.Adapter<GalleryBabyAdapter.BabyViewHolder>() {
    /**
     * Index of the row whose animation plays; it starts at the first row.
     */
    private var selectedPosition = 0
    override fun onBindViewHolder(holder: BabyViewHolder, position: Int) {
        // The binding comes from the layout inflated in onCreateViewHolder. If the binding or
        // context is null, nothing is loaded.
        val contentItemBinding: BabyImageBinding? = DataBindingUtil.getBinding(holder.itemView)
        val context: Context? = contentItemBinding?.imgBaby?.context
        // The listener is set again on every bind and replaces the one left from the row this view
        // showed before.
        contentItemBinding?.lottieImgBaby?.setOnClickListener { view ->
            toggleAnimation(
                contentItemBinding,
                view
            )
        }
        if (contentItemBinding != null && context != null) {
            val image = galleryImages[position].image
            // A string containing "json" anywhere, not only at the end, is treated as an
            // animation. A null string goes to the Glide branch.
            if (image != null && image.contains("json")) {
                contentItemBinding.imgBaby.setGone()
                contentItemBinding.lottieImgBaby.show()

                // The tag holds the URL last loaded into this recycled view, so rebinding the same
                // entry does not restart the download.
                if (contentItemBinding.lottieImgBaby.tag != image) {
                    contentItemBinding.lottieImgBaby.tag = image
                    contentItemBinding.lottieImgBaby.setAnimationFromUrl(image)
                }
                // The selected row plays after a 100 ms delay, while every other row takes the cancelAnimation()
                // path.
                if (selectedPosition == position) {
                    contentItemBinding.lottieImgBaby.postDelayed({
                        playAnimation(
                            contentItemBinding
                        )
                    }, 100)
                } else
                    contentItemBinding.lottieImgBaby.cancelAnimation()
            } else {
                contentItemBinding.lottieImgBaby.setGone()
                // Clearing the tag makes this view reload the animation if it later shows one
                // again, even with the same URL.
                contentItemBinding.lottieImgBaby.tag = null
                contentItemBinding.imgBaby.show()
                requestManager.load(image)
                    .apply(
                        RequestOptions()
                            .error(DrawableIds.placeholder_square)
                            .placeholder(DrawableIds.placeholder_square)
                    )
                    .into(contentItemBinding.imgBaby)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BabyViewHolder {
        // create a new view
        val rowItemBabyBinding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            LayoutResources.gallery_baby_size_image, parent, false
        ) as BabyImageBinding
        return BabyViewHolder(rowItemBabyBinding.root)
    }



    class BabyViewHolder(itemView: View) : RecyclerView.ViewHolder(
        itemView
    )

    companion object {
        /**
         * Pauses a running animation and resumes one that is not running. The !! would throw on a
         * null binding, but the click listener is only set through a non-null binding.
         */
        private fun toggleAnimation(contentItemBinding: BabyImageBinding?, view: View?) {
            when {
                contentItemBinding?.lottieImgBaby?.isAnimating()!! -> contentItemBinding.lottieImgBaby.pauseAnimation()
                else -> contentItemBinding.lottieImgBaby.resumeAnimation()
            }
        }

        private fun playAnimation(contentItemBinding: BabyImageBinding?) {
            contentItemBinding?.lottieImgBaby?.playAnimation()

        }
    }

    /**
     * Both the old and the new position are notified, so the old row cancels its animation and the
     * new row plays. Passing the current position notifies that row twice.
     */
    fun setSelectedPosition(position: Int) {
        notifyItemChanged(selectedPosition)
        selectedPosition = position
        notifyItemChanged(selectedPosition)
    }

    override fun getItemCount(): Int {
        return galleryImages.size
    }
}
