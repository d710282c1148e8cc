/*
 * Declares the view references of a row (a container, an image, an actions layout and a title)
 * together with a SymptomDetailItem slot. Concrete bindings fill that slot through bindViewModel.
 */
package app.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.tracker.symptom.SymptomDetailItem;

public abstract class SettingsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView image;

  public SymptomDetailItem mViewModel;

  @NonNull
  public final LinearLayoutCompat actions;

  @NonNull
  public final AppCompatTextView title;

  public SettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, AppCompatImageView image,
      LinearLayoutCompat actions, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.image = image;
    this.actions = actions;
    this.title = title;
  }

  /**
   * Concrete subclasses decide how the item reaches mViewModel and the views. This class only
   * declares the entry point.
   */
  public abstract void bindViewModel(SymptomDetailItem viewModel);
}
