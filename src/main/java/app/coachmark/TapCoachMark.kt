/*
 * Shows a TapTargetView spotlight over one view, with title and description read from two string
 * resources, and forwards the user's taps to a CoachMarkListener and to analytics. show() anchors
 * the spotlight to the view itself, while showAtLocation() anchors it to the view's on-screen
 * rectangle. Both do nothing when the Remote Config "switch_coachmark" flag is off. The shown
 * TapTargetView is kept so dismiss() can remove it later.
 */
package app.coachmark

import android.app.Activity
import android.graphics.Rect
import android.view.View
import app.crashlytics.Logger
import app.dimens.ColorResources
import app.resources2.EventTracker
import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Coach mark implementation using TapTargetView.
 */
class TapCoachMark(
    private val coachMarkView: View,
    private val activity: Activity,
    private val coachMarkListener: CoachMarkListener,
    private val description: IntArray,
    private val source: String
) : CoachMarkPopup {
    companion object

    /**
     * Null until a show method passes the flag check; each show replaces it, so dismiss only
     * reaches the most recent popup.
     */
    private var tapTargetView: TapTargetView? = null
    private var remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

    /**
     * method to show coach mark on a view
     */
    override fun show() {
        //show coach mark only if below condition is true
        if (!remoteConfig.getBoolean("switch_coachmark")) {
            return
        }

        // description must hold at least two ids; a shorter array throws
        // ArrayIndexOutOfBoundsException here.
        val text = activity.getString(description[0])
        val desc = activity.getString(description[1])
        val sequence = TapTarget
            .forView(coachMarkView, text, desc)
            .outerCircleColor(ColorResources.accent)
            .dimColor(android.R.color.black)
            .drawShadow(true)
            .textColor(android.R.color.white)
            .cancelable(true)
            .transparentTarget(true)
            .tintTarget(false)
        // Outer-circle clicks and dismissals both report onCoachMarkCompleted, a tap on the target
        // is tracked and reported as onCoachMarkLongClicked, and a cancel is only tracked.
        tapTargetView = TapTargetView.showFor(activity, sequence,
            object : TapTargetView.Listener() {
                override fun onOuterCircleClick(view: TapTargetView) {
                    super.onOuterCircleClick(view)
                    coachMarkListener.onCoachMarkCompleted(coachMarkView, source)
                    Logger.log("TTVCoachMark", "You clicked the outer circle!")
                }

                override fun onTargetCancel(view: TapTargetView) {
                    super.onTargetCancel(view)
                    EventTracker.trackCoachMarkCancelled(source)
                }

                override fun onTargetClick(view: TapTargetView) {
                    super.onTargetClick(view)
                    EventTracker.trackCoachMarkClicked(source)
                    coachMarkListener.onCoachMarkLongClicked(coachMarkView, source)
                }

                // userInitiated is ignored, so any dismissal notifies the listener.
                override fun onTargetDismissed(view: TapTargetView, userInitiated: Boolean) {
                    Logger.log("TTVCoachMark", "You dismissed me :(")
                    coachMarkListener.onCoachMarkCompleted(coachMarkView, source)
                }
            }
        )
    }

    /**
     * method to dismiss a coach mark on a view
     */
    override fun dismiss() {
        // Does nothing before either show method has stored a view.
        tapTargetView?.dismiss(false)
    }

    /**
     * method to show coach marks with tooltip position set to the view size
     */
    override fun showAtLocation() {
        //show coach mark only if below condition is true
        if (!remoteConfig.getBoolean("switch_coachmark")) {
            return
        }

        val text = activity.getString(description[0])
        val desc = activity.getString(description[1])

        val locationARR = IntArray(2)
        // Screen coordinates are taken at call time; before layout the width and height are 0,
        // giving an empty rectangle.
        coachMarkView.getLocationOnScreen(locationARR)
        val x = locationARR[0]
        val y = locationARR[1]

        //view left , top(y) ,right(x + view_width) ,bottom(y + view_height)
        val targetRect = Rect(x, y, x + coachMarkView.width, y + coachMarkView.height)

        // Unlike forView in show(), this targets the fixed bounds captured above.
        val sequence = TapTarget.forBounds(targetRect, text, desc)
            .outerCircleColor(ColorResources.accent)
            .dimColor(android.R.color.black)
            .drawShadow(true)
            .textColor(android.R.color.white)
            .cancelable(true)
            .transparentTarget(true)
            .tintTarget(false)

        // Same listener behaviour as in show().
        tapTargetView = TapTargetView.showFor(activity, sequence,
            object : TapTargetView.Listener() {
                override fun onOuterCircleClick(view: TapTargetView) {
                    super.onOuterCircleClick(view)
                    coachMarkListener.onCoachMarkCompleted(coachMarkView, source)
                    Logger.log("TTVCoachMark", "You clicked the outer circle!")
                }

                override fun onTargetCancel(view: TapTargetView) {
                    super.onTargetCancel(view)
                    EventTracker.trackCoachMarkCancelled(source)
                }

                override fun onTargetClick(view: TapTargetView) {
                    super.onTargetClick(view)
                    EventTracker.trackCoachMarkClicked(source)
                    coachMarkListener.onCoachMarkLongClicked(coachMarkView, source)
                }

                override fun onTargetDismissed(view: TapTargetView, userInitiated: Boolean) {
                    Logger.log("TTVCoachMark", "You dismissed me :(")
                    coachMarkListener.onCoachMarkCompleted(coachMarkView, source)
                }
            }
        )
    }
}
