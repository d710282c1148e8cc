/*
 * Timer card that inflates its layout into itself and exposes the timer text, the kicks-reported
 * text and card, the stop and reset buttons, and a shimmer container as public fields. The
 * kicks-reported text starts from an XML attribute, and callers then update both texts through the
 * two setters.
 */
package com.dallenia.telbedex.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.card.MaterialCardView
import telbedex.R

class CounterView : ConstraintLayout {
    /**
     * All six fields are set once in the constructor and are public, so callers reach the views
     * directly.
     */
    var mShimmer: ShimmerFrameLayout
    var mKicksReportedCard: MaterialCardView
    var mButtonReset: AppCompatButton

    var mTextViewKickTimer: AppCompatTextView
    var mTextViewKicksReported: AppCompatTextView
    var mButtonStop: AppCompatButton

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        View.inflate(context, R.layout.layout_timer_card, this)
        mTextViewKickTimer = findViewById(R.id.txt_kick_counted)
        mTextViewKicksReported = findViewById(R.id.txt_kicks_reported)
        mButtonStop = findViewById(R.id.btn_stop)
        mButtonReset = findViewById(R.id.btn_reset)

        mKicksReportedCard = findViewById(R.id.include_kicks_reported)
        mShimmer = findViewById(R.id.ll_see_log)

        // getText returns null when the attribute is not set, which leaves the TextView empty.
        context.obtainStyledAttributes(attrs, R.styleable.CounterView).also { typedArray ->
            mTextViewKicksReported.text =
                typedArray.getText(R.styleable.CounterView_kicks_reported)
            // Recycling returns the TypedArray to the shared pool, so it must come after the last
            // read.
            typedArray.recycle()
        }
    }

    fun setKicksReported(text : String){
        mTextViewKicksReported.text = text
    }

    /**
     * Writes to the view found by txt_kick_counted, the same one held in mTextViewKickTimer.
     */
    fun setRemainingTime(text : String){
        mTextViewKickTimer.text = text
    }

}
