/*
 * Binds a section title view model to a header row: the header gets a colored left bar and the
 * title, a text view shows the subtitle, and an action button shows the base target text and opens
 * the tracker on click. setItem or invalidateAll set a flag and request a rebind; executeBindings
 * copies and clears the flags, reads every value from the model into locals, and then pushes them
 * all to the views. A null model or missing card data leaves every string null, which hides both
 * optional views.
 */
package app.binding10;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.resources18.PagingLimits;

public class CardTitleBinding extends TitleButtonBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public CardTitleBinding.ClickListenerImpl clickListener;

    public CardTitleBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the size of the mapped bindings array; index 0 is the root ConstraintLayout and
        // indexes 1 to 3 go to the superclass views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, sViewsWithIds));
    }
    public CardTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.dallenia.tapassets.CustomTitleTextView) bindings[1]
            );
        // The root layout is declared in this class rather than passed to the superclass, so it is
        // assigned here after super returns.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.actionButton.setTag(null);
        this.headerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits with 0x2; since executeBindings tests 0x3, a full
                // invalidate and a new item take the same path.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Accepts only the PagingLimits.MIDDLE id, cast to the section title view model; a value
        // of another type throws a ClassCastException here.
        if (PagingLimits.MIDDLE == variableId) {
            setItem((tracker.cards.SectionTitleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(tracker.cards.SectionTitleViewModel Item) {
        // Stores into the superclass field, which executeBindings reads back as its local
        // viewModel.
        this.viewModel = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(PagingLimits.MIDDLE);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes inside the item reach the views only
        // after setItem or invalidateAll sets a flag.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a flag set while the views are being
            // updated survives for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tracker.cards.SectionTitleViewModel viewModel = this.viewModel;
        boolean viewModelSectionCardDataBaseTargetNull = false;
        int viewModelSectionCardDataBaseTargetNullViewGONEViewVISIBLE = 0;
        java.lang.String viewModelSectionCardDataSubTitle = null;
        java.lang.String viewModelSectionCardDataBaseTargetTextGet = null;
        com.dallenia.trackerx.data.models.BaseCardData viewModelSectionCardData = null;
        CardTitleBinding.ClickListenerImpl viewModelOpenTrackerAndroidViewViewAndroidCustomViewmpl = null;
        int viewModelThemeColor = 0;
        boolean viewModelSectionCardDataSubTitleNull = false;
        java.lang.String viewModelSectionCardDataBaseTarget = null;
        int viewModelSectionCardDataSubTitleNullViewGONEViewVISIBLE = 0;
        java.lang.String viewModelSectionCardDataTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.sectionCardData
                    viewModelSectionCardData = viewModel.getSectionCardData();
                    // read viewModel.themeColor
                    viewModelThemeColor = viewModel.getThemeColor();
                    // read viewModel::openTracker
                    if (clickListener == null) {
                        viewModelOpenTrackerAndroidViewViewAndroidCustomViewmpl = new CardTitleBinding.ClickListenerImpl();
                        clickListener = viewModelOpenTrackerAndroidViewViewAndroidCustomViewmpl;
                    }
                    else {
                        viewModelOpenTrackerAndroidViewViewAndroidCustomViewmpl = clickListener;
                    }
                    // withItem repoints the single reused listener at this item, so the action
                    // button always opens the tracker of the most recently bound item.
                    viewModelOpenTrackerAndroidViewViewAndroidCustomViewmpl = viewModelOpenTrackerAndroidViewViewAndroidCustomViewmpl.withItem(viewModel);
                }
                // Without card data all four strings stay null; TextUtils.isEmpty then treats
                // those nulls like zero-length text, so both optional views end up GONE.
                if (viewModelSectionCardData != null) {
                    // read viewModel.sectionCardData.baseTarget
                    viewModelSectionCardDataBaseTarget = viewModelSectionCardData.getBaseTarget();
                    // read viewModel.sectionCardData.subTitle
                    viewModelSectionCardDataSubTitle = viewModelSectionCardData.getSubTitle();
                    // read viewModel.sectionCardData.title
                    viewModelSectionCardDataTitle = viewModelSectionCardData.getTitle();
                    // read viewModel.sectionCardData.baseTargetText
                    viewModelSectionCardDataBaseTargetTextGet = viewModelSectionCardData.getBaseTargetText();
                }

                // read TextUtils.isEmpty(viewModel.sectionCardData.baseTarget)
                viewModelSectionCardDataBaseTargetNull = android.text.TextUtils.isEmpty(viewModelSectionCardDataBaseTarget);
                // read TextUtils.isEmpty(viewModel.sectionCardData.subTitle)
                viewModelSectionCardDataSubTitleNull = android.text.TextUtils.isEmpty(viewModelSectionCardDataSubTitle);
                if((dirtyFlags & 0x3L) != 0) {
                    if(viewModelSectionCardDataBaseTargetNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(viewModelSectionCardDataSubTitleNull) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                // read TextUtils.isEmpty(viewModel.sectionCardData.baseTarget) ? View.GONE : View.VISIBLE
                viewModelSectionCardDataBaseTargetNullViewGONEViewVISIBLE = ((viewModelSectionCardDataBaseTargetNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(viewModel.sectionCardData.subTitle) ? View.GONE : View.VISIBLE
                viewModelSectionCardDataSubTitleNullViewGONEViewVISIBLE = ((viewModelSectionCardDataSubTitleNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: a non-empty base target with a null subtitle gives VISIBLE for the action
        // button and GONE for the subtitle view.
        if ((dirtyFlags & 0x3L) != 0) {

            adapters.TextBindingAdapter.setText(this.titleView, viewModelSectionCardDataSubTitle);
            this.titleView.setVisibility(viewModelSectionCardDataSubTitleNullViewGONEViewVISIBLE);
            this.actionButton.setOnClickListener(viewModelOpenTrackerAndroidViewViewAndroidCustomViewmpl);
            // The label comes from baseTargetText, while visibility on the next line is decided by
            // baseTarget, so the two values are checked separately.
            adapters.TextBindingAdapter.setText(this.actionButton, viewModelSectionCardDataBaseTargetTextGet);
            this.actionButton.setVisibility(viewModelSectionCardDataBaseTargetNullViewGONEViewVISIBLE);
            // With no item the theme color local stays 0, and that 0 is passed to setLeftBarColor
            // as is.
            this.headerView.setLeftBarColor(viewModelThemeColor);
            tracker.cards.SectionTitleViewModel.bindTitle(this.headerView, viewModelSectionCardDataTitle);
        }
    }
    public static class ClickListenerImpl implements android.view.View.OnClickListener{
        public tracker.cards.SectionTitleViewModel value;
        public ClickListenerImpl withItem(tracker.cards.SectionTitleViewModel value) {
            this.value = value;
            // Returns null for a null item so the button gets no listener rather than one whose
            // onClick would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.openTracker(arg0);
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
