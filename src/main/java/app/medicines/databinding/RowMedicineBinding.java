/*
 * Abstract base for the medicine card binding. It keeps the eleven view references and the
 * MedicineRow that MedicineDetailBindingImpl sets in setItem and reads during executeBindings. The
 * constructor hands the observable-slot count to ViewDataBinding before storing the views it
 * receives.
 */
package app.medicines.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import medicines.adapter.MedicineRow;

public abstract class RowMedicineBinding extends ViewDataBinding {

    /**
     * Holds the row currently bound; it is null until setItem is called, and replacing it marks
     * the binding for a rebind.
     */
    public MedicineRow item;
    @NonNull
    public final AppCompatImageView firstImage;
    @NonNull
    public final AppCompatImageView secondImage;
    @NonNull
    public final AppCompatImageView thirdImage;
    @NonNull
    public final AppCompatImageView fourthImage;
    /**
     * cardView, sideText and badgeText come from the subclass's id lookup rather than from binding
     * tags.
     */
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final AppCompatTextView nameText;
    @NonNull
    public final AppCompatTextView dosageText;
    @NonNull
    public final AppCompatTextView labelText;
    @NonNull
    public final AppCompatTextView extraText;
    @NonNull
    public final AppCompatTextView sideText;
    @NonNull
    public final AppCompatTextView badgeText;

    /**
     * localFieldCount sizes the observable slots; MedicineDetailBindingImpl passes 2, one for each
     * of the row's visibility observables. The views come already cast from that subclass's mapped
     * array.
     */
    public RowMedicineBinding(Object bindingComponent, View view, int localFieldCount,
                                     AppCompatImageView firstImage,
                                     AppCompatImageView secondImage,
                                     AppCompatImageView thirdImage,
                                     AppCompatImageView fourthImage,
                                     MaterialCardView cardView,
                                     AppCompatTextView nameText,
                                     AppCompatTextView dosageText,
                                     AppCompatTextView labelText,
                                     AppCompatTextView extraText,
                                     AppCompatTextView sideText,
                                     AppCompatTextView badgeText) {
        super(bindingComponent, view, localFieldCount);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.fourthImage = fourthImage;
        this.cardView = cardView;
        this.nameText = nameText;
        this.dosageText = dosageText;
        this.labelText = labelText;
        this.extraText = extraText;
        this.sideText = sideText;
        this.badgeText = badgeText;
    }
}
