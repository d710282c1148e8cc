package app.ui.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.community.rows.EditLanguageHeaderModel;

/**
 * Abstract binding for an EditLanguageHeaderModel: a label and a divider. No setter is declared,
 * so viewModel is assigned directly.
 */
public abstract class RowEditLanguageHeaderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView labelText;

  @NonNull
  public final View divider;

  public EditLanguageHeaderModel viewModel;

  public RowEditLanguageHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView labelText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelText;
    this.divider = divider;
  }

}
