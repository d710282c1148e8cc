/*
 * Binds the delete-account screen, which has no expressions or variables of its own, so its work
 * is keeping the included toolbar binding in step. The static tables tell mapBindings where each
 * view lands, and the constructor passes those views to ContentToolbarBinding. executeBindings,
 * invalidateAll, hasPendingBindings and setLifecycleOwner each act on this binding and then
 * forward to the toolbar.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.binding4.AbstractToolbarBinding;
import app.dimens.LayoutIds;
import app.res5.BindingIds;
import app.res5.ViewIds;

public class DeleteAccountBinding extends ContentToolbarBinding {
   public static final SparseIntArray viewIds;
   @NonNull
   public final CoordinatorLayout root;
   public long dirtyFlags = -1L;
   public static final ViewDataBinding.IncludedLayouts includes;

   static {
      // Four binding slots in all. The toolbar layout is included inside slot 0, and its binding
      // is stored in slot 1.
      ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(4);
      includes = layouts;
      layouts.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{LayoutIds.toolbar});
      SparseIntArray ids = new SparseIntArray();
      viewIds = ids;
      // Views found by id: the account content layout goes to slot 2 and the delete button to slot
      // 3.
      ids.put(ViewIds.lytAccountContent, 2);
      ids.put(ViewIds.btnDeleteAccount, 3);
   }

   public DeleteAccountBinding(DataBindingComponent bindingComponent, @NonNull View view) {
      this(bindingComponent, view, mapBindings(bindingComponent, view, 4, includes, viewIds));
   }

   public DeleteAccountBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
      // Slot 3, the view with id btnDeleteAccount, becomes the base's title field, and slot 2
      // becomes its content field.
      super(bindingComponent, view, 1, (AppCompatTextView)bindings[3], (AbstractToolbarBinding)bindings[1], (LinearLayoutCompat)bindings[2]);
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
         // Bit 2 marks a full invalidation. The toolbar is invalidated as well, so its bindings
         // rerun on the next pass.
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
      this.toolbar.setLifecycleOwner(lifecycleOwner);
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // Returns true for every id and stores nothing.
      return true;
   }
}
