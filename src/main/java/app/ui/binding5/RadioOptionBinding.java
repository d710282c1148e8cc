/*
 * Keeps a radio button, an icon and a label for one selectable option, with a GroupGridModel in
 * mOption.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.community.rows.GroupGridModel;

public abstract class RadioOptionBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatRadioButton rbOption;

    @NonNull
    public final AppCompatImageView imgIcon;

    @NonNull
    public final AppCompatTextView txtLabel;

    /**
     * No setter is declared, so this field stays null until code writes it directly; the radio
     * button's checked state is not tied to it here.
     */
    public GroupGridModel mOption;

    public RadioOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatRadioButton rbOption, AppCompatImageView imgIcon, AppCompatTextView txtLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rbOption = rbOption;
        this.imgIcon = imgIcon;
        this.txtLabel = txtLabel;
    }
}
