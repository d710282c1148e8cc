package app.view.touch;

import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Forwards touches on the registered views to a {@link TouchCallback}.
 * @param <T> The target view type.
 */
public class CoordinatorTouchHandler<T extends View> {

    public CoordinatorLayout coordinatorLayout;
    public TouchCallback<T> callback;
    public T target;
    public List<View> views = new ArrayList<>();
    public View.OnTouchListener touchListener;

    /**
     * createTouchListener is final, so a subclass cannot override this constructor-time call
     * before its own fields exist.
     */
    public CoordinatorTouchHandler(CoordinatorLayout coordinatorLayout, TouchCallback<T> callback,
        T  target) {
        this.coordinatorLayout = coordinatorLayout;
        this.callback = callback;
        this.target = target;
        createTouchListener();
    }

    /**
     * Adds a view to {@link #views} and notify the {@link #callback}.
     * <p>
     * Note: Call {@link #applyTouchListeners()} to apply after adding views.
     * @param view The view to be added.
     */
    public void addView(View view) {
        // Recreates the list if it was set to null, so adding still works.
        if (views == null) {
            views = new ArrayList<>();
        }
        views.add(view);
        // Requires a non-null callback. The callback gets the live list itself, with every view
        // added so far.
        callback.onViewsAdded(views);
    }

    /**
     * Does nothing unless views, coordinatorLayout, callback and target are all non-null. Views
     * added later need another call. Calling it again replaces each view's listener with the same
     * one.
     */
    public void applyTouchListeners() {
        if (views == null) {
            return;
        }

        if (coordinatorLayout == null) {
            return;
        }

        if (callback == null) {
            return;
        }

        if (target == null) {
            return;
        }

        for (int i = 0; i < views.size(); i++) {
            views.get(i).setOnTouchListener(touchListener);
        }
    }

    public final void createTouchListener() {
        touchListener = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                onViewTouched(view, event);
                // Returning false leaves the event unconsumed, so the view's own click and scroll
                // handling still runs. This fires for every MotionEvent, including moves.
                return false;
            }
        };
    }

    public void onViewTouched(View view, MotionEvent event) {
        // Ignores which view and event arrived, always requests state 0 and discards the result.
        callback.handleTouch(coordinatorLayout, target, 0);
    }
}
