/*
 * Models one loyalty reward card for a recycler list, either in the reward listing or in the
 * reward history, and drives its layout through data binding. The constructor derives status text,
 * colour and visibility fields from the reward bean once. The companion's binding adapters then
 * load images, size the card and write badge margins and visibility back onto the row when the
 * layout binds. Click handlers pass the bean to callbacks set through setDetailListener or
 * setListener and log analytics events. While a callback is unset, clicks still log analytics.
 */
package app.rewards2

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.article.base.RecyclerRow
import app.resources2.AppPrefs
import app.resources16.ColorResources
import app.resources16.DimenRes
import app.resources16.DrawableIds
import app.resources16.LayoutRes
import app.resources16.RewardsAnalytics
import app.resources16.StringRes
import app.ui.ColorHelper
import com.bumptech.glide.Priority
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.velvovan.rewards.data.dtos.LoyaltyRewardBean
import com.velvovan.rewards.ui.RewardHistoryFragment
import com.velvovan.rewards.ui.RewardListFragment
import com.dallenia.utils.network.Rewards

class LoyaltyRewardRow(
    val mLoyaltyRewardBean: LoyaltyRewardBean?,
    val mRewards: Rewards?,
    private val isFromHistory: Boolean,
    val requestManager: RequestManager,
    private val entrance: String,
) : RecyclerRow() {

    /**
     * Receives redeem details when a history row is clicked. While it is null, a history click
     * still logs its analytics.
     */
    private var detailListener: RewardHistoryFragment.RedeemCallback? = null
    /**
     * Listing-mode callback for item and redeem clicks. RewardCategoryRow sets it only when its
     * context implements RewardListFragment.RewardClickListener.
     */
    private var listener: RewardListFragment.RewardClickListener? = null

    fun setDetailListener(listener: RewardHistoryFragment.RedeemCallback) {
        this.detailListener = listener
    }

    fun setListener(listener: RewardListFragment.RewardClickListener) {
        this.listener = listener
    }

    /**
     * INVISIBLE keeps the ribbon's space in the layout. Only bindWatermarkImage changes this
     * value.
     */
    val ribbonVisibility = ObservableInt(View.INVISIBLE)

    /**
     * Pixel margin computed in bindWatermarkImage from dimension resources. It stays 0 until that
     * adapter runs.
     */
    val badgeMargin = ObservableInt(0)
    val currentStatus = ObservableField<String>("")
    val failedInfoVisibility = ObservableInt(View.GONE)
    val redeemContainerVisibility = ObservableInt(View.VISIBLE)
    /**
     * Holds the default tint until the bean supplies currentStatusColor.
     */
    val currentStatusTextColor =
        ObservableInt(
            ColorHelper.getColorOrDefault(
                ColorResources.rewards_loyalty_txt_tint
            )
        )
    /**
     * Becomes true only for a listing row whose bean has currentStatus 1. History rows always keep
     * false.
     */
    val redeemButtonState = ObservableBoolean(false)
    val designationVisibility = ObservableInt(View.INVISIBLE)
    val designation = ObservableField<String>("")

    init {
        if (!TextUtils.isEmpty(mLoyaltyRewardBean?.currentStatusName)) {
            currentStatus.set(mLoyaltyRewardBean?.currentStatusName)
        }

        // Only a null check guards the colour string, and Color.parseColor throws
        // IllegalArgumentException for text it cannot parse.
        if (mLoyaltyRewardBean?.currentStatusColor != null) {
            currentStatusTextColor.set(Color.parseColor(mLoyaltyRewardBean?.currentStatusColor))
        }

        // A present status message shows the failure info, and this value also feeds the container
        // decision below.
        if (!TextUtils.isEmpty(mLoyaltyRewardBean?.currentStatusMessage)) {
            failedInfoVisibility.set(View.VISIBLE)
        } else {
            failedInfoVisibility.set(View.GONE)
        }

        // History rows skip this block. Their redeemButtonState stays false, and the bean's
        // redeemButtonVisibility keeps whatever value it already held.
        if (!isFromHistory) {
            // In listing mode the redeem button is made visible whatever the status. currentStatus
            // 1 only decides whether it is enabled.
            if (mLoyaltyRewardBean != null && mLoyaltyRewardBean.currentStatus == 1) {
                mLoyaltyRewardBean.redeemButtonVisibility?.set(View.VISIBLE)
                redeemButtonState.set(true)
            } else {
                mLoyaltyRewardBean?.let {
                    mLoyaltyRewardBean.redeemButtonVisibility?.set(View.VISIBLE)
                }
                redeemButtonState.set(false)
            }
        }

        // This runs after the block above, so a listing row with a bean always keeps the container
        // visible. Only a history row whose bean already carries GONE and has no status message
        // hides it. With a null bean the container keeps its VISIBLE default.
        mLoyaltyRewardBean?.let {
            if (mLoyaltyRewardBean.redeemButtonVisibility?.get() == View.GONE && failedInfoVisibility.get() == View.GONE) {
                redeemContainerVisibility.set(View.GONE)
            } else {
                redeemContainerVisibility.set(View.VISIBLE)
            }
        }
    }

    override fun getLayoutId(): Int =
        if (isFromHistory)
            LayoutRes.row_loyaltyreward_history
        else
            LayoutRes.row_loyaltyreward

    companion object LoyaltyRewardBindings {

        @JvmStatic
        @SuppressLint("SetTextI18n")
        @BindingAdapter("init_active_points")
        fun bindActivePoints(textView: AppCompatTextView, model: LoyaltyRewardRow?) {
            model?.mRewards?.let {
                textView.text =
                    textView.context.getString(StringRes.rewards_active_points) + " " + it.activePoints
            }
        }

        @JvmStatic
        @BindingAdapter(value = ["init_model"])
        fun bindBannerImage(imageView: AppCompatImageView, model: LoyaltyRewardRow?) {
            model?.let {
                val url = model.mLoyaltyRewardBean?.imageBig
                if (TextUtils.isEmpty(url)) {
                    return
                }
                // The same 4:3 placeholder is shown while loading and on failure, and the request
                // gets high priority.
                val requestOptions: RequestOptions = RequestOptions()
                    .placeholder(DrawableIds.placeholder_4_3)
                    .error(DrawableIds.placeholder_4_3)
                    .priority(Priority.HIGH)

                model.requestManager
                    .load(url)
                    .apply(requestOptions)
                    .into(imageView)
            }
        }

        @JvmStatic
        @BindingAdapter(value = ["init_watermark"])
        fun bindWatermarkImage(imageView: AppCompatImageView, model: LoyaltyRewardRow?) {
            // Handles three cases: no watermark, a "level" watermark, and any other watermark
            // type. Inside run the receiver is model, so unqualified fields such as
            // ribbonVisibility belong to model.
            model?.run {
                val context: Context = imageView.context
                // With no watermark, the margin is half of badge_width plus
                // activity_vertical_margin_half. For example, 41 px and 8 px give 20.5 + 8 = 28.5,
                // which toInt truncates to 28. Ribbon and designation keep their INVISIBLE
                // defaults.
                if (null == model.mLoyaltyRewardBean?.watermark) {
                    model.badgeMargin
                        .set(
                            (context.resources.getDimension(DimenRes.badge_width) / 2 +
                                    context.resources
                                        .getDimension(DimenRes.activity_vertical_margin_half)).toInt()
                        )
                    return
                }

                // The type matches "level" in any letter case. The row gets the same badge-based
                // margin, shows the ribbon, hides the designation and loads levelImage into the
                // view.
                if (model.mLoyaltyRewardBean?.watermarkType?.equals(
                        "level",
                        ignoreCase = true
                    ) == true
                ) {
                    model.badgeMargin
                        .set(
                            (context.resources.getDimension(DimenRes.badge_width) / 2 +
                                    context.resources
                                        .getDimension(DimenRes.activity_vertical_margin_half)
                                        ).toInt()
                        )
                    ribbonVisibility.set(View.VISIBLE)
                    designationVisibility.set(View.INVISIBLE)
                    requestManager
                        .load(model.mLoyaltyRewardBean?.watermark?.levelImage)
                        .into(imageView)
                    return
                }

                // Any other watermark type hides the ribbon and shows the designation text. Its
                // margin is based on half of ribbon_height instead, and no image is loaded into
                // the view.
                ribbonVisibility.set(View.INVISIBLE)
                model.badgeMargin
                    .set(
                        (context.resources.getDimension(DimenRes.ribbon_height) / 2 +
                                context.resources
                                    .getDimension(DimenRes.activity_vertical_margin_half)).toInt()
                    )
                designationVisibility.set(View.VISIBLE)
                if (model.mLoyaltyRewardBean?.watermark != null)
                    model.designation.set(model.mLoyaltyRewardBean?.watermark?.designation)
            }
        }

        @JvmStatic
        @BindingAdapter(value = ["designation_color_code"])
        fun bindDesignationColor(view: TextView, model: LoyaltyRewardRow?) {
            model?.run {
                if (null == model.mLoyaltyRewardBean?.watermark) {
                    return
                }

                val colorCode = model.mRewards?.designationColorCode
                if (TextUtils.isEmpty(colorCode)) {
                    return
                }

                // mutate() gives this view its own drawable state, so tinting it does not change
                // other users of ic_ribbon.
                val drawable: Drawable? =
                    view.context.resources.getDrawable(DrawableIds.ic_ribbon).mutate()
                // Reached only when designationColorCode is non-empty; without a
                // designationTextColorCode the text keeps its current colour.
                val textColorCode = model.mRewards?.designationTextColorCode
                if (!textColorCode.isNullOrEmpty()) {
                    view.setTextColor(Color.parseColor(textColorCode))
                }
                androidx.core.graphics.drawable.DrawableCompat.setTint(drawable!!, Color.parseColor(colorCode))

                // The tinted ribbon replaces the text view's whole background.
                view.background = drawable
            }
        }

        @BindingAdapter(value = ["redeem_button_state"])
        @JvmStatic
        fun bindButtonState(button: MaterialButton, flag: Boolean) {
            button.isActivated = flag
            button.isEnabled = flag
        }

        @JvmStatic
        @BindingAdapter(value = ["init_model"])
        fun bindCardWidth(cardView: MaterialCardView, model: LoyaltyRewardRow?) {
            model?.run {
                val context: Context = cardView.context
                if (!model.isFromHistory) {
                    val sh =
                        ((context.resources.displayMetrics.widthPixels) - (context.resources.getDimension(
                            DimenRes.card_adjustment
                        ))).toInt()
                    cardView.layoutParams.width = sh
                }
            }
        }
    }

    /**
     * A null bean makes this a no-op. In history mode it acts only when redeemDetails is present,
     * passing them to detailListener before logging analytics. In listing mode it passes the bean
     * and mRewards to listener, then logs click and detail views.
     */
    fun onItemClick(view: View) {
        if (isFromHistory) {
            mLoyaltyRewardBean?.let {
                mLoyaltyRewardBean.redeemDetails?.let {
                    detailListener?.onRedeemed(it)
                    RewardsAnalytics.trackPastRewardDetailView(
                        mLoyaltyRewardBean,
                        AppPrefs.getTickledUserCountry(view.context)
                    )
                    RewardsAnalytics.trackPastRewardDetailScreen()
                }
            }
        } else {
            mLoyaltyRewardBean?.let {
                listener?.onRewardClick(mLoyaltyRewardBean, mRewards)
                RewardsAnalytics.trackRewardClick(mLoyaltyRewardBean.id, mLoyaltyRewardBean.type)
                RewardsAnalytics.trackRewardDetailView(
                    mLoyaltyRewardBean,
                    AppPrefs.getTickledUserCountry(view.context)
                )
            }
        }
    }

    /**
     * The redeem callback runs only for currentStatus 1, with entrance passed through. Both
     * analytics events are logged for any status whenever a bean exists.
     */
    fun onRedeemClick(view: View) {
        mLoyaltyRewardBean?.let {
            if (mLoyaltyRewardBean.currentStatus == 1) {
                listener?.onRewardAdClick(mLoyaltyRewardBean, mRewards, view, entrance)
            }
            RewardsAnalytics.trackRewardRedeem(mLoyaltyRewardBean, AppPrefs.getTickledUserCountry(view.context))
            RewardsAnalytics.trackRedeemClick(
                mLoyaltyRewardBean.id,
                mLoyaltyRewardBean.type
            )
        }
    }
}
