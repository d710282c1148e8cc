package app.ui.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds a language option row. Dirty bits are 0x1 for the title, 0x2 for the item and 0x4 for a
 * full rebind.
 */
public class RowOptionsProfileBindingImpl extends TextItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public ItemClickListener mClickListener;
    public long mDirtyFlags = -1L;

    public RowOptionsProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public RowOptionsProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable slot, the title, which is case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.txtLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (app.resources12.BindingVariables.item == variableId) {
            setItem((app.community.rows.LanguageOptionModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable app.community.rows.LanguageOptionModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(app.resources12.BindingVariables.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> Title, int fieldId) {
        if (fieldId == app.resources12.BindingVariables.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        androidx.databinding.ObservableField<java.lang.String> itemTitle1 = null;
        app.community.rows.LanguageOptionModel item = mItem;
        RowOptionsProfileBindingImpl.ItemClickListener itemOnLanguageClick = null;

        // 0x7 covers every bit, so the title is read and re-registered on any change.
        if ((dirtyFlags & 0x7L) != 0) {

                if (item != null) {
                    // read item.getTitle()
                    itemTitle1 = item.getLanguage();
                }

            // Moves the observer to the current title field. A null item unregisters the old
            // field, so it stops driving this row.
            updateRegistration(0, itemTitle1);


            if (itemTitle1 != null) {
                // read item.getTitle().get()
                itemTitle = itemTitle1.get();
            }
            // The click is rebound only when the item changes or on a full rebind. A null item
            // leaves the click cleared.
            if (((dirtyFlags & 0x6L) != 0) && (item != null)) {
                // read item::onLanguageClick
                if (mClickListener == null) {
                    mClickListener = new ItemClickListener();
                }
                itemOnLanguageClick = mClickListener.setValue(item);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.rootLayout.setOnClickListener(itemOnLanguageClick);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With no item or an empty field, the label receives null text.
            adapters.TextBindingAdapter.setText(this.txtLabel, itemTitle);
        }
    }
    // Listener Stub Implementations
    public static class ItemClickListener implements android.view.View.OnClickListener{
        public app.community.rows.LanguageOptionModel item;
        @Override
        public void onClick(android.view.View arg0) { 
            this.item.onLanguageClick(arg0); 
        }
        /**
         * Returns null for a null item, so setOnClickListener clears the click.
         */
        public ItemClickListener setValue(app.community.rows.LanguageOptionModel value) { 
            this.item = value; 
            return value == null ? null : this; 
        }
    }
}
