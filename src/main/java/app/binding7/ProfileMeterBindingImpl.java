/*
 * Binds a profile meter card to a progress row. Setting the view model marks bit 0x8. Each of the
 * row's three observables, for arrow rotation, list visibility and progress text, is registered as
 * a local field whose changes mark their own bit. executeBindings snapshots the flags and
 * recomputes only the values whose own bit, or the view model or full-rebind bit, is set, so a
 * change to one observable touches only its own view. Clicks on the image, title and subtitle all
 * go to one shared handler that forwards them to the row's toggle action.
 */
package app.binding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.resources10.BR2;

public class ProfileMeterBindingImpl extends ProfileMeterBinding {

    /**
     * Both are null, so every view is found through its binding tag, and the six tagged views map
     * to slots 0 to 5.
     */
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds = null;
    @NonNull
    public final com.google.android.material.card.MaterialCardView cardView;
    public MeterClickHandler meterClickHandler;
    // dirty flags: 0x1 arrow rotation, 0x2 visibility, 0x4 progress text, 0x8 view model, 0x10 full rebind
    public long dirtyFlags = -1;

    public ProfileMeterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    public ProfileMeterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 reserves one watched slot each for the rotation, visibility
        // and progress text observables.
        super(bindingComponent, root, 3
                , (ProgressBar) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (com.dallenia.recycler.view.customviews.CustomRecyclerview) bindings[5]
                , (androidx.emoji.widget.EmojiAppCompatTextView) bindings[3]
                , (androidx.emoji.widget.EmojiAppCompatTextView) bindings[4]
        );
        this.progressBar.setTag(null);
        this.imageView.setTag(null);
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.recyclerView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 16;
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
        if (BR2.viewModel == variableId) {
            setViewModel((profile.rows.ProfileProgressRow) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(profile.rows.ProfileProgressRow ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR2.viewModel);
        super.requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onArrowRotationChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 1:
                return onVisibilityChanged((androidx.databinding.ObservableField<Integer>) object, fieldId);
            case 2:
                return onProgressTextChanged((androidx.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onArrowRotationChanged(androidx.databinding.ObservableInt ViewModelArrowRotation, int fieldId) {
        // Only a whole-object change (BR2._all) counts here and in the two handlers below. Any
        // other field id returns false and leaves the flags untouched.
        if (fieldId == BR2._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onVisibilityChanged(androidx.databinding.ObservableField<Integer> ViewModelVisibility, int fieldId) {
        if (fieldId == BR2._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onProgressTextChanged(androidx.databinding.ObservableField<String> ViewModelProgressText, int fieldId) {
        if (fieldId == BR2._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing the flags under the lock means a change arriving mid-binding sets
        // new bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int ViewModelGetProfileMeterCompleted = 0;
        profile.rows.ProfileProgressRow ViewModel = this.viewModel;
        int ViewModelArrowRotationGet = 0;
        androidx.databinding.ObservableInt ViewModelArrowRotation = null;
        int ViewModelVisibilityGet = 0;
        MeterClickHandler viewModelJavaLangObjectNullMeterClickHandlerAndroidViewViewOnClickListenerNull = null;
        androidx.databinding.ObservableField<Integer> ViewModelVisibility = null;
        java.lang.String ViewModelProgressTextGet = null;
        androidx.databinding.ObservableField<String> ViewModelProgressText = null;
        com.dallenia.profile.data.dtos.ProfileMeter ViewModelProfileMeter = null;
        java.lang.Integer ViewModelProfileMeterCompleted = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x18 is the view model bit plus the full-rebind bit, so the meter, click
            // handler and list are refreshed only when the row itself changes or everything is
            // invalidated.
            if ((dirtyFlags & 0x18L) != 0) {

                if (ViewModel != null) {
                    // read viewModel::onToggleClick
                    if (meterClickHandler == null) {
                        meterClickHandler = new MeterClickHandler();
                    }
                    // The handler is built once and reused. setValue returns null for a null row,
                    // which clears the three click listeners instead of leaving a handler with no
                    // row.
                    viewModelJavaLangObjectNullMeterClickHandlerAndroidViewViewOnClickListenerNull = meterClickHandler.setValue(ViewModel);

                    // read viewModel.getProfileMeter()
                    ViewModelProfileMeter = ViewModel.getProfileMeter();
                }

                // read profileMeter.completed
                ViewModelProfileMeterCompleted = ViewModelProfileMeter != null ? ViewModelProfileMeter.getCompleted() : null;
                // safeUnbox turns a missing meter or a null completed value into 0, so the
                // progress bar falls back to empty instead of failing.
                ViewModelGetProfileMeterCompleted = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelProfileMeterCompleted);
            }


            // Mask 0x19 adds the rotation bit to the row and full-rebind bits. For example, a
            // rotation-only change leaves the flags at 0x1, which matches here but not 0x18, so
            // only the arrow is touched.
            if ((dirtyFlags & 0x19L) != 0) {

                if (ViewModel != null) {
                    // read viewModel.getArrowRotation()
                    ViewModelArrowRotation = ViewModel.getArrowRotation();
                }
                // Re-registering slot 0 on each pass moves the listener to the current row's
                // observable and drops the old one; passing null just unregisters it.
                updateRegistration(0, ViewModelArrowRotation);


                if (ViewModelArrowRotation != null) {
                    ViewModelArrowRotationGet = ViewModelArrowRotation.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (ViewModel != null) {
                    // read viewModel.getVisibility()
                    ViewModelVisibility = ViewModel.getVisibility();
                }
                updateRegistration(1, ViewModelVisibility);


                if (ViewModelVisibility != null) {
                    // A null visibility value unboxes to 0, the same value a missing observable
                    // leaves in place, which View treats as VISIBLE.
                    ViewModelVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelVisibility.get());
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (ViewModel != null) {
                    // read viewModel.getProgressText()
                    ViewModelProgressText = ViewModel.getProgressText();
                }
                updateRegistration(2, ViewModelProgressText);


                if (ViewModelProgressText != null) {
                    ViewModelProgressTextGet = ViewModelProgressText.get();
                }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.progressBar.setProgress(ViewModelGetProfileMeterCompleted);
            this.imageView.setOnClickListener(viewModelJavaLangObjectNullMeterClickHandlerAndroidViewViewOnClickListenerNull);
            // The list is handed to the row's static binder together with the row, which is null
            // when no view model is set.
            profile.rows.ProfileProgressRow.bindRecyclerView(this.recyclerView, ViewModel);
            this.titleView.setOnClickListener(viewModelJavaLangObjectNullMeterClickHandlerAndroidViewViewOnClickListenerNull);
            this.subtitleView.setOnClickListener(viewModelJavaLangObjectNullMeterClickHandlerAndroidViewViewOnClickListenerNull);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // rotation needs api 11

            if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 11) {
                // The int rotation is widened to the float that setRotation takes.
                this.imageView.setRotation(ViewModelArrowRotationGet);
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.recyclerView.setVisibility(ViewModelVisibilityGet);
        }
        // Mask 0x1c covers the progress text bit plus the row and full-rebind bits. The subtitle
        // is reset to the latest observable value, or to null if there is none.
        if ((dirtyFlags & 0x1cL) != 0) {

            adapters.TextBindingAdapter.setText(this.subtitleView, ViewModelProgressTextGet);
        }
    }
    public static class MeterClickHandler implements android.view.View.OnClickListener {
        public profile.rows.ProfileProgressRow viewModel;
        public MeterClickHandler setValue(profile.rows.ProfileProgressRow value) {
            this.viewModel = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // Through this binding, the handler is attached only while it holds a non-null row.
            this.viewModel.onToggleClick(view);
        }
    }
}
