/*
 * Binds one symptom row to a SymptomItem, tracking the item's ObservableInt visibility as well as
 * the item itself. Bit 1 means the visibility value changed, bit 2 that a new item was set, and
 * bit 4 that a full rebind is needed. On any pending bit, executeBindings re-reads visibility and
 * applies it to the root, but it refreshes the icon, label and description only for bits 2 or 4.
 * The visibility observable sits in local field slot 0: updateRegistration points the listener at
 * the current item's observable, and onFieldChange turns its notifications into bit 1.
 */
package app.binding10;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.dallenia.trackerx.data.models.Symptoms;

import adapters.TextBindingAdapter;
import app.resources18.PagingLimits;
import app.resources18.ViewIds;
import tracker.cards.SymptomItem;

public class RowSymptomsItemBindingImpl extends SymptomItemBindingBase  {
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout root;
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        // Maps the view with id ViewIds.lyt_top to index 4. mapBindings finds it by id, and the
        // constructor passes it in as the container.
        VIEWS_WITH_IDS.put(ViewIds.lyt_top, 4);
    }
    public RowSymptomsItemBindingImpl(DataBindingComponent iComponent, @NonNull View root) {
        // Five slots: 0 is the root ConstraintLayout, 1 the icon, 2 the label, 3 the description
        // and 4 the id-mapped container.
        this(iComponent,root,  ViewDataBinding.mapBindings(iComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
    }
    @Override
    public void setViewModel(SymptomItem viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Uses bit 2, not 1, because bit 1 is reserved here for visibility changes.
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(PagingLimits.MIDDLE);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        String label = null, symptomName = null;
        int visibility = 0;
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        SymptomItem sharedViewModel = this.viewModel;
        ObservableInt visibilityVisibility;
        // Mask 7 covers all three bits. Example: a visibility notification alone leaves the flags
        // at 1, so 1 & 7 is nonzero and visibility is re-read, but 1 & 6 is 0 and the text views
        // are left alone.
        long maskedFlags = dirtyFlags & 7L;
        if (maskedFlags != 0L) {
            visibilityVisibility = sharedViewModel != null ? sharedViewModel.getVisibility() : null;

            // Registering slot 0 on every pass moves the listener from a previous item's
            // observable to the current one.
            updateRegistration(0, visibilityVisibility);
            // With no item or no observable the value falls back to 0, which equals View.VISIBLE,
            // so the row is shown.
            visibility = visibilityVisibility != null ? visibilityVisibility.get() : 0;


            // Item text is looked up only when the item changed or everything was invalidated. A
            // null item or a null getSymptoms() leaves both strings null.
            if ((dirtyFlags & 6L) != 0L) {
                Symptoms symptoms = null;
                if (sharedViewModel != null) {
                    symptoms = sharedViewModel.getSymptoms();
                }

                if (symptoms != null) {
                    label = symptoms.getLabel();
                    symptomName = symptoms.getDescripton();
                }
            }
        }

        if ((dirtyFlags & 6L) != 0L) {
            // description receives the value from getDescripton and label receives getLabel.
            SymptomItem.bindIcon(this.icon, sharedViewModel);
            TextBindingAdapter.setText(this.description, symptomName);
            TextBindingAdapter.setText(this.label, label);
        }

        if (maskedFlags != 0L) {
            this.root.setVisibility(visibility);
        }

    }


    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;

            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
            synchronized(this) {
                // Bit 4 is this binding's full-rebind bit. It replaces any pending bits, and 4 & 6
                // and 4 & 7 are both nonzero, so every view is refreshed.
                this.dirtyFlags = 4L;

            }
        requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean  update;
        // Slot 0, the visibility ObservableInt, is the only registered field. Returning true here
        // makes the library schedule a rebind.
        if (localFieldId == 0) {
            update = onChangeVisibility((ObservableInt)object, fieldId);
            return update;
        } else {
            return false;
        }
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (PagingLimits.MIDDLE == variableId) {
            this.setViewModel((SymptomItem)variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public final boolean onChangeVisibility(ObservableInt observableInt, int fieldId) {
        boolean flag = false;
        // Only notifications with PagingLimits.START as the field id set bit 1; any other id is
        // ignored and returns false.
        if (fieldId == PagingLimits.START) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }

            flag = true;
        }

        return flag;
    }

    public RowSymptomsItemBindingImpl(DataBindingComponent iComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot used for visibility.
        super(iComponent, root, 1, (AppCompatImageView) bindings[1], (LinearLayoutCompat) bindings[4],
                (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2]);
        this.icon.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.description.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
