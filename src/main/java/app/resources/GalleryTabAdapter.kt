package app.resources

import android.view.Gravity
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.dallenia.viewpagergallery.data.Gallery
import java.util.ArrayList

/**
 * The strip of week tabs above a gallery pager, one square tab of [tabWidth] pixels per entry.
 * Each tab view carries its Gallery as tag, which the snap listeners read to find the page.
 */
class GalleryTabAdapter(
    private val tabWidth: Int,
    private val galleryImages: ArrayList<Gallery>
) : RecyclerView.Adapter<GalleryTabAdapter.TabViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TabViewHolder {
        val textView = AppCompatTextView(parent.context)
        textView.layoutParams = RecyclerView.LayoutParams(tabWidth, tabWidth)
        textView.gravity = Gravity.CENTER
        return TabViewHolder(textView)
    }

    override fun onBindViewHolder(holder: TabViewHolder, position: Int) {
        val gallery = galleryImages[position]
        holder.title.text = gallery.week?.toString() ?: ""
        holder.itemView.tag = gallery
    }

    override fun getItemCount(): Int = galleryImages.size

    class TabViewHolder(val title: AppCompatTextView) : RecyclerView.ViewHolder(title)
}
