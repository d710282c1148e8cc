/*
 * Binds one AlphabetRow to a single label: the row's letter becomes the text, its color value
 * becomes the text color, and a click on the label calls the row's openMedicineList. setItem and
 * invalidateAll only record dirty bits and request a rebind. executeBindings later takes and
 * clears those bits under the object's lock and pushes fresh values to the label. The label is the
 * superclass's txtLabel, and the row is kept in its viewModel field.
 */
package app.medicines.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import app.resources13.BindingVariableIds;
import medicines.adapter.AlphabetRow;

public class MedicineActionBinding extends SingleTextBinding  {

    /**
     * Both are null because the layout has no included layouts and no views reached by id alone,
     * so mapBindings finds both views by their tags.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewsWithIds = null;

    @NonNull
    public final ConstraintLayout rootLayout;
    // variables
    public ItemClickListener clickListener;
    /**
     * Bit 0x1 means the item changed and 0x2 means a full invalidate. The constructor's
     * invalidateAll replaces the initial -1 with 0x2.
     */
    public long dirtyFlags = -1;

    public MedicineActionBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        // The array holds two views: index 0 is the root ConstraintLayout and index 1 is the
        // label.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, includedLayouts, viewsWithIds));
    }

    public MedicineActionBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // No local fields are passed because the row is not observed, which is why onFieldChange
        // always returns false.
        super(bindingComponent, view, 0
                , (AppCompatTextView) bindings[1])
        ;
        this.txtLabel.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A plain assignment is enough here, because the 0x3 mask in executeBindings also
            // covers any item bit this overwrites.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariableIds.item == variableId) {
            setItem((medicines.adapter.AlphabetRow) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable AlphabetRow Item) {
        this.viewModel = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariableIds.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Reading and clearing the flags in one step means changes made while bindings run set
            // new bits for a later pass rather than being lost.
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelLetter = null;
        int viewModelColorHex = 0;
        medicines.adapter.AlphabetRow viewModel_ = this.viewModel;
        android.view.View.OnClickListener viewModelOpenMedicineListListener = null;

        // With a null item, the listener, letter and color keep their defaults, so the label gets
        // no click handler, null text and color 0.
        if ((dirtyFlags & 0x3L) != 0 && viewModel_ != null) {
            // read item.openMedicineList
            ItemClickListener viewModel__ = this.clickListener;
            // One listener is created lazily and reused; each pass points it at the current row.
            if (viewModel__ == null) {
                viewModel__ = new ItemClickListener();
                this.clickListener = viewModel__;
            }
            viewModelOpenMedicineListListener = viewModel__.withItem(viewModel_);

            // read item.letter
            viewModelLetter = viewModel_.getLetter();
            // read item.getColorHex()
            viewModelColorHex = viewModel_.getColorHex();
        }

        if ((dirtyFlags & 0x3L) != 0) {
            this.txtLabel.setOnClickListener(viewModelOpenMedicineListListener);
            TextBindingAdapter.setText(this.txtLabel, viewModelLetter);
            this.txtLabel.setTextColor(viewModelColorHex);
        }
    }
    public static class ItemClickListener implements android.view.View.OnClickListener{
        public AlphabetRow item;

        public ItemClickListener withItem(AlphabetRow item) {
            this.item = item;
            return (item == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.item.openMedicineList(arg0);
        }
    }
}
