/*
 * Binds a card to a row model. Setting the view model marks bit 0x1 dirty and requests a rebind.
 * executeBindings then reads the row's source string into the title and installs a reusable click
 * handler on the card that forwards clicks to the row. Bit 0x2 marks a full rebind and is what
 * invalidateAll sets. No observable fields are watched, so updates only happen when the view model
 * is set again or the binding is invalidated.
 */
package app.binding7;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.resources10.BR2;
import profile.rows.RateUsRow;

public class ProfileImageBindingImpl extends ProfileImageBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;

    static {
        // Only the arrow image is found by resource id (slot 2); the card root (slot 0) and the
        // title (slot 1) are found by their binding tags.
        includes = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(app.resources10.ViewIds.img_arrow, 2);
    }

    @NonNull
    public final com.google.android.material.card.MaterialCardView cardView;
    public ImageClickHandler clickHandler;
    /**
     * Bit 0x1 is the view model and 0x2 a full rebind; starting at -1 keeps every bit set until
     * the constructor's invalidateAll runs.
     */
    public long dirtyFlags = -1;

    public ProfileImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    public ProfileImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.emoji.widget.EmojiAppCompatTextView) bindings[1]
        );
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR2.viewModel == variableId) {
            setViewModel((RateUsRow) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(RateUsRow ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR2.viewModel);
        super.requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared inside the lock, so a change that arrives during
        // binding sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String ViewModelSourceString = null;
        ImageClickHandler viewModelJavaLangObjectNullImageClickHandlerAndroidViewViewOnClickListenerNull = null;
        RateUsRow ViewModel = this.viewModel;

        if ((dirtyFlags & 0x3L) != 0) {

            if (ViewModel != null) {
                // read viewModel::onRateUsClick
                if (clickHandler == null) {
                    clickHandler = new ImageClickHandler();
                }
                // The handler is created once and reused, with only its row replaced. setValue
                // yields null for a null row, so the card's listener is removed rather than left
                // without a row.
                viewModelJavaLangObjectNullImageClickHandlerAndroidViewViewOnClickListenerNull = clickHandler.setValue(ViewModel);

                // read viewModel.getSourceString()
                ViewModelSourceString = ViewModel.getSourceString();
            }
        }
        // Example: after setViewModel the flags are 0x1, and 0x1 & 0x3 is nonzero, so both the
        // listener and the title are updated; with a null row both receive null.
        if ((dirtyFlags & 0x3L) != 0) {

            this.cardView.setOnClickListener(viewModelJavaLangObjectNullImageClickHandlerAndroidViewViewOnClickListenerNull);
            adapters.TextBindingAdapter.setText(this.titleView, ViewModelSourceString);
        }
    }

    public static class ImageClickHandler implements android.view.View.OnClickListener {
        public RateUsRow viewModel;

        public ImageClickHandler setValue(RateUsRow value) {
            this.viewModel = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.viewModel.onRateUsClick(view);
        }
    }
}
