/*
 * Abstract holder for a title text view, a divider view and the CardModel a subclass binds to
 * them. The constructor passes the observed-field count to the base class and stores the two
 * views.
 */
package app.databinding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.cards.CardModel;

public abstract class TitleRowBaseBinding extends ViewDataBinding {
    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatTextView titleText;

    public CardModel viewModel;

    public TitleRowBaseBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatTextView titleText, View divider) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.divider = divider;
    }
}
