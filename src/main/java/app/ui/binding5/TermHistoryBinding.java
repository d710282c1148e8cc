/*
 * Concrete data binding for a trending-term row. It shows a TrendingRow's title in the label, lets
 * TrendingRow.bindIcon style that label, and makes the whole row clickable through a reusable
 * ClickListener that calls onTrendingClicked. It observes nothing (slot count 0), so the views
 * refresh only when setViewModel is called or the binding is invalidated. A title change inside
 * the same model object is not picked up. Two dirty bits drive it: 0x1 for a new model and 0x2 for
 * a full invalidation.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import app.community.rows.TrendingRow;
import app.resources12.BindingVariables;
import app.resources12.ViewIds;

public class TermHistoryBinding extends LayoutTrendingBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The two images are found by id at indices 2 and 3. The root at 0 and the label at 1 are
        // found by tag, so only those two have their tags cleared below.
        sViewsWithIds.put(ViewIds.img_term_hot, 2);
        sViewsWithIds.put(ViewIds.img_history_indicator, 3);
    }
    // views
    @NonNull
    public final RelativeLayout mboundView0;
    // listeners
    public TermHistoryBinding.ClickListener mClickHandlerAppCommunityRowsTrendingRowOnTrendingClickedAndroidViewViewOnClickListener;

    public TermHistoryBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four binding slots: the root, the label and the two images.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public TermHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is taken, and other ids return false. A value that is not a
        // TrendingRow throws ClassCastException at the cast.
        if (BindingVariables.viewModel == variableId) {
            setViewModel((TrendingRow) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(TrendingRow ViewModel) {
        // Writes the superclass field, which executeBindings reads back.
        this.viewModel = ViewModel;
        synchronized(this) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TermHistoryBinding.ClickListener viewModelAppCommunityRowsTrendingRowOnTrendingClickedAndroidViewViewOnClickListenerValue = null;
        TrendingRow viewModel = this.viewModel;
        java.lang.String viewModelTitle = null;

        // Mask 0x3 matches either bit. With a null model, the title and listener stay null.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
                // read viewModel.title
                viewModelTitle = viewModel.getTitle();

                TermHistoryBinding.ClickListener clickListener = mClickHandlerAppCommunityRowsTrendingRowOnTrendingClickedAndroidViewViewOnClickListener;
                if (clickListener == null) {
                    clickListener = new TermHistoryBinding.ClickListener();
                    mClickHandlerAppCommunityRowsTrendingRowOnTrendingClickedAndroidViewViewOnClickListener = clickListener;
                }
                viewModelAppCommunityRowsTrendingRowOnTrendingClickedAndroidViewViewOnClickListenerValue = clickListener.setValue(viewModel);
        }
        // This block also runs for a null model. In that case the row loses its click listener,
        // the label gets null text, and bindIcon is called with null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setOnClickListener(viewModelAppCommunityRowsTrendingRowOnTrendingClickedAndroidViewViewOnClickListenerValue);
            TextBindingAdapter.setText(this.label, viewModelTitle);
            // bindIcon runs after setText, so it acts on a label that already holds the new title.
            TrendingRow.bindIcon(this.label, viewModel);
        }
    }
    // Listener Stub Implementations
    public static class ClickListener implements android.view.View.OnClickListener{
        public TrendingRow value;
        public ClickListener setValue(TrendingRow value) {
            this.value = value;
            // A null result lets setOnClickListener clear the listener when no model is bound.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, because the listener is attached only when setValue returned
            // it.
            this.value.onTrendingClicked(arg0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
