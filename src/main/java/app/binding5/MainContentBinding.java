/*
 * Declares the view references for a screen with a toolbar, a question area, a child container, a
 * progress bar and an error panel, plus a presenter slot. The toolbar and error entries are nested
 * bindings of included layouts, not plain views. The concrete subclass therefore forwards
 * invalidation, execution and the lifecycle owner to them.
 */
package app.binding5;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.binding.includes.ErrorLayoutBinding;
import app.binding4.AbstractToolbarBinding;
import app.emptystate.EmptyStateViewModel;

public abstract class MainContentBinding extends ViewDataBinding {
  @NonNull
  public final AbstractToolbarBinding toolbarBinding;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final FrameLayout childFragment;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final ErrorLayoutBinding errorBinding;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final AppCompatTextView txtDesc;

  @NonNull
  public final AppCompatTextView txtQuestion;

  @NonNull
  public final AppCompatTextView txtQuestionCount;

  /**
   * Set through the concrete subclass's setPresenter. Unlike the view references it is not final,
   * and it stays null until a presenter is supplied.
   */
  public EmptyStateViewModel mPresenter;

  /**
   * Several parameters share a type, so a swapped argument would still compile but bind the wrong
   * view. The subclass must pass each cast slot in exactly this position.
   */
  public MainContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AbstractToolbarBinding toolbarBinding, MaterialButton btnNext, FrameLayout childFragment,
      AppCompatImageView image, ErrorLayoutBinding errorBinding, ConstraintLayout root,
      ProgressBar progress, AppCompatTextView txtDesc, AppCompatTextView txtQuestion,
      AppCompatTextView txtQuestionCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarBinding = toolbarBinding;
    this.btnNext = btnNext;
    this.childFragment = childFragment;
    this.image = image;
    this.errorBinding = errorBinding;
    this.root = root;
    this.progress = progress;
    this.txtDesc = txtDesc;
    this.txtQuestion = txtQuestion;
    this.txtQuestionCount = txtQuestionCount;
  }
}
