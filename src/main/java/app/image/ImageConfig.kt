package app.image

import android.app.Activity
import android.content.Context
import android.widget.ImageView
import androidx.fragment.app.Fragment
import java.io.File

/**
 * Settings for one ImageLoader.loadImage call; the private constructor means only Builder creates
 * one.
 */
class ImageConfig private constructor(
    val activity: Activity?,
    val fragment: Fragment?,
    val context: Context?,
    val imageUrl: String?,
    private val file: File?,
    val imageView: ImageView?,
    val imageShape: ImageShape?,
    imageDimens: ImageDimens?,
    val placeholder: Int,
    val cornerRadius: Int,
    private var crossFade: Boolean,
    private var blurred: Boolean
) {

    /**
     * Each setter returns this so calls chain; unset fields stay null, 0 or false.
     */
    class Builder {
        private var context: Context? = null
        private var activity: Activity? = null
        private var fragment: Fragment? = null
        var imageUrl: String? = null
        private var file: File? = null
        var imageView: ImageView? = null
        private var imageShape: ImageShape? = null
        /**
         * 0 means no placeholder chosen, so ImageLoader falls back to the shape's default.
         */
        private var placeholder = 0
        /**
         * 0 makes ImageLoader read card_corner_radius from the view's resources for rounded
         * shapes.
         */
        private var cornerRadius = 0
        private var crossFade = false
        private var blurred = false


        /**
         * Context is tried after activity and fragment, and before the view, when picking the
         * Glide scope.
         */
        fun setContext(context: Context?): Builder {
            this.context = context
            return this
        }

        /**
         * @param imagePlaceHolder int - the place holder to use.
         */
        fun setPlaceholder(imagePlaceHolder: Int): Builder {
            placeholder = imagePlaceHolder
            return this
        }

        /**
         * @param imageShape - the shape the loaded image is transformed into.
         */
        fun setImageShape(imageShape: ImageShape?): Builder {
            this.imageShape = imageShape
            return this
        }

        /**
         * @param imageUrl - source of the image to load
         */
        fun setImageUrl(imageUrl: String?): Builder {
            this.imageUrl = imageUrl
            return this
        }

        /**
         * @param imageView the image view that this source of image will be loaded into
         */
        fun setImageView(imageView: ImageView?): Builder {
            this.imageView = imageView
            return this
        }

        /**
         * When true, ImageLoader builds options from an explicit transformation list instead of
         * each shape's preset.
         */
        fun setBlurred(blurred: Boolean): Builder {
            this.blurred = blurred
            return this
        }

        /**
         * @return - builds an image config instance based on the configs in this instance.
         */
        fun build(): ImageConfig {
            return ImageConfig(
                activity, fragment, context, imageUrl, file, imageView, imageShape, null,
                placeholder, cornerRadius, crossFade, blurred
            )
        }
    }

    fun getImageDimens(): ImageDimens? {
        return null
    }

    fun isBlurred(): Boolean {
        return blurred
    }

    fun isCrossFade(): Boolean {
        return crossFade
    }
}
