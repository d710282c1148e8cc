/*
 * Keeps typed references to the views of a full screen layout: banner image, submit button,
 * content container, scroll view, description and FAQ texts, and the coordinator. It declares no
 * model. ShareFeedbackBinding supplies all seven views from its mapped array and binds nothing
 * into them, so any content these views show is set by the code that holds the binding.
 */
package app.databinding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class BaseScreenBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView image;
    @NonNull
    public final MaterialButton button;
    @NonNull
    public final LinearLayoutCompat container;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final AppCompatTextView descriptionText;
    @NonNull
    public final AppCompatTextView faqText;
    @NonNull
    public final CoordinatorLayout coordinator;
    /**
     * The parameter order is not the layout order: ShareFeedbackBinding passes array slots 3, 7,
     * 6, 2, 4, 5 and 1, in that sequence.
     */
    public BaseScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView image
            , MaterialButton button
            , LinearLayoutCompat container
            , NestedScrollView scrollView
            , AppCompatTextView descriptionText
            , AppCompatTextView faqText
            , CoordinatorLayout coordinator


    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.button = button;
        this.container = container;
        this.scrollView = scrollView;
        this.descriptionText = descriptionText;
        this.faqText = faqText;
        this.coordinator = coordinator;

    }
}
