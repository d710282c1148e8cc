/*
 * Abstract binding for a card layout. The constructor takes five inflated views, three images and
 * two texts, and keeps them in final fields, and mViewModel holds the row that a concrete subclass
 * binds from.
 */
package app.rewards.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.rewards2.DailyRewardRow;

public abstract class CardBinding extends androidx.databinding.ViewDataBinding {
  public DailyRewardRow mViewModel;

  @NonNull
  public final AppCompatImageView iconStart;

  @NonNull
  public final AppCompatImageView iconEnd;

  @NonNull
  public final AppCompatImageView iconExtra;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  public CardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconStart, AppCompatImageView iconEnd, AppCompatImageView iconExtra,
      AppCompatTextView titleText, AppCompatTextView subtitleText) {
    // localFieldCount tells the superclass how many observable slots the concrete subclass will
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconStart = iconStart;
    this.iconEnd = iconEnd;
    this.iconExtra = iconExtra;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
