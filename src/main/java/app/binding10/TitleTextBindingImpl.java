/*
 * Binds the title of a section description item to a layout whose only view is its text view,
 * which is also the root. Setting the item marks bit 0x1 and invalidateAll sets 0x2.
 * executeBindings treats either bit as a reason to re-read the item's section card data and push
 * its title into the text view. No observables are tracked, so only these two calls trigger a
 * rebind.
 */
package app.binding10;

import android.view.View;

import androidx.annotation.NonNull;

import app.resources18.PagingLimits;

public class TitleTextBindingImpl extends SingleTextBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;

    public TitleTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the root text view at index 0; no ids are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public TitleTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[0]
            );
        this.text.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is inside the 0x3 mask, so the first pass sets the text even before any item
                // arrives.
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
        // Only PagingLimits.MIDDLE is handled; a value of another type fails the cast.
        if (PagingLimits.MIDDLE == variableId) {
            setTitleData((tracker.cards.SectionDescriptionItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }


    public void setTitleData(tracker.cards.SectionDescriptionItem TitleData) {
        // Stores the item in the inherited item field, which executeBindings reads.
        this.item = TitleData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(PagingLimits.MIDDLE);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleDataSectionCardDataTitle = null;
        tracker.cards.SectionDescriptionItem titleData = item;
        com.dallenia.trackerx.data.models.BaseCardData titleDataSectionCardData = null;

        // Both 0x1 and 0x2 lead to the same work, since the one view depends on the one input.
        if ((dirtyFlags & 0x3L) != 0) {



                // read TitleData
                titleData = item;
                // read TitleData.SectionCardData
                titleDataSectionCardData = (titleData != null) ? titleData.getSectionCardData() : null;


                // A null item or null section card data leaves the title null, so the text is set
                // to null.
                if (titleDataSectionCardData != null) {
                    // read TitleData.SectionCardData.Title
                    titleDataSectionCardDataTitle = titleDataSectionCardData.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            adapters.TextBindingAdapter.setText(this.text, titleDataSectionCardDataTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
