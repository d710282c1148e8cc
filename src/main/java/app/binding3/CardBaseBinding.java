/*
 * Abstract base for a card binding: it keeps the bound UpdateViewModel and final references to a
 * root ConstraintLayout, a title TextView, an icon and a message TextView, which a subclass passes
 * in after mapping its views and then fills during binding.
 */
package app.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.vip.ui.UpdateViewModel;

public abstract class CardBaseBinding extends ViewDataBinding  {

    @Nullable
    public UpdateViewModel viewModel;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final TextView messageView;

    /**
     * localFieldCount is how many observable fields the subclass tracks; NotificationCardBinding
     * passes one.
     */
    public CardBaseBinding(Object bindingComponent, View root_, int localFieldCount, ConstraintLayout rootLayoutParam, TextView titleViewParam, AppCompatImageView iconViewParam, TextView messageViewParam) {
        super(bindingComponent, root_, localFieldCount);
        this.rootLayout = rootLayoutParam;
        this.titleView = titleViewParam;
        this.iconView = iconViewParam;
        this.messageView = messageViewParam;
    }
}
