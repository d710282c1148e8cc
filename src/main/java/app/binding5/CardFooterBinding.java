/*
 * Abstract data-binding base holding non-null references to a guideline, an image, a button and
 * two text views for one layout. The constructor only stores the views that a subclass locates,
 * and there are no binding variables.
 */
package app.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class CardFooterBinding extends ViewDataBinding {
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final AppCompatImageView image;
    @NonNull
    public final MaterialButton button;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;

    /**
     * Passes binding component, root and local field count to ViewDataBinding, then keeps each
     * view in the matching field.
     */
    public CardFooterBinding(Object obj, View view, int i, Guideline guideline, AppCompatImageView appCompatImageView, MaterialButton materialButton, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        super(obj, view, i);
        this.guideline = guideline;
        this.image = appCompatImageView;
        this.button = materialButton;
        this.titleText = appCompatTextView;
        this.subtitleText = appCompatTextView2;
    }

}
