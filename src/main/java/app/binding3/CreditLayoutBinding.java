/*
 * Holds the views of a credit screen with a collapsing header: the app bar, the collapsing toolbar
 * layout and its toolbar, a title row with icon and text, a content container, and a text for the
 * credit balance. All are assigned once in the constructor and marked non-null. This class
 * declares no view model field, and the views are exposed for direct use by callers.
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

public abstract class CreditLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;
  @NonNull
  public final AppCompatImageView imgIcon;
  @NonNull
  public final AppCompatTextView txtTitle;
  @NonNull
  public final LinearLayoutCompat lytTitle;
  @NonNull
  public final Toolbar toolbar;
  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;
  @NonNull
  public final ConstraintLayout topicContainer;
  @NonNull
  public final AppCompatTextView txtCreditBalance;

  public CreditLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, AppCompatImageView imgIcon, AppCompatTextView txtTitle,
      LinearLayoutCompat lytTitle, Toolbar toolbar, CollapsingToolbarLayout toolbarLayout,
      ConstraintLayout topicContainer, AppCompatTextView txtCreditBalance) {
    // Stores the eight references only after the base constructor has registered the root with the
    // binding framework.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.imgIcon = imgIcon;
    this.txtTitle = txtTitle;
    this.lytTitle = lytTitle;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.topicContainer = topicContainer;
    this.txtCreditBalance = txtCreditBalance;
  }
}
