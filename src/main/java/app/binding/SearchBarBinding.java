/*
 * Abstract binding for a search screen. It holds a search field with search and clear icons, a
 * plain view, an included error layout, and a CustomRecyclerview. There is also an
 * EmptyStateViewModel slot. The constructor only stores the references that SearchBarBindingImpl
 * resolves.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.binding.includes.ErrorLayoutBinding;
import app.emptystate.EmptyStateViewModel;

import com.dallenia.recycler.view.customviews.CustomRecyclerview;

public abstract class SearchBarBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final AppCompatImageView imgClear;

  @NonNull
  public final AppCompatImageView imgSearch;

  /**
   * Nested binding of the included error layout.
   */
  @NonNull
  public final ErrorLayoutBinding layoutError;

  @NonNull
  public final CustomRecyclerview recyclerView;

  @NonNull
  public final View view;

  /**
   * Set through SearchBarBindingImpl.setViewModel; null until then.
   */
  public EmptyStateViewModel viewModel;

  public SearchBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etSearch, AppCompatImageView imgClear, AppCompatImageView imgSearch,
      ErrorLayoutBinding layoutError, CustomRecyclerview recyclerView, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.imgClear = imgClear;
    this.imgSearch = imgSearch;
    this.layoutError = layoutError;
    this.recyclerView = recyclerView;
    this.view = view;
  }
}
