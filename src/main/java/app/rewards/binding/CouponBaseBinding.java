/*
 * Abstract data-binding base for the redeemed-coupon layout. It holds the bound
 * RedeemedRewardDetailViewModel and five view references that a concrete subclass takes from its
 * mapped layout. Storing a new model and scheduling the rebind are left to that subclass's
 * setViewModel.
 */
package app.rewards.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.rewards2.RedeemedRewardDetailViewModel;

public abstract class CouponBaseBinding extends ViewDataBinding {
    /**
     * Set only through setViewModel and read by subclasses when they execute bindings; it may be
     * null.
     */
    public RedeemedRewardDetailViewModel viewModel;
    @NonNull
    public final MaterialButton redeemButton;
    @NonNull
    public final AppCompatImageView badgeImage;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView pointsText;

    /**
     * The local field count goes to ViewDataBinding, which sizes its table of observable
     * registrations from it; the five views are stored as given.
     */
    public CouponBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              MaterialButton redeemButton, AppCompatImageView badgeImage,
                              AppCompatTextView titleText, AppCompatTextView subtitleText,
                              AppCompatTextView pointsText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.redeemButton = redeemButton;
        this.badgeImage = badgeImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.pointsText = pointsText;
    }

    public abstract void setViewModel(@Nullable RedeemedRewardDetailViewModel viewModel);
}
