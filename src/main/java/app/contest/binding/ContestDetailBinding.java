/*
 * Binds a ContestItem to the contest detail layout. Setting the model raises bit 0x10 and a full
 * invalidation raises 0x20. Four observables read from the model (participation state, button
 * visibility, button text and button text id) are registered as local fields 0 to 3 and raise 0x1,
 * 0x2, 0x4 and 0x8 when they change. executeBindings takes and clears the bits and re-reads only
 * the values those bits cover. It then re-registers those observables and writes the values to the
 * primary button, image, labels and footer. Views with no expression are only located by id and
 * kept in the public fields.
 */
package app.contest.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.contest.viewmodel.ContestItem;
import app.resources9.ContestBindingVariables;
import app.resources9.ContestViewIds;

public class ContestDetailBinding extends ContestDetailBaseBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout baseContainer;
    @NonNull
    public final android.widget.LinearLayout footerLayout;
    /**
     * Starts with every bit set; invalidateAll in the constructor replaces it with 0x20.
     */
    public long mDirtyFlags = -1L;
    static {
        INCLUDES = null;
        // Views located by id fill slots 7 to 16; slots 0 to 6 are the expression-bound views,
        // found through their layout tags.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(ContestViewIds.baseContainer, 7);
        VIEWS_WITH_IDS.put(ContestViewIds.scrollView, 8);
        VIEWS_WITH_IDS.put(ContestViewIds.lblFullDescriptionLegacy, 9);
        VIEWS_WITH_IDS.put(ContestViewIds.lytContestFields, 10);
        VIEWS_WITH_IDS.put(ContestViewIds.progressBar, 11);
        VIEWS_WITH_IDS.put(ContestViewIds.appBarLayout, 12);
        VIEWS_WITH_IDS.put(ContestViewIds.toolbar_layout, 13);
        VIEWS_WITH_IDS.put(ContestViewIds.toolbar, 14);
        VIEWS_WITH_IDS.put(ContestViewIds.lytFooterButtons, 15);
        VIEWS_WITH_IDS.put(ContestViewIds.btnShare, 16);
    }


    public ContestDetailBinding(androidx.databinding.DataBindingComponent component, @NonNull View root) {
        // 17 slots are mapped: 0 to 6 from tags and 7 to 16 from the ids above.
        this(component, root, ViewDataBinding.mapBindings(component, root, 17, INCLUDES, VIEWS_WITH_IDS));
    }
    public ContestDetailBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // Four local fields are observed, one per case in onFieldChange.
        super(component, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[12]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (android.widget.ProgressBar) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[14]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[13]
            );
        // Only the expression-bound views, slots 1 to 6 here and slot 0 below, have their tags
        // cleared after mapping.
        this.btnPrimary.setTag(null);
        this.imgIcon.setTag(null);
        this.lblDescription.setTag(null);
        this.lblSmallDescription.setTag(null);
        this.lblTitle.setTag(null);
        this.baseContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.baseContainer.setTag(null);
        this.footerLayout = (android.widget.LinearLayout) bindings[5];
        this.footerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of ORing drops any pending observable bits. Because 0x20 is
                // inside every mask in executeBindings, the next pass recomputes everything
                // anyway.
                mDirtyFlags = 0x20L;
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
        // Only ContestBindingVariables.viewModel is accepted, and the value must be a ContestItem
        // or the cast throws ClassCastException; any other id returns false.
        if (ContestBindingVariables.viewModel == variableId) {
            setViewModel((app.contest.viewmodel.ContestItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(ContestItem viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
                // Every mask in executeBindings includes 0x10, so a new model refreshes every
                // section.
                mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(ContestBindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration in executeBindings, so these
        // cases must match those calls: 0 participation state, 1 button visibility, 2 button text,
        // 3 button text id.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleCount((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelFooterVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTextColor((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelTitleCount(androidx.databinding.ObservableInt ViewModelTitleCount, int fieldId) {
        // Only the whole-object change id marks the value dirty; other field ids return false and
        // cause no rebind.
        if (fieldId == ContestBindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelFooterVisibility(androidx.databinding.ObservableInt ViewModelFooterVisibility, int fieldId) {
        if (fieldId == ContestBindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSubtitle(androidx.databinding.ObservableField<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == ContestBindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTextColor(androidx.databinding.ObservableInt ViewModelTextColor, int fieldId) {
        if (fieldId == ContestBindingVariables._all) {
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
        synchronized(this) {
            // Reading and clearing under the lock lets a change that arrives mid-pass set a new
            // bit and trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the model or an observable is null: ints stay 0 and strings
        // stay null. The footer visibility then becomes 0 (View.VISIBLE) and the text color 0.
        int viewModelTitleCountGet = 0;
        int viewModelFooterVisibilityGet = 0;
        java.lang.String androidxDatabindingObservableStringViewModelSubtitleGet = null;
        java.lang.String viewModelContestModelTitle = null;
        java.lang.String viewModelContestModelSmallDescription = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubtitle = null;
        int viewModelTextColorGet = 0;
        androidx.databinding.ObservableInt viewModelTitleCount = null;
        androidx.databinding.ObservableInt viewModelFooterVisibility = null;
        app.contest.viewmodel.ContestItem viewModel = this.mViewModel;
        androidx.databinding.ObservableInt viewModelTextColor = null;
        com.dallenia.contest.data.ContestModel viewModelContestModel = null;

        // 0x3f covers every bit; when no bit is set, nothing is read or written.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is 0x20 | 0x10 | 0x1, so participation state is re-read on a full invalidation,
            // a new model or its own change.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        viewModelTitleCount = viewModel.getParticipationState();
                    }
                    // Called even when the observable is null, so a model without one, or no model
                    // at all, drops the listener registered for the previous value.
                    updateRegistration(0, viewModelTitleCount);


                    if (viewModelTitleCount != null) {
                        viewModelTitleCountGet = viewModelTitleCount.get();
                    }
            }
            // Example: if only button visibility fired, the flags are 0x2. 0x2 & 0x32 is non-zero,
            // so the value is re-read here, while 0x2 masked with 0x31, 0x34, 0x38 and 0x30 gives
            // 0, so only footerLayout's visibility is written below.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        viewModelFooterVisibility = viewModel.getButtonVisibility();
                    }
                    updateRegistration(1, viewModelFooterVisibility);


                    if (viewModelFooterVisibility != null) {
                        viewModelFooterVisibilityGet = viewModelFooterVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        viewModelSubtitle = viewModel.getButtonText();
                    }
                    updateRegistration(2, viewModelSubtitle);


                    if (viewModelSubtitle != null) {
                        androidxDatabindingObservableStringViewModelSubtitleGet = viewModelSubtitle.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        viewModelTextColor = viewModel.getButtonTextId();
                    }
                    updateRegistration(3, viewModelTextColor);


                    if (viewModelTextColor != null) {
                        viewModelTextColorGet = viewModelTextColor.get();
                    }
            }
            // The contest's title and small description are not observed; they refresh only on a
            // new model or a full invalidation.
            if ((dirtyFlags & 0x30L) != 0) {
                if (viewModel != null) {
                    viewModelContestModel = viewModel.getContest();
                }
                if (viewModelContestModel != null) {
                    viewModelContestModelTitle = viewModelContestModel.getTitle();
                    viewModelContestModelSmallDescription = viewModelContestModel.getSmallDescription();
                }
            }
        }
        // All writes happen after all reads. On btnPrimary, the text, then the color, then
        // bindButton run in that order when their bits are set, so bindButton's changes are
        // applied last.
        if ((dirtyFlags & 0x34L) != 0) {
            adapters.TextBindingAdapter.setText(this.btnPrimary, androidxDatabindingObservableStringViewModelSubtitleGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.btnPrimary.setTextColor(viewModelTextColorGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            app.contest.viewmodel.ContestItem.bindButton(this.btnPrimary, viewModelTitleCountGet, viewModel);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            app.contest.viewmodel.ContestItem.bindImage(this.imgIcon, viewModel);
            app.contest.viewmodel.ContestItem.bindDates(this.lblDescription, viewModel);
            adapters.TextBindingAdapter.setText(this.lblSmallDescription, viewModelContestModelSmallDescription);
            adapters.TextBindingAdapter.setText(this.lblTitle, viewModelContestModelTitle);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // footerLayout receives the observable's int directly as a visibility value.
            this.footerLayout.setVisibility(viewModelFooterVisibilityGet);
        }
    }
}
