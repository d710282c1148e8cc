/*
 * After slideView parks the view above the screen, runs as its end action and animates
 * translationY back to zero over the animator's duration.
 */
package io.evdezo.animation;

import android.view.View;

public final class TopSlideResetRunnable implements Runnable {

    public final ViewTransitionAnimator animator;
    public final View view;

    public TopSlideResetRunnable(ViewTransitionAnimator animator, View view) {
        this.animator = animator;
        this.view = view;
    }

    @Override
    public void run() {
        view.animate().translationY(0).setDuration(animator.duration).start();
    }
}
