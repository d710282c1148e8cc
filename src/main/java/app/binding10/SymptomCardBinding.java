/*
 * Binds a share card to a ShareExperienceV2ViewModel. The card background follows the model's
 * observable bgColor string, and the icon, title, subtitle and click handling follow the model
 * itself. Bit 1 means bgColor changed, bit 2 that a new model was set, and bit 4 that a full
 * rebind is needed. On any pending bit, executeBindings recomputes the color, but it rebinds the
 * image, the texts and the cached CardClickListener only for bits 2 or 4. The bgColor observable
 * occupies local field slot 0, and onFieldChange maps its notifications to bit 1.
 */
package app.binding10;

import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.resources18.PagingLimits;
import tracker.cards.ShareExperienceV2ViewModel;

public class SymptomCardBinding extends CardBaseBinding  {
    public SymptomCardBinding.CardClickListener listener;
    public long dirtyFlags = -1L;
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = null;
    }
    public SymptomCardBinding(DataBindingComponent iComponent, @NonNull View root) {
        // Four slots, which the three-argument constructor casts to the MaterialCardView root, an
        // image view and two text views.
        this(iComponent, root, ViewDataBinding.mapBindings(iComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }

    public void setViewModel(ShareExperienceV2ViewModel viewModel) {
        model = viewModel;
        synchronized(this) {
            // Sets bit 2, the model bit; bit 1 belongs to bgColor changes.
            dirtyFlags |= 2;
        }

        notifyPropertyChanged(PagingLimits.MIDDLE);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ShareExperienceV2ViewModel sharedViewModel = this.model;
        long maskedFlags = dirtyFlags & 7L;
        ObservableField<String> bgColor;
        int color = 0;
        CardClickListener listener = null;

        if (maskedFlags != 0L) {
            if (sharedViewModel != null) {
                bgColor = sharedViewModel.getBgColor();
            } else {
                bgColor = null;
            }

            // Moves the slot 0 listener to the current model's bgColor on every pass, so a later
            // color change reaches onFieldChange.
            updateRegistration(0, bgColor);
            String str = bgColor != null ? bgColor.get() : null;
            // A null string keeps color at 0, a fully transparent ARGB value. A non-null string
            // must be in a form Color.parseColor accepts, such as "#RRGGBB", otherwise parseColor
            // throws IllegalArgumentException.
            if (str != null) {
                color = Color.parseColor(str);
            }
            // The listener is built only for a model change or a full rebind with a non-null
            // model. Example: flags of 1 (bgColor only) give 1 & 6 = 0, so the listener stays
            // null, but it is not applied below either.
            if ((dirtyFlags & 6L) != 0L && sharedViewModel != null) {
                listener = this.listener;
                if (listener == null) {
                    listener = new CardClickListener();
                    this.listener = listener;
                }
                listener = listener.withViewModel(sharedViewModel);
            }
        }

        if ((dirtyFlags & 6L) != 0L) {
            ShareExperienceV2ViewModel.bindImage(this.iconImage, sharedViewModel);
            // For a null model the listener is null here, which removes the card's click handler.
            this.cardView.setOnClickListener(listener);
            ShareExperienceV2ViewModel.bindSubtitle(this.subtitleText, sharedViewModel);
            ShareExperienceV2ViewModel.bindTitle(this.titleText, sharedViewModel);
        }

        if (maskedFlags != 0L) {
            // Applied on every pass with any pending bit, so a bgColor-only change updates just
            // the background.
            this.cardView.setCardBackgroundColor(color);
        }
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces pending bits with 4, which passes both the 7 and the 6 masks.
            this.dirtyFlags = 4L;
        }

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean update;
        if (localFieldId == 0) {
            // Slot 0 holds the bgColor field, so its notifications are handled by onChangeTitle.
            update = onChangeTitle((ObservableField)object, fieldId);
            return update;
        } else {
            return false;
        }
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (PagingLimits.MIDDLE == variableId) {
            this.setViewModel((ShareExperienceV2ViewModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    private boolean onChangeTitle(ObservableField<String> observableString, int fieldId) {
        boolean match = false;
        // Only PagingLimits.START as the field id sets bit 1. Returning true lets the library
        // schedule a rebind, and false makes it ignore the notification.
        if (fieldId == PagingLimits.START) {
            synchronized(this) {
                dirtyFlags |= 1;
            }
            match = true;
        }

        return match;
    }

    public SymptomCardBinding(DataBindingComponent iComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the observable slot used for bgColor.
        super(iComponent, root, 1, (AppCompatImageView) bindings[1], (MaterialCardView) bindings[0],
                (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2]);
        this.iconImage.setTag(null);
        this.cardView.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Cached in the binding's listener field and repointed on each model bind. onClick calls
     * viewModel directly, relying on executeBindings passing only non-null models to
     * withViewModel.
     */
    public static class CardClickListener implements View.OnClickListener {
        public ShareExperienceV2ViewModel viewModel;

        public SymptomCardBinding.CardClickListener withViewModel(ShareExperienceV2ViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(View v) {
            this.viewModel.onShareClick(v);
        }
    }

}
