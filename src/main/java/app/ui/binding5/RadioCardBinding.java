/*
 * Declares the abstract binding for one selectable poll option card: a radio button, icon, two
 * progress bars, title and subtitle inside a MaterialCardView, with the PollOptionItem exposed
 * through a public field and a getter.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;

import com.google.android.material.card.MaterialCardView;

import app.community.rows.PollOptionItem;

public abstract class RadioCardBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final ProgressBar progressOne;
    @NonNull
    public final ProgressBar progressTwo;
    @NonNull
    public final AppCompatRadioButton radioButton;
    /**
     * The only non-final field, declared among the views; the constructor leaves it null, so
     * getRadioItem returns null until something assigns it.
     */
    public PollOptionItem radioItem;
    @NonNull
    public final AppCompatTextView subtitle;
    @NonNull
    public final EmojiAppCompatTextView title;

    /**
     * progressOne and progressTwo share the ProgressBar type, so their argument order alone
     * decides which view each field holds.
     */
    public RadioCardBinding(Object bindingComponent, View root, int localFieldCount, MaterialCardView cardView, AppCompatRadioButton radioButton, AppCompatImageView icon, ProgressBar progressOne, ProgressBar progressTwo, EmojiAppCompatTextView title, AppCompatTextView subtitle) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.radioButton = radioButton;
        this.icon = icon;
        this.progressOne = progressOne;
        this.progressTwo = progressTwo;
        this.title = title;
        this.subtitle = subtitle;
    }

    public PollOptionItem getRadioItem() {
        return radioItem;
    }

}
