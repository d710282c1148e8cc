/*
 * Binds the main settings screen, which has no expressions or variables of its own, so its work is
 * keeping the included toolbar binding in step. The static tables tell mapBindings which slot each
 * view fills, and the constructor passes those views to SettingsBindingBase by position.
 * executeBindings, invalidateAll, hasPendingBindings and setLifecycleOwner each handle this
 * binding's own bits and then forward to the toolbar.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.binding4.AbstractToolbarBinding;
import app.dimens.LayoutIds;
import app.res5.BindingIds;
import app.res5.ViewIds;

public class SettingsBinding extends SettingsBindingBase {
   public static final SparseIntArray viewIds;
   @NonNull
   public final CoordinatorLayout root;
   public long dirtyFlags = -1L;
   public static final ViewDataBinding.IncludedLayouts includes;

   static {
      // Eight slots in all: the root in 0, the included toolbar binding in 1, and six views found
      // by id.
      ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(8);
      includes = layouts;
      layouts.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{LayoutIds.toolbar});
      SparseIntArray ids = new SparseIntArray();
      viewIds = ids;
      // Slot mapping: scrl goes to 2, lytContent to 3, btn_account_settings to 4, btn_logout to 5,
      // separator_clear_data to 6 and btn_clear_data to 7.
      ids.put(ViewIds.scrl, 2);
      ids.put(ViewIds.lytContent, 3);
      ids.put(ViewIds.btn_account_settings, 4);
      ids.put(ViewIds.btn_logout, 5);
      ids.put(ViewIds.separator_clear_data, 6);
      ids.put(ViewIds.btn_clear_data, 7);
   }

   public SettingsBinding(DataBindingComponent bindingComponent, @NonNull View view) {
      this(bindingComponent, view, mapBindings(bindingComponent, view, 8, includes, viewIds));
   }

   public SettingsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
      // Base fields take slots by position. clearLayout gets 4 (btn_account_settings), title gets
      // 7 (btn_clear_data), subtitle gets 5 (btn_logout), contentLayout gets 3, scrollView gets 2
      // and separator gets 6. Changing a slot number here changes which view the field holds.
      super(bindingComponent, view, 1, (LinearLayoutCompat)bindings[4], (AppCompatTextView)bindings[7], (AppCompatTextView)bindings[5], (AbstractToolbarBinding)bindings[1], (LinearLayoutCompat)bindings[3], (NestedScrollView)bindings[2], (View)bindings[6]);
      // Routes the toolbar's rebind requests through this binding, so both bindings execute
      // together.
      this.setContainedBinding(this.toolbar);
      this.root = (CoordinatorLayout)bindings[0];
      this.root.setTag((Object)null);
      this.setRootTag(view);
      this.invalidateAll();
   }

   /**
    * Sets bit 1 when the toolbar reports a whole-object change; any other field id returns false.
    */
   private boolean onToolbarChanged(AbstractToolbarBinding binding, int fieldId) {
      if (fieldId == BindingIds._all) {
         synchronized (this) {
            this.dirtyFlags |= 1L;
            return true;
         }
      } else {
         return false;
      }
   }

   @Override
   public void executeBindings() {
      synchronized (this) {
         this.dirtyFlags = 0L;
      }
      // With no expressions of its own, a pass only has to run the toolbar's pending bindings.
      ViewDataBinding.executeBindingsOn(this.toolbar);
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }
      // Pending work in the toolbar counts as pending work for this screen.
      if (this.toolbar.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         // Bit 2 marks a full invalidation. The toolbar is invalidated too, so its bindings rerun
         // on the next pass.
         this.dirtyFlags = 2L;
      }
      this.toolbar.invalidateAll();
      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return localFieldId != 0 ? false : this.onToolbarChanged((AbstractToolbarBinding)object, fieldId);
   }

   @Override
   public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      // Gives the toolbar the same lifecycle owner, so anything it observes follows this screen's
      // lifecycle.
      this.toolbar.setLifecycleOwner(lifecycleOwner);
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // Returns true for every id and stores nothing.
      return true;
   }
}
