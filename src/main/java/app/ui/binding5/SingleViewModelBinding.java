/*
 * Abstract binding with no view fields and only a LoadMoreAnswerRow viewModel slot, which starts
 * null; the constructor passes setup to ViewDataBinding.
 */
package app.ui.binding5;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.community.rows.LoadMoreAnswerRow;

public abstract class SingleViewModelBinding extends ViewDataBinding {
  public LoadMoreAnswerRow viewModel;

  public SingleViewModelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
