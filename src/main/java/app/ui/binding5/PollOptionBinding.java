/*
 * Binds one poll option row: a label, option text, radio button, a progress bar with its
 * container, two constraint rows and two dividers. Two variables feed it, the PollStateModel item
 * and an Integer index, each with an abstract setter that a concrete subclass implements. getIndex
 * returns the stored index as is.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;

import app.community.rows.PollStateModel;

public abstract class PollOptionBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView label;
    @NonNull
    public final ConstraintLayout optionRow;
    @NonNull
    public final RelativeLayout progressContainer;
    @NonNull
    public final ConstraintLayout votesRow;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final AppCompatRadioButton radioButton;
    @NonNull
    public final EmojiAppCompatTextView optionText;
    @NonNull
    public final View topDivider;
    @NonNull
    public final View bottomDivider;

    /**
     * Views are stored in parameter order. The two ConstraintLayouts and the two divider Views
     * share types, so swapping them compiles but mixes up the fields.
     */
    public PollOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatTextView label, ConstraintLayout optionRow, RelativeLayout progressContainer,
        ConstraintLayout votesRow, ProgressBar progressBar, AppCompatRadioButton radioButton,
        EmojiAppCompatTextView optionText, View topDivider, View bottomDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
        this.optionRow = optionRow;
        this.progressContainer = progressContainer;
        this.votesRow = votesRow;
        this.progressBar = progressBar;
        this.radioButton = radioButton;
        this.optionText = optionText;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }

    public PollStateModel item;

    public abstract void setItem(PollStateModel model);

    /**
     * Boxed Integer, so it is null until a position is set; a caller unboxing getIndex() before
     * then gets a NullPointerException.
     */
    public Integer index;

    public abstract void setIndex(Integer index);

    public Integer getIndex() {
        return index;
    }
}
