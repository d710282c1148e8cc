/*
 * Backs one VIP job-type card on the home list. Static binding adapters style its button,
 * backgrounds, images and colours from the VIPJobHome entity. Tap handlers route to links,
 * analytics and the CreditBannerListener. onItemClick chooses between opening the entity's link,
 * showing details through clickListener, and navigateByType. The choice depends on the job type
 * and on whether the tap comes from the view-jobs screen.
 */
package app.vip.ui

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import app.article.base.RecyclerRow
import app.resources6.Dimen
import app.resources6.DrawableIds
import app.resources6.LayoutRes
import app.vip.VipAnalytics
import com.bumptech.glide.RequestManager
import com.google.android.material.button.MaterialButton
import com.dallenia.vip.members.data.models.VIPJobHome
import core.extensions.loadImageWithTransition
import core.extensions.setGone
import core.extensions.show
import deeplink.UrlOpener
import listeners.ClickListener
import listeners.CreditBannerListener
import util.security.BuildFlavor

class JobViewModel(
    val jobEntity: VIPJobHome,
    private val listener: CreditBannerListener,
    val requestManager: RequestManager
) : RecyclerRow() {
    override fun getLayoutId(): Int =
        LayoutRes.row_vip_job_new_design

    companion object JobBindings {

        @BindingAdapter("vipButton")
        @JvmStatic
        fun bindButton(materialButton: MaterialButton, model: JobViewModel) {
            // No button info hides the button. Otherwise its text and optional text colour come
            // from that info.
            if (model.jobEntity.btnInfo == null)
                setGone(materialButton)
            else {
                show(materialButton)
                materialButton.isActivated = true
                materialButton.text = model.jobEntity.btnInfo?.text
                model.jobEntity.btnInfo?.color?.let {
                    materialButton.setTextColor(Color.parseColor(it))
                }
                // The background colour from the data is skipped for this one build flavor, which
                // keeps the button's default background.
                if (!BuildFlavor.isFlavor("beyeuproduction")) {
                    model.jobEntity.btnInfo?.bgColor?.let {
                        materialButton.setBackgroundColor(Color.parseColor(it))
                    }
                }

            }
        }

        @BindingAdapter("vipJobTypeInfoBg")
        @JvmStatic
        fun bindBackground(imageView: AppCompatImageView, model: JobViewModel) {
            // API 24 (N) and up get the rectangle background at full opacity; older devices get a
            // different drawable at 0.4 alpha.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                imageView.background =
                    ContextCompat.getDrawable(imageView.context, DrawableIds.vip_jobtype_info_rectangle_bg)
                imageView.alpha = 1f
            } else {
                imageView.background =
                    ContextCompat.getDrawable(
                        imageView.context,
                        DrawableIds.vip_jobtype_info_bg_marshmellow
                    )
                imageView.alpha = 0.4f
            }
        }

        @BindingAdapter("vipJobDetailImage")
        @JvmStatic
        fun bindDetailImage(imageView: AppCompatImageView, model: JobViewModel) {
            imageView.loadImageWithTransition(
                model.requestManager,
                model.jobEntity.detailImageUrl,
                placeHolder = DrawableIds.ic_placeholder_rectangle
            )
        }

        @BindingAdapter("vipJobGridImage")
        @JvmStatic
        fun bindGridImage(imageView: AppCompatImageView, model: JobViewModel) {
            imageView.loadImageWithTransition(
                model.requestManager,
                model.jobEntity.gridInfo.gridImage,
                placeHolder =
                if(model.jobEntity.gridInfo.gridCardSize == 2)DrawableIds.ic_placeholder_rectangle_portrait else DrawableIds.ic_placeholder_rectangle
            )
        }

        @BindingAdapter("vipJobTypeOverlayBg")
        @JvmStatic
        fun bindOverlay(imageView: AppCompatImageView, model: JobViewModel) {
            // Same API 24 split as the info background, but alpha is left untouched here.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                imageView.background =
                    ContextCompat.getDrawable(
                        imageView.context,
                        DrawableIds.vip_jobtype_rectangle_overlay_bg
                    )
            } else {

                imageView.background =
                    ContextCompat.getDrawable(
                        imageView.context,
                        DrawableIds.vip_jobtype_rectangle_bg_marshmellow
                    )
            }
        }

        @BindingAdapter("vipJobTypeStatus")
        @JvmStatic
        fun bindStatusImage(imageView: AppCompatImageView, model: JobViewModel) {
            imageView.loadImageWithTransition(
                model.requestManager,
                model.jobEntity.statusInfo?.image,
                placeHolder = DrawableIds.ic_placeholder_circle
            )
        }

        /**
         * The rounded shape always replaces the background. With a null colour string, the shape
         * keeps its corner radius but has no fill colour set.
         */
        @BindingAdapter("layout_color")
        @JvmStatic
        fun bindLayoutColor(layout: FrameLayout, colorString: String?) {
            val shape = GradientDrawable()
            shape.cornerRadius = layout.context.resources.getDimension(Dimen.activity_vertical_margin_half)
            colorString?.let {
                shape.setColor(Color.parseColor(it))
            }
            layout.background = shape
        }

        @BindingAdapter("text_color")
        @JvmStatic
        fun bindTextColor(textView: AppCompatTextView, colorString: String?) {
            // A null colour string leaves the text colour unchanged.
            colorString?.let {
                textView.setTextColor(Color.parseColor(it))
            }
        }
    }

    fun onJobClick() {
        listener.onJobDetailsClick(this)
    }

    /**
     * Reseller jobs are always tracked, then either open their link or go through navigateByType.
     * Taps from the view-jobs screen go straight to navigateByType. Elsewhere, a link opens after
     * type-specific tracking; without one, details show if enabled, else navigateByType. For
     * example, a panel job with no link and no details clears newJobs, tracks and calls
     * onPanelClick.
     */
    fun onItemClick(view: View, isFromViewJobs: Boolean) {
        if(jobEntity.type == "vip_reseller") {
            VipAnalytics.trackResellerView()
            if (jobEntity.link.isNotEmpty()) {
                UrlOpener.openUrl(jobEntity.link, view.context)
            } else {
                navigateByType(jobEntity.type)
            }
        }else if (!isFromViewJobs) {
            if (jobEntity.link.isNotEmpty()) {
                // Types outside these three open the link without any tracking.
                when (jobEntity.type) {
                    "vip_panel" -> {
                        VipAnalytics.trackPanelistViewJobs()
                    }

                    "vip_campaign" -> {
                        VipAnalytics.trackInfluencerViewJobs()
                    }

                    "vip_content_creator" -> {
                        VipAnalytics.trackContentCreatorViewJobs()
                    }
                }
                UrlOpener.openUrl(jobEntity.link, view.context)
            } else {
                if (jobEntity.isShowDetails) {
                    clickListener.onClick(view)
                } else {
                    navigateByType(jobEntity.type)
                }
            }
        } else {
            navigateByType(jobEntity.type)
        }
    }

    /**
     * Property initializers run during construction, so this is ready before any tap. A details
     * tap routes through it to onJobDetailsClick.
     */
    val clickListener: ClickListener = object : ClickListener() {
        override fun onViewClicked(v: View) {
            onJobClick()
        }
    }

    fun navigateByType(jobType: String) {
        // Campaign, panel and content-creator types clear newJobs before tracking and notifying
        // the listener. Reseller only opens a web page, and an unknown type does nothing.
        when (jobType) {
            "vip_campaign" -> {
                jobEntity.newJobs = ""
                VipAnalytics.trackInfluencerViewJobs()
                listener.onCampaignClick()
            }
            "vip_panel" -> {
                jobEntity.newJobs = ""
                VipAnalytics.trackPanelistViewJobs()
                listener.onPanelClick()
            }
            "vip_reseller" -> {
                listener.openWebPage(jobEntity.title,jobEntity.webUrl)
            }
            "vip_content_creator" -> {
                jobEntity.newJobs = ""
                VipAnalytics.trackContentCreatorViewJobs()
                // The new-flow flag is true only when the entity's value is exactly 1.
                listener.openContentCreators(jobEntity.title, jobEntity.webUrl, jobEntity.isCCNewFlowActive == 1)
            }
        }
    }
}
