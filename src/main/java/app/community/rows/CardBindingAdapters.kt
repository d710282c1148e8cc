package app.community.rows

import android.view.View
import android.widget.FrameLayout
import androidx.databinding.BindingAdapter

/**
 * Binding adapters of the poll card that are not tied to one row model.
 */
object CardBindingAdapters {

    /**
     * The image container is shown only when the poll's topic has at least one image.
     */
    @JvmStatic
    @BindingAdapter("imageContainer")
    fun bindImageContainer(container: FrameLayout, model: PollStateModel?) {
        container.visibility = if (model?.topic?.images.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
