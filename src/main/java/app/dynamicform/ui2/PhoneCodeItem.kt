/*
 * Recycler row for one phone code that shows the code's text and image and reports the chosen
 * option to a listener when clicked. The image loader is static and takes the row as a parameter,
 * so it can be called without an instance and uses the row's own Glide request manager.
 */
package app.dynamicform.ui2

import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.ObservableField
import app.article.base.RecyclerRow
import app.resources3.DrawableIds
import app.resources3.LayoutRes
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.dallenia.dynamicform.data.models.FormTypeValue
import android.view.View

class PhoneCodeItem(
    var formTypeValue: FormTypeValue,
    private var listener: PhoneCodeListener?,
    var requestManager: RequestManager
) : RecyclerRow() {
    override fun getLayoutId(): Int = LayoutRes.row_phone_codes
    val value = ObservableField("")

    companion object {
        @JvmStatic
        fun loadImage(imageView: AppCompatImageView, viewModel: PhoneCodeItem) {
            // The same drawable serves as placeholder and error image, so a failed load leaves the
            // placeholder showing, and noTransformation turns off Glide's default scaling
            // transforms.
            val placeholderRect = DrawableIds.placeholder_rect
            viewModel.requestManager.load(viewModel.formTypeValue.image)
                .apply(RequestOptions.noTransformation().error(placeholderRect).placeholder(placeholderRect)
)
                .into(imageView)
        }
    }

    /**
     * Runs after value is declared above, so the field already exists; moving this block above
     * that declaration would touch an uninitialized property.
     */
    init {
        value.set(formTypeValue.value)
    }

    fun onClick(view: View) {
        listener?.onFormTypeSelected(formTypeValue)
    }

    interface PhoneCodeListener {
        fun onFormTypeSelected(formTypeValue: FormTypeValue)
    }
}
