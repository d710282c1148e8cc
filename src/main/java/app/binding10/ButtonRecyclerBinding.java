/*
 * Base binding that keeps a button and a recycler view together with the checklist carousel view
 * model for a subclass to bind; the model field stays null until it is assigned.
 */
package app.binding10;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonRecyclerBinding extends ViewDataBinding {

    public final com.google.android.material.button.MaterialButton button;
    public tracker.cards.ChecklistCarouselViewModel mModel;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public ButtonRecyclerBinding(Object bindingComponent, View root, int localFieldCount
        , com.google.android.material.button.MaterialButton button
        , androidx.recyclerview.widget.RecyclerView recyclerView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.recyclerView = recyclerView;
    }
}
