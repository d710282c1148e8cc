/*
 * After slideView parks the view past the right edge, runs as its end action and animates
 * translationX back to zero over the animator's duration.
 */
package io.evdezo.animation;

import android.view.View;

public final class RightSlideResetRunnable implements Runnable {

    public final ViewTransitionAnimator animator;
    public final View view;

    public RightSlideResetRunnable(ViewTransitionAnimator animator, View view) {
        this.animator = animator;
        this.view = view;
    }

    @Override
    public void run() {
        view.animate().translationX(0).setDuration(animator.duration).start();
    }
}
