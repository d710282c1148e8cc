package analytics.events

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.GlideException
import app.resources12.DrawableIds

object ImageLoader {
    fun loadImage(view: ImageView?, imageUrl: String?, placeholderDrawable: Int, requestManager: RequestManager) {
        var resource: w9.c_2? = null
        // Returns before building a request when there is no view or context.
        if (view == null || view.context == null) return
        requestManager
                .n()
                .load(imageUrl)
                .a(ba.i_2().l(placeholderDrawable).c0(placeholderDrawable))
                .H0(object : ba.h_2<w9.c_2> {
                    // Both callbacks return false, so the listener never takes over the result
                    // from the request loading into the view.
                    override fun f(
                            e: GlideException?,
                            model: Any?,
                            target: ca.i_2<w9.c_2>?,
                            isFirstResource: Boolean
                    ): Boolean {
                        return false
                    }

                    override fun d(
                            resource2: w9.c_2?,
                            model: Any?,
                            target: ca.i_2<w9.c_2>?,
                            dataSource: j9.a_2?,
                            isFirstResource: Boolean
                    ): Boolean {
                        // Only a non-null result is kept and configured; the local reference is
                        // not read after this.
                        resource2?.let {
                            resource = it
                            // Called with 1 here only. Besides the placeholder, this is the sole
                            // difference from loadImageWithRectPlaceholder.
                            it.o(1)
                            // The callback adds nothing beyond the base implementation.
                            it.l(object : j6.b_2() {
                                override fun a(drawable: Drawable?) {
                                    super.a(drawable)
                                }
                            })
                        }
                        return false
                    }

                })
                .into(view)
    }

    /**
     * Same flow as loadImage, with the rectangular placeholder fixed for both options.
     */
    fun loadImageWithRectPlaceholder(view: ImageView?, imageUrl: String?, requestManager: RequestManager) {
        var resource: w9.c_2? = null
        if (view == null || view.context == null) return
        requestManager
            .n()
            .load(imageUrl)
            .a(ba.i_2().l(DrawableIds.placeholder_rect).c0(DrawableIds.placeholder_rect))
            .H0(object : ba.h_2<w9.c_2> {
                override fun f(
                    e: GlideException?,
                    model: Any?,
                    target: ca.i_2<w9.c_2>?,
                    isFirstResource: Boolean
                ): Boolean {
                    return false
                }

                override fun d(
                    resource2: w9.c_2?,
                    model: Any?,
                    target: ca.i_2<w9.c_2>?,
                    dataSource: j9.a_2?,
                    isFirstResource: Boolean
                ): Boolean {
                    resource2?.let {
                        resource = it
                        it.l(object : j6.b_2() {
                            override fun a(drawable: Drawable?) {
                                super.a(drawable)
                            }
                        })
                    }
                    return false
                }

            })
            .into(view)
    }
}
