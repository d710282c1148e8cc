/*
 * Binds a header row made of a title and a subtitle text view to a CommunityHeaderViewModel. The
 * constructor takes the views that mapBindings finds and marks every binding dirty. setViewModel
 * or setVariable stores the model and sets a dirty bit. executeBindings later reads the model's
 * header title and click callback and pushes them into the views. The dirtyFlags bits decide
 * whether a pass touches the views, and a lock guards them because setters and rebinding may run
 * on different threads.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources12.BindingVariables;
import app.community.rows.CommunityHeaderViewModel;

public class ParentTownActionsItemBinding extends TitleSubtitleBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIds = null;
    /**
     * Slot 0 of the mapped bindings array holds this root layout; its tag is cleared in the
     * constructor so it is not mistaken for a bound view.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * This handler is created once and reused on every later pass; only the model it points to
     * changes.
     */
    public ClickHandler mViewModelOnHeaderClickAndroidViewViewOnClickListener;
    /**
     * Bit 0x1 means the view model changed and bit 0x2 means a full rebind. The initial -1 sets
     * every bit, but the constructor's invalidateAll call replaces it with 0x2.
     */
    public long dirtyFlags = -1;

    public ParentTownActionsItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Three is the number of view slots to collect. Slot 0 is the root layout, and slots 1 and
        // 2 are the two text views given to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIds));
    }

    public ParentTownActionsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[1]
        );
        this.titleText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so any pending view-model bit is dropped. The 0x2 bit
            // alone still passes the 0x3 mask in executeBindings.
            dirtyFlags = 0x2L;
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
        // Any other variable id is ignored, and false reports that this binding does not own it.
        if (BindingVariables.viewModel == variableId) {
            setViewModel((CommunityHeaderViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(CommunityHeaderViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // For example, after construction the flags are 0x2; this OR makes them 0x3, and the
            // next executeBindings pass rebinds and clears them to 0.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing the flags under the lock means a setter that runs during this
            // pass sets bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CommunityHeaderViewModel viewModel = this.viewModel;
        String headerTitle = null;
        ClickHandler viewModelOnHeaderClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null model, headerTitle and the listener stay null. The views then get a null
            // click listener and a null subtitle.
            if (viewModel != null) {
                // read viewModel.headerTitle
                headerTitle = viewModel.getHeaderTitle();
                // read viewModel::onHeaderClick
                viewModelOnHeaderClickAndroidViewViewOnClickListener = (((mViewModelOnHeaderClickAndroidViewViewOnClickListener == null) ? (mViewModelOnHeaderClickAndroidViewViewOnClickListener = new ClickHandler()) : mViewModelOnHeaderClickAndroidViewViewOnClickListener).setValue(viewModel));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.titleText.setOnClickListener(viewModelOnHeaderClickAndroidViewViewOnClickListener);
            // This receives the whole model, even when it is null, rather than a single value read
            // from it.
            CommunityHeaderViewModel.bindSelectedTitle(this.titleText, viewModel);
            CommunityHeaderViewModel.bindHeaderText(this.subtitleText, headerTitle);
        }
    }

    public static class ClickHandler implements View.OnClickListener {
        public CommunityHeaderViewModel value;

        public ClickHandler setValue(CommunityHeaderViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller pass the result straight to
            // setOnClickListener, which removes the click handling.
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.onHeaderClick(view);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
