/*
 * Binds one onboarding card to an OnBoardingCardViewHolder. setViewModel marks flag 0 and
 * schedules executeBindings. That pass reads the card data from the holder and sends the title,
 * subtitle and button text through TextBindingAdapter. The holder's static helpers style the
 * button and icon, and button clicks reach the holder through a reused listener. The constructor's
 * invalidateAll sets flag 1, so the first pass runs even before a model is set.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import app.resources6.SmallInts;
import app.vip.ui.OnBoardingCardViewHolder;

@SuppressWarnings("unchecked")
public class OnBoardingCardBinding extends AbstractOnBoardingCardBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final MaterialCardView cardView;
    // listeners
    public OnBoardingCardClickListener listener;
    // dirty flags, see the flag mapping below executeBindings
    public long mDirtyFlags = -1L;

    public OnBoardingCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the card root at 0, icon at 1, title at 2, subtitle at 3 and button at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public OnBoardingCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because no observable field is watched, which is also why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[4]
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
        );
        this.button.setTag(null);
        this.iconImage.setTag(null);
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.subTitleText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
    @SuppressWarnings("unused")
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable id is accepted. Any other id returns false, and a value of
        // the wrong type throws ClassCastException on the cast.
        if (SmallInts.viewModel == variableId) {
            setViewModel((OnBoardingCardViewHolder) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    public void setViewModel(@Nullable OnBoardingCardViewHolder ViewModel) {
        this.viewModel = ViewModel;
        // The flag is set under the same lock that executeBindings uses to read and clear it, so a
        // change made during a bind pass is not lost.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(SmallInts.viewModel);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. Anything that marks the binding dirty
        // while the views are being updated then triggers a fresh pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.vip.ui.OnBoardingCardViewHolder viewModel = this.viewModel;
        com.dallenia.vip.members.data.models.OnBoardingCard viewModelOnBoardingCard = null;
        java.lang.String anotherStringViewModelOnBoardingCardSubTitle = null;
        OnBoardingCardBinding.OnBoardingCardClickListener androidViewViewOnClickViewModel = null;
        java.lang.String anotherStringViewModelOnBoardingCardBtnText = null;
        String viewModelOnBoardingCardTitle = null;

        // Mask 0x3 covers flag 0 (model set) and flag 1 (invalidateAll), which are the only bits
        // this class sets after construction.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.onBoardingCard
                    viewModelOnBoardingCard = viewModel.getOnBoardingCardData();
                    // The listener is created the first time it is needed and reused for later
                    // models, so a rebind does not allocate a new one.
                    if(this.listener == null) {
                        this.listener = new OnBoardingCardBinding.OnBoardingCardClickListener();
                    }
                    androidViewViewOnClickViewModel = this.listener.setViewModel(viewModel);
                }


                // With a null holder or null card data, the three strings stay null and are passed
                // on as null text.
                if (viewModelOnBoardingCard != null) {
                    // read onBoardingCard.subTitle
                    anotherStringViewModelOnBoardingCardSubTitle = viewModelOnBoardingCard.getSubTitle();
                    // read onBoardingCard.btnText
                    anotherStringViewModelOnBoardingCardBtnText = viewModelOnBoardingCard.getBtnText();
                    // read onBoardingCard.title
                    viewModelOnBoardingCardTitle = viewModelOnBoardingCard.getTitle();
                }



        }
        if ((dirtyFlags & 0x3L) != 0) {

                // Gets null when there is no holder, because the listener's setViewModel returns
                // null in that case, and that removes the button's click handler.
                this.button.setOnClickListener(androidViewViewOnClickViewModel);
                adapters.TextBindingAdapter.setText(
                    this.button,
                    anotherStringViewModelOnBoardingCardBtnText
                );
                app.vip.ui.OnBoardingCardViewHolder.bindButton(
                    this.button,
                    viewModel
                );
                app.vip.ui.OnBoardingCardViewHolder.bindIcon(
                    this.iconImage,
                    viewModel
                );
                adapters.TextBindingAdapter.setText(
                    this.subTitleText,
                    anotherStringViewModelOnBoardingCardSubTitle
                );
                adapters.TextBindingAdapter.setText(
                    this.titleText,
                    viewModelOnBoardingCardTitle
                );
        }
    }/* flag mapping
        flag 0 (0x1L): ViewModel
        flag 1 (0x2L): null
    flag mapping end*/
    public static class OnBoardingCardClickListener implements android.view.View.OnClickListener{
        public OnBoardingCardViewHolder viewModel;
        /**
         * Stores the holder and returns this listener only when the holder is non-null, so
         * executeBindings can attach or detach it with one call.
         */
        public OnBoardingCardClickListener setViewModel(OnBoardingCardViewHolder viewModel) {
            this.viewModel = viewModel;
            return (viewModel == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.onCtaClick(arg0);
        }
    }
}
