/*
 * Abstract data-binding base for a native ad layout. It exposes headline and category text views,
 * a progress bar, the ad view, a container and an included media card binding, along with a
 * nullable MediaCollectionAdViewModel. The constructor stores what it is given;
 * NativeAdMediaBindingImpl supplies the views and sets the model.
 */
package app.ads.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class NativeAdMediaBindingBase extends ViewDataBinding {
        @NonNull
        public final androidx.appcompat.widget.AppCompatTextView adHeadline;
    @NonNull
        public final com.google.android.gms.ads.nativead.NativeAdView adView;
    @NonNull
        public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
        public final androidx.appcompat.widget.AppCompatTextView lblCategory;
    /**
     * The included media layout is held as its own binding; its inner views are reached through
     * this object.
     */
    @NonNull
        public final app.ads.binding.AdMediaCardBinding mediaView;
    @NonNull
        public final android.widget.ProgressBar progress;
    /**
     * Stays null until the subclass's setModel assigns it.
     */
    @Nullable
    public app.ads.model2.MediaCollectionAdViewModel Model;

    public NativeAdMediaBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView adHeadline
        , com.google.android.gms.ads.nativead.NativeAdView adView
        , androidx.constraintlayout.widget.ConstraintLayout container
        , androidx.appcompat.widget.AppCompatTextView lblCategory
        , app.ads.binding.AdMediaCardBinding mediaView
        , android.widget.ProgressBar progress
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adHeadline = adHeadline;
        this.adView = adView;
        this.container = container;
        this.lblCategory = lblCategory;
        this.mediaView = mediaView;
        this.progress = progress;
    }

}
