/*
 * Holds the typed view references of the filter dialog layout, so callers reach its header, key
 * and value lists, separators and buttons without looking views up by id. A subclass finds the
 * views, casts them and passes them to the single constructor, which stores each one in a final
 * field. The base ViewDataBinding receives the binding component, the root view and the
 * observed-field count. No binding variables are declared, so the class carries views only.
 */
package app.ui.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.dallenia.recycler.view.customviews.CustomRecyclerview;

public abstract class FilterDialogBaseBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton applyButton;

    @NonNull
    public final MaterialButton clearButton;

    @NonNull
    public final MaterialButton closeButton;

    @NonNull
    public final MaterialCardView cardButtons;

    @NonNull
    public final CoordinatorLayout filterKeysContainer;

    @NonNull
    public final CustomRecyclerview filterKeysList;

    @NonNull
    public final CoordinatorLayout filterValuesContainer;

    @NonNull
    public final CustomRecyclerview filterValuesList;

    @NonNull
    public final CoordinatorLayout rootLayout;

    @NonNull
    public final AppCompatTextView headerText;

    @NonNull
    public final android.view.View separatorOne;

    @NonNull
    public final android.view.View separatorTwo;

    @NonNull
    public final android.view.View separatorThree;

    /**
     * Forwards the component, root and local field count to ViewDataBinding and keeps each view as
     * passed. The order of the view parameters must match the order in which the subclass casts
     * its bindings array. Swapping two parameters of the same type would silently swap the fields
     * with no cast error.
     */
    public FilterDialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton applyButton, MaterialButton clearButton, MaterialButton closeButton, MaterialCardView cardButtons, CoordinatorLayout filterKeysContainer, CustomRecyclerview filterKeysList, CoordinatorLayout filterValuesContainer, CustomRecyclerview filterValuesList, CoordinatorLayout rootLayout, AppCompatTextView headerText, android.view.View separatorOne, android.view.View separatorTwo, android.view.View separatorThree) {
        super(_bindingComponent, _root, _localFieldCount);
        this.applyButton = applyButton;
        this.clearButton = clearButton;
        this.closeButton = closeButton;
        this.cardButtons = cardButtons;
        this.filterKeysContainer = filterKeysContainer;
        this.filterKeysList = filterKeysList;
        this.filterValuesContainer = filterValuesContainer;
        this.filterValuesList = filterValuesList;
        this.rootLayout = rootLayout;
        this.headerText = headerText;
        this.separatorOne = separatorOne;
        this.separatorTwo = separatorTwo;
        this.separatorThree = separatorThree;
    }
}
