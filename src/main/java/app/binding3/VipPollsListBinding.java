/*
 * Binds a section that lists VIP polls to a VipPollSectionViewHolder. On each pass,
 * executeBindings hands the list view to the holder's bindRecycler helper and decides whether the
 * button is shown. The button stays gone when the poll list is null or empty and otherwise follows
 * the holder's show-view-all setting. Button clicks go through a reused listener to the holder's
 * onViewAllClick.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.dallenia.recycler.view.customviews.CustomRecyclerview;

import app.resources6.SmallInts;
import app.resources6.ViewIds;
import app.vip.ui.VipPollSectionViewHolder;

@SuppressWarnings("unchecked")
public class VipPollsListBinding extends AbstractVipPollsListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Only txt_title is found by id, at slot 3, and it becomes emptyMessage; the other slots
        // come from binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.txt_title, 3);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    // listeners
    public VipPollsListClickListener listener;
    // dirty flags, see the flag mapping below executeBindings
    public long mDirtyFlags = -1L;

    public VipPollsListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root at 0, button at 1, list at 2 and emptyMessage at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public VipPollsListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[1]
            , (CustomRecyclerview) bindings[2]
            , (AppCompatTextView) bindings[3]
        );
        // emptyMessage, found by id, keeps its tag; only the tagged views are cleared.
        this.button.setTag(null);
        this.recyclerView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Flag 1 (0x2) lets the first pass through every 0x3 check before a model is set.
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
    @SuppressWarnings("unused")
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (SmallInts.viewModel == variableId) {
            setViewModel((VipPollSectionViewHolder) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    public void setViewModel(@Nullable VipPollSectionViewHolder ViewModel) {
        this.viewModel = ViewModel;
        // Set under the lock that executeBindings takes to read and clear the flags.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(SmallInts.viewModel);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        java.util.List<com.dallenia.vip.members.data.models.VipPolls> viewModelPollList = null;
        long dirtyFlags = 0;
        boolean viewModelPollListEmpty;
        boolean viewModelPollListEmptyOrNull;
        boolean viewModelViewAllHidden;
        // Defaults: the button is hidden unless a non-empty list says otherwise, and 0 is
        // View.VISIBLE.
        boolean buttonHidden = true;
        int buttonVisibility = 0;
        // Flags are copied and cleared under the lock. The bits 0x4 to 0x80 that are set later go
        // only into the local copy and only record which branch was taken.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.vip.ui.VipPollSectionViewHolder viewModel = this.viewModel;
        VipPollsListBinding.VipPollsListClickListener androidViewViewOnClickViewModel = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.pollList
                    viewModelPollList = viewModel.getPollList();
                    if(this.listener == null) {
                        this.listener = new VipPollsListBinding.VipPollsListClickListener();
                    }
                    androidViewViewOnClickViewModel = this.listener.setViewModel(viewModel);
                }


            // A null list counts as empty, because its size is taken as 0.
            viewModelPollListEmpty = (viewModelPollList != null ? viewModelPollList.size() : 0) == 0;


            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelPollListEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        else {
            viewModelPollListEmpty = false;
        }
        // Bit 0x4 is set only for a non-empty list, which cannot be null, so this starts false and
        // the next block sets it to match the empty test.
        viewModelPollListEmptyOrNull = (dirtyFlags & 0x4L) != 0 && viewModelPollList == null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModelPollListEmpty) {
                viewModelPollListEmptyOrNull = true;
            }

            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelPollListEmptyOrNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        else {
            viewModelPollListEmptyOrNull = false;
        }
        // the "view all" flag is only read when the list has polls
        viewModelViewAllHidden =
            (dirtyFlags & 0x10L) != 0 ? !(viewModel != null ? viewModel.getShowViewAllPolls() : false) : false;

        // Example: three polls with show-view-all false give viewAllHidden true, so the button is
        // gone. With show-view-all true it stays VISIBLE. An empty list leaves buttonHidden true.
        if ((dirtyFlags & 0x3L) != 0) {
            if (!viewModelPollListEmptyOrNull) {
                buttonHidden = viewModelViewAllHidden;
            }

            if((dirtyFlags & 0x3L) != 0) {
                if(buttonHidden) {
                        // 0x40 and 0x80 are recorded but never read again; the visibility value
                        // itself comes from buttonHidden.
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if (buttonHidden) {
                buttonVisibility = android.view.View.GONE;
            }
        }
        // Applies the visibility, the listener and the list binding in the same pass, so all three
        // reflect the same model.
        if ((dirtyFlags & 0x3L) != 0) {
            this.button.setVisibility(buttonVisibility);
            // A null model yields a null listener, which removes the button's click handler.
            this.button.setOnClickListener(androidViewViewOnClickViewModel);
            // The list view's content is left to the holder's static helper, which also receives a
            // null holder.
            app.vip.ui.VipPollSectionViewHolder.bindRecycler(
                this.recyclerView,
                viewModel
            );
        }
    }/* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): poll list is not empty
        flag 3 (0x8L): poll list is empty
        flag 4 (0x10L): button not hidden by the poll list
        flag 5 (0x20L): button hidden by the poll list
        flag 6 (0x40L): button visible
        flag 7 (0x80L): button gone
    flag mapping end*/
    public static class VipPollsListClickListener implements android.view.View.OnClickListener{
        public VipPollSectionViewHolder viewModel;
        /**
         * Returns null for a null holder, so no handler is attached when there is nothing to
         * forward to.
         */
        public VipPollsListClickListener setViewModel(VipPollSectionViewHolder viewModel) {
            this.viewModel = viewModel;
            return (viewModel == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the holder that was set on the latest pass.
            this.viewModel.onViewAllClick(arg0);
        }
    }
}
