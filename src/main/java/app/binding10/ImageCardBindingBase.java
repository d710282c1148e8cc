/*
 * Holds the container and icon views of the skill card layout and its SkillCardViewModel.
 * ImageCardBinding passes the views in and reads them, together with viewModel, in
 * executeBindings.
 */
package app.binding10;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import tracker.cards.SkillCardViewModel;

public abstract class ImageCardBindingBase extends ViewDataBinding {
    @NonNull
    public final LinearLayoutCompat container;
    @NonNull
    public final AppCompatImageView icon;
    public SkillCardViewModel viewModel;

    public ImageCardBindingBase(Object _bindingComponent, View _root, int _localFieldCount, LinearLayoutCompat container, AppCompatImageView icon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.icon = icon;
    }
}
