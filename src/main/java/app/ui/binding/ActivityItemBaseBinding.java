/*
 * Holds typed references to the three views of an activity list row (a shaped image, an icon image
 * and a title text) on top of the data-binding base class. It also holds the row's current
 * ActivityItem view model, and a subclass supplies the views and the binding logic.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import activity.ui.ActivityItem;

public abstract class ActivityItemBaseBinding extends ViewDataBinding {
    @NonNull
    public final ShapeableImageView shapeImage;

    @NonNull
    public final AppCompatImageView iconImage;

    public ActivityItem mViewModel;

    @NonNull
    public final AppCompatTextView titleText;

    public ActivityItemBaseBinding(Object _bindingComponent, @NonNull View _root, int _localFieldCount,
            ShapeableImageView shapeImage, AppCompatImageView iconImage, AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shapeImage = shapeImage;
        this.iconImage = iconImage;
        this.titleText = titleText;
    }
}
