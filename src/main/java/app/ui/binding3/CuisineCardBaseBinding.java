/*
 * Holds the six views of a cuisine card and the nullable view model they show, as the base that a
 * concrete binding fills in and updates. The constructor stores the views it is handed and passes
 * the binding component, root view and observable-slot count up to ViewDataBinding. It reads
 * nothing and binds nothing itself.
 */
package app.ui.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.recipe.viewmodel.CuisineCardViewModel;

import com.google.android.material.card.MaterialCardView;

public abstract class CuisineCardBaseBinding extends ViewDataBinding {

    @NonNull
    public final MaterialCardView card;
    @NonNull
    public final AppCompatImageView coverView;
    @NonNull
    public final AppCompatImageView nextView;
    @NonNull
    public final AppCompatImageView overlayView;
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final AppCompatTextView subtitleView;

    /**
     * A plain field: writing it directly raises no dirty bit, so the views change only when the
     * subclass setter or an invalidation requests a rebind.
     */
    @Nullable
    public CuisineCardViewModel item;

    public CuisineCardBaseBinding(Object bindingComponent,
                                     View root_,
                                     int localFieldCount,
                                     MaterialCardView card,
                                     AppCompatImageView coverView,
                                     AppCompatImageView nextView,
                                     AppCompatImageView overlayView,
                                     AppCompatTextView titleView,
                                     AppCompatTextView subtitleView) {
        super(bindingComponent, root_, localFieldCount);
        this.card = card;
        this.coverView = coverView;
        this.nextView = nextView;
        this.overlayView = overlayView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
