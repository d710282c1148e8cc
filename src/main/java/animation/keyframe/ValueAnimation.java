package animation.keyframe;

import animation.KeyframeAnimation;

/**
 * Holds a fixed value that getValue returns regardless of its argument. Overriding getValue is how
 * a computed value replaces it.
 */
public class ValueAnimation<T> {
  public final ValueCalculator<T> valueCalculator = new ValueCalculator<>();

  public KeyframeAnimation<?, ?> baseAnimation;

  public T value = null;

  public ValueAnimation() {
  }

  public ValueAnimation(T value) {
    this.value = value;
  }

  public final void setAnimation(KeyframeAnimation<?, ?> baseAnimation) {
    this.baseAnimation = baseAnimation;
  }

  public final T getValueAt(float startFrame, float endFrame, T startValue, T endValue,
      float linearKeyframeProgress, float interpolatedKeyframeProgress, float overallProgress) {
    // One calculator is reused and overwritten on every call. Its contents are valid only during
    // that getValue call, and concurrent callers share it.
    return getValue(valueCalculator.set(startFrame, endFrame, startValue, endValue,
        linearKeyframeProgress, interpolatedKeyframeProgress, overallProgress));
  }

  public T getValue(ValueCalculator<T> keyframeAnimation) {
    return value;
  }
}
