/*
 * Restarts the animator it listens to each time that animator ends, unless a cancel came since its
 * last start. A cancel sets the flag before the end callback fires, which stops the loop.
 */
package io.evdezo.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class LoopingAnimatorListener extends AnimatorListenerAdapter {

    public boolean cancelled;

    @Override
    public void onAnimationStart(Animator animation) {
        cancelled = false;
    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (!cancelled) {
            animation.start();
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        cancelled = true;
    }
}
