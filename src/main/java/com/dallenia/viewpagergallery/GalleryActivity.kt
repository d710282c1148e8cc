/*
 * Shows a list of image URL strings as full-screen pages that swipe sideways. The companion's
 * builders all put the URLs under one string-list extra, and only the list-based start adds a
 * start position. onCreate reads that list, or the "uri" list if the first is absent, or an empty
 * one if neither exists. It then builds a ViewPager2 in code whose inline adapter makes one
 * ImageView per URL and loads it with Glide. Last, it jumps to the requested page.
 */
package com.dallenia.viewpagergallery

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.dallenia.viewpagergallery.data.AppImage

/**
 * Full-screen pager over the images of a post or reply, one page per image, opened from the
 * community cards.
 */
class GalleryActivity : AppCompatActivity() {

    companion object {
        private const val KEY_IMAGES = "key_gallery_images"
        private const val KEY_SOURCE = "key_source"

        /**
         * Keeps only each AppImage's image string, so two AppImages become a two-item list. A null
         * list becomes an empty list, which opens a pager with no pages.
         */
        fun newIntent(context: Context, images: ArrayList<AppImage>?, source: String?): Intent {
            val intent = Intent(context, GalleryActivity::class.java)
            intent.putStringArrayListExtra(KEY_IMAGES, ArrayList(images?.map { it.image } ?: emptyList()))
            intent.putExtra(KEY_SOURCE, source)
            return intent
        }

        /**
         * A null image gives an empty list rather than a one-item list holding null.
         */
        fun newIntent(context: Context, image: String?, source: String?): Intent {
            val intent = Intent(context, GalleryActivity::class.java)
            intent.putStringArrayListExtra(KEY_IMAGES, if (image == null) ArrayList() else arrayListOf(image))
            intent.putExtra(KEY_SOURCE, source)
            return intent
        }

        /**
         * Same result as newIntent with a list.
         */
        fun createIntent(context: Context, images: ArrayList<AppImage>?, source: String?): Intent =
            newIntent(context, images, source)

        private const val KEY_POSITION = "key_position"

        /** Opens the gallery over [urls], showing the page at [position] first. */
        fun start(context: Context, urls: ArrayList<String>, position: Int) {
            // No source extra is set here. The position is the only way to open on a page other
            // than the first.
            val intent = Intent(context, GalleryActivity::class.java)
            intent.putStringArrayListExtra(KEY_IMAGES, urls)
            intent.putExtra(KEY_POSITION, position)
            context.startActivity(intent)
        }

        /** Opens the gallery on the single image [url]. */
        fun start(context: Context, url: String?) {
            // Sets no position extra, so onCreate falls back to page 0.
            context.startActivity(newIntent(context, url, null))
        }

        fun openImage(context: Context, url: String?) {
            start(context, url)
        }

        fun openGalleryImages(context: Context, urls: ArrayList<String>) {
            start(context, urls, 0)
        }

        fun openGallery(context: Context, urls: ArrayList<String>) {
            start(context, urls, 0)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Key 23 (ImageRouter.openImageView: a card's image, "isView") hands its images on as "uri".
        val images = intent?.getStringArrayListExtra(KEY_IMAGES) ?: intent?.getStringArrayListExtra("uri") ?: ArrayList()
        // There is no layout file. The pager itself becomes the content view at setContentView
        // below.
        val pager = ViewPager2(this)
        pager.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val imageView = ImageView(parent.context)
                // ViewPager2 requires every page to fill the whole pager and throws if a page's
                // size is not MATCH_PARENT in both directions.
                imageView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                imageView.scaleType = ImageView.ScaleType.FIT_CENTER
                return object : RecyclerView.ViewHolder(imageView) {}
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                // A picture still loading, or one that cannot be had, shows the plain placeholder.
                Glide.with(holder.itemView).load(images[position]).placeholder(tracker.R.drawable.placeholder_rect)
                    .error(tracker.R.drawable.placeholder_rect).into(holder.itemView as ImageView)
            }

            // An empty list gives zero pages, so the screen stays blank.
            override fun getItemCount(): Int = images.size
        }
        setContentView(pager)
        // Passing false jumps straight to the page with no scroll animation. A missing position
        // extra gives 0, the first page.
        pager.setCurrentItem(intent?.getIntExtra(KEY_POSITION, 0) ?: 0, false)
    }
}
