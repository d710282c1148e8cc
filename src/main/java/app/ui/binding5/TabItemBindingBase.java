/*
 * Keeps the twelve views of a medicine search row as final fields, plus a MedicineRowModel slot
 * that subclasses fill. setViewModel only delegates to the abstract setTabViewModel, so storing
 * into viewModel is left to the subclass.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.community.rows.MedicineRowModel;

/**
 * Base binding of the medicine search row (row_search_result_medicine): the views TabItemBinding
 * passes up and the MedicineRowModel variable.
 */
public abstract class TabItemBindingBase extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView primaryIcon;
    @NonNull
    public final AppCompatImageView firstSeparator;
    @NonNull
    public final AppCompatImageView secondaryIcon;
    @NonNull
    public final AppCompatImageView secondSeparator;
    @NonNull
    public final MaterialCardView imgTab;
    @NonNull
    public final AppCompatTextView secondTabText;
    @NonNull
    public final AppCompatTextView secondPermissionLabel;
    @NonNull
    public final AppCompatTextView firstSeparatorText;
    @NonNull
    public final AppCompatTextView firstPermissionLabel;
    @NonNull
    public final AppCompatTextView txtSep;
    @NonNull
    public final AppCompatTextView txtSepVertical;
    /**
     * viewSep is a plain View, the only view here not typed as an AppCompat or Material widget.
     */
    @NonNull
    public final View viewSep;

    // variables
    protected MedicineRowModel viewModel;

    /**
     * Several parameters share a type (four AppCompatImageView, six AppCompatTextView), so passing
     * two of them in swapped order still compiles but binds the wrong view to the field.
     */
    protected TabItemBindingBase(Object bindingComponent, View root, int localFieldCount,
                                 AppCompatImageView primaryIcon, AppCompatImageView firstSeparator,
                                 AppCompatImageView secondaryIcon, AppCompatImageView secondSeparator,
                                 MaterialCardView imgTab, AppCompatTextView secondTabText,
                                 AppCompatTextView secondPermissionLabel, AppCompatTextView firstSeparatorText,
                                 AppCompatTextView firstPermissionLabel, AppCompatTextView txtSep,
                                 AppCompatTextView txtSepVertical, View viewSep) {
        super(bindingComponent, root, localFieldCount);
        this.primaryIcon = primaryIcon;
        this.firstSeparator = firstSeparator;
        this.secondaryIcon = secondaryIcon;
        this.secondSeparator = secondSeparator;
        this.imgTab = imgTab;
        this.secondTabText = secondTabText;
        this.secondPermissionLabel = secondPermissionLabel;
        this.firstSeparatorText = firstSeparatorText;
        this.firstPermissionLabel = firstPermissionLabel;
        this.txtSep = txtSep;
        this.txtSepVertical = txtSepVertical;
        this.viewSep = viewSep;
    }

    /**
     * Subclasses must implement this, since it is the only place setViewModel hands the model to.
     */
    public abstract void setTabViewModel(MedicineRowModel viewModel);

    public void setViewModel(MedicineRowModel viewModel) {
        setTabViewModel(viewModel);
    }

    /**
     * Returns null until a subclass assigns viewModel, because nothing in this class ever writes
     * the field.
     */
    public MedicineRowModel getViewModel() {
        return viewModel;
    }
}
