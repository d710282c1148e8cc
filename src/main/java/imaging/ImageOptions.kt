package imaging

import com.bumptech.glide.request.RequestOptions

/**
 * Starting points for Glide request options; callers add their placeholder and error drawables.
 */
object ImageOptions {

    @JvmStatic
    fun baseOptions(): RequestOptions = RequestOptions()

    @JvmStatic
    fun defaultOptions(): RequestOptions = RequestOptions()
}
