/*
 * Abstract base that holds the three views of a container layout, a start FrameLayout, a central
 * ConstraintLayout and an end FrameLayout, for concrete bindings that pass them in after mapping
 * the layout.
 */
package app.databinding4;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ContainerBaseBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameStart;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final FrameLayout frameEnd;

    public ContainerBaseBinding(Object obj, View view, int localFieldCount, FrameLayout start,
                                   ConstraintLayout content,
                                   FrameLayout end) {
        // localFieldCount sets how many observed-field slots the base ViewDataBinding reserves.
        super(obj, view, localFieldCount);
        this.frameStart = start;
        this.contentLayout = content;
        this.frameEnd = end;
    }
}
