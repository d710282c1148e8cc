/*
 * Abstract data-binding holder for an onboarding step screen. It exposes the root layout,
 * navigation buttons, icon, step indicator views, text views and phone input as final fields,
 * together with a step view model that a subclass sets through setViewModel. The constructor only
 * hands the root and the per-view references to ViewDataBinding and the fields; it does no view
 * setup.
 */
package app.binding6;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.dallenia.onboarding.ui.custom.OnBoardingStepCircularView;
import onboarding.OnBoardingStepViewModel;

public abstract class OnboardingStepBinding extends ViewDataBinding {
    @NonNull
    public final Button backButton;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final OnBoardingStepCircularView stepCircularView;
    @NonNull
    public final Button skipButton;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final LinearLayout stepsContainer;
    @NonNull
    public final MaterialButton nextButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final AppCompatTextView descriptionText;
    @NonNull
    public final AppCompatEditText phoneInput;
    /**
     * Mutable and nullable; the one field not fixed at construction.
     */
    public OnBoardingStepViewModel viewModel;
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Views arrive in a fixed positional order that differs from the field declarations, so a
     * subclass must pass them exactly in this parameter order. Swapping two same-typed arguments,
     * such as the Button or TextView pairs, would compile and bind the wrong views.
     */
    public OnboardingStepBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rootLayout, Button backButton, Button skipButton, MaterialButton nextButton, AppCompatImageView iconView, LinearLayout stepsContainer, OnBoardingStepCircularView stepCircularView, TextView titleText, TextView subtitleText, AppCompatTextView descriptionText, AppCompatEditText phoneInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.backButton = backButton;
        this.skipButton = skipButton;
        this.nextButton = nextButton;
        this.iconView = iconView;
        this.stepsContainer = stepsContainer;
        this.stepCircularView = stepCircularView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.phoneInput = phoneInput;
    }

    public abstract void setViewModel(@Nullable OnBoardingStepViewModel viewModel);
}
