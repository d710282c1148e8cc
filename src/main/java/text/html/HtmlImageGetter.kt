/*
 * Loads images for HTML text into a TextView without blocking the parse. Html calls getDrawable
 * for each image and gets back an empty ScaledDrawable at once, while Glide fetches the bitmap in
 * the background. When the bitmap arrives, the drawable takes the TextView's width and sets its
 * height from the bitmap's aspect ratio. Setting the text again then makes the view lay out the
 * image at its new size.
 */
package text.html

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.Html
import androidx.appcompat.widget.AppCompatTextView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class HtmlImageGetter(private val mTextView: AppCompatTextView, private val mRequestManager: RequestManager? =null) : Html.ImageGetter {

    override fun getDrawable(source: String?): Drawable {
        val scaledDrawable = ScaledDrawable()
        // Glide is only started while the context is an Activity that is not destroyed. Otherwise
        // the returned placeholder stays empty and draws nothing.
        if (mTextView.context  is Activity && !(mTextView.context as Activity ).isDestroyed) {
            (mRequestManager ?: Glide.with(mTextView)).asBitmap().load(source).into(object : CustomTarget<Bitmap>() {

                override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap>?) {
                    val bitmapDrawable = BitmapDrawable(mTextView.resources, bitmap)
                    // The width must be set before setDrawable, because the height is computed
                    // from it.
                    scaledDrawable.setWidth(mTextView.width)
                    scaledDrawable.setDrawable(bitmapDrawable)
                    // Setting the current text again makes the TextView measure and lay out again,
                    // so the span holding this drawable uses its new bounds.
                    mTextView.text = mTextView.text
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                    // ignore
                }

            })
        }
        return scaledDrawable
    }

    /**
     * This BitmapDrawable draws only the drawable it wraps. Its own bounds are sized to match so
     * the text layout reserves the right space.
     */
    inner class ScaledDrawable : BitmapDrawable() {
        private var drawable: Drawable? = null
        private var width = 0
        private var height = 0

        // Scales the drawable to the current width, keeping its aspect ratio
        fun setDrawable(drawable: Drawable) {
            this.drawable = drawable
            // Integer math, for example: a width of 1080 and a 400x300 bitmap give 1080*300/400 =
            // 810.
            height = (width * drawable.intrinsicHeight) / drawable.intrinsicWidth
            drawable.setBounds(0, 0, width, height)
            setBounds(0, 0, width, height)
        }

        fun setWidth(width: Int) {
            this.width = width
        }

        override fun draw(canvas: Canvas) {
            drawable?.draw(canvas)
        }
    }


}
