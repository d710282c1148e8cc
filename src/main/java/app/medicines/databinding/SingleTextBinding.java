/*
 * Holds one label text view and a public AlphabetRow field for the bound row. Subclasses supply
 * the view; nothing here reads the row or updates the label.
 */
package app.medicines.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import medicines.adapter.AlphabetRow;

public abstract class SingleTextBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView txtLabel;

  public AlphabetRow viewModel;

  public SingleTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull AppCompatTextView txtLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtLabel = txtLabel;
  }
}
