/*
 * A recycler row for the trimester duration card. It copies the title, the formatted due date and
 * whether the date is editable from the response into observables. It also maps the number of days
 * passed onto highlight colours for three trimester segments and two separators. The colours
 * change only through a callback on daysPassed, which the progress binding adapter updates from
 * daysLeft on each bind. Without a fragment context the colours are never set and the callback is
 * never registered. Taps go either to the due-date listener or, after a 300 ms delay with a
 * tooltip shown, to the share listener.
 */
package tracker.cards

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.fragment.app.Fragment
import app.article.base.RecyclerRow
import app.engine.database.tracker.SnippetEntity
import app.resources18.Colors
import app.resources18.KidAnalytics
import app.resources18.LayoutIds
import app.ui.TrackerHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.dallenia.trackerx.data.models.TrimesterDurationResponse
import com.dallenia.trackerx.listener.DueDateEditClickListener
import clicks.ShareClickListener

class TrimesterDurationItem(
    var fragment: Fragment?,
    var mSelectedSnippet: SnippetEntity?,
    var shareClickListener: ShareClickListener?,
    private val listener: DueDateEditClickListener?,
    val trimesterDurationData: TrimesterDurationResponse?
) : RecyclerRow() {
    /**
     * Written only by setProgress. Each change reruns the colour mapping registered in init.
     */
    val daysPassed = ObservableInt(0)
    /**
     * These keep their default of 0 until a context is available to resolve real colours.
     */
    val weekOneColor = ObservableInt()
    val weekTwoColor = ObservableInt()
    val weekThreeColor = ObservableInt()
    val separatorColor1 = ObservableInt()
    val separatorColor2 = ObservableInt()
    val title = ObservableField<String>()
    val dueDate = ObservableField<String?>("")
    val dueDateEditVisibility = ObservableInt(View.GONE)
    var tooltipVisibility = ObservableInt(View.GONE).apply {
        set(View.GONE)
    }
    /**
     * Read once from the fragment at construction. It is null when there is no fragment or the
     * fragment has no context, and then the whole colour setup is skipped.
     */
    private var context: Context? = null

    init {
        context = fragment?.context
        title.set(trimesterDurationData?.title)
        // A null or empty due date leaves dueDate as an empty string. Otherwise TrackerHelper
        // formats it.
        if (!trimesterDurationData?.dueDate.isNullOrEmpty()){
            dueDate.set(TrackerHelper.formatDueDate(trimesterDurationData?.dueDate))
        }
        if (trimesterDurationData?.isDueDateEditable == true){
            dueDateEditVisibility.set(View.VISIBLE)
        }else{
            dueDateEditVisibility.set(View.GONE)
        }
        // Starting state: every segment uses the primary colour and both separators are
        // unachieved, until daysPassed first changes.
        context?.run {
            val primaryColor = ContextCompat.getColor(this, Colors.tertiary_text_color)
            val secondaryColor = ContextCompat.getColor(this, Colors.tracker_pregnancy_status_bar_color)
            val sepChecked = ContextCompat.getColor(this, Colors.tracker_trimester_vertical_sep_achived)
            val sepUnChecked = ContextCompat.getColor(this, Colors.tracker_trimester_vertical_sep)
            weekOneColor.set(primaryColor)
            weekTwoColor.set(primaryColor)
            weekThreeColor.set(primaryColor)
            separatorColor1.set(sepUnChecked)
            separatorColor2.set(sepUnChecked)
            // Highlights the current trimester and the separators already passed
            daysPassed.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                    // The thresholds are 0..99 for the first segment, 100..197 for the second and
                    // above 197 for the third. A negative count, which a daysLeft above 280 gives,
                    // reaches the else branch but fails the check, so the colours stay as they
                    // were.
                    when (daysPassed.get()) {
                        in 0..99 -> {
                            weekOneColor.set(secondaryColor)
                            weekTwoColor.set(primaryColor)
                            weekThreeColor.set(primaryColor)
                            separatorColor1.set(sepUnChecked)
                            separatorColor2.set(sepUnChecked)
                        }
                        in 100..197 -> {
                            weekOneColor.set(primaryColor)
                            weekTwoColor.set(secondaryColor)
                            weekThreeColor.set(primaryColor)
                            separatorColor1.set(sepChecked)
                            separatorColor2.set(sepUnChecked)
                        }
                        else -> {
                            if (daysPassed.get() > 197) {
                                weekOneColor.set(primaryColor)
                                weekTwoColor.set(primaryColor)
                                weekThreeColor.set(secondaryColor)
                                separatorColor1.set(sepChecked)
                                separatorColor2.set(sepChecked)
                            }
                        }
                    }
                }
            })
        }
    }

    companion object {
        @JvmStatic
        @BindingAdapter("app:bgColor1")
        fun setSeparator1Color(viewSep1: View, model: TrimesterDurationItem) {
            // Both separator adapters read the current colour once per call and do not observe it.
            // A later colour change shows only when the binding runs again.
            viewSep1.setBackgroundColor(model.separatorColor1.get())
        }

        @JvmStatic
        @BindingAdapter("app:bgColor2")
        fun setSeparator2Color(viewSep2: View, model: TrimesterDurationItem) {
            viewSep2.setBackgroundColor(model.separatorColor2.get())
        }

        @JvmStatic
        @BindingAdapter("app:progressDay")
        fun setProgress(progressBar: ProgressBar, model: TrimesterDurationItem) {
            progressBar.max = 280 // this is the maximum number of days in pregnancy
            val daysLeft = model.trimesterDurationData?.daysLeft?.toInt() ?: 0
            // Worked example: daysLeft 150 gives daysPassed 130, which falls in the middle range.
            // A negative daysLeft counts as 0, giving 280, and a missing daysLeft does the same.
            // ObservableInt only notifies when the value changes, so a change is signalled
            // explicitly when the value stays the same, letting the colour callback run.
            val passed = progressBar.max - if (daysLeft < 0) 0 else daysLeft
            if (model.daysPassed.get() == passed) model.daysPassed.notifyChange() else model.daysPassed.set(passed)
        }

        @SuppressLint("CheckResult")
        @JvmStatic
        @BindingAdapter("bind:image")
        fun loadImage(imageView: AppCompatImageView, model: TrimesterDurationItem) {
            // The snippet image is trimmed, and a blank result hides the view. The load goes as a
            // Bitmap into a CustomTarget, so there is no placeholder, and a failed load leaves
            // whatever image the view already had. onLoadCleared does nothing, so the bitmap stays
            // on the view after Glide clears the request.
            val src = model.mSelectedSnippet?.image?.trim()?:""
            if (TextUtils.isEmpty(src)) {
                imageView.visibility = View.GONE
                return
            }
            imageView.visibility = View.VISIBLE
            Glide.with(imageView)
                .asBitmap()
                .load(src)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        imageView.setImageBitmap(resource)
                    }
                    override fun onLoadCleared(placeholder: Drawable?) {}
                })
        }
    }


    override fun getLayoutId() =LayoutIds.row_trimester_duration

    /**
     * Passes the tap straight to the due-date listener, with no analytics.
     */
    fun onItemClick(view: View) {
        listener?.onItemClick(view)
    }

    /**
     * The analytics event is sent before anything else. Setting GONE and then VISIBLE makes
     * observers see a change to visible even when the tooltip is already showing.
     */
    fun onDueDateClick(view: View) {
        KidAnalytics.trackTrackerShare("due date","pregnancy")
        tooltipVisibility.set(View.GONE)
        tooltipVisibility.set(View.VISIBLE)
        // Hands the click on after a short delay; the listener hides the tooltip when done
        Handler().postDelayed({
            shareClickListener?.onShareClicked(view) {
                tooltipVisibility.set(View.GONE)
            }
        }, 300)
    }
}
