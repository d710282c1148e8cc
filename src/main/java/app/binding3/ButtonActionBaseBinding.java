/*
 * Abstract data-binding holder for a layout with an action button, an icon image, and title and
 * subtitle text views. A concrete subclass resolves these views from the inflated layout and hands
 * them to the constructor, which keeps them in final fields. It also carries a JobViewModel
 * variable for a subclass to bind.
 */
package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.vip.ui.JobViewModel;

public abstract class ButtonActionBaseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.google.android.material.button.MaterialButton btnAction;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView title;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subTitle;
    // variables
    public JobViewModel viewModel;

    /**
     * Called by a subclass once it has mapped the layout's views. Each argument is stored as
     * given, so the subclass must pass the views in exactly this parameter order.
     */
    public ButtonActionBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.google.android.material.button.MaterialButton btnAction
            , androidx.appcompat.widget.AppCompatImageView imgIcon
            , androidx.appcompat.widget.AppCompatTextView title
            , androidx.appcompat.widget.AppCompatTextView subTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAction = btnAction;
        this.imgIcon = imgIcon;
        this.title = title;
        this.subTitle = subTitle;
    }
}
