package core.extensions

import android.widget.ImageView
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

/**
 * Loads [url] into this view with a cross-fade, showing [placeHolder] (none when 0) until it
 * arrives.
 */
fun ImageView.loadImageWithTransition(
    reqMgr: RequestManager,
    url: String?,
    placeHolder: Int = 0
) {
    reqMgr
        .load(url)
        .placeholder(placeHolder)
        .transition(DrawableTransitionOptions.withCrossFade())
        .into(this)
}
