/*
 * Holds the icon, container, description and label views of a symptom row, plus its SymptomItem.
 * It requires subclasses to provide setViewModel, so callers can set the item through this base
 * type. RowSymptomsItemBindingImpl fills in the views and sets its own dirty bit in that setter.
 */
package app.binding10;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import tracker.cards.SymptomItem;

public abstract class SymptomItemBindingBase extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final LinearLayoutCompat container;
    @NonNull
    public final AppCompatTextView description;
    @NonNull
    public final AppCompatTextView label;
    public SymptomItem viewModel;

    public SymptomItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView icon, LinearLayoutCompat container, AppCompatTextView description, AppCompatTextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.container = container;
        this.description = description;
        this.label = label;
    }

    /**
     * Implementations store the item and schedule a rebind.
     */
    public abstract void setViewModel(SymptomItem model);
}
