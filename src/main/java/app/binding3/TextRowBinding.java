/*
 * Binds a SectionTitleRow's title into a single text view inside a root ConstraintLayout.
 * setViewModel stores the row, sets dirty bit 0x1 and requests a rebind; executeBindings clears
 * the bits under the lock and, for a new row or after invalidateAll, writes the title. Nothing
 * observable is registered, so a changed title shows only after setViewModel or invalidateAll.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import app.resources6.SmallInts;
import app.vip.ui.SectionTitleRow;

public class TextRowBinding extends RowEVoucherSectionTitleBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = null;
    @NonNull
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1;

    public TextRowBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Two tagged views fill the two slots: 0 is the root layout and 1 the text view; no view
        // is found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }
    public TextRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation; the constructor calls this so the first pass
                // writes the text even before a row is set.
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
        // Any id other than MODEL returns false and stores nothing.
        if (SmallInts.MODEL == variableId) {
            setViewModel((SectionTitleRow) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable SectionTitleRow ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(SmallInts.MODEL);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String title = null;
        SectionTitleRow viewModel = this.viewModel;
        // 0x3 covers a new row and invalidateAll; with a null row the title stays null and is
        // still written to the text view.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // viewModel.getTitle()
                title = viewModel.getTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // adapters.TextBindingAdapter.setText(this.textView, title)
            TextBindingAdapter.setText(this.textView, title);
        }
    }
}
