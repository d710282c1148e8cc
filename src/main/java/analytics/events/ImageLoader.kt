/*
 * Loads an image URL into an ImageView as an animated GIF through a RequestManager supplied by the
 * caller. Each entry point returns early when the view or its context is null and then builds an
 * asGif request. Two of them show a placeholder drawable while loading and on error. They also
 * attach a listener that adjusts the decoded GifDrawable before Glide displays it. The caller's
 * RequestManager decides which lifecycle the request follows.
 */
package analytics.events

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.GlideException
import app.resources12.DrawableIds

object ImageLoader {
    fun loadImage(view: ImageView?, imageUrl: String?, placeholderDrawable: Int, requestManager: RequestManager) {
        var resource: com.bumptech.glide.load.resource.gif.GifDrawable? = null
        // Only the view is checked; a null imageUrl still reaches Glide, which treats it as a
        // failed load and shows the error drawable.
        if (view == null || view.context == null) return
        // asGif makes a source that is not a GIF fail to decode, so it ends on the error drawable.
        requestManager
                .asGif()
                .load(imageUrl)
                .apply(com.bumptech.glide.request.RequestOptions().error(placeholderDrawable).placeholder(placeholderDrawable))
                .listener(object : com.bumptech.glide.request.RequestListener<com.bumptech.glide.load.resource.gif.GifDrawable> {
                    override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: com.bumptech.glide.request.target.Target<com.bumptech.glide.load.resource.gif.GifDrawable>,
                            isFirstResource: Boolean
                    ): Boolean {
                        // Returning false lets Glide put the error drawable on the view itself.
                        return false
                    }

                    override fun onResourceReady(
                            resource2: com.bumptech.glide.load.resource.gif.GifDrawable,
                            model: Any,
                            target: com.bumptech.glide.request.target.Target<com.bumptech.glide.load.resource.gif.GifDrawable>?,
                            dataSource: com.bumptech.glide.load.DataSource,
                            isFirstResource: Boolean
                    ): Boolean {
                        // A loop count of 1 makes the GIF play through once instead of repeating.
                        resource2?.let {
                            resource = it
                            it.setLoopCount(1)
                            it.registerAnimationCallback(object : androidx.vectordrawable.graphics.drawable.Animatable2Compat.AnimationCallback() {
                                override fun onAnimationEnd(drawable: Drawable?) {
                                    super.onAnimationEnd(drawable)
                                }
                            })
                        }
                        // Returning false lets Glide set and start the drawable in the view, so
                        // the loop count above is already applied when playback begins.
                        return false
                    }

                })
                .into(view)
    }

    /**
     * Works like loadImage with a fixed rectangular placeholder and error drawable, but sets no
     * loop count, so the GIF keeps its own looping.
     */
    fun loadImageWithRectPlaceholder(view: ImageView?, imageUrl: String?, requestManager: RequestManager) {
        var resource: com.bumptech.glide.load.resource.gif.GifDrawable? = null
        if (view == null || view.context == null) return
        requestManager
            .asGif()
            .load(imageUrl)
            .apply(com.bumptech.glide.request.RequestOptions().error(DrawableIds.placeholder_rect).placeholder(DrawableIds.placeholder_rect))
            .listener(object : com.bumptech.glide.request.RequestListener<com.bumptech.glide.load.resource.gif.GifDrawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: com.bumptech.glide.request.target.Target<com.bumptech.glide.load.resource.gif.GifDrawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    return false
                }

                override fun onResourceReady(
                    resource2: com.bumptech.glide.load.resource.gif.GifDrawable,
                    model: Any,
                    target: com.bumptech.glide.request.target.Target<com.bumptech.glide.load.resource.gif.GifDrawable>?,
                    dataSource: com.bumptech.glide.load.DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    resource2?.let {
                        resource = it
                        it.registerAnimationCallback(object : androidx.vectordrawable.graphics.drawable.Animatable2Compat.AnimationCallback() {
                            override fun onAnimationEnd(drawable: Drawable?) {
                                super.onAnimationEnd(drawable)
                            }
                        })
                    }
                    return false
                }

            })
            .into(view)
    }

    /**
     * Plays the GIF at imageUrl in view, with no placeholder and the default loop count.
     */
    fun loadGif(view: ImageView?, imageUrl: String?, requestManager: RequestManager) {
        if (view == null || view.context == null) return
        requestManager
            .asGif()
            .load(imageUrl)
            .into(view)
    }
}
