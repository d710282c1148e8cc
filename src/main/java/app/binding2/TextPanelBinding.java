/*
 * Holds an icon, a label, a value text and an action text together with the KickHistoryRow they
 * show. A subclass supplies the views and reads mModel while binding.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;

import app.telbedex.KickHistoryRow;

public abstract class TextPanelBinding  extends androidx.databinding.ViewDataBinding {

    public KickHistoryRow mModel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView labelView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView valueView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView actionView;

    public TextPanelBinding(Object bindingComponent, View root, int localFieldCount, androidx.appcompat.widget.AppCompatImageView iconView
        , androidx.appcompat.widget.AppCompatTextView labelView, androidx.appcompat.widget.AppCompatTextView valueView
        , androidx.appcompat.widget.AppCompatTextView actionView) {
        // The views are kept as given. TextPanelItemBinding passes them from slots 3, 4, 1 and 2,
        // in that order.
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.labelView = labelView;
        this.valueView = valueView;
        this.actionView = actionView;
    }
}
