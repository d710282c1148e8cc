/*
 * RecyclerView adapter that shows one image per Gallery entry, loading each with Glide and a
 * square placeholder used for both loading and errors. The view holder finds the image view once
 * when it is created, so each bind only starts the load.
 */
package app.resources

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.RequestManager
import com.dallenia.viewpagergallery.data.Gallery
import java.util.ArrayList

class MilestoneImageAdapter(
    private val galleryImages: ArrayList<Gallery>,
    var requestManager: RequestManager
) :
    RecyclerView.Adapter<MilestoneImageAdapter.ImageViewHolder>() {
    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        // If the row layout lacks the image view, the lookup below is null and binding does
        // nothing.
        holder.image?.let {
            requestManager.load(galleryImages[position].image)
                .apply(
                    RequestOptions().error(DrawableIds.placeholder_square)
                        .placeholder(DrawableIds.placeholder_square)
                )
                .into(it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val v: View = LayoutInflater.from(parent.context)
            .inflate(LayoutResources.row_milestone_image, parent, false)
        return ImageViewHolder(v)
    }

    override fun getItemCount(): Int {
        return galleryImages.size
    }

    class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Found once per holder, so recycled rows reuse it without another lookup.
         */
        val image: AppCompatImageView? = itemView.findViewById(IdResources.img_info)
    }
}
