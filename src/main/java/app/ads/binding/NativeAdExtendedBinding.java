/*
 * Declares the views of an extended native ad layout along with two bindable values: an
 * ArticleNativeAdViewModel and a NativeAdManager used as the ad style. Besides headline, body and
 * category text, a call-to-action button, the NativeAdView, a progress bar and the container, it
 * holds the bindings of two included layouts, the media card and the app info block. The
 * constructor forwards the binding component, root and local field count to ViewDataBinding and
 * stores each argument as given.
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

import ads.nativead.NativeAdManager;
import app.ads.model2.ArticleNativeAdViewModel;

public abstract class NativeAdExtendedBinding extends ViewDataBinding {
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
     * Included layouts are typed as their abstract binding classes, so whichever implementation
     * mapBindings places in the slot fits.
     */
    @NonNull
    public final AdAppInfoBinding appInfo;
    @NonNull
    public final AdMediaCardBinding mediaView;
    @NonNull
    public final ProgressBar progressBar;

    public ArticleNativeAdViewModel mViewModel;
    public NativeAdManager mAdStyle;

    public NativeAdExtendedBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
