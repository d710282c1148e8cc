/*
 * Shows a TrimesterDurationItem on a title card: a title, due-date text, a progress bar, three
 * week labels with their own colours, two visibility switches and two click targets. The model
 * exposes eight observables, and executeBindings registers each one in its own slot from 0 to 7; a
 * change in slot n makes onFieldChange set bit n of mDirtyFlags. Bit 8 marks a new model and bit 9
 * a full invalidation. Every read block masks 0x300 with its own bit, so those two bits rebind
 * everything, while a single observable change touches only the view it feeds.
 */
package app.binding10;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.dallenia.tapassets.CustomTitleTextView;

import tracker.cards.TrimesterDurationItem;
import app.resources18.BR;
import app.resources18.ViewIds;

public class TitleCardBinding extends BaseTitleCardBinding  {

    /**
     * No included layouts. The four views in sViewsWithIds are placed in slots 13 to 16 by id
     * rather than by tag, and the constructor clears no tags on them.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.lyt_title, 13);
        sViewsWithIds.put(ViewIds.img_left, 14);
        sViewsWithIds.put(ViewIds.img_right, 15);
        sViewsWithIds.put(ViewIds.txt_tip, 16);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final com.google.android.material.card.MaterialCardView cardView;
    public TipClickListener cardClickListener;
    public TipLinkClickListener linkClickListener;

    public TitleCardBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots: 0 to 12 come from tagged views and 13 to 16 from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public TitleCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eight local fields match the eight observables registered in executeBindings; the casts
        // decide which mapped view becomes which superclass field, so the index order here must
        // follow the base constructor's parameter list.
        super(bindingComponent, root, 8
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (CustomTitleTextView) bindings[2]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[8]
            );
        this.dueDateCard.setTag(null);
        this.iconView.setTag(null);
        this.itemCard.setTag(null);
        // cardView (index 0) and rootLayout (index 10) are declared in this class rather than in
        // the base.
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[10];
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        this.dueDateText.setTag(null);
        this.weekOneText.setTag(null);
        this.weekTwoText.setTag(null);
        this.weekThreeText.setTag(null);
        this.titleText.setTag(null);
        this.separator1.setTag(null);
        this.separator2.setTag(null);
        setRootTag(root);
        // Starting with bit 9 set makes the first pass read every observable and register all
        // eight slots.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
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
            // Only BR.viewModel is handled; for any other id nothing is stored, and false tells
            // the caller the variable does not belong to this layout.
            if (BR.viewModel == variableId) {
                setViewModel((TrimesterDurationItem) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(TrimesterDurationItem ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 8 alone is enough to refresh every view, because every block in executeBindings
            // masks in 0x300.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 weekTwoColor, 1 title, 2
        // daysPassed, 3 dueDateEditVisibility, 4 dueDate, 5 tooltipVisibility, 6 weekOneColor, 7
        // weekThreeColor.
        switch (localFieldId) {
            case 0 :
                return onPrimaryColorChanged((ObservableInt) object, fieldId);
            case 1 :
                return onTitleChanged((ObservableField<String>) object, fieldId);
            case 2 :
                return onProgressChanged((ObservableInt) object, fieldId);
            case 3 :
                return onLayoutVisibilityChanged((ObservableInt) object, fieldId);
            case 4 :
                return onSubtitleChanged((ObservableField<String>) object, fieldId);
            case 5 :
                return onVisibilityChanged((ObservableInt) object, fieldId);
            case 6 :
                return onTextColorChanged((ObservableInt) object, fieldId);
            case 7 :
                return onSecondaryColorChanged((ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0, weekTwoColor: sets bit 0 so the next pass recolours only weekTwoText. The
     * observables notify with BR._all, the only id these handlers accept, and returning true lets
     * the base class schedule the rebind.
     */
    private boolean onPrimaryColorChanged(ObservableInt ViewModelWeekTwoColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, title: bit 1 makes the next pass re-read the string and set titleText.
     */
    private boolean onTitleChanged(ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, dueDateEditVisibility: bit 3 drives rootLayout's visibility.
     */
    public final boolean onLayoutVisibilityChanged(ObservableInt ViewModelDueDateEditVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, weekOneColor: bit 6 recolours weekOneText.
     */
    private boolean onTextColorChanged(ObservableInt ViewModelWeekOneColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, dueDate: bit 4 resets the text of dueDateText.
     */
    public final boolean onSubtitleChanged(ObservableField<String> ViewModelDueDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, tooltipVisibility: bit 5 sets iconView's visibility.
     */
    public final boolean onVisibilityChanged(ObservableInt ViewModelTooltipVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, daysPassed: bit 2 moves the progress bar.
     */
    private boolean onProgressChanged(ObservableInt ViewModelDaysPassed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, weekThreeColor: bit 7 recolours weekThreeText.
     */
    private boolean onSecondaryColorChanged(ObservableInt ViewModelWeekThreeColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Take a copy and clear it under the lock, so a notification that arrives while views
            // update sets a fresh bit for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelDueDate = null;
        // These primitives stay 0 when the model or an observable is null, so the visibilities
        // become View.VISIBLE (0), progress becomes 0 and the text colours become 0, which is
        // fully transparent.
        int viewModelTooltipVisibility = 0;
        int viewModelWeekOneColor = 0;
        int viewModelDueDateEditVisibility = 0;
        int viewModelWeekTwoColor = 0;
        int viewModelDaysPassed = 0;
        int viewModelWeekThreeColor = 0;
        TipClickListener viewModelOnDueDateClick = null;
        TipLinkClickListener viewModelOnItemClick = null;
        ObservableInt viewModelWeekOneColor1 = null;
        ObservableInt viewModelWeekTwoColor1 = null;
        ObservableInt viewModelDaysPassed1 = null;
        ObservableInt viewModelDueDateEditVisibility1 = null;
        ObservableField<java.lang.String> viewModelTitle1 = null;
        ObservableField<java.lang.String> viewModelDueDate1 = null;
        ObservableInt viewModelTooltipVisibility1 = null;
        ObservableInt viewModelWeekThreeColor1 = null;
        TrimesterDurationItem viewModel = this.viewModel;

        // 0x3ff covers all ten bits; with no bit set, nothing is read or written.
        if ((dirtyFlags & 0x3ffL) != 0) {
            if ((dirtyFlags & 0x301L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.weekTwoColor
                    viewModelWeekTwoColor1 = viewModel.getWeekTwoColor();
                }
                // updateRegistration runs even with a null model, so the listener on the previous
                // model's observable is swapped out or dropped; skipping it would keep callbacks
                // coming from an old model.
                updateRegistration(0, viewModelWeekTwoColor1);
                if (viewModelWeekTwoColor1 != null) {
                    // Example: if only weekTwoColor fired, dirtyFlags is 0x1, so this block runs
                    // (0x1 & 0x301), every other read block is skipped, and below only
                    // weekTwoText.setTextColor runs.
                    viewModelWeekTwoColor = viewModelWeekTwoColor1.get();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.title
                    viewModelTitle1 = viewModel.getTitle();
                }
                updateRegistration(1, viewModelTitle1);
                if (viewModelTitle1 != null) {
                    // read ViewModel.title.get()
                    viewModelTitle = viewModelTitle1.get();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.daysPassed
                    viewModelDaysPassed1 = viewModel.getDaysPassed();
                }
                updateRegistration(2, viewModelDaysPassed1);
                if (viewModelDaysPassed1 != null) {
                    viewModelDaysPassed = viewModelDaysPassed1.get();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.dueDateEditVisibility
                    viewModelDueDateEditVisibility1 = viewModel.getDueDateEditVisibility();
                }
                updateRegistration(3, viewModelDueDateEditVisibility1);
                if (viewModelDueDateEditVisibility1 != null) {
                    viewModelDueDateEditVisibility = viewModelDueDateEditVisibility1.get();
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.dueDate
                    viewModelDueDate1 = viewModel.getDueDate();
                }
                updateRegistration(4, viewModelDueDate1);
                if (viewModelDueDate1 != null) {
                    // read ViewModel.dueDate.get()
                    viewModelDueDate = viewModelDueDate1.get();
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.tooltipVisibility
                    viewModelTooltipVisibility1 = viewModel.getTooltipVisibility();
                }
                updateRegistration(5, viewModelTooltipVisibility1);
                if (viewModelTooltipVisibility1 != null) {
                    viewModelTooltipVisibility = viewModelTooltipVisibility1.get();
                }
            }
            // Listeners are set up only on a model change or full invalidation and only with a
            // non-null model; otherwise both stay null and the views below lose their click
            // handlers.
            if ((dirtyFlags & 0x300L) != 0 && viewModel != null) {
                // read ViewModel::onDueDateClick(View)
                if (cardClickListener == null) {
                    // Each listener object is created once and retargeted on later rebinds.
                    cardClickListener = new TipClickListener();
                }
                viewModelOnDueDateClick = cardClickListener.setValue(viewModel);
                // read ViewModel::onItemClick(View)
                if (linkClickListener == null) {
                    linkClickListener = new TipLinkClickListener();
                }
                viewModelOnItemClick = linkClickListener.setValue(viewModel);
            }
            if ((dirtyFlags & 0x340L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.weekOneColor
                    viewModelWeekOneColor1 = viewModel.getWeekOneColor();
                }
                updateRegistration(6, viewModelWeekOneColor1);
                if (viewModelWeekOneColor1 != null) {
                    viewModelWeekOneColor = viewModelWeekOneColor1.get();
                }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.weekThreeColor
                    viewModelWeekThreeColor1 = viewModel.getWeekThreeColor();
                }
                updateRegistration(7, viewModelWeekThreeColor1);
                if (viewModelWeekThreeColor1 != null) {
                    viewModelWeekThreeColor = viewModelWeekThreeColor1.get();
                }
            }
        }
        // These static helpers take the whole model rather than one observable, so they rerun only
        // on bit 8 or 9; a change inside one of the model's observables does not reach them.
        if ((dirtyFlags & 0x300L) != 0) {

            this.dueDateCard.setOnClickListener(viewModelOnDueDateClick);
            TrimesterDurationItem.loadImage(this.iconView, viewModel);
            // itemCard and dueDateText share the onItemClick listener, while only dueDateCard
            // calls onDueDateClick.
            this.itemCard.setOnClickListener(viewModelOnItemClick);
            TrimesterDurationItem.setProgress(this.progressBar, viewModel);
            this.dueDateText.setOnClickListener(viewModelOnItemClick);
            TrimesterDurationItem.setSeparator1Color(this.separator1, viewModel);
            TrimesterDurationItem.setSeparator2Color(this.separator2, viewModel);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // iconView gets loadImage above and this visibility from tooltipVisibility; a
            // tooltipVisibility change on its own reapplies only the visibility.
            this.iconView.setVisibility(viewModelTooltipVisibility);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // rootLayout, at index 10, is shown or hidden by dueDateEditVisibility.
            this.rootLayout.setVisibility(viewModelDueDateEditVisibility);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // Runs after the static setProgress helper in the same pass, so any progress that
            // helper sets is followed by daysPassed.
            this.progressBar.setProgress(viewModelDaysPassed);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // A null dueDate, from a null model or observable, is passed on as null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dueDateText, viewModelDueDate);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            this.weekOneText.setTextColor(viewModelWeekOneColor);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            this.weekTwoText.setTextColor(viewModelWeekTwoColor);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            this.weekThreeText.setTextColor(viewModelWeekThreeColor);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
        }
    }
    // Listener Stub Implementations
    public static class TipLinkClickListener implements android.view.View.OnClickListener{
        public TrimesterDurationItem value;
        public TipLinkClickListener setValue(TrimesterDurationItem value) {
            this.value = value;
            // Returns null for a null model so that no listener is installed, which means onClick
            // only runs while value is set.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onItemClick(arg0);
        }
    }
    /**
     * Same pattern as TipLinkClickListener, but clicks are routed to the model's onDueDateClick.
     */
    public static class TipClickListener implements android.view.View.OnClickListener{
        public TrimesterDurationItem value;
        public TipClickListener setValue(TrimesterDurationItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onDueDateClick(arg0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.weekTwoColor
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel.daysPassed
        flag 3 (0x8L): viewModel.dueDateEditVisibility
        flag 4 (0x10L): viewModel.dueDate
        flag 5 (0x20L): viewModel.tooltipVisibility
        flag 6 (0x40L): viewModel.weekOneColor
        flag 7 (0x80L): viewModel.weekThreeColor
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): invalidateAll
    flag mapping end*/
}
