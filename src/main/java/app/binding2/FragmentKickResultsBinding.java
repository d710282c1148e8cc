/*
 * Data binding for the kick results screen, whose only observed content is an included toolbar
 * binding. The static tables size a 20-slot array: slot 0 is the root LinearLayout, slot 1 is the
 * included toolbar, and slots 2 to 19 are views found by id. One dirty-flag word tracks a full
 * rebind (0x2) and toolbar changes (0x1). invalidateAll and onFieldChange set these bits and
 * executeBindings clears them, while toolbar invalidation, lifecycle and binding work are passed
 * on to the nested binding.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import app.binding4.AbstractToolbarBinding;
import app.dimens.LayoutIds;
import app.res2.IndexValues;
import app.res2.ViewIds;

public class FragmentKickResultsBinding extends IncludingBaseBinding {
  public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;

  public static final SparseIntArray SPARSE_VIEW_IDS;

  static {
    // Twenty slots match the count later passed to mapBindings. setIncludes records that the root
    // (slot 0) holds one include tagged toolbar, which is stored in slot 1 and inflated from
    // LayoutIds.toolbar.
    INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(20);
        INCLUDED_LAYOUTS.setIncludes(0, new String[] {"toolbar"}, new int[] {1}, new int[] {LayoutIds.toolbar});
    // Maps each child's view id to its slot in the bindings array, so mapBindings can place the
    // views it finds by id.
    SPARSE_VIEW_IDS = new SparseIntArray();
    SPARSE_VIEW_IDS.put(ViewIds.img_kick_results_emoji, 2);
    SPARSE_VIEW_IDS.put(ViewIds.txt_kick_results_title, 3);
    SPARSE_VIEW_IDS.put(ViewIds.txt_kick_results_description, 4);
    SPARSE_VIEW_IDS.put(ViewIds.ll_screenshot, 5);
    SPARSE_VIEW_IDS.put(ViewIds.img_baby, 6);
    SPARSE_VIEW_IDS.put(ViewIds.cardView, 7);
    SPARSE_VIEW_IDS.put(ViewIds.first_vertical_partition, 8);
    SPARSE_VIEW_IDS.put(ViewIds.txt_start_time_label, 9);
    SPARSE_VIEW_IDS.put(ViewIds.txt_start_time, 10);
    SPARSE_VIEW_IDS.put(ViewIds.view2, 11);
    SPARSE_VIEW_IDS.put(ViewIds.txt_kick_couned_label, 12);
    SPARSE_VIEW_IDS.put(ViewIds.txt_kick_counted, 13);
    SPARSE_VIEW_IDS.put(ViewIds.second_horizontal_partition, 14);
    SPARSE_VIEW_IDS.put(ViewIds.fourth_horizontal_partition, 15);
    SPARSE_VIEW_IDS.put(ViewIds.btn_view_kick_logs, 16);
    SPARSE_VIEW_IDS.put(ViewIds.btn_share_results, 17);
    SPARSE_VIEW_IDS.put(ViewIds.lyt_share_feedback, 18);
    SPARSE_VIEW_IDS.put(ViewIds.btn_submit, 19);
  }



  public FragmentKickResultsBinding(DataBindingComponent bindingComponent, @NonNull final View view) {
    // mapBindings walks the view tree once and fills the 20-slot array that the second constructor
    // reads by index.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 20, INCLUDED_LAYOUTS, SPARSE_VIEW_IDS));
  }

  public FragmentKickResultsBinding(final DataBindingComponent bindingComponent, final View view,
        final Object[] bindings) {
    // A local field count of 1 reserves field 0 for watching the toolbar binding. The casts take
    // each slot in the order the base constructor expects, so these indexes must match the table
    // above.
    super(bindingComponent, view, 1 ,
            (AbstractToolbarBinding) bindings[1],
            (AppCompatTextView) bindings[17],
            (MaterialButton) bindings[19],
            (AppCompatTextView) bindings[16],
            (MaterialCardView) bindings[7],
            (Guideline) bindings[8],
            (Guideline) bindings[15],
            (AppCompatImageView) bindings[6],
            (AppCompatImageView) bindings[2],
            (ConstraintLayout) bindings[5],
            (LinearLayoutCompat) bindings[18],
            (LinearLayout) bindings[0],
            (Guideline) bindings[14],
            (AppCompatTextView) bindings[12],
            (AppCompatTextView) bindings[13],
            (AppCompatTextView) bindings[4],
            (AppCompatTextView) bindings[3],
            (AppCompatTextView) bindings[10],
            (AppCompatTextView) bindings[9]
            ,(View) bindings[11]
    );
    // Registers the toolbar as a contained binding so it follows this binding's rebind scheduling.
    this.setContainedBinding(this.toolbar);
      // Clears the binding tag that mapBindings used to find the root.
      this.rootLayout.setTag(null);
    setRootTag(view);
    // Marks everything dirty and schedules the first bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so only the full-rebind bit remains.
        dirtyFlags = 0x2L;
    }
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work inside the included toolbar also counts as pending for this binding.
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Stores nothing and reports true for any id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner to the toolbar binding, so both observe with one lifecycle.
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the toolbar; any other id is ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((AbstractToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(AbstractToolbarBinding ViewModel, int fieldId) {
    // Only a change reported under IndexValues.indexZero sets the toolbar bit. Any other field id
    // returns false, so no rebind is requested.
    if (fieldId == IndexValues.indexZero) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clears every bit before delegating. This layout sets no views from expressions, so the
      // only work is running the toolbar's pending bindings.
      this.dirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(this.toolbar);
  }
  /**
   * Every bit stays set until the constructor's invalidateAll replaces them with 0x2.
   */
  public  long dirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): toolbar
      flag 1 (0x2L): full rebind
    flag mapping end*/
}
