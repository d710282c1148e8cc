/*
 * Base binding for a title row holding a button, a container, an image, a text view and a custom
 * title view, plus the development card item model that a subclass binds into them.
 */
package app.binding10;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonTitleBinding extends ViewDataBinding {

    public final com.google.android.material.button.MaterialButton button;
    /**
     * Not final and not set by the constructor, so it stays null until a subclass assigns a model.
     */
    public tracker.cards.DevelopmentCardItem mModel;
    public final androidx.appcompat.widget.LinearLayoutCompat container;
    public final androidx.appcompat.widget.AppCompatImageView image;
    public final androidx.appcompat.widget.AppCompatTextView text;
    public final com.dallenia.tapassets.CustomTitleTextView titleView;

    public ButtonTitleBinding(Object bindingComponent, View root, int localFieldCount
        , com.google.android.material.button.MaterialButton button
        , androidx.appcompat.widget.LinearLayoutCompat container
        , androidx.appcompat.widget.AppCompatImageView image
        , androidx.appcompat.widget.AppCompatTextView text
        , com.dallenia.tapassets.CustomTitleTextView titleView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.container = container;
        this.image = image;
        this.text = text;
        this.titleView = titleView;
    }
}
