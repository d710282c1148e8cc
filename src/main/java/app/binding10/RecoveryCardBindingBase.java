/*
 * Declares the abstract binding base for the healing recovery checklist card: twenty-four views
 * held as final fields, plus the bound HealingRecoveryChecklistItem. A concrete subclass maps the
 * layout's views, passes them to the constructor and supplies ViewDataBinding's abstract methods
 * such as executeBindings and setVariable. This class only stores the views and the model and has
 * no binding logic of its own.
 */
package app.binding10;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import tracker.cards.HealingRecoveryChecklistItem;

/**
 * Holds the views of the healing recovery checklist card. The views are passed in parameter order
 * and set once here.
 */
public abstract class RecoveryCardBindingBase extends ViewDataBinding {
    @NonNull
    public final MaterialButton skipButton;

    @NonNull
    public final AppCompatImageView checkIcon;

    @NonNull
    public final AppCompatImageView checkbox;

    @NonNull
    public final ConstraintLayout checkButton;

    @NonNull
    public final LinearLayoutCompat checkedView;

    @NonNull
    public final ProgressBar infoButton;

    @NonNull
    public final AppCompatImageView dropdownIcon;

    @NonNull
    public final AppCompatImageView arrowIcon;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final AppCompatImageView discussIcon;

    @NonNull
    public final AppCompatImageView factIcon;

    @NonNull
    public final LinearLayoutCompat questionButton;

    @NonNull
    public final ConstraintLayout expandLayout;

    @NonNull
    public final ProgressBar skipProgress;

    @NonNull
    public final AppCompatTextView descriptionText;

    @NonNull
    public final AppCompatTextView factText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView headingText;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView userCountText;

    @NonNull
    public final AppCompatTextView questionLabelText;

    @NonNull
    public final AppCompatTextView expandedLabelText;

    @NonNull
    public final AppCompatTextView doneText;

    @NonNull
    public final AppCompatTextView collapsedLabelText;

    /**
     * Set through the subclass setter, which schedules the rebind.
     */
    public HealingRecoveryChecklistItem viewModel;

    /**
     * Parameters follow the field declaration order. Seven are AppCompatImageView and ten are
     * AppCompatTextView, so swapping two of the same type still compiles but binds the wrong view.
     */
    public RecoveryCardBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton skipButton, AppCompatImageView checkIcon, AppCompatImageView checkbox
        , ConstraintLayout checkButton, LinearLayoutCompat checkedView, ProgressBar infoButton
        , AppCompatImageView dropdownIcon, AppCompatImageView arrowIcon, AppCompatImageView imageView
        , AppCompatImageView discussIcon, AppCompatImageView factIcon, LinearLayoutCompat questionButton
        , ConstraintLayout expandLayout, ProgressBar skipProgress, AppCompatTextView descriptionText
        , AppCompatTextView factText, AppCompatTextView subtitleText, AppCompatTextView headingText
        , AppCompatTextView titleText, AppCompatTextView userCountText
        , AppCompatTextView questionLabelText, AppCompatTextView expandedLabelText
        , AppCompatTextView doneText, AppCompatTextView collapsedLabelText) {
        // _localFieldCount sizes ViewDataBinding's table of observable slots, one for each field
        // the subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        // Each final field must be assigned exactly once before the constructor returns, so
        // dropping any of these lines fails to compile.
        this.skipButton = skipButton;
        this.checkIcon = checkIcon;
        this.checkbox = checkbox;
        this.checkButton = checkButton;
        this.checkedView = checkedView;
        this.infoButton = infoButton;
        this.dropdownIcon = dropdownIcon;
        this.arrowIcon = arrowIcon;
        this.imageView = imageView;
        this.discussIcon = discussIcon;
        this.factIcon = factIcon;
        this.questionButton = questionButton;
        this.expandLayout = expandLayout;
        this.skipProgress = skipProgress;
        this.descriptionText = descriptionText;
        this.factText = factText;
        this.subtitleText = subtitleText;
        this.headingText = headingText;
        this.titleText = titleText;
        this.userCountText = userCountText;
        this.questionLabelText = questionLabelText;
        this.expandedLabelText = expandedLabelText;
        this.doneText = doneText;
        this.collapsedLabelText = collapsedLabelText;
    }
}
