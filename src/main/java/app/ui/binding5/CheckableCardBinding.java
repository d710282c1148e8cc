/*
 * Holds the six views of a checkable poll-option card and the PollOptionItem bound to it, leaving
 * the binding logic to a subclass.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;

import com.google.android.material.card.MaterialCardView;

import app.community.rows.PollOptionItem;

public abstract class CheckableCardBinding extends ViewDataBinding {

    /**
     * Assigned only outside this class; getViewModel returns null until something sets it.
     */
    public PollOptionItem mViewModel;

    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final AppCompatCheckBox checkBox;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final EmojiAppCompatTextView bodyText;
    @NonNull
    public final AppCompatTextView timeText;

    public CheckableCardBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView cardView, AppCompatCheckBox checkBox, AppCompatImageView iconView, ProgressBar progressBar, EmojiAppCompatTextView bodyText, AppCompatTextView timeText) {
        // _localFieldCount goes to ViewDataBinding as the number of observable slots a subclass
        // may register; each view is stored exactly as passed, with no null check behind the
        // @NonNull marks.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.checkBox = checkBox;
        this.iconView = iconView;
        this.progressBar = progressBar;
        this.bodyText = bodyText;
        this.timeText = timeText;
    }

    public PollOptionItem getViewModel() {
        return mViewModel;
    }
}
