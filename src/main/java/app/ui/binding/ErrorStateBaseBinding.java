/*
 * Holds the icon image and message text of an error-state view together with a CategoryItem view
 * model field; subclasses pass the views in and do the binding.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import activity.ui.CategoryItem;

public abstract class ErrorStateBaseBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView iconImage;

    /**
     * Not set by this constructor, so it stays null until assigned.
     */
    public CategoryItem mViewModel;

    @NonNull
    public final AppCompatTextView messageText;

    public ErrorStateBaseBinding(Object _bindingComponent, @NonNull View _root, int _localFieldCount,
            AppCompatImageView iconImage, AppCompatTextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.messageText = messageText;
    }
}
