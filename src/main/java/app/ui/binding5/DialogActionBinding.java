/*
 * Abstract data binding for a dialog layout with an icon, a message text, a confirm button and two
 * text views. A subclass resolves these views and passes them up, and the constructor stores each
 * one in a final field. The subclass also supplies setViewModel to attach a BabyViewModel.
 */
package app.ui.binding5;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogActionBinding extends ViewDataBinding {

    public DialogActionBinding(Object _bindingComponent, View root, int localFieldCount, androidx.appcompat.widget.AppCompatImageView icon
        , android.widget.TextView message
        , com.google.android.material.button.MaterialButton confirmButton
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.appcompat.widget.AppCompatTextView bodyText
        ) {
        // The base is built first; each view field is then assigned once and, being final, never
        // changes.
        super(_bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.message = message;
        this.confirmButton = confirmButton;
        this.titleText = titleText;
        this.bodyText = bodyText;
    }

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView icon;
    @androidx.annotation.NonNull
    public final android.widget.TextView message;
    @androidx.annotation.NonNull
    public final com.google.android.material.button.MaterialButton confirmButton;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView bodyText;

    /**
     * This is a plain field, so assigning it directly starts no rebind; setViewModel is the entry
     * point that subclasses implement.
     */
    public app.community.rows.BabyViewModel viewModel;

    public abstract void setViewModel(app.community.rows.BabyViewModel viewModel);

}
