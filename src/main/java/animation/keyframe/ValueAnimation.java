/*
 * Supplies the value of a keyframed property at a point in an animation. getValueAt packs the
 * frame and progress data into one reused LottieFrameInfo and passes it to getValue. By default
 * getValue returns the fixed value given at construction and ignores the frame data.
 */
package animation.keyframe;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.value.LottieFrameInfo;

public class ValueAnimation<T> {
  public final LottieFrameInfo<T> valueCalculator = new LottieFrameInfo<>();

  public BaseKeyframeAnimation<?, ?> baseAnimation;

  public T value = null;

  public ValueAnimation() {
  }

  public ValueAnimation(T value) {
    this.value = value;
  }

  public final void setAnimation(BaseKeyframeAnimation<?, ?> baseAnimation) {
    this.baseAnimation = baseAnimation;
  }

  public final T getValueAt(float startFrame, float endFrame, T startValue, T endValue,
      float linearKeyframeProgress, float interpolatedKeyframeProgress, float overallProgress) {
    return getValue(valueCalculator.set(startFrame, endFrame, startValue, endValue,
        linearKeyframeProgress, interpolatedKeyframeProgress, overallProgress));
  }

  /**
   * This is the override point. The same LottieFrameInfo instance is refilled on every getValueAt
   * call, so it should not be kept after this call returns.
   */
  public T getValue(LottieFrameInfo<T> keyframeAnimation) {
    return value;
  }
}
