package app.view.touch;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.List;

/**
 * The callback interface for touch handlers.
 * @param <V> The target view type.
 * @see #onViewsAdded(List)
 * @see #handleTouch(CoordinatorLayout, View, int)
 */
public interface TouchCallback<V extends View> {

    /**
     * Called when views are bound to {@link CoordinatorTouchHandler#views}.
     * @param views The list of all added views.
     */
    void onViewsAdded(List<View> views);

    /**
     * Called when a view is touched.
     * @param coordinatorLayout The associated CoordinatorLayout.
     * @param target The target view.
     */
    boolean handleTouch(CoordinatorLayout coordinatorLayout, V target, int requestedState);
}
