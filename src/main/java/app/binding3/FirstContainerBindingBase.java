/*
 * Holds typed references to the container screen's views and its two included bindings, plus the
 * view model field that the subclass reads. The constructor forwards the binding component, root
 * and local field count to ViewDataBinding and stores each reference once; every field except
 * viewModel is final.
 */
package app.binding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import app.binding.includes.ErrorLayoutBinding;
import app.binding4.AbstractToolbarBinding;
import app.emptystate.EmptyStateViewModel;

public abstract class FirstContainerBindingBase extends ViewDataBinding {

  @NonNull
  public final AbstractToolbarBinding toolbar;

  @NonNull
  public final MaterialCardView bottomLayout;

  @NonNull
  public final AppCompatImageView imgHeader;

  /**
   * Binding of the included error layout; the subclass passes it the view model.
   */
  @NonNull
  public final ErrorLayoutBinding layoutError;

  @NonNull
  public final LinearLayout lytContainer;

  @NonNull
  public final LinearLayoutCompat lytFirstContainer;

  @NonNull
  public final MaterialButton nextBtn;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatTextView txtHeaderTitle;

  @NonNull
  public final AppCompatTextView txtSubTitle;

  /**
   * Written by setViewModel in the subclass and read at the start of each executeBindings pass;
   * null until set.
   */
  public EmptyStateViewModel viewModel;

  public FirstContainerBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AbstractToolbarBinding toolbar, MaterialCardView bottomLayout, AppCompatImageView imgHeader,
      ErrorLayoutBinding layoutError, LinearLayout lytContainer, LinearLayoutCompat lytFirstContainer,
      MaterialButton nextBtn, ProgressBar progressBar, ScrollView scrollView,
      AppCompatTextView txtHeaderTitle, AppCompatTextView txtSubTitle) {
    // _localFieldCount sizes the table of observed fields; the subclass passes 2.
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.bottomLayout = bottomLayout;
    this.imgHeader = imgHeader;
    this.layoutError = layoutError;
    this.lytContainer = lytContainer;
    this.lytFirstContainer = lytFirstContainer;
    this.nextBtn = nextBtn;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.txtHeaderTitle = txtHeaderTitle;
    this.txtSubTitle = txtSubTitle;
  }

}
