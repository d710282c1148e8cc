/*
 * View binding for the timer screen. inflate builds the layout without attaching it, adds it to
 * the parent when asked, and bind resolves each required child by id in a fixed order. Any lookup
 * that returns null jumps out of the labeled block to a single error path, so a layout lacking one
 * view fails at once with that view's resource name. The root ConstraintLayout is stored twice, as
 * rootView and rootForCounter.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;
import com.dallenia.telbedex.ui.customviews.CenteredBlueSpotView;
import com.dallenia.telbedex.ui.customviews.CounterView;
import com.dallenia.telbedex.ui.customviews.GraduallyDrawnCircleView;
import com.dallenia.telbedex.ui.customviews.SegmentedCircleView;

import app.res2.LayoutIds;
import app.res2.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class TimerFragmentBinding {
  /**
   * Layout root returned by getRoot; it is the same object as rootForCounter.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Looked up as a plain View, so any view class works under this id.
   */
  @NonNull
  public final View backgroundSlicer;

  @NonNull
  public final MaterialButton btnStart;

  @NonNull
  public final CenteredBlueSpotView centeredBlueSpotRoot;

  @NonNull
  public final ConstraintLayout counter;

  @NonNull
  public final GraduallyDrawnCircleView graduallyDrawnCircleView;

  /**
   * The three guidelines are required like any other child; bind fails if one is absent from the
   * layout.
   */
  @NonNull
  public final Guideline guidelineCounter;

  @NonNull
  public final Guideline guidelineHowItWorks;

  @NonNull
  public final Guideline guidelineSlicer;

  @NonNull
  public final ProgressBar progress;

  /**
   * Not looked up; bind assigns the root itself to this field.
   */
  @NonNull
  public final ConstraintLayout rootForCounter;

  @NonNull
  public final SegmentedCircleView segmentedCircleView;

  @NonNull
  public final CounterView timerView;

  @NonNull
  public final AppCompatTextView txtHowItWorks;

  @NonNull
  public final AppCompatTextView txtKnowAboutIt;

  /**
   * Takes views that are already resolved. bind builds instances this way and passes the root for
   * both rootView and rootForCounter.
   */
  public TimerFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull View backgroundSlicer,
      @NonNull MaterialButton btnStart, @NonNull CenteredBlueSpotView centeredBlueSpotRoot,
      @NonNull ConstraintLayout counter, @NonNull GraduallyDrawnCircleView graduallyDrawnCircleView,
      @NonNull Guideline guidelineCounter, @NonNull Guideline guidelineHowItWorks,
      @NonNull Guideline guidelineSlicer, @NonNull ProgressBar progress,
      @NonNull ConstraintLayout rootForCounter, @NonNull SegmentedCircleView segmentedCircleView,
      @NonNull CounterView timerView, @NonNull AppCompatTextView txtHowItWorks,
      @NonNull AppCompatTextView txtKnowAboutIt) {
    this.rootView = rootView;
    this.backgroundSlicer = backgroundSlicer;
    this.btnStart = btnStart;
    this.centeredBlueSpotRoot = centeredBlueSpotRoot;
    this.counter = counter;
    this.graduallyDrawnCircleView = graduallyDrawnCircleView;
    this.guidelineCounter = guidelineCounter;
    this.guidelineHowItWorks = guidelineHowItWorks;
    this.guidelineSlicer = guidelineSlicer;
    this.progress = progress;
    this.rootForCounter = rootForCounter;
    this.segmentedCircleView = segmentedCircleView;
    this.timerView = timerView;
    this.txtHowItWorks = txtHowItWorks;
    this.txtKnowAboutIt = txtKnowAboutIt;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimerFragmentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // With attachToParent false, inflate returns the layout root, so bind sees that root. The
    // later addView attaches it, which needs a non-null parent.
    View root = inflater.inflate(LayoutIds.fragment_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimerFragmentBinding bind(@NonNull View rootView) {
    // id holds the id being looked up, so after a break it names the missing view.
    int id;
    // Each break jumps past the return to the exception and skips all remaining lookups.
    missingId: {
      id = ViewIds.background_slicer;
      View backgroundSlicer = ViewBindings.findChildViewById(rootView, id);
      if (backgroundSlicer == null) {
        break missingId;
      }

      id = ViewIds.btn_start;
      MaterialButton btnStart = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = ViewIds.centered_blue_spot_root;
      // Each cast assumes the layout declares that class for the id; a view of another class
      // throws ClassCastException instead of the missing-view error.
      CenteredBlueSpotView centeredBlueSpotRoot = (CenteredBlueSpotView) ViewBindings.findChildViewById(rootView, id);
      if (centeredBlueSpotRoot == null) {
        break missingId;
      }

      id = ViewIds.counter;
      ConstraintLayout counter = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (counter == null) {
        break missingId;
      }

      id = ViewIds.gradually_drawn_circle_view;
      GraduallyDrawnCircleView graduallyDrawnCircleView = (GraduallyDrawnCircleView) ViewBindings.findChildViewById(rootView, id);
      if (graduallyDrawnCircleView == null) {
        break missingId;
      }

      id = ViewIds.guidelineCounter;
      Guideline guidelineCounter = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineCounter == null) {
        break missingId;
      }

      id = ViewIds.guidelineHowItWorks;
      Guideline guidelineHowItWorks = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineHowItWorks == null) {
        break missingId;
      }

      id = ViewIds.guidelineSlicer;
      Guideline guidelineSlicer = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineSlicer == null) {
        break missingId;
      }

      id = ViewIds.progress;
      ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so this step cannot trigger the error path.
      ConstraintLayout rootForCounter = (ConstraintLayout) rootView;

      id = ViewIds.segmented_circle_view;
      SegmentedCircleView segmentedCircleView = (SegmentedCircleView) ViewBindings.findChildViewById(rootView, id);
      if (segmentedCircleView == null) {
        break missingId;
      }

      id = ViewIds.timer_view;
      CounterView timerView = (CounterView) ViewBindings.findChildViewById(rootView, id);
      if (timerView == null) {
        break missingId;
      }

      id = ViewIds.txt_how_it_works;
      AppCompatTextView txtHowItWorks = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtHowItWorks == null) {
        break missingId;
      }

      id = ViewIds.txt_know_about_it;
      AppCompatTextView txtKnowAboutIt = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtKnowAboutIt == null) {
        break missingId;
      }

      // All thirteen child lookups succeeded; the root is passed as both the first and eleventh
      // argument.
      return new TimerFragmentBinding(rootForCounter, backgroundSlicer, btnStart, centeredBlueSpotRoot,
          counter, graduallyDrawnCircleView, guidelineCounter, guidelineHowItWorks, guidelineSlicer,
          progress, rootForCounter, segmentedCircleView, timerView, txtHowItWorks, txtKnowAboutIt);
    }
    // Reached only through a break; getResourceName turns the id into its package-qualified name
    // for the message.
    String name = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
