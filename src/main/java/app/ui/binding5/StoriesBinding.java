/*
 * Abstract data binding for a stories screen with a constraint layout, a ViewPager and a
 * StoriesProgressView. The constructor forwards its first three arguments to ViewDataBinding and
 * stores each view in a final, non-null field.
 */
package app.ui.binding5;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class StoriesBinding extends ViewDataBinding {

    public StoriesBinding(Object _bindingComponent, View root, int localFieldCount, androidx.constraintlayout.widget.ConstraintLayout layout
        , androidx.viewpager.widget.ViewPager viewPager
        , jp.shts.android.storiesprogressview.StoriesProgressView storiesProgress
        ) {
        super(_bindingComponent, root, localFieldCount);
        this.layout = layout;
        this.viewPager = viewPager;
        this.storiesProgress = storiesProgress;
    }

    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layout;
    @androidx.annotation.NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;
    @androidx.annotation.NonNull
    public final jp.shts.android.storiesprogressview.StoriesProgressView storiesProgress;

}
