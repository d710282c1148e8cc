/*
 * Binds a feedback row: clicks on the card go to the model's onFeedbackClicked, and the subtitle
 * shows its sourceString. No observable fields are watched, so only setItemModel or invalidateAll
 * mark mDirtyFlags dirty. executeBindings then rereads both values from the current model and
 * applies them together.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources12.BR;
import app.resources12.ViewIds;

/**
 * The superclass receives the views at bindings slots 2, 3 and 1, and the card at slot 0 is held
 * here.
 */
public class ArrowCardBinding extends BadgeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // img_arrow and txt_sub_title are found by id into slots 2 and 3, after the tagged slots 0
        // and 1 of the 4-slot array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.img_arrow, 2);
        sViewsWithIds.put(ViewIds.txt_sub_title, 3);
    }
    // views
    @NonNull
    public final com.google.android.material.card.MaterialCardView cardView;
    // listeners
    public ArrowCardBinding.ArrowClickListener clickListener;

    /**
     * Created once, on the first pass with a non-null model, and re-pointed by withModel on each
     * rebind.
     */
    public static class ArrowClickListener implements android.view.View.OnClickListener {

        public app.community.rows.FeedbackRow model;

        public  ArrowCardBinding.ArrowClickListener withModel(app.community.rows.FeedbackRow model)
        {
            this.model = model;
            // Null for a null model, which makes executeBindings clear the card's click handler.
            return (model == null) ? null:this;
        }
        @Override
        public void onClick( android.view.View arg0 )
        {
            this.model.onFeedbackClicked(arg0);
        }
    }
    public ArrowCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ArrowCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, because nothing here calls updateRegistration.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.emoji.widget.EmojiAppCompatTextView) bindings[3]
            , (androidx.emoji.widget.EmojiAppCompatTextView) bindings[1]
            );
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone is enough, since the only mask used, 0x3, contains it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setItemModel((app.community.rows.FeedbackRow) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemModel(@Nullable app.community.rows.FeedbackRow ItemModel) {
        this.viewModel = ItemModel;
        synchronized(this) {
            // Bit 0x1 also matches 0x3, so a new model triggers the same full pass as
            // invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with no registered observables, no field change can mark anything dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSourceString = null;
        app.community.rows.FeedbackRow viewModel = this.viewModel;
        ArrowCardBinding.ArrowClickListener viewModelOnFeedbackClickedAndroidViewViewClickListener = null;

        // Example: setItemModel(null) sets 0x1, and the pass leaves both values null, so the card
        // loses its listener and the subtitle gets null text.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onFeedbackClicked(android.view.View)
                    viewModelOnFeedbackClickedAndroidViewViewClickListener = ((clickListener == null) ? (clickListener = new ArrowCardBinding.ArrowClickListener()) : clickListener).withModel(viewModel);
                    // read viewModel.sourceString
                    viewModelSourceString = viewModel.getSourceString();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.cardView.setOnClickListener(viewModelOnFeedbackClickedAndroidViewViewClickListener);
            adapters.TextBindingAdapter.setText(this.subtitleText, viewModelSourceString);
        }
    }
    // dirty flags
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
