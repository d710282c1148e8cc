/*
 * Binds two models to a row with a left and a right block. A filter model drives the left block's
 * click and visibility, the comment count text and the tag flow of selected reactions. A status
 * model drives the right block's click, the visibility of the right and secondary layouts, the
 * reaction layout and the total-count label. Setting either model sets its own bit, and four
 * observables read from the models are registered into slots 0 to 3, whose callbacks set further
 * bits through onFieldChange. executeBindings recomputes only the values whose mask meets the
 * dirty bits, then applies each view group under the same mask.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.BR;

public class SectionBinding extends RowPostSelectedReactionBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    @NonNull
    public final android.widget.LinearLayout secondaryLayout;
    // variables
    @Nullable
    public app.ui.binding5.SectionBinding.SectionSecondaryClickHandler secondaryClickHandler;
    @Nullable
    public app.ui.binding5.SectionBinding.SectionPrimaryClickHandler primaryClickHandler;
    // dirty flags
    public long mDirtyFlags = -1L;

    public SectionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven views are mapped. Slot 0 and slot 4 are kept here, and the other five are passed
        // to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public SectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, which matches the four cases in onFieldChange
        // and the slots used by updateRegistration.
        super(bindingComponent, root, 4
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[1]
                , (com.nex3z.flowlayout.FlowLayout) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.emoji.widget.EmojiAppCompatTextView) bindings[6]
        );
        this.leftLayout.setTag(null);
        this.rightLayout.setTag(null);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.secondaryLayout = (android.widget.LinearLayout) bindings[4];
        this.secondaryLayout.setTag(null);
        this.tagFlow.setTag(null);
        this.titleText.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit 0x40 is part of every mask in executeBindings, so the first
                // pass sets every view.
                mDirtyFlags = 0x40L;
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
        // The filter model is set under the viewModel id and the status model under the
        // statusModel id. Any other id returns false.
        if (BR.viewModel == variableId) {
            setFilterModel((app.community.rows.CommunityReplyViewModel2) variable);
        }
        else if (BR.statusModel == variableId) {
            setStatusModel((analytics.events.ReactionLikeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFilterModel(@Nullable app.community.rows.CommunityReplyViewModel2 FilterModel) {
        this.mFilterModel = FilterModel;
        synchronized(this) {
            // Bit 0x10 appears only in masks 0x75, 0x50, 0x54 and 0x71, so just the
            // filter-dependent values are recomputed.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setStatusModel(@Nullable analytics.events.ReactionLikeViewModel StatusModel) {
        this.mStatusModel = StatusModel;
        synchronized(this) {
            // Bit 0x20 is in every mask except 0x50 and 0x54, so the left block's listener,
            // visibility and count are not reapplied.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.statusModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The library calls this when a registered observable fires. localFieldId is the slot
        // given to updateRegistration, so each case number must match the slot used in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeFlag((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeCount((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFlag(androidx.databinding.ObservableField<java.lang.Boolean> Flag, int fieldId) {
        // Only a change reported under BR.all marks the bit. Any other field id returns false and
        // schedules no rebind.
        if (fieldId == app.resources.BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> Title, int fieldId) {
        if (fieldId == app.resources.BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCount(androidx.databinding.ObservableInt Count, int fieldId) {
        if (fieldId == app.resources.BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVisibility(androidx.databinding.ObservableField<java.lang.Integer> Visibility, int fieldId) {
        if (fieldId == app.resources.BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String statusModelTotalCountLabel = null;
        androidx.databinding.ObservableField<java.lang.String> statusModelTotalCountLabel1 = null;
        boolean filterModelDisplayModeGetGREATERFilterModelDisplayModeGetRepliesCount = false;
        androidx.databinding.ObservableInt filterModelDisplayMode = null;
        int statusModelCountVisibility = 0;
        androidx.databinding.ObservableField<java.lang.Integer> statusModelCountVisibility1 = null;
        app.ui.binding5.SectionBinding.SectionSecondaryClickHandler javaLangObjectNullStatusModel = null;
        boolean filterModelTracker = false;
        analytics.events.ReactionLikeViewModel filterModelTracker1 = null;
        androidx.databinding.ObservableField<java.lang.Boolean> filterModelTrackerReacted = null;
        int filterModelDisplayModeGetGREATERFilterModelDisplayModeGetRepliesCountViewVISIBLEViewGONE = 0;
        app.community.rows.CommunityReplyViewModel2 filterModel = this.mFilterModel;
        analytics.events.ReactionLikeViewModel statusModel = this.mStatusModel;
        app.ui.binding5.SectionBinding.SectionPrimaryClickHandler javaLangObjectNullFilterModel = null;
        int filterModelDisplayModeGet = 0;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 0x75 joins every bit that feeds a filter-model value. A change to only the label
        // (0x2) or the visibility (0x8) skips this whole block.
        if ((dirtyFlags & 0x75L) != 0) {


            // The primary listener depends only on which filter model is set (0x10) or on a full
            // rebind.
            if ((dirtyFlags & 0x50L) != 0) {

                    // read viewModel != null ? new ClickHandler().bindTo(viewModel) :null
                    javaLangObjectNullFilterModel = (((filterModel == null) ? null : ((primaryClickHandler == null) ? (primaryClickHandler = new app.ui.binding5.SectionBinding.SectionPrimaryClickHandler()) : primaryClickHandler).bindTo(filterModel)));
            }
            // Mask 0x71 also holds the status bit 0x20, so setting a status model re-reads the
            // tracker as well.
            if ((dirtyFlags & 0x71L) != 0) {


                    // read viewModel != null ? viewModel.tracker : null
                    filterModelTracker1 = ((filterModel != null) ? filterModel.getTracker() : null);
                    // read tracker.reacted
                    filterModelTrackerReacted = ((filterModelTracker1 != null) ? filterModelTracker1.isReacted() : null);
                    // read tracker.reacted
                    updateRegistration(0, filterModelTrackerReacted);


                    // read tracker.reacted.get()
                    filterModelTracker = ViewDataBinding.safeUnbox((filterModelTrackerReacted != null) ? filterModelTrackerReacted.get() : null);
                if((dirtyFlags & 0x71L) != 0) {
                    if(filterModelTracker) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
            if ((dirtyFlags & 0x54L) != 0) {

                        // read viewModel.displayMode
                        filterModelDisplayMode = ((filterModel != null) ? filterModel.getCommentCount() : null);
                        updateRegistration(2, filterModelDisplayMode);
                        if (filterModelDisplayMode != null) {
                            // read viewModel.displayMode.get()
                            filterModelDisplayModeGet = filterModelDisplayMode.get();
                        }
                    // read viewModel.displayMode.get() > 0
                    filterModelDisplayModeGetGREATERFilterModelDisplayModeGetRepliesCount = (((filterModelDisplayModeGet) > (0))) ? true : false;
                if((dirtyFlags & 0x54L) != 0) {
                    if(filterModelDisplayModeGetGREATERFilterModelDisplayModeGetRepliesCount) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewModel.displayMode.get() > 0 ? View.VISIBLE : View.GONE
                    filterModelDisplayModeGetGREATERFilterModelDisplayModeGetRepliesCountViewVISIBLEViewGONE = ((filterModelDisplayModeGetGREATERFilterModelDisplayModeGetRepliesCount) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Runs when the count-visibility observable fires (0x8), when the status model is set or
        // on a full rebind.
        if ((dirtyFlags & 0x68L) != 0) {

                    // read statusModel != null ? statusModel.countVisibility : null
                    statusModelCountVisibility1 = ((statusModel != null) ? statusModel.getCountVisibility() : null);
                    // read statusModel.countVisibility
                    updateRegistration(3, statusModelCountVisibility1);


                    // read statusModel.countVisibility.get()
                    statusModelCountVisibility = ViewDataBinding.safeUnbox((statusModelCountVisibility1 != null) ? statusModelCountVisibility1.get() : null);
        }
        if ((dirtyFlags & 0x60L) != 0) {


                    // read statusModel != null ? new ClickHandler().bindTo(statusModel) :null
                    javaLangObjectNullStatusModel = (((statusModel == null) ? null : ((secondaryClickHandler == null) ? (secondaryClickHandler = new app.ui.binding5.SectionBinding.SectionSecondaryClickHandler()) : secondaryClickHandler).bindTo(statusModel)));
        }
        if ((dirtyFlags & 0x62L) != 0) {

                    // read statusModel != null ? statusModel.totalCountLabel : null
                    statusModelTotalCountLabel1 = ((statusModel != null) ? statusModel.getTotalCountLabel() : null);
                    // read statusModel.totalCountLabel
                    updateRegistration(1, statusModelTotalCountLabel1);

                    if (statusModelTotalCountLabel1 != null) {
                        // read statusModel.totalCountLabel.get()
                        statusModelTotalCountLabel = statusModelTotalCountLabel1.get();
                    }
        }
        // Each group below reapplies only under its own mask. For example, setStatusModel sets
        // 0x20, which meets 0x60, 0x68, 0x71 and 0x62 but not 0x50 or 0x54, so the left block
        // keeps its listener, visibility and count.
        if ((dirtyFlags & 0x50L) != 0) {

            this.leftLayout.setOnClickListener(javaLangObjectNullFilterModel);
            // The tag flow receives the tracker read in the 0x71 block. Every bit of 0x50 is in
            // 0x71, so that value is always freshly read here.
            analytics.events.ReactionLikeViewModel.bindSelectedReactions(this.tagFlow, filterModelTracker1);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            this.leftLayout.setVisibility(filterModelDisplayModeGetGREATERFilterModelDisplayModeGetRepliesCountViewVISIBLEViewGONE);
            // The raw count goes to the model's static adapter, which updates countText. For a
            // null model, the count passed is 0.
            app.community.rows.CommunityReplyViewModel2.setCommentCountText(this.countText, filterModelDisplayModeGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.rightLayout.setOnClickListener(javaLangObjectNullStatusModel);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The same visibility value is applied to both the right layout and secondaryLayout.
            this.rightLayout.setVisibility(statusModelCountVisibility);
            this.secondaryLayout.setVisibility(statusModelCountVisibility);
        }
        if ((dirtyFlags & 0x71L) != 0) {

            // Runs on a reacted-flag change, either model being set or a full rebind, and always
            // uses the current status model.
            analytics.events.ReactionLikeViewModel.bindSelectedReactionsLayout(this.rightLayout, statusModel);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, statusModelTotalCountLabel);
        }
    }
    public static class SectionPrimaryClickHandler implements android.view.View.OnClickListener{
        public app.community.rows.CommunityReplyViewModel2 viewModel;
        public SectionPrimaryClickHandler bindTo(app.community.rows.CommunityReplyViewModel2 value) {
            this.viewModel = value;
            return  value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
                // Forwards the click and the view to the filter model. The listener is attached
                // only when that model is non-null.
                this.viewModel.onReplyTap(arg0);
        }
    }
    public static class SectionSecondaryClickHandler implements android.view.View.OnClickListener{
        public analytics.events.ReactionLikeViewModel viewModel;
        public SectionSecondaryClickHandler bindTo(analytics.events.ReactionLikeViewModel value) {
            this.viewModel = value;
            return  value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
                // Forwards the click and the view to the status model. The listener is attached
                // only when that model is non-null.
                this.viewModel.openLikeList(arg0);
        }
    }
}
