/*
 * Binds an AddKidWidgetModel to a card row. The model's title, subTitle and buttonTitle observable
 * strings fill a caption, a heading and a button, and the heading and button are hidden when their
 * text is empty. Model-level static adapters style the button, the icon and the layout. Each
 * change sets a bit in mDirtyFlags while holding the object lock, and requestRebind schedules
 * executeBindings. That method takes a copy of the bits, clears them, and refreshes only the views
 * whose masks match. A single cached click listener serves both the button and the card.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.community.rows.AddKidWidgetModel;
import app.resources12.BindingVariables;

public class PostActionsBinding extends RowAddKidWidgetViewModelBinding {

    /**
     * Null means the layout has no included layouts and no views found only by id, so mapBindings
     * locates every view through its binding tag.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final com.google.android.material.card.MaterialCardView mboundView10;
    /**
     * Created lazily on the first bind with a non-null model, then reused on every later rebind
     * rather than rebuilt.
     */
    public PostActionsClickListener mViewModelOnButtonClickAndroi;

    public PostActionsBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's six tagged views into an array; the other constructor
        // reads that array by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public PostActionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves three local observable slots, which match the localFieldId values 0 to 2
        // handled by onFieldChange and the ids passed to updateRegistration.
        super(bindingComponent, root, 3
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // The tags that mapBindings used to find each view are cleared once the view is held in a
        // field.
        this.btnPedia.setTag(null);
        this.pediaIcon.setTag(null);
        this.mboundView10 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView10.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView0.setTag(null);
        this.txtTitleHeading.setTag(null);
        this.txtTitleCaption.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view even if no model
        // has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs flag 4 (0x10). That bit appears in all four masks
                // 0x19, 0x1a, 0x1c and 0x18, so the next pass refreshes every view.
                mDirtyFlags = 0x10L;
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
        // Unknown ids leave the binding untouched and return false, so the caller can tell that
        // this layout has no such variable.
        boolean variableSet = true;
        if (BindingVariables.viewModel == variableId) {
            setViewModel((AddKidWidgetModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null model is accepted: the next pass reads null strings, hides the heading and button,
     * and sets a null click listener.
     */
    public void setViewModel(AddKidWidgetModel ViewModel) {
        this.model = ViewModel;
        synchronized(this) {
            // Flag 3 (0x8) is in every branch mask, so a new model re-reads all three fields and
            // reruns the adapters.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFirstText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSecondText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeThirdText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFirstText(androidx.databinding.ObservableField<java.lang.String> FirstText, int fieldId) {
        // Only notifications for the text property mark the field dirty; any other property id is
        // ignored and returns false.
        if (fieldId == BindingVariables.text) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSecondText(androidx.databinding.ObservableField<java.lang.String> SecondText, int fieldId) {
        if (fieldId == BindingVariables.text) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeThirdText(androidx.databinding.ObservableField<java.lang.String> ThirdText, int fieldId) {
        if (fieldId == BindingVariables.text) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The copy and the clear happen under one lock, so a change that lands during the pass
        // sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ModelThirdString = null;
        java.lang.String ModelSecondString = null;
        int ModelSecondStringEmptyViewGONEViewVISIBLE = 0;
        AddKidWidgetModel viewModelRef2 = null;
        java.lang.String ModelFirstString = null;
        app.ui.binding5.PostActionsBinding.PostActionsClickListener viewModelOnButtonClickAndroi = null;
        int ModelThirdStringEmptyViewGONEViewVISIBLE = 0;
        boolean ModelSecondStringEmpty = false;
        boolean ModelThirdStringEmpty = false;
        viewModelRef2 = model;

        // 0x1f covers flags 0 to 4, which are the three fields, the model and the full
        // invalidation.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is title (0x1) plus model (0x8) plus full invalidation (0x10), so the caption
            // is skipped when only subTitle or buttonTitle changes.
            if ((dirtyFlags & 0x19L) != 0) {

                    androidx.databinding.ObservableField<java.lang.String> ModelFirstText = null;
                    if (viewModelRef2 != null) {
                        // read viewModel.title
                        ModelFirstText = viewModelRef2.getTitle();
                    }
                    // This re-points slot 0 at whichever title field the model returns now, moving
                    // the change listener to it; a null field leaves the slot watching nothing.
                    updateRegistration(0, ModelFirstText);


                    if (ModelFirstText != null) {
                        // read viewModel.title.get()
                        ModelFirstString = ModelFirstText.get();
                    }
            }
            // 0x1a is subTitle (0x2) plus model plus full invalidation.
            if ((dirtyFlags & 0x1aL) != 0) {

                    androidx.databinding.ObservableField<java.lang.String> ModelSecondText = null;
                    if (viewModelRef2 != null) {
                        // read viewModel.subTitle
                        ModelSecondText = viewModelRef2.getSubTitle();
                    }
                    updateRegistration(1, ModelSecondText);


                    if (ModelSecondText != null) {
                        // read viewModel.subTitle.get()
                        ModelSecondString = ModelSecondText.get();
                    }


                    // read TextUtils.isEmpty(viewModel.subTitle.get())
                    ModelSecondStringEmpty = android.text.TextUtils.isEmpty(ModelSecondString);
                if((dirtyFlags & 0x1aL) != 0) {
                    // TextUtils.isEmpty treats both null and "" as empty. For example, a subtitle
                    // of "" gives GONE and "Hi" gives VISIBLE.
                    if(ModelSecondStringEmpty) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read TextUtils.isEmpty(viewModel.subTitle.get()) ? View.GONE : View.VISIBLE
                    ModelSecondStringEmptyViewGONEViewVISIBLE = ((ModelSecondStringEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x1c is buttonTitle (0x4) plus model plus full invalidation. The button's visibility
            // follows the same empty-text rule as the heading.
            if ((dirtyFlags & 0x1cL) != 0) {

                    androidx.databinding.ObservableField<java.lang.String> ModelThirdText = null;
                    if (viewModelRef2 != null) {
                        // read viewModel.buttonTitle
                        ModelThirdText = viewModelRef2.getButtonTitle();
                    }
                    updateRegistration(2, ModelThirdText);


                    if (ModelThirdText != null) {
                        // read viewModel.buttonTitle.get()
                        ModelThirdString = ModelThirdText.get();
                    }


                    // read TextUtils.isEmpty(viewModel.buttonTitle.get())
                    ModelThirdStringEmpty = android.text.TextUtils.isEmpty(ModelThirdString);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(ModelThirdStringEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read TextUtils.isEmpty(viewModel.buttonTitle.get()) ? View.GONE : View.VISIBLE
                    ModelThirdStringEmptyViewGONEViewVISIBLE = ((ModelThirdStringEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x18 matches only a model change or a full invalidation, so a text-only change does
            // not rebuild the listener or rerun the adapters.
            if ((dirtyFlags & 0x18L) != 0) {

                    // When the model is null the local listener stays null, so the views below
                    // receive a null listener.
                    if (viewModelRef2 != null) {
                        // read viewModel::onButtonClick
                        viewModelOnButtonClickAndroi = (((mViewModelOnButtonClickAndroi == null) ? (mViewModelOnButtonClickAndroi = new app.ui.binding5.PostActionsBinding.PostActionsClickListener()) : mViewModelOnButtonClickAndroi).setValue(viewModelRef2));
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

            // The button and the card share one listener, so a click on either one reaches the
            // same model's onButtonClick.
            this.btnPedia.setOnClickListener(viewModelOnButtonClickAndroi);
            // These adapters get the model even when it is null, so they are called with null
            // after setViewModel(null).
            AddKidWidgetModel.bindButton(this.btnPedia, viewModelRef2);
            AddKidWidgetModel.bindImage(this.pediaIcon, viewModelRef2);
            this.mboundView10.setOnClickListener(viewModelOnButtonClickAndroi);
            AddKidWidgetModel.bindLayout(this.mboundView0, viewModelRef2);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Text and visibility come from the same snapshot of buttonTitle, so the button is
            // never shown with stale text.
            adapters.TextBindingAdapter.setText(this.btnPedia, ModelThirdString);
            this.btnPedia.setVisibility(ModelThirdStringEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            adapters.TextBindingAdapter.setText(this.txtTitleHeading, ModelSecondString);
            this.txtTitleHeading.setVisibility(ModelSecondStringEmptyViewGONEViewVISIBLE);
        }
        // The caption gets text only; unlike the heading and the button, it stays visible when its
        // text is empty.
        if ((dirtyFlags & 0x19L) != 0) {

            adapters.TextBindingAdapter.setText(this.txtTitleCaption, ModelFirstString);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public static class PostActionsClickListener implements android.view.View.OnClickListener{
        /**
         * The model that clicks are forwarded to; it is replaced on each rebind that carries a
         * non-null model.
         */
        public AddKidWidgetModel value;
        /**
         * Returning null for a null model lets the caller use the result directly as the listener
         * to set, which clears the click handler.
         */
        public PostActionsClickListener setValue(AddKidWidgetModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings only calls setValue with a non-null model, so a listener it attaches
            // always holds a model here.
            this.value.onButtonClick(arg0); 
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.subTitle
        flag 2 (0x4L): viewModel.buttonTitle
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): TextUtils.isEmpty(viewModel.subTitle.get()) ? View.GONE : View.VISIBLE
        flag 6 (0x40L): TextUtils.isEmpty(viewModel.subTitle.get()) ? View.GONE : View.VISIBLE
        flag 7 (0x80L): TextUtils.isEmpty(viewModel.buttonTitle.get()) ? View.GONE : View.VISIBLE
        flag 8 (0x100L): TextUtils.isEmpty(viewModel.buttonTitle.get()) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
