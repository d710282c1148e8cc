/*
 * Declares the views an expandable panel layout exposes to code: a container, two icons and a
 * title. It also holds the SkillItemViewModel field that concrete bindings read when they bind.
 * Subclasses supply the views from their mapped array and implement setViewModel to store the
 * model and schedule a rebind.
 */
package app.binding10;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import tracker.cards.SkillItemViewModel;

public abstract class PanelBaseBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayoutCompat container;

    @NonNull
    public final AppCompatImageView iconLeft;

    @NonNull
    public final AppCompatImageView iconRight;

    @NonNull
    public final AppCompatTextView titleText;

    public SkillItemViewModel viewModel;

    public PanelBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayoutCompat container,
            AppCompatImageView iconLeft, AppCompatImageView iconRight, AppCompatTextView titleText) {
        // _localFieldCount tells ViewDataBinding how many observable registrations the subclass
        // uses.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.titleText = titleText;
    }

    public abstract void setViewModel(SkillItemViewModel viewModel);
}
