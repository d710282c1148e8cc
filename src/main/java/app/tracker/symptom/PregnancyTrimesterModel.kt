/*
 * Row model for a pregnancy progress card whose state lives in a snippet and in lateinit
 * observables, all of which must be assigned before binding. bindDaysLeft turns snippet.days into
 * a progress value and a "days left" label, and uses the stored due date instead when days is
 * below 21. bindImage hides the image when there is no URL. Otherwise it loads a bitmap through
 * the supplied Glide request manager into a custom target, which notifies the listener once the
 * bitmap is shown. A click on the due date logs a share event and forwards the view to the
 * navigator.
 */
package app.tracker.symptom

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.article.base.RecyclerRow
import app.engine.database.tracker.SnippetEntity
import app.resources2.AppPrefs
import app.resources8.Layout2
import app.resources8.Plurals
import app.resources8.RString
import app.resources8.TrackingEvents
import clicks.ShareClickListener
import app.ui.TrackerHelper
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.text.trim

class PregnancyTrimesterModel : RecyclerRow() {
    /**
     * Lets the host react once the card image is actually displayed.
     */
    interface TrimesterClickListener {
        fun onImageLoaded()
    }

    lateinit var snippet: SnippetEntity
    lateinit var navigator: ShareClickListener
    var listener: TrimesterClickListener? = null
    lateinit var glideRequestManager: RequestManager
    lateinit var daysLeftVisibility: ObservableInt
    lateinit var progressValue: ObservableInt
    lateinit var placeholderVisibility: ObservableInt
    lateinit var textVisibility: ObservableInt
    lateinit var shareVisibility: ObservableInt
    lateinit var trimesterLabel: ObservableField<String>
    lateinit var imageUrl: ObservableField<String>
    lateinit var imageVisibility: ObservableField<Int>

    override fun getLayoutId(): Int
        = Layout2.row_pregnancy_trimester

    fun onDueDateClicked(view: View) {
        TrackingEvents.trackTrackerShare(
            "due date", "pregnancy"
        )
        navigator.onShareClicked(view)
    }

    fun onCardClicked(view: View) {
    }

    companion object {
        @BindingAdapter("viewModel_days_info")
        @JvmStatic
        fun bindDaysLeft(appCompatTextView: AppCompatTextView, model: PregnancyTrimesterModel) {
            val context: Context = appCompatTextView.context
            val daysString = model.snippet.days
            if (daysString != null) {
                // days is a string, and toInt throws if it is not a plain integer.
                val days: Int = daysString.toInt()
                // Below 21, progress comes from today's date and the due date saved in
                // preferences, not from days.
                if (days < 21) {
                    // Formatting today and parsing it back drops the time of day, so the
                    // comparison works in whole dates.
                    val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                    val currectDate = TrackerHelper.parseDate(sdf.format(Date()))
                    var due_date: Long = 0
                    val strDue_date: String? = AppPrefs.getDueDate(context)
                    // A missing due date becomes 0.
                    due_date = if (strDue_date != null) {
                        TrackerHelper.parseDate(strDue_date)
                    } else {
                        0
                    }
                    val daysLeft = TrackerHelper.daysBetween(currectDate, due_date, true)
                    // Example: daysLeft 270 gives progress 280 - 270 = 10 and a "270 days left"
                    // label.
                    if (daysLeft > 259) {
                        model.progressValue.set(280 - daysLeft)
                        if (daysLeft > 0) {
                            model.daysLeftVisibility.set(View.VISIBLE)
                            appCompatTextView.text = context.resources.getQuantityString(
                                Plurals.community_number_of_days, daysLeft, daysLeft
                            ) +
                                    " " + context.resources.getString(RString.tracker_lbl_left)
                        } else {
                            model.daysLeftVisibility.set(View.GONE)
                            appCompatTextView.text = "0"
                        }
                    } else {
                        // For 259 days left or fewer, the progress and label are fixed at 21 and
                        // 260 days.
                        model.progressValue.set(21)
                        model.daysLeftVisibility.set(View.VISIBLE)
                        appCompatTextView.text =
                            context.resources.getQuantityString(
                                Plurals.community_number_of_days, 260, 260
                            ) +
                                    " " + context.resources.getString(RString.tracker_lbl_left)
                    }
                } else {
                    // Example: days 100 gives i = 180, progress 280 - 180 = 100 and "180 days
                    // left". Any days of 280 or more gives i <= 0, which shows "0" and hides the
                    // days-left view.
                    val i = 280 - days
                    model.progressValue.set(280 - i)
                    if (i > 0) {
                        model.daysLeftVisibility.set(View.VISIBLE)
                        appCompatTextView.text = context.resources.getQuantityString(
                            Plurals.community_number_of_days, i, i
                        ) +
                                " " + context.resources.getString(RString.tracker_lbl_left)
                    } else {
                        model.daysLeftVisibility.set(View.GONE)
                        appCompatTextView.text = "0"
                    }
                }
            }
        }

        @BindingAdapter("viewModel_load_image")
        @JvmStatic
        fun bindImage(imageView: AppCompatImageView, model: PregnancyTrimesterModel) {
            val url = model.snippet.image
            // Null becomes an empty string, and surrounding whitespace is trimmed before the
            // emptiness check.
            val url_string_ = url?.let { it.trim().toString() } ?: ""
            if (TextUtils.isEmpty(url_string_)) {
                imageView.visibility = View.GONE
                // Both the view and the observable are hidden, so layout bindings on
                // imageVisibility agree with the view.
                model.imageVisibility.set(View.GONE)
                return
            }
            imageView.visibility = View.VISIBLE
            // The image loads as a bitmap into ImageLoadTarget, so the listener is told when it is
            // ready.
            model.glideRequestManager.asBitmap().load(url_string_)
                .into(ImageLoadTarget(imageView, model))
        }

        private class ImageLoadTarget(
            private val imageView: AppCompatImageView,
            private val viewModel: PregnancyTrimesterModel
        ) :
            CustomViewTarget<AppCompatImageView, Bitmap>(imageView) {

            /**
             * On failure the view keeps its current content and the listener is not called.
             */
            override fun onLoadFailed(errorDrawable: Drawable?) {}

            override fun onResourceReady(
                resource: Bitmap,
                transition: Transition<in Bitmap>?
            ) {
                imageView.setImageBitmap(resource)
                // The listener is called only after a successful load has set the bitmap.
                viewModel.listener?.onImageLoaded()
            }

            /**
             * Clearing the request removes the last bitmap from the view.
             */
            override fun onResourceCleared(placeholder: Drawable?) {
                imageView.setImageDrawable(placeholder)
            }
        }
    }
}
