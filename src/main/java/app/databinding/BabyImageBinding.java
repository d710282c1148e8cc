/*
 * Holds typed references to three views of one layout: a plain image, a Lottie animation view and
 * a constraint root. The concrete subclass finds them in the inflated tree and passes them to the
 * constructor, which stores each once in a final field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class BabyImageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgBaby;

  @NonNull
  public final LottieAnimationView lottieImgBaby;

  @NonNull
  public final ConstraintLayout rootLayout;

  public BabyImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgBaby, LottieAnimationView lottieImgBaby,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBaby = imgBaby;
    this.lottieImgBaby = lottieImgBaby;
    this.rootLayout = rootLayout;
  }
}
