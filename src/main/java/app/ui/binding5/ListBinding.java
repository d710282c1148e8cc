/*
 * Base binding exposing a custom recycler view and a title text, with a ToolsSectionModel field
 * that callers or subclasses fill in; both view references are final and set once by the
 * constructor.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.dallenia.recycler.view.customviews.CustomRecyclerview;

import app.community.rows.ToolsSectionModel;

public abstract class ListBinding extends ViewDataBinding {
  @NonNull
  public final CustomRecyclerview recyclerView;

  @NonNull
  public final AppCompatTextView titleText;

  public ToolsSectionModel viewModel;

  public ListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomRecyclerview recyclerView, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }
}
