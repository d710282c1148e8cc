/*
 * Abstract data-binding holder for a profile list row with an icon, a right-arrow image and title
 * and subtitle text. A subclass maps the views and passes them in. The viewModel field holds the
 * VipEditProfileJobViewHolder that the subclass binds and reads in its executeBindings.
 */
package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.vip.ui.VipEditProfileJobViewHolder;

public abstract class ProfileItemBaseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgArrowRight;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView title;
    // variables
    public VipEditProfileJobViewHolder viewModel;

    /**
     * Note the parameter order: the arrow, the icon, the subtitle, then the title. A subclass's
     * casts must follow this order and not the field order.
     */
    public ProfileItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.appcompat.widget.AppCompatImageView imgArrowRight
            , androidx.appcompat.widget.AppCompatImageView imgIcon
            , androidx.appcompat.widget.AppCompatTextView subTitle
            , androidx.appcompat.widget.AppCompatTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgArrowRight = imgArrowRight;
        this.imgIcon = imgIcon;
        this.subTitle = subTitle;
        this.title = title;
    }
}
