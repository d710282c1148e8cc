/*
 * Binds an onboarding step card to an OnBoardingStepViewModel. setViewModel, invalidateAll and the
 * observable callbacks set bits in dirtyFlags and schedule a rebind. executeBindings then copies
 * and clears those bits, rereads only the model values they cover, and pushes text, visibility,
 * button styles and click listeners into the views. Three observables (kids count, button
 * visibility, date text) sit in registration slots 0 to 2, so their changes return through
 * onFieldChange. Text typed into phoneInput flows the other way, through textCallback into the
 * model's date field. The array constructor maps the views and calls invalidateAll, so the first
 * pass binds everything.
 */
package app.binding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.dallenia.onboarding.ui.custom.OnBoardingStepCircularView;

import adapters.TextBindingAdapter;
import app.resources4.IdRes;
import app.resources4.OffsetValues;
import onboarding.OnBoardingStepViewModel;

public class StepBinding extends OnboardingStepBinding {

    /**
     * No included layouts. viewsWithIds places the one view located by id rather than by binding
     * tag at slot 11 of the array that mapBindings builds.
     */
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(IdRes.bottomLyt, 11);
    }
    // views
    @NonNull
    public final MaterialCardView mboundView0;
    // listeners
    public StepBinding.FirstClickListener firstListener;
    /**
     * The four click listeners start null. executeBindings creates each one on first need and
     * reuses it on later passes, rebinding it to the current model rather than allocating a new
     * one.
     */
    public StepBinding.SecondClickListener secondListener;
    public StepBinding.ThirdClickListener thirdListener;
    public StepBinding.FourthClickListener fourthListener;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener textCallback = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into viewModel.getDateText()
            java.lang.String callbackArg_0 = TextBindingAdapter.getTextString(phoneInput);

            // The typed text reaches the model only when both the model and its date field are
            // non-null; otherwise the edit is dropped without error.
            OnBoardingStepViewModel viewModel = StepBinding.this.viewModel;
            // viewModel.getDateText()
            androidx.databinding.ObservableField<java.lang.String> viewModelDateText = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getDateText() != null
            boolean viewModelDateTextJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelDateText = viewModel.getDateText();

                viewModelDateTextJavaLangObjectNull = (viewModelDateText) != (null);
                if (viewModelDateTextJavaLangObjectNull) {

                    viewModelDateText.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Bit layout: 0x1 kids count changed, 0x2 button visibility changed, 0x4 date text changed,
     * 0x8 new view model, 0x10 full invalidation. The initial -1 sets every bit, but the array
     * constructor's call to invalidateAll replaces it with 0x10.
     */
    public long dirtyFlags = -1;

    /**
     * mapBindings walks root and collects 12 views, indexed by their binding tags or through
     * viewsWithIds, then hands the array to the array constructor.
     */
    public StepBinding(androidx.databinding.DataBindingComponent bindings,
                       @NonNull View root) {
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 12, includes, viewsWithIds));
    }
    /**
     * Sets bit 0x8 under the lock so the OR cannot race with executeBindings clearing the flags.
     * It then notifies observers under the same id setVariable accepts, and schedules a pass that
     * rereads every getter and rebinds the listeners.
     */
    @Override
    public void setViewModel(OnBoardingStepViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(OffsetValues.offsetFive);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock. A change that arrives while the views
        // are being updated therefore sets fresh bits for a later pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.getDateText().get()
        java.lang.String viewModelDateText = null;
        // viewModel.getYesLabel()
        java.lang.String viewModelYesLabel = null;
        // viewModel
        OnBoardingStepViewModel viewModel = this.viewModel;
        // viewModel.getHint()
        java.lang.String viewModelHint = null;
        // viewModel.getTitle()
        java.lang.String viewModelTitle = null;
        // String.valueOf(viewModelKidsCountJavaLangObjectNullViewModelKidsCountGet)
        java.lang.String viewModelKidsCountToString = null;
        // viewModel.getSubtitle()
        java.lang.String viewModelSubtitle = null;
        // viewModel.getKidsCount()
        androidx.databinding.ObservableInt viewModelKidsCount = null;
        // viewModel.getStep()
        int viewModelStep1 = 0;
        // viewModel.getStep() == 1
        boolean viewModelStep1Int1 = false;
        // viewModelStep1Int1 ? View.INVISIBLE : View.VISIBLE
        int viewModelStep1Int1ViewViewINVISIBLEViewVISIBLE = 0;
        // viewModelKidsCount != null ? viewModelKidsCount.get() : 0
        int viewModelKidsCountJavaLangObjectNullViewModelKidsCountGet = 0;
        // viewModelKidsCountJavaLangObjectNullViewModelKidsCountGet > -1
        boolean viewModelKidsCountJavaLangObjectNullViewModelKidsCountGetIntNeg1 = false;
        // viewModelKidsCountJavaLangObjectNullViewModelKidsCountGetIntNeg1 ? View.VISIBLE : View.GONE
        int viewModelKidsCountJavaLangObjectNullViewModelKidsCountGetIntNeg1ViewViewVISIBLEViewGONE = 0;
        // viewModelButtonVisibility1 != null ? viewModelButtonVisibility1.get() : 0
        int viewModelButtonVisibilityJavaLangObjectNullViewModelButtonVisibilityGet = 0;
        // viewModel.getDateText()
        androidx.databinding.ObservableField<java.lang.String> viewModelDateText1 = null;
        // viewModel.getButtonVisibility()
        androidx.databinding.ObservableInt viewModelButtonVisibility1 = null;
        // viewModel.getNoLabel()
        java.lang.String viewModelNoLabel = null;
        // viewModel.getNextLabel()
        java.lang.String viewModelNextLabel1 = null;
        // viewModel.onNo(view)
        FirstClickListener firstOnNoViewModelAndroidViewViewNull = null;
        // viewModel.onYes(view)
        SecondClickListener secondOnYesViewModelAndroidViewViewNull = null;
        // viewModel.next(view)
        ThirdClickListener thirdNextViewModelAndroidViewViewNull = null;
        // viewModel.onDateClick(view)
        FourthClickListener fourthOnDateClickViewModelAndroidViewViewNull = null;

        // 0x1f matches any of the five bits. Each inner mask adds one source bit to 0x18 (new
        // model or full invalidation), and 0x18 alone guards the plain getters. For example, a
        // kids count change (0x1) rereads only the count, while a new model (0x8) rereads
        // everything.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getKidsCount()
                    viewModelKidsCount = viewModel.getKidsCount();
                }
                // Slot 0 is registered with whatever getKidsCount returned, null included, so
                // later changes to that observable arrive as onFieldChange with localFieldId 0.
                updateRegistration(0, viewModelKidsCount);

                if (viewModelKidsCount != null) {
                    // read viewModel.getKidsCount().get()
                    viewModelKidsCountJavaLangObjectNullViewModelKidsCountGet = viewModelKidsCount.get();
                }

                // A null observable leaves the count at 0, which still shows the title. Example: a
                // count of 3 gives the text "3" and VISIBLE; a count of -1 gives "-1" and GONE,
                // removing titleText from the layout.
                viewModelKidsCountToString = (java.lang.String.valueOf(viewModelKidsCountJavaLangObjectNullViewModelKidsCountGet));

                viewModelKidsCountJavaLangObjectNullViewModelKidsCountGetIntNeg1 = (viewModelKidsCountJavaLangObjectNullViewModelKidsCountGet) > (-1);
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelKidsCountJavaLangObjectNullViewModelKidsCountGetIntNeg1) {
                            dirtyFlags |= 0x100L;
                    } else {
                            dirtyFlags |= 0x80L;
                    }
                }
                viewModelKidsCountJavaLangObjectNullViewModelKidsCountGetIntNeg1ViewViewVISIBLEViewGONE = ((viewModelKidsCountJavaLangObjectNullViewModelKidsCountGetIntNeg1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // These getters are not observable, so they are reread only when a new model is set or
            // the whole binding is invalidated.
            if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getYesLabel()
                    viewModelYesLabel = viewModel.getYesLabel();
                    // read viewModel.getStep()
                    viewModelStep1 = viewModel.getStep();
                    // read viewModel.getHint()
                    viewModelHint = viewModel.getHintText();
                    // read viewModel.getTitle()
                    viewModelTitle = viewModel.getTitleText();
                    // read viewModel.getSubtitle()
                    viewModelSubtitle = viewModel.getSubtitleText();
                    // read viewModel.getNoLabel()
                    viewModelNoLabel = viewModel.getNoLabel();
                    // read viewModel.getNextLabel()
                    viewModelNextLabel1 = viewModel.getNextLabel();

                    // This block runs only for a non-null model. When the model is null the
                    // listener locals stay null, and the buttons, the phone input and the next
                    // button receive null click listeners.
                    if (firstListener == null) {
                        firstListener = new FirstClickListener();
                        this.firstListener = firstListener;
                    }
                    firstOnNoViewModelAndroidViewViewNull = firstListener.bind(viewModel);

                    if (secondListener == null) {
                        secondListener = new SecondClickListener();
                        this.secondListener = secondListener;
                    }
                    secondOnYesViewModelAndroidViewViewNull = secondListener.bind(viewModel);

                    if (thirdListener == null) {
                        thirdListener = new ThirdClickListener();
                        this.thirdListener = thirdListener;
                    }
                    thirdNextViewModelAndroidViewViewNull = thirdListener.bind(viewModel);

                    if (fourthListener == null) {
                        fourthListener = new FourthClickListener();
                        this.fourthListener = fourthListener;
                    }
                    fourthOnDateClickViewModelAndroidViewViewNull = fourthListener.bind(viewModel);
                }
                // Step 1 hides subtitleText and phoneInput with INVISIBLE, so they keep their
                // space in the layout. Any other step, for example 2, shows them.
                viewModelStep1Int1 = (viewModelStep1) == (1);
                if((dirtyFlags & 0x18L) != 0) {
                    if(viewModelStep1Int1) {
                            dirtyFlags |= 0x40L;
                    } else {
                            dirtyFlags |= 0x20L;
                    }
                }
                viewModelStep1Int1ViewViewINVISIBLEViewVISIBLE = ((viewModelStep1Int1) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }

            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getButtonVisibility()
                    viewModelButtonVisibility1 = viewModel.getButtonVisibility();
                }
                // Slot 1 tracks the button visibility observable. Its int goes straight to
                // stepsContainer.setVisibility, and a null observable leaves 0, which is
                // View.VISIBLE.
                updateRegistration(1, viewModelButtonVisibility1);

                if (viewModelButtonVisibility1 != null) {
                    // read viewModel.getButtonVisibility().get()
                    viewModelButtonVisibilityJavaLangObjectNullViewModelButtonVisibilityGet = viewModelButtonVisibility1.get();
                }
            }

            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getDateText()
                    viewModelDateText1 = viewModel.getDateText();
                }
                // Slot 2 tracks the same date field that textCallback writes to, so a typed edit
                // also comes back here as bit 0x4 and is pushed into phoneInput.
                updateRegistration(2, viewModelDateText1);

                if (viewModelDateText1 != null) {
                    // read viewModel.getDateText().get()
                    viewModelDateText = viewModelDateText1.get();
                }
            }
        }

        // View writes reuse the read masks, so a change to one observable rewrites only the views
        // fed by it. For example, bit 0x2 alone touches only stepsContainer.
        if ((dirtyFlags & 0x18L) != 0) {

            this.backButton.setOnClickListener(secondOnYesViewModelAndroidViewViewNull);
            TextBindingAdapter.setText(this.backButton, viewModelNoLabel);
            OnBoardingStepViewModel.bindButtonStyle(this.backButton, viewModel);
            this.skipButton.setOnClickListener(firstOnNoViewModelAndroidViewViewNull);
            TextBindingAdapter.setText(this.skipButton, viewModelYesLabel);
            OnBoardingStepViewModel.bindButtonStyle(this.skipButton, viewModel);
            OnBoardingStepViewModel.enableButtonStyle(this.nextButton, viewModel);
            this.nextButton.setOnClickListener(thirdNextViewModelAndroidViewViewNull);
            TextBindingAdapter.setText(this.nextButton, viewModelNextLabel1);
            OnBoardingStepViewModel.bindImage(this.iconView, viewModel);
            OnBoardingStepViewModel.bindCircle(this.stepCircularView, viewModel);
            TextBindingAdapter.setText(this.subtitleText, viewModelSubtitle);
            this.subtitleText.setVisibility(viewModelStep1Int1ViewViewINVISIBLEViewVISIBLE);
            TextBindingAdapter.setText(this.descriptionText, viewModelTitle);
            this.phoneInput.setHint(viewModelHint);
            this.phoneInput.setOnClickListener(fourthOnDateClickViewModelAndroidViewViewNull);
            this.phoneInput.setVisibility(viewModelStep1Int1ViewViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                this.stepsContainer.setVisibility(viewModelButtonVisibilityJavaLangObjectNullViewModelButtonVisibilityGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

                TextBindingAdapter.setText(this.titleText, viewModelKidsCountToString);
                this.titleText.setVisibility(viewModelKidsCountJavaLangObjectNullViewModelKidsCountGetIntNeg1ViewViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextBindingAdapter.setText(this.phoneInput, viewModelDateText);
        }
        // The watcher carrying textCallback is attached only when bit 0x10 is set, that is after
        // invalidateAll, never on an ordinary model or field change.
        if ((dirtyFlags & 0x10L) != 0) {

            TextBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, textCallback);
        }
    }

    /**
     * Returns true while any dirty bit is still waiting for executeBindings to consume it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces all flags with 0x10. Because every read and write mask includes 0x10, the next pass
     * rebinds every view and also attaches the text watcher.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Dispatches an observable change by its registration slot: 0 is the kids count, 1 the button
     * visibility and 2 the date text. Any other slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onIndexChanged(((androidx.databinding.ObservableInt) object), fieldId);
            case 1 :
                return onCountChanged(((androidx.databinding.ObservableInt) object), fieldId);
            case 2 :
                return onTextChanged(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
        }
        return false;
    }
    /**
     * Only a change whose fieldId equals OffsetValues.offsetZero sets bit 0x1 and returns true;
     * other field ids are ignored and return false.
     */
    public final boolean onIndexChanged(androidx.databinding.ObservableInt ObservableInt, int fieldId) {
        if (fieldId == OffsetValues.offsetZero) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onIndexChanged, for slot 1, setting bit 0x2.
     */
    public final boolean onCountChanged(androidx.databinding.ObservableInt ObservableInt, int fieldId) {
        if (fieldId == OffsetValues.offsetZero) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, for the date text in slot 2, setting bit 0x4.
     */
    public final boolean onTextChanged(androidx.databinding.ObservableField<java.lang.String> DateText, int fieldId) {
        if (fieldId == OffsetValues.offsetZero) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Accepts only the id OffsetValues.offsetZero's sibling OffsetValues.offsetFive, casting the
     * value to OnBoardingStepViewModel; a value of another type throws ClassCastException. Any
     * other id leaves the binding unchanged and returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (OffsetValues.offsetFive == variableId) {
            setViewModel((OnBoardingStepViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Declares 3 observable slots and passes the parent each mapped view by array index; index 11
     * is the view found through viewsWithIds.
     */
    public StepBinding(androidx.databinding.DataBindingComponent bindings, View root, Object[] bindingViews) {
        super(bindings, root, 3, (LinearLayout) bindingViews[11], (Button) bindingViews[4], (Button) bindingViews[3],
                (MaterialButton) bindingViews[8], (AppCompatImageView) bindingViews[10], (LinearLayout) bindingViews[5],
                (OnBoardingStepCircularView) bindingViews[1], (TextView) bindingViews[9], (TextView) bindingViews[6],
                (AppCompatTextView) bindingViews[2], (AppCompatEditText) bindingViews[7]);
        // Clearing each tag removes the layout's binding marker from the view once mapping is
        // done.
        this.backButton.setTag(null);
        this.skipButton.setTag(null);
        this.nextButton.setTag(null);
        this.iconView.setTag(null);
        this.stepsContainer.setTag(null);
        this.mboundView0 = (MaterialCardView) bindingViews[0];
        this.mboundView0.setTag(null);
        this.stepCircularView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.descriptionText.setTag(null);
        this.phoneInput.setTag(null);
        // setRootTag links the root to this binding, and invalidateAll then schedules the first
        // full pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Forwards clicks to the model's onNo. bind returns this for a non-null model and null
     * otherwise, so its result can go straight to setOnClickListener.
     */
    public static class FirstClickListener implements android.view.View.OnClickListener{
        public OnBoardingStepViewModel value;
        public FirstClickListener bind(OnBoardingStepViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onNo(arg0);
        }
    }
    /**
     * Same pattern, forwarding clicks to onYes.
     */
    public static class SecondClickListener implements android.view.View.OnClickListener{
        public OnBoardingStepViewModel value;
        public SecondClickListener bind(OnBoardingStepViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onYes(arg0);
        }
    }
    /**
     * Same pattern, forwarding clicks to next.
     */
    public static class ThirdClickListener implements android.view.View.OnClickListener{
        public OnBoardingStepViewModel value;
        public ThirdClickListener bind(OnBoardingStepViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.next(arg0);
        }
    }
    /**
     * Same pattern, forwarding clicks to onDateClick.
     */
    public static class FourthClickListener implements android.view.View.OnClickListener{
        public OnBoardingStepViewModel value;
        public FourthClickListener bind(OnBoardingStepViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onDateClick(arg0);
        }
    }
}
