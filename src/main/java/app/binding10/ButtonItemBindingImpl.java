/*
 * Binds a NavigationCardViewModel to one MaterialButton. Setting the view model or invalidating
 * the binding marks dirty bits and asks for a rebind. executeBindings later takes and clears those
 * bits under the object lock, then sets the button's activated state, click listener and text. No
 * observable fields are watched, so only a new view model or a full invalidation causes a refresh.
 */
package app.binding10;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.resources18.PagingLimits;

import com.google.android.material.button.MaterialButton;
import com.dallenia.trackerx.data.models.BaseCardData;
import tracker.cards.NavigationCardViewModel;

public class ButtonItemBindingImpl extends ButtonItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    public ButtonClickListener mViewModelOnClickListener;

    /**
     * Bit 0 means the view model changed and bit 1 means rebind everything; the constructor's
     * invalidateAll replaces the starting value of -1 with 2.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final MaterialButton button;

    public ButtonItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has one bound view, found at index 0 of the array, which is the button
        // itself.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public ButtonItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observables are registered, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0);
        this.button = (MaterialButton) bindings[0];
        this.button.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the variable id PagingLimits.MIDDLE is accepted; any other id returns false, and a
        // value of the wrong type fails the cast with ClassCastException.
        if (PagingLimits.MIDDLE == variableId) {
            setViewModel((NavigationCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(NavigationCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(PagingLimits.MIDDLE);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared while holding the lock, so a change made during the rest of
        // this pass sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String title = null;
        ButtonClickListener clickListener = null;
        NavigationCardViewModel ViewModel = mViewModel;
        BaseCardData navigationCard = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (ViewModel != null) {
                // One listener instance is kept and re-pointed at the current view model rather
                // than allocated on each pass.
                if (mViewModelOnClickListener == null) {
                    mViewModelOnClickListener = new ButtonClickListener();
                }
                clickListener = mViewModelOnClickListener.withViewModel(ViewModel);
                navigationCard = ViewModel.getNavigationCard();
            }
            if (navigationCard != null) {
                title = navigationCard.getTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null view model these calls still run, removing the click listener and
            // clearing the text.
            NavigationCardViewModel.bindActivated(this.button, ViewModel);
            this.button.setOnClickListener(clickListener);
            TextViewBindingAdapter.setText(this.button, title);
        }
    }

    public static class ButtonClickListener implements android.view.View.OnClickListener{
        public NavigationCardViewModel value;
        public ButtonClickListener withViewModel(NavigationCardViewModel navigationCard) {
            this.value = navigationCard;
            // Returns null for a null view model, so setOnClickListener removes the listener
            // instead of installing one whose onClick would hit a null value.
            return (navigationCard == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClick(view);
        }
    }
}
