/*
 * Declares the abstract binding base for a search-result activity row. The constructor passes the
 * framework arguments to ViewDataBinding and then stores seven views in final fields. Subclasses
 * supply the views in parameter order and implement setViewModel, which accepts a null model.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.community.rows.ActivityViewModel;

/**
 * Abstract binding for an ActivityViewModel; subclasses implement setViewModel.
 */
public abstract class RowSearchResultActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView firstBadge;

  @NonNull
  public final AppCompatImageView secondBadge;

  @NonNull
  public final AppCompatImageView thirdBadge;

  @NonNull
  public final LinearLayout badgesLayout;

  @NonNull
  public final MaterialCardView thumbnailCard;

  @NonNull
  public final LinearLayout textLayout;

  /**
   * Typed as plain View, so any view kind fits this last slot without a cast.
   */
  @NonNull
  public final View divider;

  public ActivityViewModel viewModel;

  /**
   * The three badge images share a type, as do the two linear layouts. Reordering them compiles
   * but moves views between fields.
   */
  public RowSearchResultActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView firstBadge, AppCompatImageView secondBadge, AppCompatImageView thirdBadge,
      LinearLayout badgesLayout, MaterialCardView thumbnailCard, LinearLayout textLayout,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstBadge = firstBadge;
    this.secondBadge = secondBadge;
    this.thirdBadge = thirdBadge;
    this.badgesLayout = badgesLayout;
    this.thumbnailCard = thumbnailCard;
    this.textLayout = textLayout;
    this.divider = divider;
  }

  public abstract void setViewModel(@Nullable ActivityViewModel viewModel);
}
