/*
 * Abstract data-binding base for a native ad layout. It exposes headline, body and category text
 * views, a progress bar, the ad view, a container and an included media card binding, plus a
 * nullable MediaListAdViewModel. The constructor only stores the objects passed in;
 * NativeAdCategoryMediaBindingImpl maps the inflated layout into them and manages the model field.
 */
package app.ads.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class NativeAdCategoryMediaBindingBase extends ViewDataBinding {
        @NonNull
        public final androidx.appcompat.widget.AppCompatTextView adBody;
    @NonNull
        public final androidx.appcompat.widget.AppCompatTextView adHeadline;
    @NonNull
        public final com.google.android.gms.ads.nativead.NativeAdView adView;
    @NonNull
        public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
        public final androidx.appcompat.widget.AppCompatTextView lblCategory;
    /**
     * The included media layout appears as its own binding, so its inner views are reached through
     * this object.
     */
    @NonNull
        public final app.ads.binding.AdMediaCardBinding mediaView;
    @NonNull
        public final android.widget.ProgressBar progress;
    /**
     * Left null by the constructor; the subclass's setModel assigns it and its executeBindings
     * reads it.
     */
    @Nullable
    public app.ads.model2.MediaListAdViewModel Model;

    public NativeAdCategoryMediaBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView adBody
        , androidx.appcompat.widget.AppCompatTextView adHeadline
        , com.google.android.gms.ads.nativead.NativeAdView adView
        , androidx.constraintlayout.widget.ConstraintLayout container
        , androidx.appcompat.widget.AppCompatTextView lblCategory
        , app.ads.binding.AdMediaCardBinding mediaView
        , android.widget.ProgressBar progress
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adBody = adBody;
        this.adHeadline = adHeadline;
        this.adView = adView;
        this.container = container;
        this.lblCategory = lblCategory;
        this.mediaView = mediaView;
        this.progress = progress;
    }

}
