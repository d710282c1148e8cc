/*
 * Declares the views of a compact native ad layout and the CommunityAdViewModel it shows:
 * headline, body and category text, a call-to-action button, the SDK's NativeAdView, a progress
 * bar, the container, and two included bindings, one for the media card and one for the app info
 * block. The constructor only forwards the binding component, root and local field count to
 * ViewDataBinding and stores each argument as given; nothing here reads mViewModel.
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

import app.ads.model2.CommunityAdViewModel;

public abstract class NativeAdCompactBinding extends ViewDataBinding {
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
    /**
     * Binding of an included layout rather than a view; it carries its own views and dirty flags.
     */
    @NonNull
    public final AdAppInfoBinding appInfo;
    @NonNull
    public final AdMediaCardBinding mediaView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final AppCompatTextView category;

    public CommunityAdViewModel mViewModel;

    public NativeAdCompactBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatTextView adBody, MaterialButton callToAction, AppCompatTextView headline,
        NativeAdView adView, ConstraintLayout container, AdAppInfoBinding appInfo,
        AdMediaCardBinding mediaView, ProgressBar progressBar, AppCompatTextView category) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adBody = adBody;
        this.callToAction = callToAction;
        this.headline = headline;
        this.adView = adView;
        this.container = container;
        this.appInfo = appInfo;
        this.mediaView = mediaView;
        this.progressBar = progressBar;
        this.category = category;
    }
}
