/*
 * Binds a section with a title text and a custom RecyclerView to a SuggestedTopicsViewModel. The
 * title follows the model's observable banner label, which is watched as local field 0, so a label
 * change (bit 0x1) refreshes only the title. A new model (0x2) or a full rebind (0x4) also
 * repopulates the recycler through the static SuggestedTopicsViewModel.populateTopics.
 * executeBindings copies and clears the flags under the lock before it reads anything.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.dallenia.recycler.view.customviews.CustomRecyclerview;

import adapters.TextBindingAdapter;
import app.community.rows.SuggestedTopicsViewModel;
import app.resources12.BindingVariables;

public class RecyclerSectionBinding extends TextRecyclerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no includes and no id-only views, all three slots that mapBindings fills come from
     * tagged views: the root at 0, the title at 1 and the recycler at 2.
     */
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ConstraintLayout contentLayout;
    // Bit 0x1: banner label changed, 0x2: view model changed, 0x4: full rebind.
    public long dirtyFlags = -1;

    public RecyclerSectionBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    public RecyclerSectionBinding(DataBindingComponent bindingComponent, View view,
                                  Object[] bindings) {
        // The 1 is the single observed field, the banner label at local id 0.
        super(bindingComponent, view, 1
                , (AppCompatTextView) bindings[1]
                , (CustomRecyclerview) bindings[2]
        );
        this.titleText.setTag(null);
        this.itemsRecycler.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[0];
        this.contentLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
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
        if (BindingVariables.viewModel == variableId) {
            setSectionViewModel((SuggestedTopicsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSectionViewModel(SuggestedTopicsViewModel viewModel) {
        // Marking 0x2 sends the next pass through both the title and the recycler blocks in
        // executeBindings.
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onStringFieldChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onStringFieldChanged(ObservableField<String> ObservableString,
                                         int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final SuggestedTopicsViewModel viewModel = this.mViewModel;
        String BannerLabelGetOrNullable = null;
        ObservableField<String> BannerLabelGet = null;


        // The label is re-read on any bit, so a new model moves the registration onto that model's
        // observable.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.bannerLabel
                BannerLabelGet = viewModel.getBannerLabel();
            }
            // Points local field 0 at the current label observable and drops the previous one. A
            // null model passes null, so nothing is observed.
            updateRegistration(0, BannerLabelGet);


            if (BannerLabelGet != null) {
                // read viewModel.bannerLabel.get()
                BannerLabelGetOrNullable = BannerLabelGet.get();
            }
        }
        // The title is rewritten on any bit. A null model or null observable writes null text.
        if ((dirtyFlags & 0x7L) != 0) {

            TextBindingAdapter.setText(this.titleText, BannerLabelGetOrNullable);
        }
        // Example: flags of 0x1 give 0x1 & 0x6 = 0, so a label-only change does not repopulate the
        // list.
        if ((dirtyFlags & 0x6L) != 0) {

            SuggestedTopicsViewModel.populateTopics(this.itemsRecycler, viewModel);
        }
    }

}
