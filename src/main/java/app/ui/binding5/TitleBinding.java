/*
 * Binds a CategorySearchModel to a single text view: the model's spanned title is shown, and taps
 * call the model's onSearchClick through one reused TitleClickListener. setViewModel marks the
 * model dirty and asks for a rebind, and executeBindings clears the flags and rewrites the text
 * and listener. Nothing is observed, so only a new model or invalidateAll triggers an update.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import app.community.rows.CategorySearchModel;
import app.resources12.BindingVariables;

public class TitleBinding extends ArticleBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Created on the first bind with a non-null model and reused afterwards.
     */
    public TitleClickListener mCallback2;
    // views
    @NonNull
    public final AppCompatTextView titleText;

    public TitleBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: slot 0 is cast to the title text view in the next constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public TitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so onFieldChange has nothing to handle; the viewModel field that
        // setViewModel writes is inherited from ArticleBindingBase.
        super(bindingComponent, root, 0);
        this.titleText = (AppCompatTextView) bindings[0];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the catch-all bit; the 0x3 mask in executeBindings covers it together with
            // the model bit 0x1.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel id is taken; any other id returns false, and a value of the wrong
        // type under that id throws ClassCastException.
        boolean variableSet = true;
        if (BindingVariables.viewModel == variableId) {
            setViewModel((CategorySearchModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(CategorySearchModel viewModel) {
        // Stored in the inherited field that executeBindings reads.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CategorySearchModel viewModel = this.viewModel;
        // Example: the constructor's 0x2 masks to non-zero with a null model, so the text gets
        // null and no listener; a later setViewModel with a model sets 0x1 and fills both.
        long viewModelDirty = dirtyFlags & 0x3L;
        CharSequence viewModelSpannedTitle;
        TitleClickListener viewModelOnSearchClick;

        if (viewModelDirty != 0 && viewModel != null) {
            // The title arrives as a CharSequence, so any spans it carries reach the text view
            // through setText.
            viewModelSpannedTitle = viewModel.getSpannedTitle();
            TitleClickListener callback = mCallback2;
            if (callback == null) {
                callback = new TitleClickListener();
                mCallback2 = callback;
            }
            viewModelOnSearchClick = callback.setViewModel(viewModel);
        } else {
            viewModelSpannedTitle = null;
            viewModelOnSearchClick = null;
        }

        if (viewModelDirty != 0) {
            // A null model leaves the text view with no click listener.
            this.titleText.setOnClickListener(viewModelOnSearchClick);
            TextBindingAdapter.setText(this.titleText, viewModelSpannedTitle);
        }
    }

    public static class TitleClickListener implements View.OnClickListener {
        public CategorySearchModel value;

        public TitleClickListener setViewModel(CategorySearchModel viewModel) {
            this.value = viewModel;
            // A null model yields null, so setOnClickListener clears the listener.
            return (viewModel == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // value is never null here, because executeBindings only repoints this listener with a
            // non-null model.
            value.onSearchClick(arg0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
