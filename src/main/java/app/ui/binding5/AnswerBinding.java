/*
 * Binds a dialog-style row to a BabyViewModel. Its name and date-text observable fields fill two
 * text views, the icon is set through BabyViewModel.bindView, and two click listeners send taps on
 * the root layout and the confirm button back to the view model. Setters and field-change
 * callbacks only set bits in dirtyFlags and schedule a rebind. executeBindings later takes and
 * clears those bits under the lock, then updates only the views whose bits are set.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import adapters.TextBindingAdapter;
import app.community.rows.BabyViewModel;
import app.resources12.BindingVariables;
import app.resources12.ViewIds;

public class AnswerBinding extends DialogActionBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps view ids that have no binding expression to their slot in attrs; the static block fills
     * only slot 5.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    @NonNull
    public final ConstraintLayout contentRoot;
    // bit set of pending binding updates; -1 forces a full first pass
    public long dirtyFlags = -1L;

    /**
     * Cached listener instances, created on the first pass that has a view model and reused
     * afterwards; each pass rebinds them to the current model.
     */
    public ActionClickListener actionListener;
    public DetailClickListener detailListener;

    public AnswerBinding(DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 6, INCLUDES, VIEWS_WITH_IDS));
    }

    public AnswerBinding(DataBindingComponent component, View root, Object[] attrs) {
        // The 2 is the number of observed field slots: slot 0 is the name field and slot 1 the
        // date-text field, both registered in executeBindings.
        super(component, root, 2, (AppCompatImageView) attrs[1], (TextView) attrs[5],
                (MaterialButton) attrs[3], (AppCompatTextView) attrs[4], (AppCompatTextView) attrs[2]);
        this.icon.setTag(null);
        this.contentRoot = (ConstraintLayout) attrs[0];
        this.contentRoot.setTag(null);
        this.confirmButton.setTag(null);
        this.titleText.setTag(null);
        this.bodyText.setTag(null);
        setRootTag(root);
        // Replaces the -1 from the field initializer with bit 8, which masks 13, 12 and 14 all
        // contain, so the first pass refreshes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; any slot other than 0 or 1 is
        // ignored.
        switch (localFieldId) {
            case 0:
                return onChangeHeading((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeLabel((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeHeading(ObservableField<String> NonNullResult, int fieldId) {
        // Only a change reported with the ALL id sets bit 1; any other property id returns false,
        // so no rebind is requested.
        if (fieldId == BindingVariables.ALL) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeLabel(ObservableField<String> NonNullResult, int fieldId) {
        if (fieldId == BindingVariables.ALL) {
            synchronized (this) {
                dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        if (BindingVariables.VIEW_MODEL == variableId) {
            setViewModel((BabyViewModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(BabyViewModel viewModel) {
        // The reference is assigned outside the lock; bit 4 is in masks 13, 12 and 14, so a new
        // model refreshes every view.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(BindingVariables.VIEW_MODEL);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the bits in one locked step means a change that arrives during this
        // pass sets fresh bits for a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BabyViewModel viewModel = this.viewModel;
        String headingGet = null;
        String dateTextGet = null;
        DetailClickListener detailClickListener = null;
        ActionClickListener actionClickListener = null;
        // Example: if only the date-text field changed, dirtyFlags is 2; 2 & 13 and 2 & 12 are 0
        // and 2 & 14 is 2, so only the title text is reread and set.
        if ((dirtyFlags & 15) != 0) {
            if ((dirtyFlags & 13) != 0) {
                ObservableField<String> nameGet = viewModel != null ? viewModel.getName() : null;
                // Registering slot 0 on the current field routes its later changes to
                // onFieldChange; with a null view model a null field is registered and the body
                // text becomes null.
                updateRegistration(0, nameGet);
                if (nameGet != null) {
                    headingGet = nameGet.get();
                }
            }
            // With a null view model both listener locals stay null, so the click handlers are
            // removed below and do not keep the previous model.
            if ((dirtyFlags & 12) != 0 && viewModel != null) {
                actionClickListener = this.actionListener;
                if (actionClickListener == null) {
                    actionClickListener = new ActionClickListener();
                    this.actionListener = actionClickListener;
                }
                actionClickListener = actionClickListener.bind(viewModel);
                detailClickListener = this.detailListener;
                if (detailClickListener == null) {
                    detailClickListener = new DetailClickListener();
                    this.detailListener = detailClickListener;
                }
                detailClickListener = detailClickListener.bind(viewModel);
            }
            if ((dirtyFlags & 14) != 0) {
                ObservableField<String> dateTextGet2 = viewModel != null ? viewModel.getDateText() : null;
                updateRegistration(1, dateTextGet2);
                if (dateTextGet2 != null) {
                    dateTextGet = dateTextGet2.get();
                }
            }
        }
        if ((dirtyFlags & 12) != 0) {
            BabyViewModel.bindView(this.icon, viewModel);
            this.contentRoot.setOnClickListener(detailClickListener);
            this.confirmButton.setOnClickListener(actionClickListener);
        }
        if ((dirtyFlags & 14) != 0) {
            TextBindingAdapter.setText (this.titleText, dateTextGet);
        }
        if ((dirtyFlags & 13) != 0) {
            TextBindingAdapter.setText (this.bodyText, headingGet);
        }
    }

    static {
        // Slot 5 holds the view with id sep, found by its id rather than by a binding tag.
        VIEWS_WITH_IDS.put(ViewIds.sep, 5);
    }

    /**
     * Click handler for the confirm button; it calls onCardClick on the model it was last bound
     * to.
     */
    public static class ActionClickListener implements android.view.View.OnClickListener {
        public BabyViewModel viewModel;

        public ActionClickListener bind(BabyViewModel viewModel) {
            this.viewModel = viewModel;
            // Returning null for a null model lets the result go straight to setOnClickListener to
            // clear the handler.
            if (viewModel == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            this.viewModel.onCardClick(view);
        }
    }

    public static class DetailClickListener implements android.view.View.OnClickListener {
        public BabyViewModel viewModel;

        public DetailClickListener bind(BabyViewModel viewModel) {
            this.viewModel = viewModel;
            if (viewModel == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            this.viewModel.onTrackerClick(view);
        }
    }
}
