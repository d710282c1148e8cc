/*
 * Abstract base for the version-two coupon row binding, holding its button, content layout, logo
 * image and separator view plus the bound ProductAffiliatesViewModel. The concrete subclass fills
 * these from the mapped views and writes mViewModel in setViewModel.
 */
package app.databinding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import app.productdetails.ProductAffiliatesViewModel;

public abstract class CouponInfoV2BaseBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton button;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ShapeableImageView image;
    @NonNull
    public final View separator;
    /**
     * Starts null; nothing in this class assigns it.
     */
    public ProductAffiliatesViewModel mViewModel;

    public CouponInfoV2BaseBinding(Object obj, View view, int localFieldCount, MaterialButton coupon_btn, ConstraintLayout content, ShapeableImageView logo, View separator) {
        super(obj, view, localFieldCount);
        this.button = coupon_btn;
        this.contentLayout = content;
        this.image = logo;
        this.separator = separator;
    }
}
