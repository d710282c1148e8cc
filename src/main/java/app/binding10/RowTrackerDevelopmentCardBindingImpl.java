/*
 * Binds a development card, made of a title with a colored bar, an image, a description text, a
 * button and a skills container, to a DevelopmentCardItem. Setting the model or invalidating sets
 * a bit that rebinds everything from the model and its card data. The model's observable max-items
 * value is registered separately, so a change to it only updates the text's max lines. Clicks on
 * the button go through one reused CardClickListener that calls the model's onToggle.
 */
package app.binding10;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.dallenia.tapassets.CustomTitleTextView;
import com.dallenia.trackerx.data.models.BaseCardData;

import adapters.TextBindingAdapter;
import app.resources18.BR;
import tracker.cards.DevelopmentCardItem;

public class RowTrackerDevelopmentCardBindingImpl extends ButtonTitleBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final MaterialCardView card;
    // listeners
    public CardClickListener clickListener;

    /**
     * Bits: 0x1 max-items field changed, 0x2 new model, 0x4 invalidate all; the -1 start value is
     * replaced in the constructor.
     */
    public long mDirtyFlags = -1L;

    public RowTrackerDevelopmentCardBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public RowTrackerDevelopmentCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives the single registration slot 0 used for the max-items
        // ObservableInt.
        super(bindingComponent, root, 1
                , (MaterialButton) bindings[4]
                , (LinearLayoutCompat) bindings[5]
                , (AppCompatImageView) bindings[2]
                , (AppCompatTextView) bindings[3]
                , (CustomTitleTextView) bindings[1]
        );
        this.button.setTag(null);
        this.container.setTag(null);
        this.image.setTag(null);
        this.card = (MaterialCardView) bindings[0];
        this.card.setTag(null);
        this.text.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.model is accepted; other ids return false.
        if (BR.model == variableId) {
            setViewModel((DevelopmentCardItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable DevelopmentCardItem ViewModel) {
        this.mModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMaxItems((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMaxItems(ObservableInt ViewModelMaxItems, int fieldId) {
        // Only a whole-field change marks bit 0x1; returning true asks the runtime for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DevelopmentCardItem viewModel = mModel;
        ObservableInt ViewModelMaxItemsGetViewModel = null;
        CardClickListener viewModelClickListener = null;
        int descriptionCheckEmptyViewVISIBLEViewGONE = 0;
        int themeColor;
        String title;
        int ViewModelMaxItemsGet;

        // 0x7 is any pending bit; within it, 0x6 (model or invalidate) rebuilds the card data and
        // listener.
        if ((dirtyFlags & 0x7L) != 0) {
            long cardFlags = dirtyFlags & 0x6L;
            if (cardFlags != 0) {
                BaseCardData cardData;
                if (viewModel != null) {
                    // Title and description come from getCardData, while the theme color and the
                    // max-items field are read from the model itself.
                    themeColor = viewModel.getThemeColor();
                    cardData = viewModel.getCardData();
                    CardClickListener listener = this.clickListener;
                    if (listener == null) {
                        listener = new CardClickListener();
                        this.clickListener = listener;
                    }
                    viewModelClickListener = listener.bind(viewModel);
                } else {
                    cardData = null;
                    viewModelClickListener = null;
                    themeColor = 0;
                }
                String description;
                if (cardData != null) {
                    description = cardData.getDescription();
                    title = cardData.getTitle();
                } else {
                    title = null;
                    description = null;
                }
                // An empty or null description hides both the button and the description text. For
                // example, a description of "" gives GONE and "Learn more" gives VISIBLE.
                boolean descriptionCheckEmpty = TextUtils.isEmpty(description);
                if (cardFlags != 0) {
                    dirtyFlags |= descriptionCheckEmpty ? 0x10L : 0x8L;
                }
                descriptionCheckEmptyViewVISIBLEViewGONE = descriptionCheckEmpty ? View.GONE : View.VISIBLE;
            } else {
                title = null;
                viewModelClickListener = null;
                themeColor = 0;
                descriptionCheckEmptyViewVISIBLEViewGONE = 0;
            }
            // The max-items field is read and re-registered on every pass, so a new model's field
            // replaces the old one's registration in slot 0.
            if (viewModel != null) {
                ViewModelMaxItemsGetViewModel = viewModel.getMaxItems();
            }
            updateRegistration(0, ViewModelMaxItemsGetViewModel);

            // A missing model or field gives 0, which is then passed to setMaxLines.
            ViewModelMaxItemsGet = ((ViewModelMaxItemsGetViewModel != null) ? ViewModelMaxItemsGetViewModel.get() : 0);
        } else {
            title = null;
            themeColor = 0;
            ViewModelMaxItemsGet = 0;
        }
        // When only the max-items bit is set, this block is skipped, so the null title and zero
        // color set above are never applied to the views.
        if ((dirtyFlags & 0x6L) != 0) {
            this.button.setOnClickListener(viewModelClickListener);
            this.button.setVisibility(descriptionCheckEmptyViewVISIBLEViewGONE);
            DevelopmentCardItem.bindButton(this.button, viewModel);
            DevelopmentCardItem.bindSkills(this.container, viewModel);
            DevelopmentCardItem.bindImage(this.image, viewModel);
            this.text.setVisibility(descriptionCheckEmptyViewVISIBLEViewGONE);
            DevelopmentCardItem.bindDescription(this.text, viewModel);
            TextBindingAdapter.setText(this.titleView, title);
            // A null model leaves themeColor at 0, and that value is passed to the title's left
            // bar.
            this.titleView.setLeftBarColor(themeColor);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // This runs for any pending bit, so the max lines are reapplied after each model
            // change as well as after a max-items change.
            this.text.setMaxLines(ViewModelMaxItemsGet);
        }
    }

    /**
     * One instance per binding is reused across rebinds; bind returns null for a null model, which
     * clears the button's click listener.
     */
    public static class CardClickListener implements android.view.View.OnClickListener {
        public DevelopmentCardItem viewModel;

        public CardClickListener bind(DevelopmentCardItem viewModel) {
            this.viewModel = viewModel;
            return (viewModel == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Only attached when bind returned this, so viewModel was non-null when the listener
            // was set.
            this.viewModel.onToggle(arg0);
        }
    }
}
