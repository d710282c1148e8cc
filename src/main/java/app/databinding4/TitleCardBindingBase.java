/*
 * Holds the title card's five views and its ProductAffiliateItem variable for a subclass that
 * binds them. The constructor stores each view as passed and forwards the binding component, root
 * and field count to ViewDataBinding.
 */
package app.databinding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import app.productdetails.ProductAffiliateItem;

public abstract class TitleCardBindingBase extends ViewDataBinding {

    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatImageView iconImage;

    /**
     * item starts out null and is public and mutable, so the subclass's setter can replace it.
     */
    public ProductAffiliateItem item;

    @NonNull
    public final LinearLayoutCompat rootLayout;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    public TitleCardBindingBase(Object bindingComponent, View root, int localFieldId
            , LinearLayoutCompat rootLayout
            , AppCompatImageView iconImage
            , View divider
            , AppCompatTextView titleText
            , AppCompatTextView subtitleText
    ) {
        super(bindingComponent, root, localFieldId);
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.divider = divider;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}
