/*
 * Binds a share-feedback layout that has no binding variables: it finds six child views and a
 * ConstraintLayout root, hands the children to ButtonBarBaseBinding, and keeps only a dirty flag.
 * Construction runs mapBindings over the view tree using viewIds. The array constructor then casts
 * each slot, tags the root and calls invalidateAll, so the first executeBindings just clears
 * dirtyFlags.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res2.ViewIds;

public class ShareFeedbackBinding extends ButtonBarBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each child view id to its slot in the bindings array: slots 1 to 6 are children and
     * slot 0 is the root, which is why mapBindings is given a size of 7.
     */
    public static final SparseIntArray viewIds;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Starts at -1, with every bit set, so hasPendingBindings is true before the first pass; reads
     * and writes hold the lock on this.
     */
    public long dirtyFlags = -1;

    static {
        sIncludes = null;
        viewIds = new SparseIntArray();
        viewIds.put(ViewIds.view, 1);
        viewIds.put(ViewIds.bannerImage, 2);
        viewIds.put(ViewIds.txt_info, 3);
        viewIds.put(ViewIds.txt_faq, 4);
        viewIds.put(ViewIds.lyt_share_feedback, 5);
        viewIds.put(ViewIds.btn_submit, 6);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        } 

    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public ShareFeedbackBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, viewIds));
    }
    public ShareFeedbackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the superclass parameters: image 2, button 6, layout 5, text
        // 4, text 3, view 1.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
