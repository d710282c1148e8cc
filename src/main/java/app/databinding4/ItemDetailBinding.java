/*
 * Binds a ChildViewTitleItem to a title row made of an info icon image, title and subtitle texts
 * and a separator view. setViewModel and invalidateAll mark dirty bits and schedule a rebind.
 * executeBindings then reads the separator and icon flags, the title string and two click
 * callbacks from the model and writes them onto the views. The two listeners are reusable handler
 * objects kept in fields and pointed at the current model on each pass.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import app.products.ui.ChildViewTitleItem;
import app.resources19.ViewIds;
import app.resources19.ViewTypes;

public class ItemDetailBinding extends BaseItemBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // vertical_divider goes to slot 5 and becomes the base class divider. Slots 0 to 4 hold
        // the root, subtitle, image, title and divider6.
        viewIdMap.put(ViewIds.vertical_divider, 5);
    }
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final View divider6;
    /**
     * Created on the first pass with a non-null model and reused afterwards, so the image keeps
     * the same listener object across rebinds.
     */
    public PrimaryClickHandler primaryHandler;
    /**
     * Follows the same lazy, reused pattern as primaryHandler, but serves the title view.
     */
    public SecondaryClickHandler secondaryHandler;
    public long dirtyFlags = -1L;
    public ItemDetailBinding(DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, includedLayouts, viewIdMap));
    }
    public ItemDetailBinding(DataBindingComponent component, View view, Object[] objects) {
        // Slot 1 is passed as subtitleText and slot 3 as titleText. Slot 5 becomes the divider,
        // which keeps its tag because viewIdMap found it.
        super(component, view, 0, (AppCompatImageView) objects[2], (AppCompatTextView) objects[3], (AppCompatTextView) objects[1], (View) objects[5]);
        this.image.setTag(null);
        root = (ConstraintLayout) objects[0];
        root.setTag(null);
        // divider6, not the mapped divider, is the separator whose visibility executeBindings
        // changes.
        divider6 = (View) objects[4];
        divider6.setTag(null);
        titleText.setTag(null);
        subtitleText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Right after construction the flags equal 0x2, so 0x2 & 0x3 is non-zero and the first
            // pass writes every view.
            dirtyFlags = 0x2L;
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
    public void executeBindings() {
        long dirtyFlags;
        // Defaults for a null model: both flags stay false, so the icon and separator become GONE,
        // and the listeners and subtitle string stay null.
        boolean isShowSeparator = false;
        boolean isShowInfoIcon = false;
        View.OnClickListener viewModelOnInfoIconClickAndroidViewViewOnClickListener = null;
        String viewModelChildViewTitle = null;
        int viewModelSeparatorVisibility = 0;
        int viewModelInfoIconVisibility = 0;
        View.OnClickListener viewModelOnTitleClickAndroidViewViewOnClickListener = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ChildViewTitleItem viewModel = this.viewModel;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null model skips every read and leaves the defaults above in place.
            if (viewModel != null) {
                // read viewModel.showSeparator
                isShowSeparator = viewModel.getShowSeparator();
                // read viewModel::onInfoIconClick
                PrimaryClickHandler viewModelOnInfoIconClickAndroidViewViewOnClickListener1 = primaryHandler;
                if (viewModelOnInfoIconClickAndroidViewViewOnClickListener1 == null) {
                    viewModelOnInfoIconClickAndroidViewViewOnClickListener1 = new PrimaryClickHandler();
                    primaryHandler = viewModelOnInfoIconClickAndroidViewViewOnClickListener1;
                }
                // bind returns null only for a null value. The model is non-null here, so this
                // yields the handler itself, now pointing at the current model.
                viewModelOnInfoIconClickAndroidViewViewOnClickListener = viewModelOnInfoIconClickAndroidViewViewOnClickListener1.bind(viewModel);
                // read viewModel.childViewTitle
                viewModelChildViewTitle = viewModel.getChildViewTitle();
                // read viewModel.showInfoIcon
                isShowInfoIcon = viewModel.getShowInfoIcon();
                // read viewModel::onTitleClick
                SecondaryClickHandler viewModelOnTitleClickAndroidViewViewOnClickListener1 = secondaryHandler;
                if (viewModelOnTitleClickAndroidViewViewOnClickListener1 == null) {
                    viewModelOnTitleClickAndroidViewViewOnClickListener1 = new SecondaryClickHandler();
                    secondaryHandler = viewModelOnTitleClickAndroidViewViewOnClickListener1;
                }
                viewModelOnTitleClickAndroidViewViewOnClickListener = viewModelOnTitleClickAndroidViewViewOnClickListener1.bind(viewModel);
            }
            // These bits go into the local copy only; the view writes below are chosen by the 0x3
            // mask alone.
            if (dirtyFlags != 0) {
                dirtyFlags |= isShowSeparator ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= isShowInfoIcon ? 0x8L : 0x4L;
            }
            // read showSeparator ? View.VISIBLE : View.GONE
            viewModelSeparatorVisibility = (isShowSeparator) ? View.VISIBLE : View.GONE;
            // read showInfoIcon ? View.VISIBLE : View.GONE
            viewModelInfoIconVisibility = (isShowInfoIcon) ? View.VISIBLE : View.GONE;
        }
        // All view writes share one mask, so a model change or a full invalidate rewrites the
        // whole row together.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null listener here clears the image's click handling for a null model.
            this.image.setOnClickListener(viewModelOnInfoIconClickAndroidViewViewOnClickListener);
            this.image.setVisibility(viewModelInfoIconVisibility);
            this.divider6.setVisibility(viewModelSeparatorVisibility);
            this.titleText.setOnClickListener(viewModelOnTitleClickAndroidViewViewOnClickListener);
            // The title view gets the whole model, possibly null, through
            // ChildViewTitleItem.bindTitle, while the subtitle gets the plain title string through
            // TextBindingAdapter.
            ChildViewTitleItem.bindTitle(this.titleText, viewModel);
            TextBindingAdapter.bindText(this.subtitleText, viewModelChildViewTitle);
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only LIST_VIEW_TYPE is handled; any other id returns false. A value of another type
        // makes the cast throw ClassCastException.
        if (ViewTypes.LIST_VIEW_TYPE == variableId) {
            setViewModel((ChildViewTitleItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    public void setViewModel(ChildViewTitleItem ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // OR-ed in so that an outstanding 0x2 full-rebind bit survives.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ViewTypes.LIST_VIEW_TYPE);
        super.requestRebind();
    }
    /**
     * Adapts View.OnClickListener to the model's onInfoIconClick so one object can serve
     * successive models.
     */
    public static class PrimaryClickHandler implements View.OnClickListener {
        public ChildViewTitleItem value;
        public PrimaryClickHandler bind(ChildViewTitleItem value) {
            this.value = value;
            // Returning null for a null model lets the binding remove the listener instead of
            // installing one whose onClick would act on a null value.
            return null == value ? null : this;
        }
        @Override
        public void onClick(View view) {
            // Forwards the click to whichever model the last bind call stored.
            this.value.onInfoIconClick(view);
        }
    }
    /**
     * Follows the same pattern for the title view and forwards to onTitleClick.
     */
    public static class SecondaryClickHandler implements View.OnClickListener {
        public ChildViewTitleItem value;
        public SecondaryClickHandler bind(ChildViewTitleItem value) {
            this.value = value;
            return null == value ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.onTitleClick(view);
        }
    }
}
