/*
 * Declares the views of a native ad card and the NativeAdTrackerModel it shows: body and category
 * text, a call-to-action button, a custom title view, the SDK's NativeAdView, a progress bar, the
 * container and the included media card binding. The constructor forwards the binding component,
 * root and local field count to ViewDataBinding and stores each argument; mViewModel is assigned
 * later through the subclass's setViewModel, which also marks the binding dirty.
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
import com.dallenia.tapassets.CustomTitleTextView;

import app.ads.model2.NativeAdTrackerModel;

public abstract class NativeAdCardBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView adBody;
    @NonNull
    public final MaterialButton callToAction;
    @NonNull
    public final CustomTitleTextView title;
    @NonNull
    public final NativeAdView adView;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final AppCompatTextView category;
    /**
     * Binding of an included layout, not a view; the subclass registers it as a contained binding
     * and runs its passes after its own.
     */
    @NonNull
    public final AdMediaCardBinding mediaView;
    @NonNull
    public final ProgressBar progressBar;

    public NativeAdTrackerModel mViewModel;

    public NativeAdCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatTextView adBody, MaterialButton callToAction, CustomTitleTextView title,
        NativeAdView adView, ConstraintLayout container, AppCompatTextView category,
        AdMediaCardBinding mediaView, ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adBody = adBody;
        this.callToAction = callToAction;
        this.title = title;
        this.adView = adView;
        this.container = container;
        this.category = category;
        this.mediaView = mediaView;
        this.progressBar = progressBar;
    }
}
