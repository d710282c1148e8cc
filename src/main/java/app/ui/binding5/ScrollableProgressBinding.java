/*
 * Abstract base binding for a layout with a scroll view, a linear container and a progress bar.
 * Its constructor passes the binding component, root view and observable-slot count to
 * ViewDataBinding and stores the three views in final fields; it declares no variables or bind
 * logic.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class ScrollableProgressBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat container;

  
  @NonNull
  public final ProgressBar progressBar;

  
  @NonNull
  public final ScrollView scrollView;

  
  public ScrollableProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat container, ProgressBar progressBar, ScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
  }

  
}
