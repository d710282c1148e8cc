/*
 * Declares the view references and a view-model slot for a card layout; a concrete subclass fills
 * them, and this class holds no binding logic of its own. The constructor passes the binding
 * component, the root view and the observable slot count to ViewDataBinding. It then stores each
 * child view in a final field, so a subclass can update the views on every rebind without looking
 * them up again.
 */
package app.binding10;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CardContentBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView icon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageEnd;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageStart;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat container;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textFifth;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textFirst;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textFourth;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textSecond;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textThird;
    @NonNull
    public final com.dallenia.tapassets.CustomTitleTextView titleView;
    // variables
    public tracker.cards.PregnancySnippetItem viewModel;

    /**
     * The parameter order differs from the field order: icon comes before guideline, and
     * textFourth and textFifth come after titleView. A subclass must pass views in this parameter
     * order. The five text views share one type, so a mix-up among them would still compile and
     * put text into the wrong view.
     */
    public CardContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView icon
        , androidx.constraintlayout.widget.Guideline guideline
        , androidx.appcompat.widget.AppCompatImageView imageEnd
        , androidx.appcompat.widget.AppCompatImageView imageStart
        , androidx.appcompat.widget.LinearLayoutCompat container
        , androidx.appcompat.widget.AppCompatTextView textFirst
        , androidx.appcompat.widget.AppCompatTextView textSecond
        , androidx.appcompat.widget.AppCompatTextView textThird
        , com.dallenia.tapassets.CustomTitleTextView titleView
        , androidx.appcompat.widget.AppCompatTextView textFourth
        , androidx.appcompat.widget.AppCompatTextView textFifth
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline = guideline;
        this.icon = icon;
        this.imageEnd = imageEnd;
        this.imageStart = imageStart;
        this.container = container;
        this.textFifth = textFifth;
        this.textFirst = textFirst;
        this.textFourth = textFourth;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.titleView = titleView;
    }
}
