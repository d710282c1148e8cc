/*
 * Binds one recovery checklist card layout to a HealingRecoveryChecklistItem view model. The
 * constructor pulls 27 view slots out of the inflated layout. setViewModel stores the model and
 * marks it dirty, and the nine observable-change handlers each mark one bit of dirtyFlags.
 * executeBindings takes and clears those bits under the object lock, rereads only the model values
 * whose bits are set, and re-registers the observables it listens to. It then pushes text,
 * visibility and click listeners onto the views. Four nested listener classes carry clicks from
 * the card's buttons back to the model and are reused across rebinds.
 */
package app.binding10;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import adapters.TextBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.resources18.BR;
import app.resources18.ViewIds;

import com.dallenia.trackerx.data.models.BaseCardData;
import com.dallenia.trackerx.data.models.CardInfo;
import com.dallenia.trackerx.data.models.RecoveryCardData;
import tracker.cards.HealingRecoveryChecklistItem;

/**
 * After construction, every read and write of dirtyFlags happens inside synchronized(this). This
 * means a change reported by an observable on another thread cannot fall between the snapshot and
 * the clear in executeBindings.
 */
public class RecoveryCardBinding extends RecoveryCardBindingBase {

    /**
     * Null because this layout pulls in no included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps views that have no binding expression but still need a field. These views are found
        // by id, and 21 to 26 are their slots in the bindings array that the second constructor
        // reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.checkbox, 21);
        sViewsWithIds.put(ViewIds.check, 22);
        sViewsWithIds.put(ViewIds.txt_done, 23);
        sViewsWithIds.put(ViewIds.ic_dropdown, 24);
        sViewsWithIds.put(ViewIds.img_discuss, 25);
        sViewsWithIds.put(ViewIds.img_arrow, 26);
    }

    /**
     * Each of the four listener fields starts null and is created on the first executeBindings
     * pass that has a non-null model. After that the same instance is reused, and only its target
     * model is swapped by bind.
     */
    @Nullable
    public ExpandClickListener expandClickListener;
    @Nullable
    public DetailClickListener detailClickListener;
    @Nullable
    public ShareClickListener shareClickListener;
    @Nullable
    public DismissClickListener dismissClickListener;

    // Bits 0x1-0x100 track the observable fields, 0x200 the view model, 0x400 a full rebind.
    public long dirtyFlags = -1;
    /**
     * These three views are held by this class and come from slots 0, 16 and 6 of the bindings
     * array.
     */
    @NonNull
    public final com.google.android.material.card.MaterialCardView rootCard;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat infoLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout HiddenFromPublic;

    /**
     * Scans root for 27 binding slots (indices 0 to 26), using the id map above. It then hands the
     * filled array to the second constructor.
     */
    public RecoveryCardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    public RecoveryCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 tells the base class how many observable slots to reserve. It matches localFieldId
        // 0 to 8 in onFieldChange and the nine updateRegistration calls in executeBindings. Each
        // cast must match the view type stored at that slot, or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 9
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (android.widget.ProgressBar) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
        );
        // Clears the tags that mapBindings used to locate each bound view, so they do not stay on
        // the views afterwards.
        this.skipButton.setTag(null);
        this.checkButton.setTag(null);
        this.checkedView.setTag(null);
        this.infoButton.setTag(null);
        this.imageView.setTag(null);
        this.factIcon.setTag(null);
        this.questionButton.setTag(null);
        this.expandLayout.setTag(null);
        this.rootCard = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.rootCard.setTag(null);
        this.infoLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[16];
        this.infoLayout.setTag(null);
        this.HiddenFromPublic = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.HiddenFromPublic.setTag(null);
        this.skipProgress.setTag(null);
        this.descriptionText.setTag(null);
        this.factText.setTag(null);
        this.subtitleText.setTag(null);
        this.headingText.setTag(null);
        this.titleText.setTag(null);
        this.userCountText.setTag(null);
        this.questionLabelText.setTag(null);
        this.expandedLabelText.setTag(null);
        this.collapsedLabelText.setTag(null);
        // setRootTag links root back to this binding. invalidateAll then replaces the initial -1
        // in dirtyFlags with the full-rebind bit 0x400 and schedules the first executeBindings.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, discarding any single bits already pending. This is
                // enough because every block mask in executeBindings contains 0x400, so this one
                // bit makes all of them run.
                dirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit remains, including the 0x400 set at construction, until
            // executeBindings zeroes the field.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false so the caller knows this
        // layout has no such variable. A value that is not a HealingRecoveryChecklistItem throws
        // ClassCastException in the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((HealingRecoveryChecklistItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable HealingRecoveryChecklistItem viewModel) {
        // Only the reference is stored here. The observables inside the model are registered
        // later, when executeBindings runs with bit 0x200 set, and that pass also drops
        // registrations left from the previous model.
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x200L;
        }
        // notifyPropertyChanged reports the viewModel property change to listeners of this
        // binding. requestRebind schedules executeBindings rather than running it now, so several
        // setters in a row cost one pass.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings. Each
        // case reaches a handler that sets bit 1 << localFieldId. For example, slot 0
        // (isInfoVisible) sets 0x1, slot 5 (isExpand) sets 0x20 and slot 8 (getQuestionLabel) sets
        // 0x100. A true return makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onExpandedChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onCollapsedChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onLabelChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onCountChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onLoadingChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onVisibleChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onBookmarkedChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onDescriptionChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    public final boolean onExpandedChanged(androidx.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        // Only a whole-object change (BR._all, which an ObservableBoolean sends when set) marks
        // the bit. Any other fieldId returns false, and no rebind follows. The eight handlers
        // below work the same way with their own bits.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onCollapsedChanged(androidx.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        // Bit 0x2 reruns only the isChecked() block, which shows or hides checkedView (mask
        // 0x602).
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onLabelChanged(androidx.databinding.ObservableField<java.lang.String> observable, int fieldId) {
        // Bit 0x4 belongs to slot 2, the field returned by getTitle(). The 0x604 block rereads it
        // and sets questionLabelText.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onCountChanged(androidx.databinding.ObservableInt ObservableInt, int fieldId) {
        // Bit 0x8 makes the next pass reread the ObservableInt from getQuestionVisibility() and
        // copy it straight into infoLayout's visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onBookmarkedChanged(androidx.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        // Bit 0x40 reruns the isSkipped() block, which sets checkButton to VISIBLE or GONE.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    public final boolean onDescriptionChanged(androidx.databinding.ObservableField<java.lang.String> observable, int fieldId) {
        // Bit 0x80 reruns the getUserCountLabel() block, whose text goes to titleText.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    public final boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> observable, int fieldId) {
        // Bit 0x100 reruns the getQuestionLabel() block, whose text goes to userCountText.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    public final boolean onLoadingChanged(androidx.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        // Bit 0x10 reruns the isSkipVisible() block, which shows or hides skipProgress.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onVisibleChanged(androidx.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        // Bit 0x20 reruns the isExpand() block, which toggles expandLayout and HiddenFromPublic in
        // opposite directions.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the field under the lock. A change that arrives while views are being
        // written sets a fresh bit and schedules another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once into a local, so every block below works with the same model reference during
        // this pass.
        HealingRecoveryChecklistItem viewModel = this.viewModel;
        // Each local starts at null or 0, and 0 equals View.VISIBLE. A value is written to a view
        // only under the same mask that computed it. So a default reaches a view only when the
        // model or a nested object is null.
        ExpandClickListener viewModelExpandOnClickExpandClickListenerOrViewModel = null;
        DetailClickListener viewModelCheckOnClickDetailClickListenerOrViewModel = null;
        ShareClickListener viewModelQuestionOnClickShareClickListenerOrViewModel = null;
        DismissClickListener viewModelDismissOnClickDismissClickListenerOrViewModel = null;
        java.lang.String viewModelCardDescription = null;
        java.lang.String viewModelFact = null;
        java.lang.String viewModelCardTitle = null;
        java.lang.String viewModelSubTitle = null;
        java.lang.String viewModelCardViewModelDataExpandedLabel = null;
        java.lang.String viewModelCardViewModelDataCollapsedLabel = null;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelCardViewModelDataUserCountLabel = null;
        java.lang.String viewModelCardViewModelDataQuestionLabel = null;
        int viewModelCardDescriptionVisibility = 0;
        int viewModelFactVisibility = 0;
        int viewModelSubTitleVisibility = 0;
        int viewModelInfoLayoutVisibleViewVISIBLEViewGONE = 0;
        int viewModelCheckedViewVISIBLEViewGONE = 0;
        int viewModelCardViewModelDataQuestionVisibility = 0;
        int viewModelSkipVisibleViewVISIBLEViewGONE = 0;
        int viewModelExpandedViewVISIBLEViewGONE = 0;
        int viewModelExpandedViewGONEViewVISIBLE = 0;
        int viewModelSkippedViewVISIBLEViewGONE = 0;

        // 0x7ff covers every bit from 0x1 through 0x400, so this section runs whenever anything is
        // dirty.
        if ((dirtyFlags & 0x7ffL) != 0) {
            // 0x601 means a full rebind, a new model or slot 0 changed. For example, if only
            // isChecked() flips, the bits are 0x2, so this block and every other block except the
            // 0x602 one are skipped.
            if ((dirtyFlags & 0x601L) != 0) {
                androidx.databinding.ObservableBoolean viewModelInfoVisible = null;
                boolean viewModelInfoVisibleGet = false;
                if (viewModel != null) {
                    // read viewModel.InfoVisible
                    viewModelInfoVisible = viewModel.isInfoVisible();
                }
                // updateRegistration replaces whatever observable held slot 0 with this one, or
                // empties the slot when it is null. As a result, an old model's observable stops
                // reporting into this binding.
                updateRegistration(0, viewModelInfoVisible);
                // With a null model or a null observable the flag stays false, so infoButton ends
                // up GONE.
                if (viewModelInfoVisible != null) {
                    viewModelInfoVisibleGet = viewModelInfoVisible.get();
                }
                if ((dirtyFlags & 0x601L) != 0) {
                    dirtyFlags |= viewModelInfoVisibleGet ? 0x1000L : 0x800L;
                }
                viewModelInfoLayoutVisibleViewVISIBLEViewGONE = viewModelInfoVisibleGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x602L) != 0) {
                androidx.databinding.ObservableBoolean viewModelChecked = null;
                boolean viewModelCheckedGet = false;
                if (viewModel != null) {
                    // read viewModel.Checked
                    viewModelChecked = viewModel.isChecked();
                }
                updateRegistration(1, viewModelChecked);
                if (viewModelChecked != null) {
                    viewModelCheckedGet = viewModelChecked.get();
                }
                if ((dirtyFlags & 0x602L) != 0) {
                    dirtyFlags |= viewModelCheckedGet ? 0x100000L : 0x80000L;
                }
                viewModelCheckedViewVISIBLEViewGONE = viewModelCheckedGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Only a new model or a full rebind recomputes the card data and the click listeners.
            // None of these values is observed, so changes inside getData() appear only after
            // setViewModel or invalidateAll.
            if ((dirtyFlags & 0x600L) != 0) {
                BaseCardData viewModelCard = null;
                RecoveryCardData viewModelCardData = null;
                CardInfo viewModelCardViewModelCardData = null;
                if (viewModel != null) {
                    // Reuses the single ExpandClickListener and points it at the current model.
                    // bind returns the listener itself because viewModel is non-null in this
                    // branch.
                    viewModelExpandOnClickExpandClickListenerOrViewModel = (expandClickListener == null) ? (expandClickListener = new ExpandClickListener()) : expandClickListener;
                    viewModelExpandOnClickExpandClickListenerOrViewModel = viewModelExpandOnClickExpandClickListenerOrViewModel.bind(viewModel);
                    viewModelCheckOnClickDetailClickListenerOrViewModel = (detailClickListener == null) ? (detailClickListener = new DetailClickListener()) : detailClickListener;
                    viewModelCheckOnClickDetailClickListenerOrViewModel = viewModelCheckOnClickDetailClickListenerOrViewModel.bind(viewModel);
                    // read viewModel.Card
                    viewModelCard = viewModel.getData();
                    viewModelQuestionOnClickShareClickListenerOrViewModel = (shareClickListener == null) ? (shareClickListener = new ShareClickListener()) : shareClickListener;
                    viewModelQuestionOnClickShareClickListenerOrViewModel = viewModelQuestionOnClickShareClickListenerOrViewModel.bind(viewModel);
                    viewModelDismissOnClickDismissClickListenerOrViewModel = (dismissClickListener == null) ? (dismissClickListener = new DismissClickListener()) : dismissClickListener;
                    viewModelDismissOnClickDismissClickListenerOrViewModel = viewModelDismissOnClickDismissClickListenerOrViewModel.bind(viewModel);
                }
                if (viewModelCard != null) {
                    viewModelCardDescription = viewModelCard.getDescription();
                    viewModelFact = viewModelCard.getFact();
                    viewModelCardTitle = viewModelCard.getTitle();
                    // Casts getData() to RecoveryCardData. Data of another type throws
                    // ClassCastException, while null passes the cast and skips the expanded and
                    // collapsed label lookup.
                    viewModelCardData = (RecoveryCardData) viewModelCard.getData();
                    viewModelSubTitle = viewModelCard.getSubTitle();
                }
                // TextUtils.isEmpty treats null and "" alike. A card whose description is "", or
                // no card at all, therefore gives descriptionText View.GONE and null text.
                boolean viewModelCardDescriptionIsEmpty = android.text.TextUtils.isEmpty(viewModelCardDescription);
                boolean viewModelCardViewModelDataFactIsEmpty = android.text.TextUtils.isEmpty(viewModelFact);
                boolean viewModelCardViewModelDataSubTitleIsEmpty = android.text.TextUtils.isEmpty(viewModelSubTitle);
                if ((dirtyFlags & 0x600L) != 0) {
                    dirtyFlags |= viewModelCardDescriptionIsEmpty ? 0x40000L : 0x20000L;
                }
                if ((dirtyFlags & 0x600L) != 0) {
                    dirtyFlags |= viewModelCardViewModelDataFactIsEmpty ? 0x4000L : 0x2000L;
                }
                if ((dirtyFlags & 0x600L) != 0) {
                    dirtyFlags |= viewModelCardViewModelDataSubTitleIsEmpty ? 0x400000L : 0x200000L;
                }
                if (viewModelCardData != null) {
                    viewModelCardViewModelCardData = viewModelCardData.getCardInfo();
                }
                viewModelCardDescriptionVisibility = viewModelCardDescriptionIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
                viewModelFactVisibility = viewModelCardViewModelDataFactIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
                viewModelSubTitleVisibility = viewModelCardViewModelDataSubTitleIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
                if (viewModelCardViewModelCardData != null) {
                    viewModelCardViewModelDataExpandedLabel = viewModelCardViewModelCardData.getExpandedLabel();
                    viewModelCardViewModelDataCollapsedLabel = viewModelCardViewModelCardData.getCollapsedLabel();
                }
            }
            // Rereads getTitle() when slot 2 fires (bit 0x4) or the model changes.
            if ((dirtyFlags & 0x604L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelTitleField = null;
                if (viewModel != null) {
                    // read viewModel.Title
                    viewModelTitleField = viewModel.getTitle();
                }
                // Slot 2 is the field whose changes arrive in onLabelChanged.
                updateRegistration(2, viewModelTitleField);
                if (viewModelTitleField != null) {
                    viewModelTitle = viewModelTitleField.get();
                }
            }
            // Slot 3 holds an ObservableInt rather than a boolean, so its value is used as a
            // visibility directly.
            if ((dirtyFlags & 0x608L) != 0) {
                androidx.databinding.ObservableInt viewModelCardViewModelDataQuestionVisibility2 = null;
                if (viewModel != null) {
                    // read viewModel.QuestionVisibility
                    viewModelCardViewModelDataQuestionVisibility2 = viewModel.getQuestionVisibility();
                }
                updateRegistration(3, viewModelCardViewModelDataQuestionVisibility2);
                if (viewModelCardViewModelDataQuestionVisibility2 != null) {
                    // The int goes to setVisibility unchanged, so the model should hold
                    // View.VISIBLE, INVISIBLE or GONE. With a null model or observable it stays 0,
                    // which is VISIBLE.
                    viewModelCardViewModelDataQuestionVisibility = viewModelCardViewModelDataQuestionVisibility2.get();
                }
            }
            // Slot 4 is isSkipVisible(); its flag maps true to VISIBLE and false to GONE for
            // skipProgress.
            if ((dirtyFlags & 0x610L) != 0) {
                androidx.databinding.ObservableBoolean viewModelSkipVisible = null;
                boolean viewModelSkipVisibleGet = false;
                if (viewModel != null) {
                    // read viewModel.SkipVisible
                    viewModelSkipVisible = viewModel.isSkipVisible();
                }
                updateRegistration(4, viewModelSkipVisible);
                if (viewModelSkipVisible != null) {
                    viewModelSkipVisibleGet = viewModelSkipVisible.get();
                }
                if ((dirtyFlags & 0x610L) != 0) {
                    dirtyFlags |= viewModelSkipVisibleGet ? 0x10000L : 0x8000L;
                }
                viewModelSkipVisibleViewVISIBLEViewGONE = viewModelSkipVisibleGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Slot 5 is isExpand(); a null model counts as not expanded.
            if ((dirtyFlags & 0x620L) != 0) {
                androidx.databinding.ObservableBoolean viewModelExpanded2 = null;
                boolean viewModelExpanded = false;
                if (viewModel != null) {
                    // read viewModel.Expanded
                    viewModelExpanded2 = viewModel.isExpand();
                }
                updateRegistration(5, viewModelExpanded2);
                if (viewModelExpanded2 != null) {
                    viewModelExpanded = viewModelExpanded2.get();
                }
                if ((dirtyFlags & 0x620L) != 0) {
                    dirtyFlags |= viewModelExpanded ? 0x5000000L : 0x2800000L;
                }
                // Two opposite values come from one flag. When expanded is true, HiddenFromPublic
                // is VISIBLE and expandLayout is GONE; when false, it is the reverse.
                viewModelExpandedViewVISIBLEViewGONE = viewModelExpanded ? android.view.View.VISIBLE : android.view.View.GONE;
                viewModelExpandedViewGONEViewVISIBLE = viewModelExpanded ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // Slot 6 is isSkipped(); its result controls checkButton rather than skipButton.
            if ((dirtyFlags & 0x640L) != 0) {
                androidx.databinding.ObservableBoolean viewModelSkipped2 = null;
                boolean viewModelSkipped = false;
                if (viewModel != null) {
                    // read viewModel.Skipped
                    viewModelSkipped2 = viewModel.isSkipped();
                }
                updateRegistration(6, viewModelSkipped2);
                if (viewModelSkipped2 != null) {
                    viewModelSkipped = viewModelSkipped2.get();
                }
                if ((dirtyFlags & 0x640L) != 0) {
                    dirtyFlags |= viewModelSkipped ? 0x10000000L : 0x8000000L;
                }
                viewModelSkippedViewVISIBLEViewGONE = viewModelSkipped ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Slot 7 is getUserCountLabel(); a null field leaves the text null.
            if ((dirtyFlags & 0x680L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelUserCountLabelField = null;
                if (viewModel != null) {
                    // read viewModel.UserCountLabel
                    viewModelUserCountLabelField = viewModel.getUserCountLabel();
                }
                updateRegistration(7, viewModelUserCountLabelField);
                if (viewModelUserCountLabelField != null) {
                    viewModelCardViewModelDataUserCountLabel = viewModelUserCountLabelField.get();
                }
            }
            // Slot 8 is getQuestionLabel(), read under bit 0x100 or a model change.
            if ((dirtyFlags & 0x700L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelQuestionLabelField = null;
                if (viewModel != null) {
                    // read viewModel.QuestionLabel
                    viewModelQuestionLabelField = viewModel.getQuestionLabel();
                }
                updateRegistration(8, viewModelQuestionLabelField);
                if (viewModelQuestionLabelField != null) {
                    viewModelCardViewModelDataQuestionLabel = viewModelQuestionLabelField.get();
                }
            }
        }

        // The view writes follow. Each runs under the same mask as the block that computed its
        // value, so a skipped block never overwrites a view with a default.
        if ((dirtyFlags & 0x600L) != 0) {
            // When the model is null every listener local is null, so this and the other
            // setOnClickListener calls remove earlier listeners and no click reaches a cleared
            // model.
            this.skipButton.setOnClickListener(viewModelExpandOnClickExpandClickListenerOrViewModel);
            // bindSkipButton and bindImage are static helpers on the model class. They receive the
            // model even when it is null.
            HealingRecoveryChecklistItem.bindSkipButton(this.skipButton, viewModel);
            this.checkButton.setOnClickListener(viewModelCheckOnClickDetailClickListenerOrViewModel);
            HealingRecoveryChecklistItem.bindImage(this.imageView, viewModel);
            // factIcon shares the visibility computed from the fact text, so the icon and factText
            // hide together when the fact is empty.
            this.factIcon.setVisibility(viewModelFactVisibility);
            this.questionButton.setOnClickListener(viewModelQuestionOnClickShareClickListenerOrViewModel);
            this.expandLayout.setOnClickListener(viewModelDismissOnClickDismissClickListenerOrViewModel);
            TextBindingAdapter.setText(this.descriptionText, viewModelCardDescription);
            this.descriptionText.setVisibility(viewModelCardDescriptionVisibility);
            TextBindingAdapter.setText(this.factText, viewModelFact);
            this.factText.setVisibility(viewModelFactVisibility);
            TextBindingAdapter.setText(this.subtitleText, viewModelSubTitle);
            this.subtitleText.setVisibility(viewModelSubTitleVisibility);
            TextBindingAdapter.setText(this.headingText, viewModelCardTitle);
            TextBindingAdapter.setText(this.expandedLabelText, viewModelCardViewModelDataExpandedLabel);
            TextBindingAdapter.setText(this.collapsedLabelText, viewModelCardViewModelDataCollapsedLabel);
        }
        // Only isSkipped() decides whether checkButton is shown; its click listener is set in the
        // 0x600 block above.
        if ((dirtyFlags & 0x640L) != 0) {
            this.checkButton.setVisibility(viewModelSkippedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            this.checkedView.setVisibility(viewModelCheckedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            this.infoButton.setVisibility(viewModelInfoLayoutVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            this.expandLayout.setVisibility(viewModelExpandedViewGONEViewVISIBLE);
            this.HiddenFromPublic.setVisibility(viewModelExpandedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            // infoLayout takes the raw int from getQuestionVisibility(), the only visibility here
            // not mapped from a boolean.
            this.infoLayout.setVisibility(viewModelCardViewModelDataQuestionVisibility);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            this.skipProgress.setVisibility(viewModelSkipVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            // titleText shows the string from getUserCountLabel(), slot 7.
            TextBindingAdapter.setText(this.titleText, viewModelCardViewModelDataUserCountLabel);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            // userCountText shows the string from getQuestionLabel(), slot 8.
            TextBindingAdapter.setText(this.userCountText, viewModelCardViewModelDataQuestionLabel);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            // questionLabelText shows the string from getTitle(), slot 2.
            TextBindingAdapter.setText(this.questionLabelText, viewModelTitle);
        }
    }

    // Listener Stub Implementations
    public static class ExpandClickListener implements android.view.View.OnClickListener{
        /**
         * Model for the current bind. The same instance is rebound on every executeBindings pass
         * that has bit 0x200 or 0x400 set.
         */
        public HealingRecoveryChecklistItem value;
        /**
         * Returns null for a null model. setOnClickListener then clears the view's listener
         * instead of installing one whose onClick would dereference null.
         */
        public ExpandClickListener bind(HealingRecoveryChecklistItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // skipButton carries this listener, so its clicks reach onSkipClick with the clicked
            // view.
            this.value.onSkipClick(arg0);
        }
    }
    public static class DetailClickListener implements android.view.View.OnClickListener{
        /**
         * Rebound alongside the other listeners in the same 0x600 block.
         */
        public HealingRecoveryChecklistItem value;
        public DetailClickListener bind(HealingRecoveryChecklistItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // checkButton clicks land in onCheckClick.
            this.value.onCheckClick(arg0);
        }
    }
    public static class ShareClickListener implements android.view.View.OnClickListener{
        public HealingRecoveryChecklistItem value;
        public ShareClickListener bind(HealingRecoveryChecklistItem value) {
            this.value = value;
            // Null model gives null, so questionButton is left without a listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // questionButton clicks are forwarded to openQuestion with the clicked view.
            this.value.openQuestion(arg0);
        }
    }
    public static class DismissClickListener implements android.view.View.OnClickListener{
        public HealingRecoveryChecklistItem value;
        public DismissClickListener bind(HealingRecoveryChecklistItem value) {
            this.value = value;
            // Same null rule as the other bind methods.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // expandLayout clicks call onExpandClick. expandLayout is only VISIBLE while
            // isExpand() is false.
            this.value.onExpandClick(arg0);
        }
    }
}
