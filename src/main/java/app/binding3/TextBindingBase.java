/*
 * Holds one final text view reference and a mutable viewModel typed as StickyHeaderViewHolder; the
 * constructor forwards the binding component, root and local field count to ViewDataBinding and
 * stores the text view.
 */
package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.vip.ui.StickyHeaderViewHolder;

public abstract class TextBindingBase extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView textView;

  public StickyHeaderViewHolder viewModel;

  public TextBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

}
