/*
 * Declares the base binding for a layout with a circular view, a switch row, a toggle and three
 * text views, plus a GenderSelectionViewModel field. A subclass receives the mapped views through
 * the constructor and must implement setViewModel to store the model and schedule a rebind.
 */
package app.binding6;

import android.view.View;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dallenia.onboarding.ui.custom.OnBoardingCircularView;

import onboarding.GenderSelectionViewModel;

public abstract class SwitchItemBinding extends ViewDataBinding {
    // views
    @NonNull
    public final OnBoardingCircularView circularView;
    @NonNull
    public final LinearLayoutCompat switchRow;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final Switch toggle;
    // variables
    public GenderSelectionViewModel viewModel;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatTextView captionText;


    /**
     * The parameters come in a different order from the field declarations, so callers must match
     * views to this parameter list, not to the field list.
     */
    public SwitchItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , AppCompatTextView titleText
        , OnBoardingCircularView circularView
        , LinearLayoutCompat switchRow
        , Switch toggle
        , AppCompatTextView subtitleText
        , AppCompatTextView captionText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.circularView = circularView;
        this.switchRow = switchRow;
        this.toggle = toggle;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
    }
    /**
     * Implementations store the model and mark it dirty so the next binding pass reads it.
     */
    public abstract void setViewModel(GenderSelectionViewModel viewModel);

}
