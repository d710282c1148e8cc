/*
 * Declares the abstract binding base for a profile navigation card. The constructor first passes
 * the three framework arguments to ViewDataBinding, then stores sixteen views in final fields. The
 * viewModel field is not touched. Subclasses must pass views in the constructor's parameter order.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;

import com.google.android.material.card.MaterialCardView;
import com.nex3z.flowlayout.FlowLayout;

import app.community.rows.ProfileNavigationRow;

/**
 * Card with a tag flow layout, an icon, a title, a details block, a container and ten labels named
 * one to ten. The fields are declared alphabetically, so read the constructor for slot order.
 */
public abstract class RowProfileNavigationBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final LinearLayout details;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final EmojiAppCompatTextView labelEight;
    @NonNull
    public final EmojiAppCompatTextView labelFive;
    @NonNull
    public final EmojiAppCompatTextView labelFour;
    @NonNull
    public final EmojiAppCompatTextView labelNine;
    @NonNull
    public final EmojiAppCompatTextView labelOne;
    @NonNull
    public final EmojiAppCompatTextView labelSeven;
    @NonNull
    public final EmojiAppCompatTextView labelSix;
    @NonNull
    public final EmojiAppCompatTextView labelTen;
    @NonNull
    public final EmojiAppCompatTextView labelThree;
    @NonNull
    public final EmojiAppCompatTextView labelTwo;
    @NonNull
    public final FlowLayout tagsLayout;
    @NonNull
    public final TextView titleText;
    /**
     * Not final and not set by the constructor, so it stays null until written. No setter is
     * declared at this level, so writing it directly triggers nothing by itself.
     */
    public ProfileNavigationRow viewModel;

    /**
     * The ten labels follow container in numeric order and all share one type. An off-by-one
     * compiles and shifts every label.
     */
    public RowProfileNavigationBinding(Object bindingComponent, View root, int localFieldCount, MaterialCardView cardView, FlowLayout tagsLayout, AppCompatImageView icon, TextView titleText, LinearLayout details, FrameLayout container, EmojiAppCompatTextView labelOne, EmojiAppCompatTextView labelTwo, EmojiAppCompatTextView labelThree, EmojiAppCompatTextView labelFour, EmojiAppCompatTextView labelFive, EmojiAppCompatTextView labelSix, EmojiAppCompatTextView labelSeven, EmojiAppCompatTextView labelEight, EmojiAppCompatTextView labelNine, EmojiAppCompatTextView labelTen) {
        // Java requires the super call first, so no view field is assigned before ViewDataBinding
        // is constructed.
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        // tagsLayout is the second view parameter even though it is declared last among the
        // fields. This shows that field order does not give slot order.
        this.tagsLayout = tagsLayout;
        this.icon = icon;
        this.titleText = titleText;
        this.details = details;
        this.container = container;
        // labelOne is the seventh view parameter and labelTen the sixteenth and last, so the
        // labels take positions 7 through 16 in sequence.
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.labelSeven = labelSeven;
        this.labelEight = labelEight;
        this.labelNine = labelNine;
        this.labelTen = labelTen;
    }

}
