/*
 * Binds a header row item to two emoji-capable labels inside a ConstraintLayout. The first label
 * gets a click listener and is shown only for a positive item type, and the second label shows the
 * item title. Setting the item through setVariable or setViewModel marks a dirty bit and requests
 * a rebind. executeBindings later takes and clears the bits, reads the item once and pushes the
 * values to the views. No observable is registered and onFieldChange always returns false, so a
 * change inside the item shows only after the item is set again or everything is invalidated.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.BR;

public class EmojiTextBinding extends TwoLabelBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    // variables
    @Nullable
    public EmojiTextBinding.EmojiTextClickHandler clickHandler;
    // dirty flags
    public long mDirtyFlags = -1L;

    public EmojiTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array with the root at slot 0. With no id table, only
        // binding-tagged views are found.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public EmojiTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.emoji.widget.EmojiAppCompatTextView) bindings[2]
                , (androidx.emoji.widget.EmojiAppCompatTextView) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstLabel.setTag(null);
        this.secondLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are written only under this object's lock, so a setter on another thread and
        // executeBindings cannot lose each other's bits.
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only the viewModel id is accepted. Any other id returns false, which tells the caller
        // the variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((app.community.rows.RecommendedHeaderItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable app.community.rows.RecommendedHeaderItem viewModel) {
        // The item is stored in the inherited mItem field, which executeBindings reads.
        this.mItem = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();

    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String viewModelTitle = null;
        int viewModelTypeGREATER0ViewModelTypeViewVISIBLEViewGONE = 0;
        int viewModelType = 0;
        app.ui.binding5.EmojiTextBinding.EmojiTextClickHandler javaLangObjectNullViewModel = null;
        app.community.rows.RecommendedHeaderItem viewModel = this.mItem;

        synchronized(this) {
            // Taking and zeroing the flags together means an item set during binding marks a fresh
            // bit and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 0x3 runs for a new item or a full rebind. With a null item the type is 0, so the
        // first label is GONE, the title is null and the listener is cleared. With type 2 the
        // first label becomes VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {



                    // read viewModel != null ? viewModel.type :0
                    viewModelType = ((viewModel != null) ? viewModel.getType() : 0);
                    // read viewModel != null ? viewModel.getTitle() : null
                    viewModelTitle = ((viewModel != null) ? viewModel.getTitle() : null);
                    // read viewModel != null ? new ClickHandler().bindTo(viewModel) :null
                    javaLangObjectNullViewModel = (((viewModel == null) ? null : ((clickHandler == null) ? (clickHandler = new app.ui.binding5.EmojiTextBinding.EmojiTextClickHandler()) : clickHandler).bindTo(viewModel)));

                    // read viewModel.type > 0 ? View.VISIBLE : View.GONE
                    viewModelTypeGREATER0ViewModelTypeViewVISIBLEViewGONE = ((viewModelType > 0) ? android.view.View.VISIBLE : android.view.View.GONE);
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelType > 0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.firstLabel.setOnClickListener(javaLangObjectNullViewModel);
            this.firstLabel.setVisibility(viewModelTypeGREATER0ViewModelTypeViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondLabel, viewModelTitle);
        }
    }
    public static class EmojiTextClickHandler implements android.view.View.OnClickListener{
        public app.community.rows.RecommendedHeaderItem viewModel;
        public EmojiTextClickHandler bindTo(app.community.rows.RecommendedHeaderItem value) {
            this.viewModel = value;
            return  value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
                // Forwards the click and the clicked view to the bound item. executeBindings
                // attaches this listener only when an item is present.
                this.viewModel.openSection(arg0);
        }
    }
}
