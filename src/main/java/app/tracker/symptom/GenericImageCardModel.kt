/*
 * Wraps one GenericImageCardData as a recycler row whose layout binds through static adapters. The
 * constructor copies the card background colour into an observable, and the adapters read the same
 * data object to load the image with Glide, set the label and its colour, and style the button.
 * openTargetUrl handles clicks: it logs a compose-entrance event only when the target URL's path
 * starts with a given string resource, then opens any non-null target URL. Colour strings go
 * straight to Color.parseColor.
 */
package app.tracker.symptom

import android.graphics.Color
import android.content.res.ColorStateList
import android.net.Uri
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableField
import app.article.base.RecyclerRow
import app.resources2.AppPrefs
import app.resources8.DrawableIds
import app.resources8.Layout2
import app.resources8.RString
import app.ui.SpannableLinkifier
import app.ui.TrackerHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.button.MaterialButton
import com.dallenia.trackerx.data.models.GenericImageCardData
import community.post.PostComposeTracker
import kotlin.text.startsWith
import androidx.core.view.ViewCompat

class GenericImageCardModel(var genericImageCardData: GenericImageCardData): RecyclerRow(){

    /**
     * Starts as an empty string and is then set in init, possibly to null when the card has no
     * data.
     */
    val cardBackgroundColor = ObservableField<String>("")
    
    override fun getLayoutId(): Int
        = Layout2.row_generic_image_card_view_model

    init {
        cardBackgroundColor.set(genericImageCardData.data?.cardBackgroundColor)
    }

    companion object {
        @BindingAdapter(value = ["viewModel_load_image"])
        @JvmStatic
        fun bindImage(view: AppCompatImageView, model: GenericImageCardModel) {

            // The same drawable serves as placeholder and error image, and centerInside scales the
            // image to fit without cropping.
            val newOptions = RequestOptions().placeholder(DrawableIds.placeholder_square)
                .error(DrawableIds.placeholder_square).centerInside()

            // No Glide request is made when the data or its image is null.
            model.genericImageCardData.data?.let {  currentData->
                currentData.image?.let {
                    Glide.with(view).load(it)
                        .apply(newOptions)
                        .into(view)
                }

            }

        }

        @BindingAdapter(value = ["viewModel_trimester_label"])
        @JvmStatic
        fun bindTitle(view: AppCompatTextView, model: GenericImageCardModel) {
            view.text = model.genericImageCardData.data?.label
            // titleColor, when present, must be a string Color.parseColor accepts, such as "#RRGGBB".
            // Anything else throws while binding.
            model.genericImageCardData.data?.titleColor?.let { view.setTextColor(Color.parseColor(it)) }
        }

        @BindingAdapter(value = ["viewModel_due_date_button"])
        @JvmStatic
        fun bindButton(button: MaterialButton, model: GenericImageCardModel) {

            button.isActivated=true
            button.text = model.genericImageCardData.data?.buttonLabel
            model.genericImageCardData.data?.buttonTextColor?.let { button.setTextColor(Color.parseColor(it)) }
            // The background tint is applied only when a colour is present; otherwise the button
            // keeps its layout tint.
            model.genericImageCardData.data?.buttonBackgroundColor?.let {
                ViewCompat.setBackgroundTintList(
                    button,
                    ColorStateList.valueOf(Color.parseColor(it))
                )
            }
        }



    }

    fun openTargetUrl(view: View) {
        val metaData = genericImageCardData.targetMetaData
        metaData?.targetUrl?.let {
            val context = view.context
            // Only the encoded path is compared, so the scheme, host and query do not affect the
            // prefix check.
            Uri.parse(it).encodedPath?.let {uri->
                if(uri.startsWith(context.getString(RString.cm_add_post))){
                // composer post tracker
                val trackerType = AppPrefs.getTrackerType(context)
                // The event source is "Tracker || pregnancy" for pregnancy trackers, otherwise the
                // raw tracker type, for example "Tracker || " followed by that type.
                var eventSource = "Tracker || "

                eventSource += if (TrackerHelper.isPregnantTracker(trackerType)) "pregnancy" else trackerType
                PostComposeTracker.logComposeEntrance(eventSource)

                }
            }

            // The URL opens whether or not the compose event was logged.
            SpannableLinkifier.openUrlFromView(view, it)
        }
    }

}
