package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.community.rows.ExpertBrandingRow;
import app.resources12.BindingVariables;
import app.resources12.ViewIds;

/**
 * Binds an ExpertBrandingRow to a card whose inner constraint layout forwards taps to the row's
 * onBannerClick.
 */
public class RowExpertBrandingCardBindingImpl extends ImageBinding3 {

    public OnClickListenerImpl clickListener;

    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final ConstraintLayout constraintLayout;

    public RowExpertBrandingCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] is the banner image, the only view listed in sViewsWithIds. mapBindings is
        // asked for 3 slots, so indexes run 0 to 2.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[2]);
        this.cardView = ((MaterialCardView) bindings[0]);
        this.cardView.setTag(null);
        this.constraintLayout = ((ConstraintLayout) bindings[1]);
        this.constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public RowExpertBrandingCardBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit and 0x1 the view-model bit. executeBindings masks with
            // 0x3, so either bit reapplies the click listener.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BindingVariables.viewModel == variableId) {
            setViewModel((ExpertBrandingRow) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ExpertBrandingRow ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ExpertBrandingRow viewModel = this.mViewModel;
        long viewModelFlags = dirtyFlags & 0x3L;
        OnClickListenerImpl viewModelOnBannerClickAndroidViewViewOnClickListener;

        // A null row leaves the listener null, so the layout's earlier click handler is cleared.
        if (viewModelFlags != 0L && viewModel != null) {
            // One listener instance is kept and reused across rebinds; only its row changes.
            OnClickListenerImpl listener = this.clickListener;
            if (listener == null) {
                listener = new OnClickListenerImpl();
                this.clickListener = listener;
            }
            // read viewModel::onBannerClick
            viewModelOnBannerClickAndroidViewViewOnClickListener = listener.setValue(viewModel);
        } else {
            viewModelOnBannerClickAndroidViewViewOnClickListener = null;
        }
        if (viewModelFlags != 0L) {
            this.constraintLayout.setOnClickListener(viewModelOnBannerClickAndroidViewViewOnClickListener);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        public ExpertBrandingRow value;

        public OnClickListenerImpl setValue(ExpertBrandingRow value) {
            this.value = value;
            // Returning null for a null row lets the result go straight to setOnClickListener and
            // clear the click.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // executeBindings installs this listener only after giving it a non-null row.
            this.value.onBannerClick(arg0);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.img_banner, 2);
    }
}
