/*
 * Holds a title text view and the IntroRow it shows. TextItemImpl passes in the view and copies
 * the row's intro text into it on rebind.
 */
package app.medicines.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import medicines.adapter.IntroRow;

public abstract class TextItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView txtTitle;

  public IntroRow viewModel;

  public TextItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull AppCompatTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtTitle = txtTitle;
  }
}
