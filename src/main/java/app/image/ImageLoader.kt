package app.image

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import ba.i_2
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import app.transform.f_2
import app.dimens.DimenResources
import app.dimens.DrawableResources
import rx.b_2
import s9.e0_2
import s9.l_2
import s9.n_2
import u9.k_2

/**
 * Builds a Glide request from an ImageConfig: scope, source, optional transition, shape options,
 * then target.
 */
object ImageLoader {
    private fun applyCircleCrop(
        glideRequestBuilder: RequestBuilder<Drawable?>,
        imageConfig: ImageConfig
    ): RequestBuilder<Drawable?> {
        // The shape default applies unless the config sets a non-zero id; the chosen id goes to
        // both c0 and l.
        var placeholder = DrawableResources.ic_placeholder_circle
        if (imageConfig.placeholder != 0) {
            placeholder = imageConfig.placeholder
        }
        return if (imageConfig.isBlurred()) {
            // Blurred requests start from i_2() with this list, replacing the i_2.v0() preset used
            // otherwise.
            val transformations =
                f_2<Bitmap>(b_2(25), n_2())
            glideRequestBuilder.apply(
                i_2().n0(transformations)
                    .c0(placeholder).l(placeholder)
            )!!
        } else {
            glideRequestBuilder.apply(
                i_2.v0().c0(placeholder).l(placeholder)
            )!!
        }
    }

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
            // Unlike the other shapes, the blurred list here holds a single transformation.
            val transformations =
                f_2<Bitmap>(b_2(25))
            glideRequestBuilder.apply(
                i_2().n0(transformations)
                    .c0(placeholder).l(placeholder)
            )!!
        } else {
            glideRequestBuilder.apply(
                i_2.z0().c0(placeholder)
                    .l(placeholder)
            )!!
        }
    }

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
        // getDimension returns pixels as a float; toInt truncates, e.g. 12.8 becomes 12.
        if (cornerRadius == 0) {
            cornerRadius =
                imageConfig.imageView?.resources?.getDimension(DimenResources.card_corner_radius)
                    ?.toInt()!!
        }
        return if (imageConfig.isBlurred()) {
            val transformations =
                f_2<Bitmap>(
                    b_2(25),
                    e0_2(cornerRadius)
                )
            glideRequestBuilder.apply(
                i_2().n0(transformations).c0(placeholder)
                    .l(placeholder)
            )!!
        } else {
            glideRequestBuilder.apply(
                i_2().n0(e0_2(cornerRadius))
                    .c0(placeholder).l(placeholder)
            )!!
        }
    }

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
                f_2<Bitmap>(b_2(25), l_2())
            glideRequestBuilder.apply(
                i_2().n0(transformations)
                    .c0(placeholder).l(placeholder)
            )!!
        } else {
            glideRequestBuilder.apply(
                i_2.u0().c0(placeholder)
                    .l(placeholder)
            )!!
        }
    }

    private fun getRequestManager(imageConfig: ImageConfig, imageView: ImageView): RequestManager {
        return when {
            // The first non-null of activity, fragment, context wins, tying the request to that
            // lifecycle; the view is the last resort.
            imageConfig.activity != null -> Glide.with(imageConfig.activity)
            imageConfig.fragment != null -> Glide.with(imageConfig.fragment)
            imageConfig.context != null -> Glide.with(imageConfig.context)
            else -> Glide.with(imageView)
        }
    }

    fun loadImage(imageConfig: ImageConfig) {
        // Without a target view there is nothing to load into, so the call does nothing.
        val imageView = imageConfig.imageView ?: return
        val requestManager: RequestManager = getRequestManager(imageConfig, imageView)
        var requestBuilder: RequestBuilder<Drawable?> = requestManager.load(imageConfig.imageUrl)

        if (imageConfig.getImageDimens() != null) {
        }

        // Apply the cross-fade transition.
        if (imageConfig.isCrossFade()) {
            requestBuilder = requestBuilder.transition(k_2.j(1000))
        }
        // === is enough for enums since each constant is a single instance; no match leaves the
        // request without shape options.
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
            // Both rounded shapes share applyRoundedCorners and differ only in the default
            // placeholder.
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
        // into() must stay last: it starts the load with the options set so far.
        requestBuilder.into(imageView)
    }

}
