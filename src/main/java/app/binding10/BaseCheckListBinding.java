package app.binding10;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import tracker.cards.DevelopmentSkillsItem;

/**
 * Base binding for a DevelopmentSkillsItem row; subclasses implement setViewModel.
 */
public abstract class BaseCheckListBinding extends ViewDataBinding {

    // Views
    @NonNull
    public final LinearLayoutCompat row;
    @NonNull
    public final LinearLayoutCompat container;
    @NonNull
    public final AppCompatImageView leftIcon;
    @NonNull
    public final AppCompatImageView rightIcon;
    @NonNull
    public final AppCompatTextView labelText;

    // Variable
    public DevelopmentSkillsItem viewModel;

    /**
     * Constructor for the binding class.
     * @param _bindingComponent The data binding component.
     * @param _root The root view.
     * @param _localFieldCount The local field count.
     * @param container The container view.
     * @param leftIcon The left icon view.
     * @param rightIcon The right icon view.
     * @param row The row view.
     * @param labelText The label text view.
     */
    public BaseCheckListBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayoutCompat container, AppCompatImageView leftIcon, AppCompatImageView rightIcon,
                                     LinearLayoutCompat row, AppCompatTextView labelText) {
        // The parameter order differs from the field order: container comes first and row fourth.
        // Both are LinearLayoutCompat, so passing them swapped still compiles.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.row = row;
        this.labelText = labelText;
    }

    /**
     * Sets the view model.
     * @param viewModel The view model.
     */
    public abstract void setViewModel(@Nullable DevelopmentSkillsItem viewModel);

}
