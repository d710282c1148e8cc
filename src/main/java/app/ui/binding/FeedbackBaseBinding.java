/*
 * Holds references to the views of a feedback screen (a banner image, a submit button, a
 * share-feedback row, a scroll view, description and FAQ texts and a coordinator layout) for code
 * that needs them directly. It declares no view-model variable.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class FeedbackBaseBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView bannerImage;

    @NonNull
    public final MaterialButton submitButton;

    @NonNull
    public final LinearLayoutCompat shareFeedbackLayout;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final AppCompatTextView descriptionText;

    @NonNull
    public final AppCompatTextView faqText;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    /**
     * Only stores the views. The field count is passed on and decides how many observable listener
     * slots the base class reserves; FeedbackBinding passes zero.
     */
    public FeedbackBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView bannerImage,
            MaterialButton submitButton, LinearLayoutCompat shareFeedbackLayout, NestedScrollView scrollView,
            AppCompatTextView descriptionText, AppCompatTextView faqText, CoordinatorLayout coordinatorLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerImage = bannerImage;
        this.submitButton = submitButton;
        this.shareFeedbackLayout = shareFeedbackLayout;
        this.scrollView = scrollView;
        this.descriptionText = descriptionText;
        this.faqText = faqText;
        this.coordinatorLayout = coordinatorLayout;
    }
}
