/*
 * Shows an activity with a transparent window whose only content is a Compose modal bottom sheet
 * asking the user to rate the app. onCreate clears the window first, then sets content, and a
 * launched effect opens the sheet. Every exit path goes through dismissSheet, which also finishes
 * the activity. The yes button asks the Play in-app review API for a review flow and may fall back
 * to RatingHelper.rateApp, while the no button opens FeedbackActivity. The reviewRequested field
 * is shared by both buttons and the dismiss handler, so only a dismissal without a choice is
 * tracked as an exit.
 */
package com.dallenia.feedback.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory
import com.dallenia.utils.activity.BaseActivity
import app.tordalin.RateUsColumn
import app.ui.RatingHelper
import app.feedback.theme.RateUsTheme
import app.resources11.FeedbackTracker

class RateUsBottomSheetActivity : BaseActivity() {

    companion object {
        /**
         * Starts the activity with no extras, so nothing about the caller reaches it.
         */
        fun start(
            context: Context,
        ) {
            val intent = Intent(context, RateUsBottomSheetActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Runs at construction, before onCreate, so the popup-shown event is tracked once per
     * instance, including each instance recreated after a configuration change.
     */
    init {
        FeedbackTracker.trackRateUsPopupShown()
    }

    /**
     * Set by either button so the dismissal that follows is not logged as an exit; as a plain
     * field it starts false again in a recreated instance.
     */
    private var reviewRequested: Boolean = false

    private fun setupWindow() {
        // Makes the window background and status bar transparent, leaving the sheet's rounded
        // surface as the visible content.
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.statusBarColor = Color.TRANSPARENT
    }

    @OptIn(ExperimentalMaterial3Api::class)
    private fun showRateUsBottomSheet() {
        setContent {
            RateUsTheme {
                val activity = LocalContext.current as Activity
                // With skipPartiallyExpanded, show() goes straight to full expansion with no
                // half-open stop.
                val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
                val showSheet = remember { mutableStateOf(false) }

                // Finishing here ties the activity's lifetime to the sheet.
                fun dismissSheet() {
                    showSheet.value = false
                    activity.finish()
                }

                // The sheet is composed only while its state reports it visible; the effect below
                // starts the show() that makes it so.
                if (sheetState.isVisible)
                    ModalBottomSheet(
                        onDismissRequest = {
                            if(!reviewRequested) {
                                FeedbackTracker.trackRateUsExit()
                            }
                            dismissSheet()
                        },
                        sheetState = sheetState,
                        shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
                    ) {
                        RateUsColumn(
                            onYesClicked = {
                                reviewRequested = true
                                FeedbackTracker.trackRateUsYes()
                                val reviewManager = ReviewManagerFactory.create(activity)
                                val request = reviewManager.requestReviewFlow()
                                request.addOnCompleteListener { requestTask ->
                                    if (requestTask.isSuccessful) {
                                        val reviewInfo: ReviewInfo = requestTask.result
                                        // The completion listener only reports that the flow
                                        // finished, not whether a review dialog actually appeared.
                                        val flow = reviewManager.launchReviewFlow(activity, reviewInfo)
                                        flow.addOnCompleteListener { flowTask ->
                                            "In-App Review flow finished with isSuccessful: ${flowTask.isSuccessful}, and reviewInfo: $reviewInfo"
                                            // Read the value following "isNoOp=" from the ReviewInfo's string form
                                            val isNoOpValueRaw = reviewInfo.toString().substring(reviewInfo.toString().indexOf("isNoOp") + "isNoOp".length + 1, reviewInfo.toString().length - 1)
                                            // rateApp runs only when the text after isNoOp is not
                                            // exactly false and the flow task succeeded; for
                                            // example, text true with a successful task opens
                                            // rateApp, while text false only closes the sheet.
                                            val canLaunchReview: Boolean = isNoOpValueRaw != "false" && flowTask.isSuccessful
                                            dismissSheet()
                                            if(canLaunchReview) {
                                                RatingHelper.rateApp(applicationContext)
                                            }
                                        }
                                    } else {
                                        // When no review flow can be obtained, the sheet closes
                                        // and rateApp is called directly as the fallback.
                                        val reviewErrorMessage = requestTask.exception?.message
                                        "Failed to request review flow: $reviewErrorMessage"
                                        dismissSheet()
                                        RatingHelper.rateApp(applicationContext)
                                    }
                                }
                            },
                            onNoClicked = {
                                reviewRequested = true
                                FeedbackTracker.trackRateUsNo()
                                dismissSheet()
                                activity.startActivity(
                                    Intent(
                                        activity,
                                        FeedbackActivity::class.java,
                                    ),
                                )
                            },
                        )
                    }

                // Keyed on Unit, so it runs once when this content first composes; show() suspends
                // while the sheet animates open.
                LaunchedEffect(Unit) {
                    if (!sheetState.isVisible) {
                        showSheet.value = true
                        sheetState.show()
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window settings are applied before setContent, then the composition opens the sheet on
        // its own.
        setupWindow()
        showRateUsBottomSheet()
    }
}
