/*
 * Binds one profile row to a VipEditProfileJobViewHolder. setViewModel stores the holder in the
 * base class field, marks it dirty and schedules a rebind. executeBindings reads the holder's
 * jobData title and subtitle, the icon and a click handler, and applies them to the row. One
 * reusable listener adapts row clicks to the holder's onApplyClick.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import resources6.BR;
import app.resources6.ViewIds;
import app.vip.ui.VipEditProfileJobViewHolder;

public class ProfileItemBinding extends ProfileItemBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        // Only the arrow is looked up by id. The bound views in slots 1–3 are found through
        // binding tags.
        viewIds.put(ViewIds.img_arrow_right, 4);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    // listeners
    public ProfileItemClickListener clickListener;

    public ProfileItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 covers the root at slot 0, the bound views at slots 1–3 and the arrow at slot 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIds));
    }

    public ProfileItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts fit the superclass order: slot 4 is the arrow, 1 the icon, 3 the subtitle and
        // 2 the title.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        // The tags are cleared on the views that receive bindings. The arrow is never bound and is
        // left alone.
        this.imgIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subTitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2L is the full-invalidation bit and 0x1L is the view-model bit. The mask 0x3L in
            // executeBindings reacts to either.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than BR.viewModel returns false so the caller can try another binding.
        if (BR.viewModel == variableId) {
            setViewModel((VipEditProfileJobViewHolder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(VipEditProfileJobViewHolder ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // OR-ing preserves a pending 0x2L, so the full refresh still happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot and the reset happen together under the lock, so changes made while
            // this method runs set new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelJobDataSubTitle = null;
        com.dallenia.vip.members.data.models.VipEditProfileData viewModelJobData = null;
        java.lang.String viewModelJobDataTitle = null;
        VipEditProfileJobViewHolder viewModel = this.viewModel;
        ProfileItemClickListener viewModelOnApplyClick = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null holder, jobData, the texts and the listener all stay null, and the row
            // is cleared and made non-clickable.
            if (viewModel != null) {
                // read viewModel.jobData
                viewModelJobData = viewModel.getJobData();
                // read viewModel::onApplyClick
                if (this.clickListener == null) {
                    this.clickListener = new ProfileItemClickListener();
                }
                // The listener is created on first use and reused, with withModel pointing it at
                // the current holder.
                viewModelOnApplyClick = clickListener.withModel(viewModel);
            }


            // A holder without jobData still gets its icon and listener, but both texts are set to
            // null.
            if (viewModelJobData != null) {
                // read viewModel.jobData.subTitle
                viewModelJobDataSubTitle = viewModelJobData.getSubTitle();
                // read viewModel.jobData.title
                viewModelJobDataTitle = viewModelJobData.getTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // bindImage receives the holder even when it is null.
            VipEditProfileJobViewHolder.bindImage(this.imgIcon, viewModel);
            // The click handler goes on the whole row, not on the arrow image.
            this.rootLayout.setOnClickListener(viewModelOnApplyClick);
            // The subtitle goes through the holder's own bindText helper, while the title uses the
            // shared TextBindingAdapter.
            VipEditProfileJobViewHolder.bindText(this.subTitle, viewModelJobDataSubTitle);
            adapters.TextBindingAdapter.setText(this.title, viewModelJobDataTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Adapts View clicks to the holder's onApplyClick, and the public value field holds the
     * current holder.
     */
    public static class ProfileItemClickListener implements android.view.View.OnClickListener {
        public VipEditProfileJobViewHolder value;

        public ProfileItemClickListener withModel(VipEditProfileJobViewHolder value) {
            this.value = value;
            // Returning null for a null holder keeps a listener with no target off the row.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is attached, because withModel only returns
            // this for a non-null holder.
            this.value.onApplyClick(arg0);
        }
    }
}
