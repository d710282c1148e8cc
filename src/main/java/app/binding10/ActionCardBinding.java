/*
 * Binds an AddBabyCardViewModel to a card made of a MaterialCardView root, an image and a title.
 * The model arrives through setVariable or setModel, which record a dirty bit and request a
 * rebind. executeBindings later reads those bits, pulls the title and a click listener from the
 * model, and pushes them onto the views together with the model's static image and width adapters.
 * A full invalidation and a model change take the same path, so every rebind rewrites all four
 * view properties.
 */
package app.binding10;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import adapters.TextBindingAdapter;
import app.resources18.PagingLimits;
import tracker.cards.AddBabyCardViewModel;

public class ActionCardBinding extends ImageTitleBinding  {

    /**
     * There are no included layouts and no id-only views, so mapBindings finds all three views
     * through their binding tags.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    // cached click listener for the card, reused across rebinds
    public ActionCardClickListener mModelOnClickListener;

    @NonNull
    public final MaterialCardView mboundView0;

    public ActionCardBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 sizes the view array: index 0 is the card, 1 the image and 2 the title,
        // matching the casts in the next constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActionCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[2]
            );
        // Each tagged view has its binding tag cleared once it has been captured into a field.
        this.imageView.setTag(null);
        this.mboundView0 = (MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Forces a first full bind even if no model is ever set, so the views get a null title and
        // a null listener, and the adapters are called with a null model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means everything is stale; it replaces any earlier bits rather than
                // adding to them, because one full pass covers them all.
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
        // Only the id PagingLimits.MIDDLE is recognised; any other id returns false. A value of
        // the wrong type throws ClassCastException at the cast.
        if (PagingLimits.MIDDLE == variableId) {
            setModel((AddBabyCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable AddBabyCardViewModel Model) {
        this.mViewModel = Model;
        synchronized(this) {
            // Bit 0x1 marks the model as changed; the OR keeps a pending 0x2 from being lost.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told that the model variable changed before the rebind is
        // scheduled.
        notifyPropertyChanged(PagingLimits.MIDDLE);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so change callbacks never mark
        // anything dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setModel arriving during binding
            // sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String mModelTitle = null;
        // Model
        AddBabyCardViewModel Model = mViewModel;
        ActionCardClickListener mModelOnClickCardViewAppViewOnClickListener = null;

        // Either bit (0x1 model, 0x2 full) triggers the reads; with a null model the title and
        // listener stay null, so the title adapter gets null and the card's click listener is
        // removed.
        if ((dirtyFlags & 0x3L) != 0) {
                if (Model != null) {
                    // read Model.title
                    mModelTitle = Model.getTitle();
                    // Model.onClick
                    if (mModelOnClickListener == null) {
                        // The listener is created once and then rebound, so rebinding does not
                        // allocate a new object each time.
                        mModelOnClickListener = new ActionCardClickListener();
                    }
                    mModelOnClickCardViewAppViewOnClickListener = mModelOnClickListener.bind(Model);
                }
        }

        // bindImage and bindCardWidth run even when Model is null, so on a first pass without a
        // model they receive null.
        if ((dirtyFlags & 0x3L) != 0) {
        // Model.bindImage()
        AddBabyCardViewModel.bindImage(this.imageView, Model);
        // Model.onClick
        this.mboundView0.setOnClickListener(mModelOnClickCardViewAppViewOnClickListener);
        // Model.bindCardWidth()
        AddBabyCardViewModel.bindCardWidth(this.mboundView0, Model);
        // Model.getTitle
        TextBindingAdapter.setText(this.titleView, mModelTitle);
        }
    }
    // Listener Stub Implementations
    public static class ActionCardClickListener implements View.OnClickListener{
        public AddBabyCardViewModel value;
        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0);
        }
        /**
         * Stores the model for onClick and returns null for a null model, so setOnClickListener
         * receives null and the card gets no listener at all.
         */
        public ActionCardClickListener bind(AddBabyCardViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    // dirty flag
    public  long mDirtyFlags = -1;
}
