/*
 * Binds a StaticInfoViewHolder into a layout with a root container, two text views and one further
 * view. setVariable or setViewModel stores the holder, sets a dirty bit and requests a rebind;
 * executeBindings then takes and clears the bits under the lock and writes the holder's title and
 * description into the two texts. No observable field is tracked, so changes inside the holder
 * appear only after setViewModel or invalidateAll runs again.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import app.resources6.SmallInts;
import app.resources6.ViewIds;
import app.vip.ui.StaticInfoViewHolder;

public class CoachmarkStubBinding extends SectionBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // This view has no binding tag, so mapBindings finds it by id and stores it at index 3 of
        // the four-slot array.
        viewsWithIds.put(ViewIds.coachmarkstub, 3);
    }
    /**
     * Bit 0x1 marks a new model and 0x2 a full invalidation; the constructor's invalidateAll
     * replaces the initial -1 with 0x2.
     */
    public long dirtyFlags = -1;

    public CoachmarkStubBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    public CoachmarkStubBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (View) bindings[3]
            , (AppCompatTextView) bindings[1]
            , (TextView) bindings[2]
            );
        // Clears the tags that mapBindings read to locate these views.
        this.container.setTag(null);
        this.emptyText.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only the MODEL id is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (SmallInts.MODEL == variableId) {
            setViewModel((StaticInfoViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable StaticInfoViewHolder ViewModel) {
        this.mState = ViewModel;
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
        StaticInfoViewHolder temp = this.mState;
        // 0x3 covers both a new model and invalidateAll, so either one rewrites both texts.
        long modelDirty = dirtyFlags & 0x3L;
        java.lang.String title;
        java.lang.String msg;
        // A null holder sends null for title and message, so the views are still written rather
        // than left unchanged.
        if (modelDirty != 0 && temp != null) {
            // temp.getTitle()
            title = temp.getTitle();
            // temp.getMessage()
            msg = temp.getDescription();
        } else {
            title = null;
            msg = null;
        }
        // emptyText receives the title and messageText the description.
        if (modelDirty != 0) {
            // adapters.TextBindingAdapter.setText(emptyText, title)
            TextBindingAdapter.setText(this.emptyText, title);
            // adapters.TextBindingAdapter.setText(messageText, msg)
            TextBindingAdapter.setText(this.messageText, msg);
        }
    }
}
