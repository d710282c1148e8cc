/*
 * Binds a ProfileProgressRow to a progress bar, an arrow image, a recycler view and two text
 * views. Three observables from the row are watched in local slots 0 to 2: the arrow rotation int,
 * the visibility field and the progress text field. Each of them sets its own dirty bit (0x1, 0x2,
 * 0x4), setViewModel sets 0x8 and invalidateAll sets 0x10. requestRebind leads to executeBindings,
 * which takes and clears the flags under the lock and then updates only the views whose mask
 * includes a set bit.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;

import com.google.android.material.card.MaterialCardView;
import com.dallenia.profile.data.dtos.ProfileMeter;
import com.dallenia.recycler.view.customviews.CustomRecyclerview;

import adapters.TextBindingAdapter;
import app.resources12.BindingVariables;
import profile.rows.ProfileProgressRow;

public class ProfileMeterBinding extends RowProfileProgressBinding
{
    /**
     * Created on first need and reused across rebinds, so each view keeps the same listener object
     * as the target changes.
     */
    public ClickHandler clickListener;

    @NonNull
    public final MaterialCardView cardView;

    public ProfileMeterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, 0 to 2, used by updateRegistration; the array
        // indices give the view order, with the card at 0.
        super(bindingComponent, root, 3, (ProgressBar) bindings[1], (AppCompatImageView) bindings[2]
                , (CustomRecyclerview) bindings[5]
                , (EmojiAppCompatTextView) bindings[3], (EmojiAppCompatTextView) bindings[4]);
        this.progressBar.setTag(null);
        this.imageView.setTag(null);
        this.cardView = ((MaterialCardView) bindings[0]);
        this.cardView.setTag(null);
        this.recyclerView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public ProfileMeterBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has six slots, indices 0 to 5; sViewsWithIds is null, so no id-to-index
        // entries are given.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x10 is part of every mask in executeBindings, so a full invalidation refreshes
            // every view.
            mDirtyFlags = 0x10L;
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
        switch (localFieldId) {
            case 0 :
                // The slots match the updateRegistration calls: 0 holds getArrowRotation, 1 holds
                // getVisibility and 2 holds getProgressText, whatever the handler names say.
                return onChangeRotation((ObservableInt) object, fieldId);
            case 1 :
                return onChangeProgress((ObservableField<Integer>) object, fieldId);
            case 2 :
                return onChangeTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeRotation(ObservableInt arrowRotation, int fieldId) {
        // Only a change reported as _all sets the bit; any other field id returns false and no
        // rebind follows.
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeProgress(ObservableField<Integer> progress, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeTitle(ObservableField<String> myTasksTitle, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BindingVariables.viewModel == variableId) {
            setViewModel((ProfileProgressRow) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ProfileProgressRow ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x8 marks a new view model and sets off every group below, for example 0x18,
            // 0x19, 0x1a and 0x1c.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The snapshot and the reset happen together under the lock, so a change that arrives
            // during binding sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ProfileProgressRow viewModel = this.viewModel;
        int viewModelArrowRotationGet;
        int completed;
        int visibility;
        String progressText;
        ClickHandler viewModelOnToggleClickAndroidViewViewOnClickListener;

        // 0x1f is the union of all five bits; when it is zero, every later check fails too and no
        // view is touched.
        if ((dirtyFlags & 0x1fL) != 0L) {
            // 0x18 means the view model was replaced or everything was invalidated; the click
            // target and the progress value depend only on the row itself.
            if ((dirtyFlags & 0x18L) != 0L) {
                ProfileMeter profileMeter;
                if (viewModel != null) {
                    if (clickListener == null) {
                        clickListener = new ClickHandler();
                    }
                    viewModelOnToggleClickAndroidViewViewOnClickListener = clickListener.setTarget(viewModel);

                    // read viewModel.profileMeter
                    profileMeter = viewModel.getProfileMeter();
                } else {
                    viewModelOnToggleClickAndroidViewViewOnClickListener = null;
                    profileMeter = null;
                }
                // safeUnbox turns a missing value into 0, so a null row or meter leaves the
                // progress bar at 0.
                completed = ViewDataBinding.safeUnbox(profileMeter != null ? profileMeter.getCompleted() : null);
            } else {
                viewModelOnToggleClickAndroidViewViewOnClickListener = null;
                completed = 0;
            }
            if ((dirtyFlags & 0x19L) != 0L) {
                ObservableInt viewModelArrowRotation;
                if (viewModel != null) {
                    // read viewModel.arrowRotation
                    viewModelArrowRotation = viewModel.getArrowRotation();
                } else {
                    viewModelArrowRotation = null;
                }
                // Registration is redone on each pass because a new row may return a different
                // observable; passing null drops the old listener in slot 0.
                updateRegistration(0, viewModelArrowRotation);
                if (viewModelArrowRotation != null) {
                    // read viewModel.arrowRotation.get()
                    viewModelArrowRotationGet = viewModelArrowRotation.get();
                } else {
                    viewModelArrowRotationGet = 0;
                }
            } else {
                viewModelArrowRotationGet = 0;
            }
            if ((dirtyFlags & 0x1aL) != 0L) {
                ObservableField<Integer> viewModelVisibility;
                if (viewModel != null) {
                    // read viewModel.visibility
                    viewModelVisibility = viewModel.getVisibility();
                } else {
                    viewModelVisibility = null;
                }
                updateRegistration(1, viewModelVisibility);
                // A null field unboxes to 0, which is View.VISIBLE, so with no row the recycler
                // view is shown.
                visibility = ViewDataBinding.safeUnbox(viewModelVisibility != null ? viewModelVisibility.get() : null);
            } else {
                visibility = 0;
            }
            if ((dirtyFlags & 0x1cL) != 0L) {
                ObservableField<String> category;
                if (viewModel != null) {
                    category = viewModel.getProgressText();
                } else {
                    category = null;
                }
                updateRegistration(2, category);
                if (category != null) {
                    progressText = category.get();
                } else {
                    progressText = null;
                }
            } else {
                progressText = null;
            }
        } else {
            // These defaults are never applied, since every later mask lies inside 0x1f.
            visibility = 0;
            viewModelOnToggleClickAndroidViewViewOnClickListener = null;
            viewModelArrowRotationGet = 0;
            progressText = null;
            completed = 0;
        }
        // The same listener, or null, goes on the image and both text views, so tapping any of
        // them calls onToggleClick on the row.
        if ((dirtyFlags & 0x18L) != 0L) {
            this.progressBar.setProgress(completed);
            this.imageView.setOnClickListener(viewModelOnToggleClickAndroidViewViewOnClickListener);
            ProfileProgressRow.bindRecyclerView(this.recyclerView, viewModel);
            this.titleText.setOnClickListener(viewModelOnToggleClickAndroidViewViewOnClickListener);
            this.subtitleText.setOnClickListener(viewModelOnToggleClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            // setRotation was added in API level 11, so older platforms skip it.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.imageView.setRotation(viewModelArrowRotationGet);
            }
        }
        if ((dirtyFlags & 0x1aL) != 0L) {
            this.recyclerView.setVisibility(visibility);
        }
        if ((dirtyFlags & 0x1cL) != 0L) {
            // The subtitle text follows only the progress text observable (0x4), the view model
            // (0x8) or a full invalidation (0x10).
            TextBindingAdapter.setText(this.subtitleText, progressText);
        }
    }

    /**
     * Forwards a view click to the current row; setTarget returns null for a null row, so views
     * then get no listener at all.
     */
    public static class ClickHandler implements View.OnClickListener {
        public ProfileProgressRow target;

        public ClickHandler setTarget(ProfileProgressRow value) {
            this.target = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // This listener is only attached after setTarget was given a non-null row, so target
            // is set whenever a click arrives.
            this.target.onToggleClick(arg0);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Both are null, so mapBindings gets neither included layouts nor an id table.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
