/*
 * Backs one row of a campaign or panel job list, exposing observable CTA text, clickability,
 * status label and label visibility for the row layout and its binding adapters. The constructor
 * decides label visibility from the job's status data. It seeds the CTA from the application
 * status code for campaign jobs, or with a fixed clickable view label for panel jobs. It also
 * registers with the app preferences, so that a status and campaign id stored elsewhere update
 * this row's CTA when the id matches its job. Taps go to a CampaignCallback, except on blurred
 * jobs and, for apply, polls.
 */
package app.vip.ui

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.article.base.RecyclerRow
import app.resources2.AppPrefs
import app.resources6.Dimen
import app.resources6.DrawableIds
import app.resources6.LayoutRes
import app.resources6.StringIds
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.button.MaterialButton
import com.dallenia.utils.blurview.RealtimeBlurView
import com.dallenia.vip.members.data.models.VIPJob
import core.extensions.getDimensionPx
import core.extensions.loadImageWithTransition
import core.extensions.setGone
import core.extensions.show

class CampaignViewModel(
    private val appContext: Context,
    val job: VIPJob,
    private val callback: CampaignCallback,
    val isPoll: Boolean,
    val requestManager: RequestManager
) : RecyclerRow(),
    SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Starts false, so a job type other than campaign or panel leaves the CTA disabled and ctaText
     * null.
     */
    val clickable = ObservableBoolean()
    val ctaText = ObservableField<String>()
    val visibility: ObservableInt = ObservableInt(View.GONE)
    val label = ObservableField<String>("")
    /**
     * Pending status read from preferences; -1 means none. It is kept across callbacks because the
     * status and the id arrive as separate key changes.
     */
    private var applicationStatus: Int = -1
    /**
     * Pending campaign id from preferences; "-1" means none and is compared against job.id before
     * any CTA update.
     */
    private var campaignId: String = "-1"

    init {
        val sharedPreferences = AppPrefs.getPreferences(appContext)
        sharedPreferences.registerOnSharedPreferenceChangeListener(this)
        // The label shows only when status data exists, its status is not exactly "Not applied"
        // (case-sensitive) and its label is non-empty; missing status data also hides it.
        job.application_status_data?.let { application_status_data ->
            when {
                application_status_data.status == "Not applied" -> {
                    visibility.set(View.GONE)
                }
                application_status_data.label.isNullOrEmpty() -> {
                    visibility.set(View.GONE)
                }
                else -> {
                    visibility.set(View.VISIBLE)
                }
            }
        } ?: visibility.set(View.GONE)
        // Set even when hidden, and null when there is no status data.
        label.set(job.application_status_data?.label)
        if (job.jobType == "vip_campaign") {
            updateCta(job.applicationStatus)
        } else if (job.jobType == "vip_panel") {
            ctaText.set(appContext.resources.getString(StringIds.vip_view))
            clickable.set(true)
        }
    }

    override fun getLayoutId(): Int =
        LayoutRes.row_campaign_list

    // Maps an application status code to the CTA label and whether the CTA is clickable
    fun updateCta(status: Int?) {
        // Five codes give a clickable view CTA, 0 and 6 a disabled submit CTA. Any other code,
        // including null, falls to the disabled "submit your work" CTA. For example, 5 gives
        // clickable view-and-edit, while 7 or null gives the disabled default.
        when {
            (status == 2 || status == 3 || status == 9 || status == 8 || status == 4) -> setCta(
                appContext.resources.getString(StringIds.vip_view),
                true
            )
            (status == 0 || status == 6) -> setCta(
                appContext.resources.getString(StringIds.community_submit),
                false
            )
            status == 5 -> setCta(
                appContext.resources.getString(StringIds.vip_cta_view_and_edit),
                true
            )
            status == 1 -> setCta(
                appContext.resources.getString(StringIds.vip_cta_view_and_submit),
                true
            )
            else -> setCta(
                appContext.resources.getString(StringIds.vip_submit_your_work),
                false
            )
        }
    }

    /**
     * Also re-reads the label from the job, so every CTA change refreshes the status label too.
     */
    fun setCta(ctaText: String, clickable: Boolean) {
        this.ctaText.set(ctaText)
        this.label.set(job.application_status_data?.label)
        this.clickable.set(clickable)
    }

    /**
     * Glide target of size × size pixels that puts the loaded drawable at the start of the text
     * view.
     */
    private class CompoundDrawableTarget(
        size: Int,
        private val view: AppCompatTextView
    ) : CustomTarget<Drawable>(size, size) {

        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            view.setCompoundDrawablesWithIntrinsicBounds(
                resource,
                null,
                null,
                null
            )
        }

        /**
         * Empty, so a drawable already placed stays on the view when the request is cleared.
         */
        override fun onLoadCleared(placeholder: Drawable?) {

        }

    }

    // Applies a status stored for this campaign, then resets the stored values
    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        // The literal is the receiver, so a null key matches neither check.
        if ("vip_campaign_apply".equals(key, ignoreCase = true)) {
            applicationStatus = AppPrefs.getVipCampaignApply(appContext)
        }
        if ("vip_campaign_id".equals(key, ignoreCase = true)) {
            campaignId = AppPrefs.getVipCampaignId(appContext)
        }
        // Runs on every preference change, including unrelated keys, using values kept from
        // earlier calls. Each registered row compares the id with its own job, so only the
        // matching row updates. That row then writes the sentinels back to clear the pending
        // values.
        if (applicationStatus != -1 && campaignId == job.id) {
            updateCta(applicationStatus)
            AppPrefs.setVipCampaignApply(appContext, -1)
            AppPrefs.setVipCampaignId(appContext, "-1")
        }
    }

    /**
     * Empty or null text returns early and leaves the view's previous text and icon in place.
     * Otherwise the text is set at once and the icon arrives later through the Glide target.
     */
    fun setTextWithIcon(view: AppCompatTextView, icon: String, text: String?) {
        if (!text.isNullOrEmpty()) {
            view.text = text
            //Load Image
            val context: Context = view.context
            // The same dimension serves as both icon width and height.
            val iconSize: Int = context.getDimensionPx(Dimen.feed_image_total_margin)
            val target = CompoundDrawableTarget(iconSize, view)
            requestManager.asDrawable().load(icon).into(target)
        }
    }

    fun onDetailsClick(view: View) {
        // Blurred jobs ignore detail taps.
        if (job.isBlur) return
        callback.onOpenDetails(this)
    }

    fun onApplyClick(view: View) {
        // Polls and blurred jobs ignore apply taps.
        if (isPoll || job.isBlur) return
        callback.onApply(this)
    }

    companion object CampaignBindings {
        @BindingAdapter("vipJobImage")
        @JvmStatic
        fun bindImage(imageView: AppCompatImageView, model: CampaignViewModel) {
            imageView.loadImageWithTransition(
                model.requestManager, model.job.jobImage, DrawableIds.placeholder_rect
            )
        }

        @BindingAdapter("applicationStatusBackground")
        @JvmStatic
        fun bindStatusBackground(textView: AppCompatTextView, model: CampaignViewModel) {
            val application_status_data = model.job.application_status_data
            if (application_status_data != null) {
                // The gradient runs left to right from the first colour to the second. It is
                // applied only when both colour strings are non-empty; otherwise the background is
                // left as it was.
                if (!application_status_data.status_hex_first_color.isNullOrEmpty() && !application_status_data.status_hex_second_color.isNullOrEmpty()) {
                    val gd =
                        GradientDrawable(
                            GradientDrawable.Orientation.LEFT_RIGHT,
                            intArrayOf(
                                Color.parseColor(application_status_data.status_hex_first_color),
                                Color.parseColor(application_status_data.status_hex_second_color)
                            )
                        )
                    // GradientDrawable corner radius is in pixels, so this is 12 px whatever the
                    // screen density.
                    gd.cornerRadius = 12f
                    textView.setBackgroundDrawable(gd)
                }
            }
        }


        @BindingAdapter("vipCampaignCTA")
        @JvmStatic
        fun bindButton(button: MaterialButton, model: CampaignViewModel) {
            // Polls never show the CTA. Otherwise the button's enabled and activated states both
            // follow clickable as read at bind time.
            if(model.isPoll)
                setGone(button)
            else {
                show(button)
                if (model.clickable!!.get()) {
                    button.isEnabled = true
                    button.isActivated = true
                } else {
                    button.isEnabled = false
                    button.isActivated = false
                }
            }
        }

        @BindingAdapter("paintJobCoverBlurView")
        @JvmStatic
        fun bindBlur(v: RealtimeBlurView, model: CampaignViewModel) {
            // The blur overlay shows only on blurred jobs.
            if (model.job.isBlur )
                show(v)
            else
                setGone(v)
        }

        @BindingAdapter("vipTextWithIconCalendar")
        @JvmStatic
        fun bindCalendar(view: AppCompatTextView, model: CampaignViewModel) {
            // A null icon URL becomes an empty string. A null duration text means nothing is
            // bound.
            model.setTextWithIcon(view, model.job.calendarIcon ?: "", model.job.durationText)

        }

        @BindingAdapter("vipTextWithIconPayment")
        @JvmStatic
        fun bindPayment(view: AppCompatTextView, model: CampaignViewModel) {
            model.setTextWithIcon(view, model.job.paymentTypeImage ?: "", model.job.paymentString)
        }
    }

    interface CampaignCallback {
        fun onApply(viewModel: CampaignViewModel)
        fun onOpenDetails(viewModel: CampaignViewModel)
    }
}
