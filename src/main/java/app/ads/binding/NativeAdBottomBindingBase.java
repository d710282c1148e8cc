/*
 * Abstract data-binding base for a native ad card. Its final fields expose headline, body and
 * category text views, a call-to-action button, a progress bar, the ad view, a container, and two
 * included sub-bindings: a media card and an app-info strip. It also holds a nullable
 * CommunityNativeAdViewModel. The constructor only stores the objects passed in, so the subclass
 * that maps the inflated layout decides which view fills each field.
 */
package app.ads.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class NativeAdBottomBindingBase extends ViewDataBinding {
        @NonNull
        public final androidx.appcompat.widget.AppCompatTextView adBody;
    @NonNull
        public final com.google.android.material.button.MaterialButton callToAction;
    @NonNull
        public final androidx.appcompat.widget.AppCompatTextView adHeadline;
    @NonNull
        public final com.google.android.gms.ads.nativead.NativeAdView adView;
    @NonNull
        public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
        public final androidx.appcompat.widget.AppCompatTextView lblCategory;
    /**
     * Included layouts are held as their own bindings rather than as views, so their inner views
     * are reached through these objects.
     */
    @NonNull
        public final app.ads.binding.AdAppInfoBinding bottomView;
    @NonNull
        public final app.ads.binding.AdMediaCardBinding mediaView;
    @NonNull
        public final android.widget.ProgressBar progress;
    /**
     * Left null by the constructor; NativeAdCategoryBottomBindingImpl.setModel assigns it and its
     * executeBindings reads it.
     */
    @Nullable
    public app.ads.model2.CommunityNativeAdViewModel Model;

    public NativeAdBottomBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView adBody
        , com.google.android.material.button.MaterialButton callToAction
        , androidx.appcompat.widget.AppCompatTextView adHeadline
        , com.google.android.gms.ads.nativead.NativeAdView adView
        , androidx.constraintlayout.widget.ConstraintLayout container
        , androidx.appcompat.widget.AppCompatTextView lblCategory
        , app.ads.binding.AdAppInfoBinding bottomView
        , app.ads.binding.AdMediaCardBinding mediaView
        , android.widget.ProgressBar progress
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adBody = adBody;
        this.callToAction = callToAction;
        this.adHeadline = adHeadline;
        this.adView = adView;
        this.container = container;
        this.lblCategory = lblCategory;
        this.bottomView = bottomView;
        this.mediaView = mediaView;
        this.progress = progress;
    }

}
