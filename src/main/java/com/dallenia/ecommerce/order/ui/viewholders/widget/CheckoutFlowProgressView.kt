/*
 * Shows a three-step checkout progress bar. The constructor inflates its layout into this
 * ConstraintLayout, applies padding and styles step 1 as current. setStep records the step and
 * restyles every step badge, step description and connecting line. Steps up to the given one, and
 * the lines between them, look active; the rest look inactive. The three style helpers each switch
 * a colour, background or typeface between an active and an inactive resource. The view lookups
 * are lazy, so they must not run before the layout is inflated.
 */
package com.dallenia.ecommerce.order.ui.viewholders.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import resources.R

class CheckoutFlowProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Each lookup runs once, on first access, and its result is then cached; the first access
     * happens inside showFirstStep from init, after inflation.
     */
    private val tvStep1 by lazy { findViewById<TextView>(R.id.tv_step_1) }
    private val tvStep2 by lazy { findViewById<TextView>(R.id.tv_step_2) }
    private val tvStep3 by lazy { findViewById<TextView>(R.id.tv_step_3) }
    private val line1 by lazy { findViewById<View>(R.id.line1) }
    private val line2 by lazy { findViewById<View>(R.id.line2) }
    private val tvStep1Desc by lazy { findViewById<TextView>(R.id.tv_step_1_desc) }
    private val tvStep2Desc by lazy { findViewById<TextView>(R.id.tv_step_2_desc) }
    private val tvStep3Desc by lazy { findViewById<TextView>(R.id.tv_step_3_desc) }

    /**
     * Holds whatever value was last passed to setStep, even one outside 1 to 3.
     */
    var currentStep: Int = 1
        private set

    init {
        // Inflation must come before showFirstStep below, or the lazy lookups would find none of
        // the step views.
        inflate(context, R.layout.layout_checkout_flow_progress, this)

        // Set padding
        setPadding(
            resources.getDimensionPixelSize(R.dimen.activity_vertical_margin_24),
            resources.getDimensionPixelSize(R.dimen.padding_16dp),
            resources.getDimensionPixelSize(R.dimen.activity_vertical_margin_24),
            resources.getDimensionPixelSize(R.dimen.padding_16dp)
        )

        // Show first step by default
        showFirstStep()
    }

    /**
     * Only 1, 2 and 3 change styling; any other value updates currentStep and leaves the previous
     * look in place. For example, setStep(2) makes badges 1 and 2, their descriptions and line1
     * active, and leaves line2 and step 3 inactive.
     */
    fun setStep(step: Int) {
        currentStep = step
        when (step) {
            1 -> {
                // Step 1 active
                styleStep(tvStep1, true)
                styleStepDesc(tvStep1Desc, true)
                styleLine(line1, false)
                styleStep(tvStep2, false)
                styleStepDesc(tvStep2Desc, false)
                styleLine(line2, false)
                styleStep(tvStep3, false)
                styleStepDesc(tvStep3Desc, false)
            }
            2 -> {
                // Step 1 & 2 active
                styleStep(tvStep1, true)
                styleStepDesc(tvStep1Desc, true)
                styleLine(line1, true)
                styleStep(tvStep2, true)
                styleStepDesc(tvStep2Desc, true)
                styleLine(line2, false)
                styleStep(tvStep3, false)
                styleStepDesc(tvStep3Desc, false)
            }
            3 -> {
                // All active
                styleStep(tvStep1, true)
                styleStepDesc(tvStep1Desc, true)
                styleLine(line1, true)
                styleStep(tvStep2, true)
                styleStepDesc(tvStep2Desc, true)
                styleLine(line2, true)
                styleStep(tvStep3, true)
                styleStepDesc(tvStep3Desc, true)
            }
        }
    }

    fun showFirstStep() {
        setStep(1)
    }

    /**
     * Active badges get white text on the "on" background drawable, and inactive ones get black
     * text on the "off" drawable.
     */
    fun styleStep(textView: TextView, isActive: Boolean) {
        textView.setTextColor(
            ContextCompat.getColor(
                context,
                if (isActive) R.color.white else R.color.black
            )
        )
        textView.setBackgroundResource(
            if (isActive) R.drawable.bg_checkout_flow_progress_step_on else R.drawable.bg_checkout_flow_progress_step_off
        )
    }

    fun styleStepDesc(textView: TextView, isActive: Boolean) {
        textView.setTextColor(
            ContextCompat.getColor(
                context,
                if (isActive) R.color.black else R.color.gray_2
            )
        )
        textView.setTypeface(null, if (isActive) Typeface.BOLD else Typeface.NORMAL)
    }

    /**
     * The connecting line is green once the step after it is reached, and gray before that.
     */
    fun styleLine(line: View, isActive: Boolean) {
        line.setBackgroundColor(
            ContextCompat.getColor(
                context,
                if (isActive) R.color.green_1 else R.color.gray_5
            )
        )
    }

    companion object
}
