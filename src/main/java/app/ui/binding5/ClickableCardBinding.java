/*
 * Binds a WidgetRow to a clickable card, taking the two images, two texts, background color, text
 * color and click handler from the row and its WidgetResponse. Setting the row through setVariable
 * or setViewModel marks dirty bit 1 and schedules a rebind, and invalidateAll marks bit 2.
 * executeBindings takes and clears the bits under the lock, and if either bit is set it pushes
 * every value to the views in one pass. No observable fields are watched, so a change inside the
 * row shows only after the row is set again or invalidateAll runs.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.dallenia.community.data.dtos.WidgetResponse;

import app.community.rows.WidgetRow;
import app.resources12.BindingVariables;

public class ClickableCardBinding extends ImagePairBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final MaterialCardView card;
    @NonNull
    public final ConstraintLayout container;
    public OnClickListenerImpl clickListener;

    /**
     * Pending-work bits: 1 means a new row was set and 2 means a full rebind. The field starts at
     * -1, but the constructor's invalidateAll replaces that with 2.
     */
    public long mDirtyFlags = -1L;

    public ClickableCardBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, 0 to 5. The next constructor casts them to card, container and the four views
        // it hands to the base class.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ClickableCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that there are no observable fields to register, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[4]
            );
        // Clears the tags by which mapBindings located these views.
        this.iconOne.setTag(null);
        this.iconTwo.setTag(null);
        this.card = (MaterialCardView) bindings[0];
        this.card.setTag(null);
        this.container = (ConstraintLayout) bindings[1];
        this.container.setTag(null);
        this.textOne.setTag(null);
        this.textTwo.setTag(null);
        // setRootTag receives the constructor's root parameter. invalidateAll runs after every
        // view field is assigned, so the first executeBindings finds all views in place.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L;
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
        // Any other variable id is ignored and reported as unset with false.
        if (BindingVariables.viewModel == variableId) {
            setViewModel((WidgetRow) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(WidgetRow ViewModel) {
        this.viewModel = ViewModel;
        // The bit is set under the same lock that executeBindings uses to take the flags. A row
        // set during a running pass therefore sets a fresh bit for the next pass and is not lost.
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelWidgetTextColor = null;
        String viewModelWidgetTitle = null;
        String viewModelWidgetBgColor = null;
        String viewModelWidgetSubTitle = null;
        OnClickListenerImpl viewModelClickAndroidViewViewOnClickListener = null;
        WidgetRow viewModel = this.viewModel;

        // Mask 3 covers bit 1 or bit 2. Either one recomputes everything, because the row is the
        // only input.
        if ((dirtyFlags & 3) != 0) {
                WidgetResponse viewModelWidget = null;

                // The cached clickListener is reused across rebinds and repointed at the current
                // row. With a null row every local stays null, so the click handler is removed and
                // both texts are set to null.
                if (viewModel != null) {
                    // read viewModel::onWidgetClick
                    viewModelClickAndroidViewViewOnClickListener = (((clickListener == null) ? (clickListener = new OnClickListenerImpl()) : clickListener).setValue(viewModel));
                    // read viewModel.widget
                    viewModelWidget = viewModel.getWidget();
                }

                if (viewModelWidget != null) {
                    // read viewModel.widget.subTitle
                    viewModelWidgetSubTitle = viewModelWidget.getSubTitle();
                    // read viewModel.widget.textColor
                    viewModelWidgetTextColor = viewModelWidget.getTextColor();
                    // read viewModel.widget.bgColor
                    viewModelWidgetBgColor = viewModelWidget.getBgColor();
                    // read viewModel.widget.title
                    viewModelWidgetTitle = viewModelWidget.getTitle();
                }
        }
        if ((dirtyFlags & 3) != 0) {
            WidgetRow.bindRightImage(this.iconOne, viewModel);
            WidgetRow.bindLeftImage(this.iconTwo, viewModel);
            // A null listener clears click handling on the card.
            this.card.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
            WidgetRow.bindBackground(this.container, viewModelWidgetBgColor);
            TextViewBindingAdapter.setText(this.textOne, viewModelWidgetSubTitle);
            // The same text color string goes to both text views, and each one gets its color
            // after its text.
            WidgetRow.bindTextColor(this.textOne, viewModelWidgetTextColor);
            TextViewBindingAdapter.setText(this.textTwo, viewModelWidgetTitle);
            WidgetRow.bindTextColor(this.textTwo, viewModelWidgetTextColor);
        }
    }
    /**
     * A single instance is held by the binding and repointed on each rebind, so a rebind does not
     * allocate a new listener.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        public WidgetRow value;
        public OnClickListenerImpl setValue(WidgetRow value) {
            this.value = value;
            // Returns null for a null row so the caller installs no handler, rather than one whose
            // onClick would have no row to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.onWidgetClick(view);
        }
    }
}
