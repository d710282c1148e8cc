/*
 * Abstract binding for a layout holding a custom recycler view and a badge container, with both
 * kept as final references set once through the constructor.
 */
package app.binding9;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dallenia.recycler.view.customviews.CustomRecyclerview;

public abstract class RecyclerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout badge;

  @NonNull
  public final CustomRecyclerview recyclerView;

  public RecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout badge, CustomRecyclerview recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badge = badge;
    this.recyclerView = recyclerView;
  }
}
