/*
 * Declares the abstract binding for a row of two image views and two text views, with its
 * WidgetRow model held in a public field and no setter declared.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.community.rows.WidgetRow;

public abstract class ImagePairBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView iconOne;
    @NonNull
    public final AppCompatImageView iconTwo;
    @NonNull
    public final AppCompatTextView textOne;
    @NonNull
    public final AppCompatTextView textTwo;
    public WidgetRow viewModel;

    /**
     * Both image parameters and both text parameters share a type, so only argument order keeps
     * iconOne and textOne apart from their second counterparts.
     */
    public ImagePairBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView iconOne, AppCompatImageView iconTwo, AppCompatTextView textOne, AppCompatTextView textTwo) {
        super(bindingComponent, root, localFieldCount);
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.textOne = textOne;
        this.textTwo = textTwo;
    }

}
