package app.ui.binding5;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import adapters.TextBindingAdapter;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import app.community.rows.TrackerSummaryViewModel;
import app.resources12.BindingVariables;
import app.resources12.ViewIds;

import com.google.android.material.card.MaterialCardView;

/**
 * Binding for the summary card. It fills the two labels, the right icon, the card width and the
 * card's click handling from a TrackerSummaryViewModel.
 */
public class RowTrackerSummaryBindingImpl extends CounterBinding {

    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;

    @NonNull
    public final MaterialCardView cardView;
    public ClickListener callback;
    // we initialize to -1 to get all the bindings to render the first time
    public long dirtyFlags = -1;

    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        // Slot 4 of the bindings array is found by view id, so this index must match the cast of
        // bindings[4] in the constructor.
        viewsWithIds.put(ViewIds.img_arrow, 4);
    }

    public RowTrackerSummaryBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots: 0 is the card root, 1 to 3 are the tagged views and 4 is
        // the arrow image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }

    public RowTrackerSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[4]
                , (AppCompatImageView) bindings[1]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[2]
        );
        // Clears the tag that mapBindings used to find each view.
        this.iconRight.setTag(null);
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.labelFirst.setTag(null);
        this.labelSecond.setTag(null);
        setRootTag(root);
        // invalidate all at once
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variableValue) {
        boolean variableSet = false;
        // Only the model variable is accepted. Any other id leaves the binding unchanged and
        // returns false.
        if (BindingVariables.model == variableId) {
            this.setModel((TrackerSummaryViewModel) variableValue);
            variableSet = true;
        }
        return variableSet;
    }

    public void setModel(TrackerSummaryViewModel model) {
        this.viewModel = model;
        synchronized (this) {
            // Bit 0x1 marks a model change. executeBindings updates every view when 0x1 or 0x2 is
            // set.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.model);
        super.requestRebind();
    }

    /**
     * Callbacks for changes to the model.
     *
     * @param localFieldId The id of the field being observed.
     * @param model        The object that is being observed.
     * @param fieldId      An integer identifying which observable field changed.
     * @return true if the current binding had changed as a result of the field change.
     */
    @Override
    public boolean onFieldChange(final int localFieldId, final Object model, final int fieldId) {
        // No observable fields are tracked, because the local field count is 0, so no change ever
        // dirties this binding from here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock. A setModel arriving during binding sets
            // fresh flags and is handled in the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final TrackerSummaryViewModel model = this.viewModel;

        String modelTextLabelSubtitle = null;
        String modelTextLabelTitle = null;
        ClickListener modelOnItemClickViewonClickAndroidViewViewCallbackBindModel = null;
        int modelSubtitleVisibilityAndroidViewViewGONEAndroidViewViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {


            if (model != null) {
                // read model.textLabelSubtitle
                modelTextLabelSubtitle = model.getSubTitle();
                // read model.textLabelTitle
                modelTextLabelTitle = model.getTitle();


                // One listener is kept and rebound to each new model, so a rebind does not
                // allocate a new one.
                if (callback == null) {
                    callback = new ClickListener();
                }
                modelOnItemClickViewonClickAndroidViewViewCallbackBindModel = callback.bind(model);
            }


            // the subtitle is hidden when it has no text
            final boolean modelSubtitleVisibilityAndroidViewViewGONE = TextUtils.isEmpty(modelTextLabelSubtitle);
            if ((dirtyFlags & 0x3L) != 0) {
                if (modelSubtitleVisibilityAndroidViewViewGONE) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            // TextUtils.isEmpty is also true for null. A null model, a null subtitle or an empty
            // subtitle all give GONE.
            modelSubtitleVisibilityAndroidViewViewGONEAndroidViewViewVISIBLE = modelSubtitleVisibilityAndroidViewViewGONE ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image and width adapters receive the model even when it is null.
            TrackerSummaryViewModel.bindImage(this.iconRight, model);

            // This stays null when the model is null, which removes any previous click handler
            // from the card.
            this.cardView.setOnClickListener(modelOnItemClickViewonClickAndroidViewViewCallbackBindModel);

            TrackerSummaryViewModel.bindWidth(this.cardView, model);

            // labelFirst shows the subtitle and is hidden along with it, while labelSecond shows
            // the title.
            TextBindingAdapter.setText(this.labelFirst, modelTextLabelSubtitle);

            this.labelFirst.setVisibility(modelSubtitleVisibilityAndroidViewViewGONEAndroidViewViewVISIBLE);

            TextBindingAdapter.setText(this.labelSecond, modelTextLabelTitle);

        }
    }

    /**
     * Click handler tied to one model. bind returns null for a null model, so no listener is set
     * in that case.
     */
    public static class ClickListener implements android.view.View.OnClickListener {
        public TrackerSummaryViewModel model;

        public ClickListener bind(TrackerSummaryViewModel model) {
            this.model = model;
            return this.model == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.model.onClick(arg0);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1, means a rebind is pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. 0x2 alone is enough because every view update is gated
            // on the 0x3 mask.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

}
