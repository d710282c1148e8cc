/*
 * Binds a logo image and a description text under a constraint root; the image and text are found
 * through the two view ids in viewsWithIds. It accepts a search-no-result model but only stores
 * it: no dirty bit is set and no rebind is requested. executeBindings just clears the flags
 * without touching any view.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources12.BindingVariables;
import app.resources12.ViewIds;

public class LogoDescriptionBinding extends ImageTextBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  public static final SparseIntArray viewsWithIds;

  static {
    // Id-to-slot map for mapBindings: the logo goes to slot 1 and the description to slot 2. The
    // tagged root takes slot 0, for three slots in all.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(ViewIds.img_logo, 1);
    viewsWithIds.put(ViewIds.txt_desc, 2);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  public long dirtyFlags = -1L;

  public LogoDescriptionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
  }

  public LogoDescriptionBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 observable slots, so onFieldChange has nothing to route and always returns false.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the only bit ever set; hasPendingBindings reports it until executeBindings zeroes
      // it.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if ((BindingVariables.model == variableId)) {
      setViewModel((app.community.rows.SearchNoResultModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable app.community.rows.SearchNoResultModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Clearing is the whole bind here, which ends the pending state that invalidateAll began.
    synchronized(this) {
      dirtyFlags = 0;
    }
  }
}
