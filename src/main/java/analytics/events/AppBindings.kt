/*
 * Binding adapters that layouts call by attribute name to load images into image views with Glide,
 * show or hide a view based on a source string, and set up tappable links in text views. The
 * single-URL image adapters share one pattern. A null URL leaves the view untouched, and an empty
 * URL clears the bitmap. Any other URL loads with a drawable that shows both while loading and on
 * error. loadImage hands its work to loadCircleImage, which picks a loader from the form of the
 * URL.
 */
package analytics.events

import android.graphics.Color
import android.text.SpannableString
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.BindingAdapter
import app.crashlytics.Logger
import app.ui.ClickableLinkMovementMethod
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.Glide
import app.resources12.DrawableIds
import app.ui.BitmapHelper
import java.io.File

object AppBindings {

    @JvmStatic
    @BindingAdapter("loadImage")
    fun loadImage(view: AppCompatImageView, imageUrl: String?) {
        imageUrl?.let {
            view.run {
                // The view is made visible before the empty check, so an empty URL leaves it shown
                // but blank, unlike loadSquareImage.
                visibility = View.VISIBLE
                if (TextUtils.isEmpty(imageUrl)) {
                    setImageBitmap(null)
                } else {
                    Logger.d("AppBindings", "imageUrl => %s", imageUrl)
                    loadCircleImage(this, imageUrl)
                }
            }
        }
    }

    @JvmStatic
    @BindingAdapter("loadBannerImage", "bannerWidth", "bannerHeight")
    fun loadBannerImage(view: ImageView, imageUrl: String?, bannerWidth: Int, bannerHeight: Int) {
        // This adapter has no null or empty check, so the URL goes to Glide as given. override
        // asks for an image of bannerWidth by bannerHeight, for example 320 by 100, and fitCenter
        // scales the image to fit inside that box without cropping.
        view.run {
            Glide.with(view.context)
                .load(imageUrl)
                .apply(
                    RequestOptions()
                        .fitCenter()
                        .override(bannerWidth, bannerHeight)
                        .error(DrawableIds.placeholder_rect)
                        .placeholder(DrawableIds.placeholder_rect)
                )
                .into(this)
        }
    }

    @JvmStatic
    @BindingAdapter("loadUserImage")
    fun loadUserImage(view: ImageView, imageUrl: String?) {
        imageUrl?.let {
            view.run {
                this.visibility = View.VISIBLE
                if (TextUtils.isEmpty(imageUrl)) {
                    this.setImageBitmap(null)
                } else {
                    Glide.with(view.context)
                        .load(imageUrl)
                        .apply(
                            RequestOptions.circleCropTransform().error(DrawableIds.ic_user_image)
                                .placeholder(DrawableIds.ic_user_image)
                        )
                        .into(this)
                }
            }
        }
    }

    @JvmStatic
    @BindingAdapter("loadSquareImage")
    fun loadSquareImage(view: ImageView, imageUrl: String?) {
        imageUrl?.let {
            view.run {
                this.visibility = View.VISIBLE
                if (TextUtils.isEmpty(imageUrl)) {
                    this.setImageBitmap(null)
                    // An empty URL ends with the square view hidden, even though it was made
                    // visible just above.
                    this.visibility = View.GONE
                } else {
                    Glide.with(view.context)
                        .load(imageUrl)
                        .apply(
                            RequestOptions().error(DrawableIds.placeholder_square)
                                .placeholder(DrawableIds.placeholder_square)
                        )
                        .into(this)
                }
            }
        }
    }

    @JvmStatic
    @BindingAdapter("setVisibility")
    fun setSourceVisibility(layout: View, source: String?) {
        // Only the exact string "topic" hides the layout; null, "Topic" or any other value shows
        // it.
        if (source != "topic") {
            layout.visibility = View.VISIBLE
        } else {
            layout.visibility = View.GONE
        }
    }

    @JvmStatic
    @BindingAdapter("enableLinks")
    fun enableLinks(textView: TextView, message: SpannableString?) {
        // The text is not changed here; only link handling is set up, and the transparent
        // highlight stops a tapped link from drawing a colored background.
        textView.movementMethod = ClickableLinkMovementMethod.getInstance()
        textView.highlightColor = Color.TRANSPARENT
        textView.linksClickable = true
    }


    /**
     * The branches are checked in order. A URL starting with "data" is decoded by BitmapHelper. An
     * existing local path loads as a File. Anything else goes to Glide as a string, and both Glide
     * branches crop the image to a circle.
     */
    fun loadCircleImage(view: ImageView, imageUrl: String) {
        when {
            // Base64 data URL: decode the payload after the comma
            imageUrl.startsWith("data") -> {
                view.setImageResource(DrawableIds.ic_circle_grey_24dp)
                // For "data:image/png;base64,AAA" the payload is "AAA". Without a comma, indexOf
                // gives -1, so the whole string is passed on.
                BitmapHelper.loadBase64Image(view.context, imageUrl.substring((imageUrl.indexOf(",") + 1)), view)
            }
            // This is a file system check made on the calling thread. A data URL never reaches it,
            // because the branch above matches first.
            File(imageUrl).exists() -> {
                Glide.with(view.context)
                    .load(File(imageUrl))
                    .apply(
                        RequestOptions.circleCropTransform()
                            .error(DrawableIds.ic_placeholder_circle).placeholder(DrawableIds.ic_placeholder_circle)
                    )
                    .into(view)
            }
            else -> {
                Glide.with(view.context)
                    .load(imageUrl)
                    .apply(
                        RequestOptions.circleCropTransform()
                            .error(DrawableIds.ic_placeholder_circle).placeholder(DrawableIds.ic_placeholder_circle)
                    )
                    .into(view)
            }
        }

    }

}
