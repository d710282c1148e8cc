/*
 * Abstract data-binding base for a native ad layout. It exposes headline, body and category text
 * views, a progress bar, the ad view, a container and an included media card binding, together
 * with a nullable NotificationAdViewModel. The constructor stores each object it is given in the
 * matching final field; a subclass supplies them from the mapped layout and is responsible for the
 * model field.
 */
package app.ads.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class NativeAdCategoryBindingBase extends ViewDataBinding {
        @NonNull
        public final androidx.appcompat.widget.AppCompatTextView adBody;
    @NonNull
        public final androidx.appcompat.widget.AppCompatTextView adHeadline;
    @NonNull
        public final com.google.android.gms.ads.nativead.NativeAdView adView;
    @NonNull
        public final androidx.constraintlayout.widget.ConstraintLayout container;
    /**
     * The included media layout is held as its own binding, so its inner views are reached through
     * this object.
     */
    @NonNull
        public final app.ads.binding.AdMediaCardBinding mediaView;
    @NonNull
        public final android.widget.ProgressBar progress;
    @NonNull
        public final androidx.appcompat.widget.AppCompatTextView lblCategory;
    /**
     * Not assigned by the constructor, so it stays null until a subclass sets it.
     */
    @Nullable
    public app.ads.model2.NotificationAdViewModel Model;

    public NativeAdCategoryBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView adBody
        , androidx.appcompat.widget.AppCompatTextView adHeadline
        , com.google.android.gms.ads.nativead.NativeAdView adView
        , androidx.constraintlayout.widget.ConstraintLayout container
        , app.ads.binding.AdMediaCardBinding mediaView
        , android.widget.ProgressBar progress
        , androidx.appcompat.widget.AppCompatTextView lblCategory
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adBody = adBody;
        this.adHeadline = adHeadline;
        this.adView = adView;
        this.container = container;
        this.mediaView = mediaView;
        this.progress = progress;
        this.lblCategory = lblCategory;
    }

}
