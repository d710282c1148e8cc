/*
 * Holds the views of a points screen with a collapsing header. These are the app bar, the
 * collapsing toolbar layout and its toolbar with a title text, a help menu text, a points row with
 * an image, a label and its layout, a content container, and a credit balance text. All ten are
 * assigned once in the constructor and marked non-null. The class carries no view model, so
 * callers fill these views directly.
 */
package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class PointsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;
  @NonNull
  public final AppCompatImageView imgPoint;
  @NonNull
  public final AppCompatTextView lblPoint;
  @NonNull
  public final LinearLayoutCompat lytPoints;
  @NonNull
  public final AppCompatTextView menuGetHelp;
  @NonNull
  public final Toolbar toolbar;
  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;
  @NonNull
  public final ConstraintLayout topicContainer;
  @NonNull
  public final AppCompatTextView txtCreditBalance;
  @NonNull
  public final AppCompatTextView txtToolbarTitle;

  public PointsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, AppCompatImageView imgPoint, AppCompatTextView lblPoint,
      LinearLayoutCompat lytPoints, AppCompatTextView menuGetHelp, Toolbar toolbar,
      CollapsingToolbarLayout toolbarLayout, ConstraintLayout topicContainer,
      AppCompatTextView txtCreditBalance, AppCompatTextView txtToolbarTitle) {
    // Hands the constructor's first three arguments to ViewDataBinding first, then stores the ten
    // views.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.imgPoint = imgPoint;
    this.lblPoint = lblPoint;
    this.lytPoints = lytPoints;
    this.menuGetHelp = menuGetHelp;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.topicContainer = topicContainer;
    this.txtCreditBalance = txtCreditBalance;
    this.txtToolbarTitle = txtToolbarTitle;
  }
}
