/*
 * Abstract holder for the floating header's views: title and description text, a bookmark check
 * box and a share image, two flow layouts and three dividers. It also exposes its root
 * ConstraintLayout as a field. RecipeFloatingHeaderBindingImpl fills every field once, in the
 * constructor.
 */
package app.ui.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.nex3z.flowlayout.FlowLayout;

public abstract class RecipeFloatingHeaderBinding extends ViewDataBinding {

    @NonNull
    public final View descDivider;

    /**
     * Root of the header layout, taken from slot 0 by the subclass.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatCheckBox bookmarkCheckBox;

    @NonNull
    public final AppCompatImageView shareImage;

    @NonNull
    public final View propsDivider;

    /**
     * Mapped from props_flow_layout; tagsFlowLayout, mapped from tags_flow_layout, is the other
     * flow layout.
     */
    @NonNull
    public final FlowLayout propsFlowLayout;

    @NonNull
    public final View tagDivider;

    @NonNull
    public final FlowLayout tagsFlowLayout;

    @NonNull
    public final AppCompatTextView descriptionText;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Parameters follow field order, not slot order; the subclass supplies slots 5, 0, 2, 3, 9, 8,
     * 7, 6, 4 and 1 in that sequence.
     */
    public RecipeFloatingHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          View descDivider, ConstraintLayout rootLayout, AppCompatCheckBox bookmarkCheckBox,
                                          AppCompatImageView shareImage, View propsDivider, FlowLayout propsFlowLayout,
                                          View tagDivider, FlowLayout tagsFlowLayout, AppCompatTextView descriptionText,
                                          AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descDivider = descDivider;
        this.rootLayout = rootLayout;
        this.bookmarkCheckBox = bookmarkCheckBox;
        this.shareImage = shareImage;
        this.propsDivider = propsDivider;
        this.propsFlowLayout = propsFlowLayout;
        this.tagDivider = tagDivider;
        this.tagsFlowLayout = tagsFlowLayout;
        this.descriptionText = descriptionText;
        this.titleText = titleText;

    }

}
