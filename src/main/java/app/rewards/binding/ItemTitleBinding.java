/*
 * Abstract data-binding base for a section title layout. It holds the non-null titleText view and
 * the SectionTitleRow item, and leaves the actual binding of item to titleText to a subclass.
 */
package app.rewards.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.rewards2.SectionTitleRow;

public abstract class ItemTitleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleText;

  public SectionTitleRow item;

  public ItemTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }

}
