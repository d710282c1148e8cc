package app.ui.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dallenia.recycler.view.customviews.HorizontalCustomRecyclerView;

import app.community.rows.ToolBoxRow;

/**
 * Holds the single horizontal recycler view of a ToolBoxRow layout; a subclass does the binding.
 */
public abstract class LayoutHorizontalScrollToolBoxBinding extends ViewDataBinding {
  @NonNull
  public final HorizontalCustomRecyclerView recyclerView;
  /**
   * Public and mutable, with no setter in this class.
   */
  public ToolBoxRow viewModel;

  public LayoutHorizontalScrollToolBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HorizontalCustomRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
