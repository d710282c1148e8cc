/*
 * Abstract holder for a layout with an icon and a label. It stores the two views a subclass
 * constructor hands in and keeps a SearchTitleViewModel field for subclasses to assign, but binds
 * nothing itself.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.community.rows.SearchTitleViewModel;

public abstract class IconLabelBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final AppCompatTextView labelView;
    public SearchTitleViewModel viewModel;

    public IconLabelBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatImageView iconView, AppCompatTextView labelView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.labelView = labelView;
    }
}
