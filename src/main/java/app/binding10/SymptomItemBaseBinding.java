/*
 * Abstract base for a symptom row that keeps the arrow and icon views and a SymptomItemModel
 * field, and declares setModel for subclasses to implement. Construction goes straight to
 * ViewDataBinding.
 */
package app.binding10;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tracker.cards.SymptomItemModel;

public abstract class SymptomItemBaseBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView arrowImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconImage;
    /**
     * SymptomItemBinding writes this in setModel and reads it in executeBindings.
     */
    public SymptomItemModel model;
    public SymptomItemBaseBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatImageView arrowImage
        , androidx.appcompat.widget.AppCompatImageView iconImage
        ) {
        super(bindingComponent, root, localFieldCount);
        this.arrowImage = arrowImage;
        this.iconImage = iconImage;
    }
    /**
     * SymptomItemBinding implements this by storing the model, setting dirty bit 0x1 and
     * requesting a rebind.
     */
    public abstract void setModel( @Nullable SymptomItemModel model);

}
