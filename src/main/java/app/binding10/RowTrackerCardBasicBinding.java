/*
 * Abstract base binding for a basic tracker card row. It stores the badge and icon images, footer
 * layout, category text and title as final fields, with a mutable BasicCardItem slot for
 * subclasses. The constructor takes the views in the order badge, icon, footer, category, title,
 * which differs from the field order, so callers must follow the parameter list.
 */
package app.binding10;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.dallenia.tapassets.CustomTitleTextView;

import tracker.cards.BasicCardItem;

public abstract class RowTrackerCardBasicBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView badge;

  @NonNull
  public final AppCompatTextView categoryText;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final LinearLayoutCompat footer;

  @NonNull
  public final CustomTitleTextView titleView;

  /**
   * Not assigned anywhere here; a subclass is expected to set it when binding an item.
   */
  public BasicCardItem mViewModel;

  public RowTrackerCardBasicBinding(Object _bindingComponent, View _root, int _localFieldCount
      , AppCompatImageView badge, AppCompatImageView icon, LinearLayoutCompat footer,
      AppCompatTextView categoryText, CustomTitleTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badge = badge;
    this.icon = icon;
    this.footer = footer;
    this.categoryText = categoryText;
    this.titleView = titleView;
  }
}
