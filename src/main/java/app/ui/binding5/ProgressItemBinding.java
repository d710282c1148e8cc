/*
 * Binds a load-more row to a LoadMoreCommentViewModel. The row has a progress bar shown while
 * loading, a label fed the remaining count, and a root click that forwards to the model's
 * onLoadMoreClick. The loading observable sits in slot 0 and moreCount in slot 1. Their changes,
 * setModel and invalidateAll set bits 0x1, 0x2, 0x4 and 0x8 of dirtyFlags. executeBindings
 * snapshots and clears those bits under the lock, then updates the click listener on 0xc, the
 * progress bar on 0xd and the label on 0xe.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;

import app.community.rows.LoadMoreCommentViewModel;
import app.resources12.BindingVariables;
import app.resources12.ViewIds;

public class ProgressItemBinding extends ItemBinding {

    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ProgressBar progressBar;
    // listeners
    public ProgressItemBinding.ViewModelClickListener listener;
    public static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Gives the untagged views lyt and img_arrow slots 3 and 4 of the 5-slot array from
     * mapBindings.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.lyt, 3);
        viewsWithIds.put(ViewIds.img_arrow,4);
    }

    public ProgressItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    public ProgressItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 matches the two observable slots that executeBindings registers.
        super(bindingComponent, root, 2
                , (AppCompatImageView) bindings[4]
                , (LinearLayout) bindings[3]
                , (EmojiAppCompatTextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar = (ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        this.labelText.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 is part of every mask in executeBindings, so setting it alone forces a full
            // rebind.
            dirtyFlags = 8;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the observable from getLoading, so loading changes set bit 0x1
                // through onChangeEnabledObservable.
                return onChangeEnabledObservable((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeProgressObservable((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeEnabledObservable(ObservableField<Boolean> object, int fieldId) {
        // Only whole-field changes are taken. Other field ids return false without touching the
        // flags.
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeProgressObservable(ObservableField<Integer> object, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other variable id returns false, so the caller knows it was not applied.
        if (BindingVariables.viewModel == variableId) {
            setModel((LoadMoreCommentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override

    public void setModel(LoadMoreCommentViewModel viewModel) {
        this.mModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int valueInObservableOfProgressGetValueInt = 0;
        ObservableField<Integer> observableOfProgressGetValue = null;
        ObservableField<Boolean> observableOfEnabledGetValue = null;
        boolean ViewMessageVisibilityObservableOfEnabledGetValueBoolean = false;
        LoadMoreCommentViewModel model = this.mModel;
        ProgressItemBinding.ViewModelClickListener viewModelOnLoadMoreClickAndroidViewViewModelClickListener = null;
        int progressBarVisibility = 0;
        // 0xf means any bit, and the inner blocks then narrow to what changed. For example, flags
        // of 0x2 from a count change skip the loading and listener work and only re-bind the
        // label.
        long modelDirtyFlags = dirtyFlags & 0xfL;
        if (modelDirtyFlags != 0) {
            long messageVisibilityFlag = dirtyFlags & 0xdL;
            if (messageVisibilityFlag != 0) {
                if(model != null) {
                        observableOfEnabledGetValue = model.getLoading();
                    }

                // Registering a null observable still replaces the old registration, so a reused
                // row stops following the previous model's loading state.
                updateRegistration(0, observableOfEnabledGetValue);

                    // safeUnbox turns a missing model, observable or value into false, which
                    // leaves the progress bar GONE.
                    ViewMessageVisibilityObservableOfEnabledGetValueBoolean = ViewDataBinding.safeUnbox((observableOfEnabledGetValue != null) ? observableOfEnabledGetValue.get() : null);
                    if(messageVisibilityFlag != 0) {
                        if(ViewMessageVisibilityObservableOfEnabledGetValueBoolean) {
                            dirtyFlags |= 0x20L;
                        } else {
                            dirtyFlags |= 0x10L;
                        }
                    }

                    progressBarVisibility = ((ViewMessageVisibilityObservableOfEnabledGetValueBoolean) ? View.VISIBLE : View.GONE);
            }

            if ((dirtyFlags & 0xcL) != 0) {
                if (model != null) {
                    // The listener is created once and reused, and it is handed out only for a
                    // non-null model. Otherwise the root's click listener is set to null.
                    if (listener == null) {
                        listener = new ProgressItemBinding.ViewModelClickListener();
                    }
                    viewModelOnLoadMoreClickAndroidViewViewModelClickListener = listener.setViewModel(model);
                }
            }

            modelDirtyFlags = dirtyFlags & 0xeL;
            if (modelDirtyFlags != 0) {
                if (model != null) {
                    observableOfProgressGetValue = model.getMoreCount();
                }
                updateRegistration(1, observableOfProgressGetValue);


                // A missing model, observable or value unboxes to 0, so bindCount then receives 0.
                valueInObservableOfProgressGetValueInt = ViewDataBinding.safeUnbox(((observableOfProgressGetValue != null) ? observableOfProgressGetValue.get() : null));
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.rootLayout.setOnClickListener(viewModelOnLoadMoreClickAndroidViewViewModelClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.progressBar.setVisibility(progressBarVisibility);
        }

        if ((dirtyFlags & 0xeL) != 0) {


            LoadMoreCommentViewModel.bindCount(this.labelText, valueInObservableOfProgressGetValueInt);
        }
    }

    // Forwards load-more clicks to the view model
    public static class ViewModelClickListener implements View.OnClickListener {
        public LoadMoreCommentViewModel viewModel;
        public ViewModelClickListener setViewModel(LoadMoreCommentViewModel value) {
            this.viewModel = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // Reached only through a listener that executeBindings handed out for a non-null
            // model, so viewModel is set here.
            this.viewModel.onLoadMoreClick(view);
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll runs after this initializer and
     * sets it to 8.
     */
    public long dirtyFlags = -1;
}
