/*
 * After slideView parks the view past the left edge, runs as its end action and animates
 * translationX back to zero over the animator's duration.
 */
package io.evdezo.animation;

import android.view.View;

public final class LeftSlideResetRunnable implements Runnable {

    public final ViewTransitionAnimator animator;
    public final View view;

    public LeftSlideResetRunnable(ViewTransitionAnimator animator, View view) {
        this.animator = animator;
        this.view = view;
    }

    @Override
    public void run() {
        view.animate().translationX(0).setDuration(animator.duration).start();
    }
}
