/*
 * Drives a nudge view's entrance, idle and exit animations from JSON config. applyAnimation reads
 * the transition and nudge names and the duration, then starts one of four entrance or idle
 * effects: a fade, an endless bounce of the inner layout, a shine sweep, or a slide-in through
 * slideView. dismissWithAnimation later reuses the stored transition to run the matching exit.
 * This object listens to that exit and reports its end to the NudgeView callback with the stored
 * exit name and payload.
 */
package io.evdezo.animation;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;

import io.evdezo.action.EvdezoContext;
import io.evdezo.action.NudgeView;
import io.evdezo.ResourceIds;
import io.evdezo.core.json.CoreJSONObject;
import io.evdezo.core.logger.HSLLogger;

public final class ViewTransitionAnimator implements Animation.AnimationListener {

    /**
     * Kept once a bounce is built so setReversed can retarget it while it runs; stays null for
     * other nudges.
     */
    public ObjectAnimator bounceAnimator;

    public final NudgeView callback;

    /**
     * Stored by dismissWithAnimation and read by onAnimationEnd, so they must be set before an
     * exit starts.
     */
    public String exitName;
    public String exitPayload;
    /**
     * Set by applyAnimation; transition also picks the exit in dismissWithAnimation and the
     * direction in slideView, so applyAnimation must run before either.
     */
    public String transition;
    public String nudge;
    /**
     * Milliseconds for each entrance, exit and slide-reset animation; 0 until applyAnimation sets
     * it.
     */
    public int duration;
    /**
     * Pixel offset where the shine sweep ends.
     */
    public final int width;
    /**
     * Bounce travel in pixels; 40 unless config gives verticalDistance.
     */
    public int verticalDistance = 0;
    public boolean reversed = false;

    public ViewTransitionAnimator(int width, NudgeView callback, boolean reversed) {
        this.width = width;
        this.callback = callback;
        this.reversed = reversed;
    }

    public void applyAnimation(CoreJSONObject config, View view) {
        transition = config.optString("transition", "none");
        nudge = config.optString("nudgeAnimation", "none");

        // Returns when both names are "none", or when either is empty.
        if (transition.equals("none") && nudge.equals("none") || transition == null || transition.isEmpty() || nudge == null || nudge.isEmpty()) {
            return;
        }

        View rel_inner = view.findViewById(ResourceIds.id.rel_inner);
        rel_inner.setVisibility(View.VISIBLE);

        AnimatorSet animatorSet = new AnimatorSet();

        // Example: nudge "shine" with no duration key gives 1200 ms; any other nudge gives 750.
        int defaultDuration = nudge.equals("shine") ? 1200 : 750;
        duration = config.optInt("duration", defaultDuration);
        verticalDistance = config.optInt("verticalDistance", 40);

        // Branches are tried in order and the first match wins. A slide transition with a bounce
        // nudge gets only the bounce, and a fade with a shine gets only the fade.
        if (transition.equals("fade-in-out") && nudge.equals("bounce")) {
            ObjectAnimator fadeAnim = ObjectAnimator.ofFloat(rel_inner, "alpha", 0f, 1.0f);
            fadeAnim.setDuration(duration);

            // Example: verticalDistance 40 gives +40 (down), or -40 when reversed; with one value,
            // ObjectAnimator starts from the current translationY.
            float bounceDestination = reversed ? -verticalDistance : verticalDistance;
            bounceAnimator = ObjectAnimator.ofFloat(rel_inner, "translationY", bounceDestination);
            bounceAnimator.setDuration(duration);
            // INFINITE with REVERSE moves the layout to the target and back without end.
            bounceAnimator.setRepeatCount(ObjectAnimator.INFINITE);
            bounceAnimator.setRepeatMode(ObjectAnimator.REVERSE);
            bounceAnimator.setInterpolator(new LinearInterpolator());

            animatorSet.playSequentially(fadeAnim, bounceAnimator);
            animatorSet.setInterpolator(new AccelerateInterpolator());
        } else if (transition.equals("fade-in-out")) {
            // Without a bounce, the whole view fades in on its own and the method returns before
            // the looping listener is attached.
            ObjectAnimator fadeAnim = ObjectAnimator.ofFloat(view, "alpha", 0f, 1.0f);
            fadeAnim.setDuration(duration);
            fadeAnim.start();
            return;
        } else if (nudge.equals("bounce")) {
            // The same endless bounce of the inner layout, started here and returned from, so no
            // looping listener is attached.
            float bounceDestination = reversed ? -verticalDistance : verticalDistance;
            bounceAnimator = ObjectAnimator.ofFloat(rel_inner, "translationY", bounceDestination);
            bounceAnimator.setRepeatCount(ObjectAnimator.INFINITE);
            bounceAnimator.setDuration(duration);
            bounceAnimator.setRepeatMode(ObjectAnimator.REVERSE);

            animatorSet.playSequentially(bounceAnimator);
            animatorSet.setInterpolator(new AccelerateInterpolator());
            animatorSet.start();
            return;
        } else if (transition.contains("slide")) {
            // A transition containing "slide" reaches this branch only when the nudge is not
            // bounce; passing true makes the view slide in.
            slideView(view, true);
            return;
        } else if (nudge.equals("shine")) {
            View shine = view.findViewById(
                ResourceIds.id.rel_inner
            ).findViewById(
                ResourceIds.id.prompt
            ).findViewById(
                ResourceIds.id.prompt_content_view
            ).findViewById(
                ResourceIds.id.shine
            );
            try {
                shine.setVisibility(View.VISIBLE);

                // Sweeps the shine horizontally from 180 px left of its place to width px right of
                // it, repeating forever.
                TranslateAnimation animate = new TranslateAnimation(
                        -180,
                        width,
                        0,
                        0);
                animate.setInterpolator(new AccelerateDecelerateInterpolator());
                animate.setDuration(duration);
                animate.setRepeatMode(-1);
                animate.setRepeatCount(Animation.INFINITE);
                animate.setFillAfter(false);
                shine.startAnimation(animate);
                return;
            } catch (Exception e) {
                HSLLogger.printStackTrace(e);
                return;
            }
        }

        // Reached by the fade-plus-bounce branch and by combinations that no branch matched; the
        // listener restarts the set whenever it ends without a cancel.
        animatorSet.addListener(new LoopingAnimatorListener());
        animatorSet.start();
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    /**
     * Fires only for the exit animations that slideView and dismissWithAnimation register this
     * object on.
     */
    @Override
    public void onAnimationEnd(Animation animation) {
        callback.dismissNudge(exitName, exitPayload, true);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    /**
     * With reset true, a zero-duration animation jumps the view just past the chosen edge, then
     * the matching reset runnable animates it back into place. With reset false, a
     * TranslateAnimation moves the view by a full screen width or height, and onAnimationEnd then
     * dismisses it.
     */
    public void slideView(View view, boolean reset) {

        Runnable reverseAnim = null;

        String direction = "";

        // Only the four exact slide names set a direction. Any other name leaves it empty, so the
        // switch throws and the exception is logged without animating.
        if (transition.equals("slide-from-top")) {
            reverseAnim = new TopSlideResetRunnable(this, view);
            direction = "top";
        } else if (transition.equals("slide-from-bottom")) {
            reverseAnim = new BottomSlideResetRunnable(this, view);
            direction = "bottom";
        } else if (transition.equals("slide-from-left")) {
            reverseAnim = new LeftSlideResetRunnable(this, view);
            direction = "left";
        } else if (transition.equals("slide-from-right")) {
            reverseAnim = new RightSlideResetRunnable(this, view);
            direction = "right";
        }

        if (reset) {
            try {
                int deviceWidth = EvdezoContext.appContext.getResources().getDisplayMetrics().widthPixels;
                int deviceHeight = EvdezoContext.appContext.getResources().getDisplayMetrics().heightPixels;

                switch (direction) {
                    case "top":
                        // Example: height 200 and y 100 give -300, so the bottom edge lands at the
                        // top of the screen when translationY was 0.
                        float deltaTop = -(view.getHeight() + view.getY());
                        view.animate()
                                .translationY(deltaTop)
                                .setDuration(0)
                                .withEndAction(reverseAnim)
                                .start();
                        break;
                    case "bottom":
                        // Example: screen height 2000 and y 100 give 1900, moving the top edge to
                        // the screen's bottom.
                        float deltaBottom = deviceHeight - view.getY();
                        view.animate()
                                .translationY(deltaBottom)
                                .setDuration(0)
                                .withEndAction(reverseAnim)
                                .start();
                        break;
                    case "left":
                        // Example: width 300 and x 50 give -350, so the right edge lands at x 0.
                        float deltaLeft = -(view.getWidth() + view.getX());
                        view.animate()
                                .translationX(deltaLeft)
                                .setDuration(0)
                                .withEndAction(reverseAnim)
                                .start();
                        break;
                    case "right":
                        // Example: screen width 1080 and x 50 give 1030, so the left edge lands on
                        // the screen's right edge.
                        float deltaRight = deviceWidth - view.getX();
                        view.animate()
                                .translationX(deltaRight)
                                .setDuration(0)
                                .withEndAction(reverseAnim)
                                .start();
                        break;
                    default:
                        throw new IllegalArgumentException("Invalid direction: " + direction);
                }
            } catch (Exception e) {
                HSLLogger.printStackTrace(e);
            }
        } else {
            try {
                int deviceWidth = EvdezoContext.appContext.getResources().getDisplayMetrics().widthPixels;
                int deviceHeight = EvdezoContext.appContext.getResources().getDisplayMetrics().heightPixels;

                // Each exit moves the drawn view a whole screen height or width away from where it
                // is; this object listens, so onAnimationEnd can dismiss.
                switch (direction) {
                    case "top":
                        Animation topAnim = new TranslateAnimation(
                                0,
                                0,
                                0,
                                -deviceHeight
                        );
                        topAnim.setDuration(duration);
                        topAnim.setAnimationListener(this);
                        view.startAnimation(topAnim);
                        break;
                    case "bottom":
                        Animation bottomAnim = new TranslateAnimation(
                                0,
                                0,
                                0,
                                deviceHeight
                        );
                        bottomAnim.setDuration(duration);
                        bottomAnim.setAnimationListener(this);
                        view.startAnimation(bottomAnim);
                        break;
                    case "left":
                        Animation leftAnim = new TranslateAnimation(
                                0,
                                -deviceWidth,
                                0,
                                0
                        );
                        leftAnim.setDuration(duration);
                        leftAnim.setAnimationListener(this);
                        view.startAnimation(leftAnim);
                        break;
                    case "right":
                        Animation rightAnim = new TranslateAnimation(
                                0,
                                deviceWidth,
                                0,
                                0
                        );
                        rightAnim.setDuration(duration);
                        rightAnim.setAnimationListener(this);
                        view.startAnimation(rightAnim);
                        break;
                    default:
                        throw new IllegalArgumentException("Invalid direction: " + direction);
                }
            } catch (Exception e) {
                HSLLogger.printStackTrace(e);
            }
        }
    }

    /**
     * Stores the exit name and payload first because onAnimationEnd reads them. For any transition
     * other than fade or slide, nothing starts and dismissNudge is not called from here.
     */
    public void dismissWithAnimation(View view, String fileName, String exitName, String exitPayload) {
        HSLLogger.d("Dismissing with animation: " + transition);

        this.exitName = exitName;
        this.exitPayload = exitPayload;

        if (transition.equals("fade-in-out")) {
            Animation anim = new AlphaAnimation(1.0f, 0.0f);
            anim.setDuration(duration);
            // Wrapping the fade in an AnimationSet allows setDetachWallpaper; the set carries this
            // listener for the dismiss.
            AnimationSet animation = new AnimationSet(false);
            animation.addAnimation(anim);
            animation.setDetachWallpaper(true);
            animation.setAnimationListener(this);
            view.startAnimation(animation);
        } else if (transition.contains("slide")) {
            slideView(view, false);
        }
    }

    /**
     * Also retargets a running bounce, if one was built; for example, verticalDistance 40 with
     * reversed true gives -40.
     */
    public void setReversed(boolean reversed) {
        this.reversed = reversed;
        if (bounceAnimator != null) {
            float bounceDestination = reversed ? -verticalDistance : verticalDistance;
            bounceAnimator.setFloatValues(bounceDestination);
        }
    }
}
