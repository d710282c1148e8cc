/*
 * A recycler row that invites the user to add a kid. The constructor asks AddKidWidgetFactory for
 * a TAPWidget matching widgetType and copies its title, subtitle and button text into observable
 * fields for the layout. The static binders read the same widget to enable or disable the button,
 * set the background and load the image through the row's RequestManager. A button click records
 * an analytics event and then notifies the optional ClickListener.
 */
package app.community.rows

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ObservableField
import app.resources18.KidAnalytics
import app.article.base.RecyclerRow
import app.cache.AddKidWidgetFactory
import app.resources12.LayoutIds
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.RequestManager
import com.google.android.material.button.MaterialButton
import com.dallenia.community.data.dtos.TAPWidget

class AddKidWidgetModel(context: Context, widgetType: Int, val requestManager: RequestManager,private val listener:ClickListener?) : RecyclerRow() {

    /**
     * Null when the factory gives no widget for the type. In that case the fields below keep their
     * empty-string defaults and every binder does nothing.
     */
    val widget:TAPWidget? = AddKidWidgetFactory.createForType(widgetType,context)
    val title = ObservableField<String>("")
    val subTitle = ObservableField<String>("")
    val buttonTitle = ObservableField<String>("")
    init {
        widget?.let {
              title.set(it.title)
              subTitle.set(it.subTitle)
              buttonTitle.set(it.buttonTitle)
        }
    }

    override fun getLayoutId(): Int
        = LayoutIds.row_add_kid_widget_view_model

    fun onButtonClick(view: View) {
        KidAnalytics.trackMigrationWidgetClicked()
        listener?.onActionClicked()
    }

    companion object {

        @JvmStatic
        fun bindButton(view: MaterialButton?, model: AddKidWidgetModel?){
            model?.widget?.apply {
                // A null or empty button title turns the button off, both inactive and disabled.
                // Any other text turns it on.
                when(buttonTitle.isNullOrEmpty()){
                    true -> {
                        view?.isActivated = false
                        view?.isEnabled = false
                    }
                    else -> {
                        view?.isActivated = true
                        view?.isEnabled = true
                    }
                }

            }
        }

        @JvmStatic
        fun bindLayout(view: ConstraintLayout, model: AddKidWidgetModel?){
            model?.widget?.run {
               widgetBackGround?.let {
                       view.setBackgroundResource(it)
               }
            }
        }

        @JvmStatic
        fun bindImage(view: AppCompatImageView, model: AddKidWidgetModel?){
            if (model != null) {
                model.widget?.run {
                    // The same resPlaceHolder is used as the image while loading and as the image
                    // when loading fails.
                    val options = (RequestOptions.noTransformation().error(resPlaceHolder) as RequestOptions)
                        .placeholder(resPlaceHolder)
                    // A non-empty imgUrl wins. Otherwise the local imgDrawable is loaded, so a
                    // widget with both set always shows the remote image.
                    model.requestManager.load(if (!TextUtils.isEmpty(imgUrl)) imgUrl else imgDrawable).apply(options).into(view)
                }
            }
        }

    }
    interface ClickListener{
        fun onActionClicked()
    }
}
