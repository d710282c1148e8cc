/*
 * Wraps one AnimationRunner built from a target and a listener. It exposes play, pause and speed
 * control, each of which does nothing when the runner field is null.
 */
package ui.animation;

import androidx.annotation.NonNull;

import animator.AnimationCallbacks;
import animator.AnimationRunner;
import target.AnimationTarget;

public class AnimationWrapper {
    public AnimationRunner animation;

    public AnimationWrapper(@NonNull AnimationTarget composition, @NonNull AnimationCallbacks.Listener callback) {
        this.animation = new AnimationRunner(composition, callback);
    }

    public void play() {
        if (null != this.animation) {
            // Cancels on every play call before starting, including when nothing is running.
            animation.cancel();
            animation.start();
        }
    }

    public void pause() {
        if (null != this.animation) {
            animation.cancel();
        }
    }

    public void setSpeed(float floatValue) {
        if (this.animation != null) {
            this.animation.setSpeed(floatValue);
        }
    }
}
