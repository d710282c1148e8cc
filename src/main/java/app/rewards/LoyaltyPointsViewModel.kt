/*
 * Holds the loyalty screen's display state as observable fields that layout data binding reads,
 * filling them once from a LoyaltyPointsResponse in the secondary constructor. The companion's
 * static binding adapters draw the stage badges, the button state and the arrow icon; bindStages
 * reads the stored response rather than the fields. Click handlers send taps to the supplied
 * OnClickListener and the daily rules to a RulesListener, so both must be provided before the
 * matching handler fires. The no-argument constructor leaves context and onClick unset.
 */
package app.rewards

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModel

import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton
import com.velvovan.rewards.data.dtos.CheckingPoints
import com.velvovan.rewards.data.dtos.LoyaltyPointsResponse

import app.resources16.ColorResources
import app.resources16.DimenRes
import app.resources16.DrawableIds
import app.resources16.LayoutRes
import app.resources16.StringRes
import app.resources16.ViewIds

import core.extensions.setTextColorFromRes

class LoyaltyPointsViewModel() : ViewModel() {

    /**
     * Set only by the secondary constructor; because it is lateinit, reading it after the
     * no-argument constructor throws.
     */
    lateinit var context: Context

    /**
     * Target of performClick; it must be assigned before any click is routed through it.
     */
    lateinit var onClick: View.OnClickListener

    /**
     * Receives the daily rules from showDailyRules; while null, that handler does nothing.
     */
    var rulesListener: RulesListener? = null

    var checkInMessage = ObservableField("")
    var topBadgeVisibility = ObservableInt(View.VISIBLE)
    var checkInVisibility = ObservableInt(View.VISIBLE)

    var designation = ObservableField<String>()

    var activePoints = ObservableField<String>()

    var totalPoints = ObservableField<String>()

    var activePointsSummary = ObservableField<String>()

    var expiringPoints = ObservableField<String>()

    /**
     * Tier 1 to 4 derived from totalPoints in the constructor; it stays 0 if totalPoints is null.
     */
    var level = ObservableInt()

    var expiringVisibility = ObservableInt()

    var nextLevelVisibility = ObservableInt(View.VISIBLE)

    var pointsToNext = ObservableField<String>()

    /**
     * Read by bindStages and showDailyRules; when null, bindStages draws nothing.
     */
    var response: LoyaltyPointsResponse? = null

    var checkingPoints: List<CheckingPoints>? = null

    companion object {

        @JvmStatic
        fun bindButtonActivated(button: MaterialButton, model: LoyaltyPointsViewModel) {
            button.isActivated = true
        }

        @JvmStatic
        fun bindStages(container: LinearLayout, model: LoyaltyPointsViewModel) {
            if (model.response == null) {
                return;
            }

            val context = container.context;
            // Clearing first lets the adapter run again on rebinding without stacking duplicate
            // rows.
            if (container.childCount > 0) {
                container.removeAllViews()
            }
            model.response?.stages?.let { allStages ->
                for (index in allStages.indices) {
                    val stageItem = allStages[index]
                    val rowItem = LayoutInflater.from(context).inflate(LayoutRes.row_level_badge, null)
                    val imgLevelBg = rowItem.findViewById<RelativeLayout>(ViewIds.imgLevelBg)
                    val img_level = rowItem.findViewById<ImageView>(ViewIds.imgLevel)
                    val lyt_sep1 = rowItem.findViewById<AppCompatTextView>(ViewIds.lytsep1)
                    val lyt_sep2 = rowItem.findViewById<AppCompatTextView>(ViewIds.lytsep2)
                    val txtLevelTitle = rowItem.findViewById<AppCompatTextView>(ViewIds.txtLevel)
                    val txtPoints = rowItem.findViewById<AppCompatTextView>(ViewIds.txtPoints)

                    Glide.with(context).load(stageItem.levelImage)
                            .apply(com.bumptech.glide.request.RequestOptions.circleCropTransform()).into(img_level);
                    txtLevelTitle.text = stageItem.levelName;
                    // A stage worth 0 points keeps the layout's own text, so no "0 points" label
                    // appears.
                    if (stageItem.levelPoints != 0) {
                        txtPoints.text = "${stageItem.levelPoints} ${context.getString(StringRes.rewards_points)}"
                    }
                    container.addView(rowItem)

                    // The first row hides its leading connector and the last row its trailing one;
                    // with a single stage only the leading one is hidden, because index 0 takes
                    // the first branch.
                    if (index == 0) {
                        lyt_sep1.visibility = View.GONE;
                    } else {
                        if (index == allStages.size - 1) {
                            lyt_sep2.visibility = View.GONE;
                        }
                    }

                    if (model.response != null) {
                        // The Elvis operator binds tighter than ==, so this compares index with
                        // the response's level, defaulting to 0, and a missing level highlights
                        // the first stage. Stage indices here are 0-based, unlike the 1 to 4 value
                        // in the level field.
                        if (index == model.response?.rewards?.level ?: 0) {
                            imgLevelBg.background = context.resources.getDrawable(DrawableIds.stage_active)
                            setTextColorFromRes(txtLevelTitle, ColorResources.rewards_stage_text_selected)
                            setTextColorFromRes(txtPoints, ColorResources.rewards_stage_text_selected)
                        } else {
                            imgLevelBg.background = context.resources.getDrawable(DrawableIds.stage_inactive)
                            setTextColorFromRes(txtLevelTitle, ColorResources.rewards_stage_text_unselected)
                            setTextColorFromRes(txtPoints, ColorResources.rewards_stage_text_unselected)
                        }

                        if (index < (model.response?.stages?.size
                                        ?: 0) - 1) {
                            val separator = LinearLayout(context)
                            // The spacer is added before it is sized because addView gives it the
                            // container's default LinearLayout.LayoutParams; before that its
                            // layoutParams are null. The cast below relies on the container being
                            // a LinearLayout.
                            container.addView(separator)
                            separator.layoutParams.height = context.resources.getDimension(DimenRes.sep_height).toInt()
                            separator.layoutParams.width = context.resources.getDimension(DimenRes.sep_width_36dp).toInt()
                            val params: LinearLayout.LayoutParams = separator.layoutParams as LinearLayout.LayoutParams
                            params.topMargin = context.resources.getDimension(DimenRes.sep_top_margin).toInt()
                        }
                    }
                }
            }
        }

        @JvmStatic
        fun bindArrow(view: AppCompatImageView, drawable: Int) {
            if (drawable == 0) {
                view.setImageResource(DrawableIds.ic_ico_up_arrow)
            } else {
                view.setImageResource(DrawableIds.ic_ico_down_arrow)
            }
        }
    }

    constructor(loyaltyPointsResponse: LoyaltyPointsResponse, context: Context, onClick: View.OnClickListener) : this() {
        this.context = context
        response = loyaltyPointsResponse
        designation.set(loyaltyPointsResponse.rewards?.designation)
        activePoints.set(loyaltyPointsResponse.rewards?.activePoints)
        totalPoints.set(loyaltyPointsResponse.rewards?.totalPoints)
        activePointsSummary.set(loyaltyPointsResponse.rewards?.activePoints)
        checkInMessage.set(loyaltyPointsResponse.dailyPoints.checkInMessage)

        // Only an empty string hides the expiring line. A null value, as when rewards is missing,
        // leaves the line visible with expiringPoints unset.
        if (loyaltyPointsResponse.rewards?.expiringPoints == "") {
            expiringVisibility.set(View.GONE)
        } else {
            expiringVisibility.set(View.VISIBLE)
            expiringPoints.set(loyaltyPointsResponse.rewards?.expiringPoints)
        }

        // The top badge starts hidden whatever the response contains.
        topBadgeVisibility.set(View.GONE)

        // The check-in panel opens only when points were just earned; toggleVisibility flips it
        // afterwards.
        if (loyaltyPointsResponse.dailyPoints.justEarned) {
            checkInVisibility.set(View.VISIBLE)
        } else {
            checkInVisibility.set(View.GONE)
        }

        checkingPoints = loyaltyPointsResponse.dailyPoints.checkInPoints

        // Maps the total to a tier: "250" falls in 100..499 and gives level 2, "1000" or more
        // gives 4, and anything at or below 99, negatives included, gives 1. The string is parsed
        // again on each branch.
        totalPoints.get()?.let {
            when {
                it.toInt() <= 99 -> {
                    level.set(1)
                }
                (it.toInt() in 100..499) -> {
                    level.set(2)
                }
                (it.toInt() in 500..999) -> {
                    level.set(3)
                }
                (it.toInt() >= 1000) -> {
                    level.set(4)
                }
            }
        }

        this.onClick = onClick

        // Only the exact string "0" or a missing value hides the next-level line. Otherwise "120"
        // shows as "120 " followed by the localized suffix.
        if ((loyaltyPointsResponse.rewards?.pointsToReachNext ?: "0") == "0") {
            nextLevelVisibility.set(View.GONE)
        } else {
            nextLevelVisibility.set(View.VISIBLE)
            pointsToNext.set("${loyaltyPointsResponse.rewards?.pointsToReachNext} ${context.getString(StringRes.rewards_point_for_next_level)}")
        }
    }

    /**
     * Flips the check-in panel between VISIBLE and GONE; the view argument is not read.
     */
    fun toggleVisibility(view: View) {
        if (checkInVisibility.get() == View.VISIBLE) {
            checkInVisibility.set(View.GONE)
        } else {
            checkInVisibility.set(View.VISIBLE)
        }
    }

    fun showDailyRules(view: View) {
        // Casts the response's rules to ArrayList<String>? for the listener; a null response or a
        // null rules list passes null.
        rulesListener?.onRulesChanged(response?.dailyPoints?.rules as ArrayList<String>?)
    }

    interface RulesListener {
        fun onRulesChanged(rulesList: ArrayList<String>?)
    }

    fun performClick(view: View) {
        // Delegates to the listener given at construction and passes the tapped view through.
        onClick.onClick(view);
    }

    fun setListener(listener: RulesListener) {
        rulesListener = listener
    }
}
