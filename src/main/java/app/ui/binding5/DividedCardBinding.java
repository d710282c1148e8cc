/*
 * Holds the views of a card with a title, a content area and top and bottom dividers, together
 * with the AskQuestionWidgetViewModel it shows, for a subclass to bind.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.community.rows.AskQuestionWidgetViewModel;

public abstract class DividedCardBinding extends ViewDataBinding {

    /**
     * Has no getter here; it stays null until a subclass assigns it.
     */
    public AskQuestionWidgetViewModel mViewModel;

    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final View dividerTop;
    @NonNull
    public final View dividerBottom;

    public DividedCardBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView titleText, MaterialCardView cardView, LinearLayout contentLayout, View dividerTop, View dividerBottom) {
        // The five views are stored in parameter order, so a caller that swaps the two plain View
        // dividers would still compile.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.cardView = cardView;
        this.contentLayout = contentLayout;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
    }
}
