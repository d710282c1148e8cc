/*
 * Abstract data-binding base that stores final references to a native ad layout's views, and a
 * mutable PollListNativeAdViewModel slot. AdListBinding finds the views and passes them in; this
 * class forwards the root and local field count to ViewDataBinding and stores each reference.
 */
package app.ads.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ads.model2.PollListNativeAdViewModel;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.button.MaterialButton;

public abstract class AdListBindingBase extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView adBody;
    @NonNull
    public final MaterialButton callToActionButton;
    @NonNull
    public final AppCompatTextView adHeadline;
    @NonNull
    public final NativeAdView adView;
    @NonNull
    public final ConstraintLayout adContainer;
    @NonNull
    public final AppCompatTextView categoryLabel;
    /**
     * Includes are kept as bindings, so they run their own binding passes.
     */
    @NonNull
    public final AdAppInfoBinding bottomViewBinding;
    @NonNull
    public final AdMediaCardBinding mediaViewBinding;
    @NonNull
    public final ProgressBar progressBar;
    /**
     * Null until AdListBinding.setViewModel sets it; executeBindings passes it on to bindAdView
     * even when null.
     */
    public PollListNativeAdViewModel viewModel;

    public AdListBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                              AppCompatTextView adBody, MaterialButton callToActionButton, AppCompatTextView adHeadline, NativeAdView adView,
                              ConstraintLayout adContainer, AppCompatTextView categoryLabel, AdAppInfoBinding bottomViewBinding, AdMediaCardBinding mediaViewBinding,
                              ProgressBar progressBar) {
        // AdListBinding passes 2, one local field for each include.
        super(_bindingComponent, _root, _localFieldCount);
        this.adBody = adBody;
        this.callToActionButton = callToActionButton;
        this.adHeadline = adHeadline;
        this.adView = adView;
        this.adContainer = adContainer;
        this.categoryLabel = categoryLabel;
        this.bottomViewBinding = bottomViewBinding;
        this.mediaViewBinding = mediaViewBinding;
        this.progressBar = progressBar;
    }
}
