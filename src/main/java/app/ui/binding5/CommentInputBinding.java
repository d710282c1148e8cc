/*
 * Binds a layout with a vertical root, several tag-located views and many id-located controls to a
 * GifSearchViewModel. The model's emptyVisibility and clearVisibility ObservableInts are observed
 * as local fields 0 and 1, and their change callbacks reach onFieldChange and set bits 0x1 and
 * 0x2. setViewModel sets 0x4 and invalidateAll sets 0x8. executeBindings takes a snapshot of the
 * bits, re-reads and re-registers only the observables whose masks match, then applies the input,
 * list, layout-visibility and icon-visibility bindings selectively, so a change to one visibility
 * field touches only its view.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources12.BindingVariables;

public class CommentInputBinding extends SearchPanelBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Filled in the static block below with ids for slots 5 to 27; slots 0 to 4 are found by
     * binding tags instead.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // views
    @NonNull
    public final android.widget.LinearLayout root;

    public CommentInputBinding(DataBindingComponent apt_bindingComponent, @NonNull View api_root) {
        // 28 is the size of the bindings array, indexes 0 through 27, each matched by a cast in
        // the next constructor.
        this(apt_bindingComponent, api_root, mapBindings(apt_bindingComponent, api_root, 28, sIncludes, sViewsWithIds));
    }
    public CommentInputBinding(DataBindingComponent apt_bindingComponent, View api_root, Object[] apt_bindings) {
        // The 2 reserves observable local field ids 0 and 1, which executeBindings passes to
        // updateRegistration.
        super(apt_bindingComponent, api_root, 2
            , (androidx.appcompat.widget.AppCompatImageButton) apt_bindings[23]
            , (androidx.appcompat.widget.AppCompatImageButton) apt_bindings[24]
            , (androidx.appcompat.widget.AppCompatImageButton) apt_bindings[25]
            , (androidx.appcompat.widget.AppCompatImageButton) apt_bindings[18]
            , (androidx.appcompat.widget.AppCompatCheckBox) apt_bindings[20]
            , (androidx.emoji.widget.EmojiAppCompatEditText) apt_bindings[3]
            , (androidx.emoji.widget.EmojiAppCompatEditText) apt_bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) apt_bindings[1]
            , (com.dallenia.recycler.view.customviews.HorizontalCustomRecyclerView) apt_bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) apt_bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) apt_bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) apt_bindings[9]
            , (android.widget.HorizontalScrollView) apt_bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) apt_bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) apt_bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) apt_bindings[22]
            , (com.google.android.material.card.MaterialCardView) apt_bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) apt_bindings[13]
            , (com.google.android.material.card.MaterialCardView) apt_bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) apt_bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) apt_bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) apt_bindings[19]
            , (android.view.View) apt_bindings[26]
            , (com.dallenia.recycler.view.customviews.CustomRecyclerview) apt_bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) apt_bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) apt_bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) apt_bindings[12]
        );
        // Tags on the tag-located views were only needed for mapping and are cleared here; views
        // found by id are left as they are.
        this.searchInput.setTag(null);
        this.searchLayout.setTag(null);
        this.horizontalList.setTag(null);
        this.searchIcon.setTag(null);
        this.root = (android.widget.LinearLayout) apt_bindings[0];
        this.root.setTag(null);
        setRootTag(api_root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is inside the masks 0xc, 0xd and 0xe, so a full invalidation runs every block in
            // executeBindings.
            mDirtyFlags = 0x8L;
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
        // Only the viewModel id is accepted; any other id returns false.
        if (BindingVariables.viewModel == variableId) {
            setViewModel((app.community.rows.GifSearchViewModel) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public void setViewModel(app.community.rows.GifSearchViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x4 also lies in all three masks, so a new model re-fetches both observables and
            // rebinds all four views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for emptyVisibility and 1 for
        // clearVisibility; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return markFirstFieldDirty((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return markSecondFieldDirty((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean markFirstFieldDirty(androidx.databinding.ObservableInt apt_ViewModelEmptyVisibility, int fieldId) {
        // Only a change reported under the _all id sets bit 0x1 and returns true; any other field
        // id returns false and leaves the flags alone.
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean markSecondFieldDirty(androidx.databinding.ObservableInt apt_ViewModelClearVisibility, int fieldId) {
        // Same rule as for slot 0, but for the clearVisibility bit 0x2.
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long apt_dirtyFlagsCopy;
        synchronized (this) {
                // The snapshot is taken and cleared under the lock, so bits set by observers on
                // another thread during binding are kept for the next pass.
                apt_dirtyFlagsCopy = mDirtyFlags;
                mDirtyFlags = 0;
        }
        // requirement resolution and resource loading
            androidx.databinding.ObservableInt apt_ViewModelEmptyVisibility = null;
            // Both stay null when their blocks are skipped; each is only used under the same mask
            // that assigns it, so the null is never applied.
            androidx.databinding.ObservableInt apt_ViewModelClearVisibility = null;
                app.community.rows.GifSearchViewModel apt_ViewModel = viewModel;
            if ((apt_dirtyFlagsCopy & 0xfL) != 0) {
                // 0xd is 0x1|0x4|0x8. For example, a clearVisibility change alone leaves flags at
                // 0x2; 0x2 & 0xd is 0, so this block is skipped and only the 0xe paths run.
                if ((apt_dirtyFlagsCopy & 0xdL) != 0) {
                    // resolves to:
                    // 1. viewModel
                    // 2. viewModelemptyVisibility
                    if (apt_ViewModel != null) {
                        apt_ViewModelEmptyVisibility = apt_ViewModel.getEmptyVisibility();
                    }
                    // Moves the slot-0 observer to the current observable, unhooking any earlier
                    // one. With a null model it is passed null, so a removed model no longer
                    // triggers rebinds.
                    updateRegistration(0, apt_ViewModelEmptyVisibility);
                    if (apt_ViewModelEmptyVisibility != null) {
                        apt_ViewModelEmptyVisibility.get();
                    }
                }
                // 0xe is 0x2|0x4|0x8: the clear-visibility observable is re-read when it changed,
                // when the model changed or on full invalidation.
                if ((apt_dirtyFlagsCopy & 0xeL) != 0) {
                    // resolves to:
                    // 1. viewModel
                    // 2. viewModelclearVisibility
                    if (apt_ViewModel != null) {
                        apt_ViewModelClearVisibility = apt_ViewModel.getClearVisibility();
                    }
                    // Slot 1 is re-pointed the same way, so a new model's clearVisibility is
                    // observed instead of the old one's.
                    updateRegistration(1, apt_ViewModelClearVisibility);
                    if (apt_ViewModelClearVisibility != null) {
                        apt_ViewModelClearVisibility.get();
                    }
                }
            }

        // 0xc is only a new model or full invalidation, so a visibility change alone leaves the
        // input and the list untouched.
        if ((apt_dirtyFlagsCopy & 0xcL) != 0) {
            app.community.rows.GifSearchViewModel.bindSearchInput(this.searchInput, apt_ViewModel);
            app.community.rows.GifSearchViewModel.bindRecycler(this.horizontalList, apt_ViewModel);
        }
        if ((apt_dirtyFlagsCopy & 0xdL) != 0) {
            // The observable given here was fetched above under the same 0xd mask; it is null when
            // the model is null.
            app.community.viewmodel.PostQuestionV2ViewModel.bindLayoutVisibility(this.searchLayout, apt_ViewModelEmptyVisibility);
        }
        if ((apt_dirtyFlagsCopy & 0xeL) != 0) {
            // Fed from the 0xe block, so it runs exactly when clearVisibility was re-read.
            app.community.viewmodel.PostQuestionV2ViewModel.bindImageClearVisibility(this.searchIcon, apt_ViewModelClearVisibility);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.emptyVisibility
        flag 1 (0x2L): viewModel.clearVisibility
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/

    static {
        // Each entry maps a layout view id to its fixed slot in the bindings array, matching the
        // casts in the constructor; for example, et_reply lands in slot 17.
        sViewsWithIds.put(app.resources12.ViewIds.lyt_block_reply, 5);
        sViewsWithIds.put(app.resources12.ViewIds.ivInfo, 6);
        sViewsWithIds.put(app.resources12.ViewIds.tv_block_reply, 7);
        sViewsWithIds.put(app.resources12.ViewIds.lyt_bottom_card, 8);
        sViewsWithIds.put(app.resources12.ViewIds.img_gif_attribution, 9);
        sViewsWithIds.put(app.resources12.ViewIds.lyt_et_gif_search, 10);
        sViewsWithIds.put(app.resources12.ViewIds.img_search_gif_text, 11);
        sViewsWithIds.put(app.resources12.ViewIds.txt_gif_cancel, 12);
        sViewsWithIds.put(app.resources12.ViewIds.lyt_bottom, 13);
        sViewsWithIds.put(app.resources12.ViewIds.lyt_input, 14);
        sViewsWithIds.put(app.resources12.ViewIds.img_list_scroll, 15);
        sViewsWithIds.put(app.resources12.ViewIds.img_container, 16);
        sViewsWithIds.put(app.resources12.ViewIds.et_reply, 17);
        sViewsWithIds.put(app.resources12.ViewIds.btn_send, 18);
        sViewsWithIds.put(app.resources12.ViewIds.lytPostAnonymous, 19);
        sViewsWithIds.put(app.resources12.ViewIds.cb_anonymous, 20);
        sViewsWithIds.put(app.resources12.ViewIds.subTitle, 21);
        sViewsWithIds.put(app.resources12.ViewIds.lyt_attachment, 22);
        sViewsWithIds.put(app.resources12.ViewIds.addImage, 23);
        sViewsWithIds.put(app.resources12.ViewIds.btn_add_gif, 24);
        sViewsWithIds.put(app.resources12.ViewIds.btn_add_sticker, 25);
        sViewsWithIds.put(app.resources12.ViewIds.sticker_keyboard_separator_view, 26);
        sViewsWithIds.put(app.resources12.ViewIds.sticker_keyboard_view, 27);
    }
}
