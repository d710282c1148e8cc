package app.ui.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.community.rows.AddKidWidgetModel;

import com.google.android.material.button.MaterialButton;

/**
 * Base binding for a row with a heading, a caption, an icon and a button, driven by an
 * AddKidWidgetModel. No setModel is declared, so the model field is assigned directly or by
 * subclasses.
 */
public abstract class RowAddKidWidgetViewModelBinding extends ViewDataBinding {

    public AddKidWidgetModel model;

    @NonNull
    public final MaterialButton btnPedia;

    @NonNull
    public final AppCompatImageView pediaIcon;

    @NonNull
    public final AppCompatTextView txtTitleCaption;

    @NonNull
    public final AppCompatTextView txtTitleHeading;

    public RowAddKidWidgetViewModelBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnPedia, AppCompatImageView pediaIcon, AppCompatTextView txtTitleCaption, AppCompatTextView txtTitleHeading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPedia = btnPedia;
        this.pediaIcon = pediaIcon;
        this.txtTitleCaption = txtTitleCaption;
        this.txtTitleHeading = txtTitleHeading;
    }

}
