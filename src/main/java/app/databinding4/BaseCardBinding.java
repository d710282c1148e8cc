/*
 * Gives typed access to a card layout's two views, a ConstraintLayout root and a MaterialCardView,
 * and inflates that layout. A concrete subclass receives both views in its constructor. inflate
 * passes DataBindingUtil's default component on to inflateWithComponent, which does the actual
 * inflation.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources19.LayoutIds;

import com.google.android.material.card.MaterialCardView;

public abstract class BaseCardBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final MaterialCardView card;
    public BaseCardBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout root
            , MaterialCardView card


    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.card = card;

    }
    @NonNull
    public static BaseCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses whatever component DataBindingUtil currently holds as its default.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BaseCardBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                       Object component) {
        // Inflates LayoutIds.layout_color with a null parent and attach set to false, so the
        // caller must add the returned binding's root view to a container itself.
        return (BaseCardBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.layout_color, null, false, component);
    }
}
