/*
 * Keeps a recommended-tool card in step with its view model through a dirty-flag bitmask.
 * setModel, invalidateAll and the bgColor field callback set bits in that mask under the object
 * lock, and executeBindings reads them. Each pass copies and clears the flags, then re-registers
 * the model's bgColor field in slot 0. Icon, title and click are applied only for a new model or a
 * full invalidate, while the background colour is applied for any bit. setVariable routes
 * BR.viewModel to setModel and refuses every other ID.
 */
package app.binding10;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.resources18.BR;
import tracker.cards.RecommendedToolCardViewModel;

/**
 * Binds one recommended tool: its icon, its title in the tool's text colour, the card's background
 * colour and the tap that opens the tool. Dirty bits: 0x1 bgColor changed, 0x2 a new model, 0x4 a
 * full invalidate.
 */
public class RowTrackerCardRecommendedToolsItemBinding extends ImageLabelBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view is found by its binding tag, in slots 0 to 2.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final MaterialCardView cardView;

    /**
     * Starts with all bits set. The constructor's invalidateAll then replaces this with 0x4, so
     * the first pass covers every mask.
     */
    public long mDirtyFlags = -1L;

    public RowTrackerCardRecommendedToolsItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // The three mapped views sit in slot 0 (card root), slot 1 (icon) and slot 2 (label), as
        // cast by the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public RowTrackerCardRecommendedToolsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 observes the model's bgColor.
        super(bindingComponent, root, 1
                , (AppCompatImageView) bindings[1]
                , (AppCompatTextView) bindings[2]
        );
        // The card is kept in this class rather than the base. setTag(null) clears the binding
        // tags that mapBindings used to find each view.
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.iconView.setTag(null);
        this.labelText.setTag(null);
        setRootTag(root);
        // Schedules the first pass. Bit 0x4 falls in both the 0x6 and 0x7 masks, so every view is
        // filled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment rather than OR, since 0x4 alone already reaches every branch of
            // executeBindings.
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
        // Any other ID returns false, which tells the caller this layout has no such variable.
        if (BR.viewModel == variableId) {
            setModel((RecommendedToolCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable RecommendedToolCardViewModel Model) {
        this.model = Model;
        synchronized(this) {
            // Bit 0x2 lies in both 0x6 and 0x7, so a new model rebinds icon, title and click, and
            // also moves the bgColor registration to the new model's field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Case 0 must match updateRegistration(0, ...) in executeBindings, because that
                // slot index is how the callback is routed here.
                return onChangeBgColor((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBgColor(ObservableField<String> ModelBgColor, int fieldId) {
        // Only a whole-field change marks bit 0x1, and returning true asks for a rebind. Any other
        // field ID leaves the flags as they are.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared together under the lock, so a change that arrives
            // during the pass sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecommendedToolCardViewModel model = this.model;
        ObservableField<String> modelBgColor = null;
        String modelBgColorGet = null;
        ToolClickListener modelOnClick = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if (model != null) {
                // read model.bgColor
                modelBgColor = model.getBgColor();
            }
            // A null field is also registered, which drops the watch on the previous model's
            // bgColor.
            updateRegistration(0, modelBgColor);
            if (modelBgColor != null) {
                modelBgColorGet = modelBgColor.get();
            }
            // With only bit 0x1 set, modelOnClick stays null. That does no harm, because the 0x6
            // block below that applies it is skipped.
            if ((dirtyFlags & 0x6L) != 0 && model != null) {
                // One ToolClickListener is cached and reused, and bind only retargets it at the
                // current model.
                modelOnClick = ((clickListener == null)
                        ? (clickListener = new ToolClickListener())
                        : clickListener).bind(model);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // With no model, modelOnClick is null, so the card loses its click handler.
            this.cardView.setOnClickListener(modelOnClick);
            // The adapters take a non-null model, so they are skipped until one is set.
            if (model != null) {
                RecommendedToolCardViewModel.loadIcon(this.iconView, model);
                RecommendedToolCardViewModel.bindTitleAndColor(this.labelText, model);
            }
        }
        // An empty colour (the field's start value) leaves the card's own background.
        if ((dirtyFlags & 0x7L) != 0 && !TextUtils.isEmpty(modelBgColorGet)) {
            // Color.parseColor turns a string such as "#336699" into 0xFF336699, which is opaque
            // because no alpha was given.
            this.cardView.setCardBackgroundColor(Color.parseColor(modelBgColorGet));
        }
    }

    // Listener Stub Implementations
    public ToolClickListener clickListener;

    public static class ToolClickListener implements View.OnClickListener {
        public RecommendedToolCardViewModel value;

        public ToolClickListener bind(RecommendedToolCardViewModel value) {
            this.value = value;
            // A null model gives a null listener, so onClick never runs with a null value.
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Forwards the tapped view to the bound model's onClick.
            this.value.onClick(arg0);
        }
    }
}
