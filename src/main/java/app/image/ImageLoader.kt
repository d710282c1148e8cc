/*
 * Loads the image at an ImageConfig's imageUrl into its ImageView with Glide. loadImage picks a
 * RequestManager, starts a load of the URL, optionally adds a one-second cross-fade, and then
 * hands the builder to one shape helper chosen by imageShape. Each helper sets the same drawable
 * as placeholder and error image: the config's placeholder when it is non-zero, otherwise a
 * default for that shape. When the config is blurred, a helper adds BlurTransformation(25) ahead
 * of any shape transformation. The finished builder is then sent into the view.
 */
package app.image

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.MultiTransformation
import app.dimens.DimenResources
import app.dimens.DrawableResources
import jp.wasabeef.glide.transformations.BlurTransformation
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

object ImageLoader {
    /**
     * Unlike the other helpers, this one takes no default placeholder argument;
     * ic_placeholder_circle is used unless the config's placeholder is non-zero.
     */
    private fun applyCircleCrop(
        glideRequestBuilder: RequestBuilder<Drawable?>,
        imageConfig: ImageConfig
    ): RequestBuilder<Drawable?> {
        var placeholder = DrawableResources.ic_placeholder_circle
        if (imageConfig.placeholder != 0) {
            placeholder = imageConfig.placeholder
        }
        return if (imageConfig.isBlurred()) {
            // Blurred requests start from RequestOptions() with this list, replacing the RequestOptions.circleCropTransform() preset used
            // otherwise.
            val transformations =
                MultiTransformation<Bitmap>(BlurTransformation(25), CircleCrop())
            glideRequestBuilder.apply(
                RequestOptions().transform(transformations)
                    .placeholder(placeholder).error(placeholder)
            )!!
        } else {
            glideRequestBuilder.apply(
                RequestOptions.circleCropTransform().placeholder(placeholder).error(placeholder)
            )!!
        }
    }

    /**
     * Only the blurred path transforms the bitmap, and there it applies blur alone; the plain path
     * requests noTransformation, so no crop is applied by these options.
     */
    private fun applyCenterCrop(
        glideRequestBuilder: RequestBuilder<Drawable?>,
        placeHolder: Int,
        imageConfig: ImageConfig
    ): RequestBuilder<Drawable?> {
        var placeholder = placeHolder
        if (imageConfig.placeholder != 0) {
            placeholder = imageConfig.placeholder
        }
        return if (imageConfig.isBlurred()) {
            val transformations =
                MultiTransformation<Bitmap>(BlurTransformation(25))
            glideRequestBuilder.apply(
                RequestOptions().transform(transformations)
                    .placeholder(placeholder).error(placeholder)
            )!!
        } else {
            glideRequestBuilder.apply(
                RequestOptions.noTransformation().placeholder(placeholder)
                    .error(placeholder)
            )!!
        }
    }

    /**
     * Both rounded shapes share this helper and differ only in the default placeholder passed in.
     */
    private fun applyRoundedCorners(
        glideRequestBuilder: RequestBuilder<Drawable?>,
        placeHolder: Int,
        imageConfig: ImageConfig
    ): RequestBuilder<Drawable?> {
        var placeholder = placeHolder
        var cornerRadius = imageConfig.cornerRadius
        if (imageConfig.placeholder != 0) {
            placeholder = imageConfig.placeholder
        }
        // A zero radius means unset and falls back to the card_corner_radius dimension in pixels,
        // truncated, so 12.75f becomes 12; the !! throws NullPointerException if that chain yields
        // null.
        if (cornerRadius == 0) {
            cornerRadius =
                imageConfig.imageView?.resources?.getDimension(DimenResources.card_corner_radius)
                    ?.toInt()!!
        }
        return if (imageConfig.isBlurred()) {
            val transformations =
                MultiTransformation<Bitmap>(
                    BlurTransformation(25),
                    RoundedCorners(cornerRadius)
                )
            glideRequestBuilder.apply(
                RequestOptions().transform(transformations).placeholder(placeholder)
                    .error(placeholder)
            )!!
        } else {
            glideRequestBuilder.apply(
                RequestOptions().transform(RoundedCorners(cornerRadius))
                    .placeholder(placeholder).error(placeholder)
            )!!
        }
    }

    /**
     * Both branches center-crop: the plain path uses the centerCropTransform preset, and the
     * blurred path blurs first and then applies CenterCrop.
     */
    private fun applyFitCenter(
        glideRequestBuilder: RequestBuilder<Drawable?>,
        placeHolder: Int,
        imageConfig: ImageConfig
    ): RequestBuilder<Drawable?> {
        var placeholder = placeHolder
        if (imageConfig.placeholder != 0) {
            placeholder = imageConfig.placeholder
        }
        return if (imageConfig.isBlurred()) {
            val transformations =
                MultiTransformation<Bitmap>(BlurTransformation(25), CenterCrop())
            glideRequestBuilder.apply(
                RequestOptions().transform(transformations)
                    .placeholder(placeholder).error(placeholder)
            )!!
        } else {
            glideRequestBuilder.apply(
                RequestOptions.centerCropTransform().placeholder(placeholder)
                    .error(placeholder)
            )!!
        }
    }

    /**
     * The first non-null of activity, fragment and context ties the request to that lifecycle, so
     * a config with both activity and fragment uses the activity; with none set, the ImageView
     * itself is used.
     */
    private fun getRequestManager(imageConfig: ImageConfig, imageView: ImageView): RequestManager {
        return when {
            imageConfig.activity != null -> Glide.with(imageConfig.activity)
            imageConfig.fragment != null -> Glide.with(imageConfig.fragment)
            imageConfig.context != null -> Glide.with(imageConfig.context)
            else -> Glide.with(imageView)
        }
    }

    fun loadImage(imageConfig: ImageConfig) {
        // Without a target view nothing is loaded and no error is raised.
        val imageView = imageConfig.imageView ?: return
        val requestManager: RequestManager = getRequestManager(imageConfig, imageView)
        var requestBuilder: RequestBuilder<Drawable?> = requestManager.load(imageConfig.imageUrl)

        if (imageConfig.getImageDimens() != null) {
        }

        // Apply the cross-fade transition.
        if (imageConfig.isCrossFade()) {
            // The 1000 ms cross-fade is set on the builder before the shape options and is kept by
            // the apply calls that follow.
            requestBuilder = requestBuilder.transition(DrawableTransitionOptions.withCrossFade(1000))
        }
        // Shapes are compared by identity, one branch per ImageShape; a null imageShape applies no
        // options at all, so such loads get no placeholder or error drawable.
        if (imageConfig.imageShape === ImageShape.CIRCULAR) {
            requestBuilder = applyCircleCrop(requestBuilder, imageConfig)
        } else if (imageConfig.imageShape === ImageShape.SQUARE) {
            requestBuilder = applyFitCenter(
                requestBuilder,
                DrawableResources.placeholder_square,
                imageConfig
            )
        } else if (imageConfig.imageShape === ImageShape.RECTANGLE) {
            requestBuilder = applyCenterCrop(
                requestBuilder,
                DrawableResources.placeholder_rect,
                imageConfig
            )
        } else if (imageConfig.imageShape === ImageShape.ROUNDED_CORNER_SQUARE) {
            requestBuilder = applyRoundedCorners(
                requestBuilder,
                DrawableResources.placeholder_square,
                imageConfig
            )
        } else if (imageConfig.imageShape === ImageShape.ROUNDED_CORNER_RECTANGLE) {
            requestBuilder = applyRoundedCorners(
                requestBuilder,
                DrawableResources.ic_placeholder_rectangle,
                imageConfig
            )
        }
        // The request is dispatched only here; every step above just configures the builder.
        requestBuilder.into(imageView)
    }

}
