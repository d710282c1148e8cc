/*
 * Holds typed references to the views of an ad media card: the ad SDK's MediaView, a
 * MaterialCardView around it and the ConstraintLayout root container. The constructor forwards the
 * binding component, root and local field count to ViewDataBinding and stores each view unchanged.
 */
package app.ads.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.material.card.MaterialCardView;

public abstract class AdMediaCardBinding extends ViewDataBinding {
    @NonNull
    public final MediaView mediaView;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final MaterialCardView cardView;

    public AdMediaCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MediaView mediaView, ConstraintLayout container, MaterialCardView cardView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mediaView = mediaView;
        this.container = container;
        this.cardView = cardView;
    }

}
