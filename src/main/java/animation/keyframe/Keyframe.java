/*
 * Describes one segment of an animated value: the values at its start and end, the easing used
 * between them, and the frame range it spans within a composition. The progress getters turn
 * frames into fractions of the composition's duration and cache the result. containsFrame uses
 * those fractions to test whether a progress value falls inside the segment. The typed getters
 * unbox the start and end values once and keep them in cache fields guarded by sentinels. A
 * keyframe built from a single value has no composition, so it spans progress 0 to 1.
 */
package animation.keyframe;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import com.airbnb.lottie.LottieComposition;

public class Keyframe<T> {
  public final LottieComposition composition;
  public final T startValue;
  /**
   * Unlike startValue, this is not final and can be reassigned. Once endValueFloat or endValueInt
   * has been cached, a later reassignment is not reflected in it.
   */
  public T endValue;
  public final Interpolator interpolator;
  public final Interpolator easeIn;
  public final Interpolator easeOut;
  public final float startFrame;
  public Float endFrame;

  // Sentinels marking the cached values as not yet computed.
  public float startValueFloat = -3987645.8f;
  public float endValueFloat = -3987645.8f;
  public int startValueInt = 784923401;
  public int endValueInt = 784923401;

  /**
   * Float.MIN_VALUE is the smallest positive float and marks these caches as unset. A computed
   * progress equal to it is simply computed again on the next call.
   */
  public float startProgress = Float.MIN_VALUE;
  public float endProgress = Float.MIN_VALUE;

  public PointF startPathPoint = null;
  public PointF endPathPoint = null;

  public Keyframe(LottieComposition composition, T startValue, T endValue,
      Interpolator interpolator, float startFrame, Float endFrame) {
    this.composition = composition;
    this.startValue = startValue;
    this.endValue = endValue;
    this.interpolator = interpolator;
    this.easeIn = null;
    this.easeOut = null;
    this.startFrame = startFrame;
    this.endFrame = endFrame;
  }

  public Keyframe(LottieComposition composition, T startValue, T endValue,
      Interpolator easeIn, Interpolator easeOut, float startFrame, Float endFrame) {
    this.composition = composition;
    this.startValue = startValue;
    this.endValue = endValue;
    this.interpolator = null;
    this.easeIn = easeIn;
    this.easeOut = easeOut;
    this.startFrame = startFrame;
    this.endFrame = endFrame;
  }

  public Keyframe(LottieComposition composition, T startValue, T endValue,
      Interpolator interpolator, Interpolator easeIn, Interpolator easeOut,
      float startFrame, Float endFrame) {
    this.composition = composition;
    this.startValue = startValue;
    this.endValue = endValue;
    this.interpolator = interpolator;
    this.easeIn = easeIn;
    this.easeOut = easeOut;
    this.startFrame = startFrame;
    this.endFrame = endFrame;
  }

  /**
   * A static keyframe: with no composition, getStartProgress and getEndProgress return 0 and 1, so
   * the keyframe covers the whole animation.
   */
  public Keyframe(T value) {
    composition = null;
    startValue = value;
    endValue = value;
    interpolator = null;
    easeIn = null;
    easeOut = null;
    startFrame = Float.MIN_VALUE;
    endFrame = Float.MAX_VALUE;
  }

  public boolean hasNoInterpolator() {
    return interpolator == null && easeIn == null && easeOut == null;
  }

  public float getStartValueFloat() {
    // Unboxes only once. A startValue that is not a Float throws ClassCastException, and a null
    // one throws NullPointerException.
    if (startValueFloat == -3987645.8f) {
      startValueFloat = (Float) startValue;
    }
    return startValueFloat;
  }

  public float getEndValueFloat() {
    if (endValueFloat == -3987645.8f) {
      endValueFloat = (Float) endValue;
    }
    return endValueFloat;
  }

  public int getStartValueInt() {
    if (startValueInt == 784923401) {
      startValueInt = (Integer) startValue;
    }
    return startValueInt;
  }

  public int getEndValueInt() {
    if (endValueInt == 784923401) {
      endValueInt = (Integer) endValue;
    }
    return endValueInt;
  }

  public float getStartProgress() {
    if (composition == null) {
      return 0f;
    } else if (startProgress == Float.MIN_VALUE) {
      // Example: a composition starting at frame 0 with 60 frames and a startFrame of 30 gives
      // 0.5. A zero duration yields an infinite or NaN result.
      startProgress = (startFrame - composition.getStartFrame())
          / composition.getDurationFrames();
    }
    return startProgress;
  }

  public float getEndProgress() {
    if (composition == null) {
      return 1f;
    }
    else if (endProgress == Float.MIN_VALUE) {
      // A keyframe with no end frame runs to the end of the composition.
      if (endFrame == null) {
        endProgress = 1f;
      } else {
        float startProgress = getStartProgress();
        // Continuing the example, an endFrame of 45 adds (45 - 30) / 60 = 0.25, so endProgress is
        // 0.75.
        float endValueStartProgress = (endFrame - startFrame) / composition.getDurationFrames();
        endProgress = startProgress + endValueStartProgress;
      }
    }
    return endProgress;
  }

  public boolean containsFrame(float frame) {
    // The range is half-open, so a value on a boundary shared with the next keyframe matches only
    // the later one. The argument is compared against progress fractions, not frame numbers.
    return frame >= getStartProgress() && frame < getEndProgress();
  }

  @Override public String toString() {
    return "Keyframe{" +
        "startValue=" + startValue +
        ", endValue=" + endValue +
        ", startFrame=" + startFrame +
        ", endFrame=" + endFrame +
        ", interpolator=" + interpolator +
        '}';
  }
}
