/*
 * Binds a pregnancy snippet item to a card that shows snippets, height and weight text, a title
 * and a share icon. The three values are ObservableFields registered as local fields 0, 1 and 2,
 * so a change to one sets only its own bit and refreshes only its own text view, while a new item
 * or an invalidate sets a bit that refreshes everything. executeBindings copies and clears the
 * flags under a lock, re-reads only the groups whose mask matches, and writes only those views.
 */
package app.binding10;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.resources18.PagingLimits;
import app.resources18.ViewIds;

public class SizeWeightCardBinding extends CardContentBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These six views have ids instead of binding tags; the numbers are their slots in the
        // bindings array, 6 to 11.
        sViewsWithIds.put(ViewIds.lyt_title, 6);
        sViewsWithIds.put(ViewIds.img_size, 7);
        sViewsWithIds.put(ViewIds.txt_size, 8);
        sViewsWithIds.put(ViewIds.img_weight, 9);
        sViewsWithIds.put(ViewIds.txt_weight_label, 10);
        sViewsWithIds.put(ViewIds.guideline, 11);
    }
    @NonNull
    public final com.google.android.material.card.MaterialCardView cardView;
    public SizeWeightCardBinding.ClickListenerImpl clickListener;

    public SizeWeightCardBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array: indexes 0 to 5 are the tagged views, with the root
        // card at 0, and 6 to 11 are the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, sViewsWithIds));
    }
    public SizeWeightCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves one observed slot for each of the weight, snippets and height fields.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.dallenia.tapassets.CustomTitleTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.icon.setTag(null);
        // The root card is declared in this class and assigned after super, which receives the
        // other eleven views.
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.textFirst.setTag(null);
        this.textThird.setTag(null);
        this.titleView.setTag(null);
        this.textFifth.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x10 bit, which is part of every mask in executeBindings, so all
                // groups are refreshed.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (PagingLimits.MIDDLE == variableId) {
            setViewModel((tracker.cards.PregnancySnippetItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(tracker.cards.PregnancySnippetItem ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 marks a new item; like 0x10 it is in every mask, so all three fields are
            // re-registered against the new item's observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(PagingLimits.MIDDLE);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Case numbers match the ids given to updateRegistration in executeBindings: 0
                // weight, 1 snippets, 2 height.
                return onChangeFieldOne((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeFieldTwo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeFieldThree((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeFieldOne(androidx.databinding.ObservableField<java.lang.String> ViewModelField, int fieldId) {
        // Only the PagingLimits.START property id sets the weight bit 0x1; any other id returns
        // false and triggers nothing.
        if (fieldId == PagingLimits.START) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFieldTwo(androidx.databinding.ObservableField<java.lang.String> ViewModelField, int fieldId) {
        // Same rule for snippets, setting 0x2.
        if (fieldId == PagingLimits.START) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFieldThree(androidx.databinding.ObservableField<java.lang.String> ViewModelField, int fieldId) {
        // Same rule for height, setting 0x4.
        if (fieldId == PagingLimits.START) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps any bit set by a field change during this
            // pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSnippetsGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHeight = null;
        tracker.cards.PregnancySnippetItem viewModel = this.viewModel;
        java.lang.String viewModelWeightGet = null;
        java.lang.String viewModelHeightGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSnippets = null;
        SizeWeightCardBinding.ClickListenerImpl viewModelOnShareClickAndroidViewViewAndroidCustomViewmpl = null;
        tracker.cards.PregnancySnippetItem viewModelOnShareClickAndroidViewViewAndroidCustomView = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelWeight = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            // Mask 0x19 means weight, item or full invalidate. Example: a weight change leaves
            // only 0x1, so this block and the textFifth update run, while 0x1 & 0x18, 0x1 & 0x1a
            // and 0x1 & 0x1c are all 0 and the other views are untouched.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.weight
                    viewModelWeight = viewModel.getWeight();
                }
                // Registering before reading means a later change to this field reports back as
                // local field 0; passing null when there is no item or no field removes the old
                // registration.
                updateRegistration(0, viewModelWeight);

                if (viewModelWeight != null) {
                    // read viewModel.weight.get()
                    viewModelWeightGet = viewModelWeight.get();
                }
            }
            // The listener and the title depend only on the item itself, so only bit 0x8 or 0x10
            // reaches here.
            if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read (viewModel)::onShareClick
                    viewModelOnShareClickAndroidViewViewAndroidCustomView = viewModel;
                }

                // read ((viewModel)::onShareClick) != null
                if (viewModelOnShareClickAndroidViewViewAndroidCustomView != null) {
                    // read viewModel::onShareClick
                    if (clickListener == null) {
                        viewModelOnShareClickAndroidViewViewAndroidCustomViewmpl = new SizeWeightCardBinding.ClickListenerImpl();
                        clickListener = viewModelOnShareClickAndroidViewViewAndroidCustomViewmpl;
                    }
                    else {
                        viewModelOnShareClickAndroidViewViewAndroidCustomViewmpl = clickListener;
                    }
                    // One listener is reused and repointed at the current item with withModel, so
                    // the icon always calls onShareClick on the latest item.
                    viewModelOnShareClickAndroidViewViewAndroidCustomViewmpl = viewModelOnShareClickAndroidViewViewAndroidCustomViewmpl.withModel(viewModelOnShareClickAndroidViewViewAndroidCustomView);
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.snippets
                    viewModelSnippets = viewModel.getSnippets();
                }
                // Slot 1 tracks snippets, so a snippets change re-enters only this block, through
                // mask 0x1a.
                updateRegistration(1, viewModelSnippets);

                if (viewModelSnippets != null) {
                    // read viewModel.snippets.get()
                    viewModelSnippetsGet = viewModelSnippets.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.height
                    viewModelHeight = viewModel.getHeight();
                }
                // Slot 2 tracks height; mask 0x1c covers height, item or full invalidate.
                updateRegistration(2, viewModelHeight);

                if (viewModelHeight != null) {
                    // read viewModel.height.get()
                    viewModelHeightGet = viewModelHeight.get();
                }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // With no item the listener local stays null, so the icon is left without a click
            // listener; bindTitle still runs and receives null.
            this.icon.setOnClickListener(viewModelOnShareClickAndroidViewViewAndroidCustomViewmpl);
            tracker.cards.PregnancySnippetItem.bindTitle(this.titleView, viewModel);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // A null field or a missing item passes null text to the adapter.
            adapters.TextBindingAdapter.setText(this.textFirst, viewModelSnippetsGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            adapters.TextBindingAdapter.setText(this.textThird, viewModelHeightGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            adapters.TextBindingAdapter.setText(this.textFifth, viewModelWeightGet);
        }
    }
    public static class ClickListenerImpl implements android.view.View.OnClickListener{
        public tracker.cards.PregnancySnippetItem value;
        public ClickListenerImpl withModel(tracker.cards.PregnancySnippetItem value) {
            this.value = value;
            // Returns null for a null item so no listener is installed that would call
            // onShareClick on null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.onShareClick(arg0);
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.weight
        flag 1 (0x2L): viewModel.snippets
        flag 2 (0x4L): viewModel.height
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
