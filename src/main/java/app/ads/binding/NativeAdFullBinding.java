/*
 * Declares the views of a full native ad layout and the RewardsAdViewModel it shows: headline,
 * body and category text, a call-to-action button, the SDK's NativeAdView, a progress bar, the
 * container, and the bindings of the included media card and app info layouts. The constructor
 * forwards the binding component, root and local field count to ViewDataBinding and stores each
 * argument as given; the view model is assigned later through the subclass's setViewModel.
 */
package app.ads.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.button.MaterialButton;

import app.ads.model2.RewardsAdViewModel;

public abstract class NativeAdFullBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView adBody;
    @NonNull
    public final MaterialButton callToAction;
    @NonNull
    public final AppCompatTextView headline;
    @NonNull
    public final NativeAdView adView;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final AppCompatTextView category;
    /**
     * Included layout binding, not a view; it keeps its own dirty state.
     */
    @NonNull
    public final AdAppInfoBinding appInfo;
    @NonNull
    public final AdMediaCardBinding mediaView;
    @NonNull
    public final ProgressBar progressBar;

    public RewardsAdViewModel mViewModel;

    public NativeAdFullBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatTextView adBody, MaterialButton callToAction, AppCompatTextView headline,
        NativeAdView adView, ConstraintLayout container, AppCompatTextView category,
        AdAppInfoBinding appInfo, AdMediaCardBinding mediaView, ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adBody = adBody;
        this.callToAction = callToAction;
        this.headline = headline;
        this.adView = adView;
        this.container = container;
        this.category = category;
        this.appInfo = appInfo;
        this.mediaView = mediaView;
        this.progressBar = progressBar;
    }
}
