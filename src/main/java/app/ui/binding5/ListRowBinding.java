/*
 * Abstract binding for a card-style list row that holds four image views, leading and trailing
 * containers, the card, a title, a subtitle and a divider, with a FoodItemViewModel slot. The
 * constructor stores each view after passing the binding component, root and local field count to
 * ViewDataBinding. No setter or binding logic is declared, so assigning mModel changes nothing
 * until a subclass reads it.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.community.rows.FoodItemViewModel;

public abstract class ListRowBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView leftIcon;

  @NonNull
  public final AppCompatImageView centerIcon;

  @NonNull
  public final AppCompatImageView rightIcon;

  @NonNull
  public final AppCompatImageView badgeIcon;

  @NonNull
  public final LinearLayout leadingContainer;

  @NonNull
  public final MaterialCardView rowCard;

  @NonNull
  public final AppCompatTextView rowTitle;

  @NonNull
  public final LinearLayout trailingContainer;

  @NonNull
  public final View rowDivider;

  @NonNull
  public final AppCompatTextView rowSubtitle;

  /**
   * Public and writable from outside; null until something assigns it.
   */
  public FoodItemViewModel mModel;

  public ListRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView leftIcon, AppCompatImageView centerIcon, AppCompatImageView rightIcon,
      AppCompatImageView badgeIcon, LinearLayout leadingContainer, MaterialCardView rowCard,
      AppCompatTextView rowTitle, LinearLayout trailingContainer, View rowDivider,
      AppCompatTextView rowSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftIcon = leftIcon;
    this.centerIcon = centerIcon;
    this.rightIcon = rightIcon;
    this.badgeIcon = badgeIcon;
    this.leadingContainer = leadingContainer;
    this.rowCard = rowCard;
    this.rowTitle = rowTitle;
    this.trailingContainer = trailingContainer;
    this.rowDivider = rowDivider;
    this.rowSubtitle = rowSubtitle;
  }
}
