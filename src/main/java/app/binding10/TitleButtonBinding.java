/*
 * Declares a section header layout with a title, a header view and an action button, plus a
 * view-model slot, for a subclass to bind.
 */
package app.binding10;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TitleButtonBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.google.android.material.button.MaterialButton actionButton;
    @NonNull
    public final com.dallenia.tapassets.CustomTitleTextView headerView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleView;
    // variables
    public tracker.cards.SectionTitleViewModel viewModel;

    /**
     * titleView comes first here although it is declared last; headerView is a custom title view
     * type rather than a plain text view.
     */
    public TitleButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView titleView
        , com.google.android.material.button.MaterialButton actionButton
        , com.dallenia.tapassets.CustomTitleTextView headerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.headerView = headerView;
        this.titleView = titleView;
    }
}
