/*
 * Holds the views of an onboarding page that shows a WebView, a card with an apply button, two
 * progress bars and an error layout. The toolbar and error areas are nested bindings of included
 * layouts rather than plain views, so a subclass has to register them and run them alongside its
 * own bindings. formViewModel is a plain field that the subclass's setter fills.
 */
package app.binding3;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import app.binding.includes.ErrorLayoutBinding;
import app.binding4.AbstractToolbarBinding;
import app.emptystate.EmptyStateViewModel;

public abstract class AbstractOnBoardingWebViewBinding extends ViewDataBinding {

    /**
     * Nested binding for the included toolbar layout. The subclass calls invalidateAll,
     * executeBindingsOn and setLifecycleOwner on it as well as on itself.
     */
    @NonNull
    public final AbstractToolbarBinding toolbarLayout;
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final MaterialButton applyButton;
    @NonNull
    public final ErrorLayoutBinding errorLayout;
    @NonNull
    public final ConstraintLayout webViewContainer;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ProgressBar progressButton;
    @NonNull
    public final WebView webView;

    /**
     * Not final, so a subclass setter can replace it after construction.
     */
    public EmptyStateViewModel formViewModel;

    public AbstractOnBoardingWebViewBinding(Object bindingComponent, View root, int localFieldCount, AbstractToolbarBinding toolbarLayout, MaterialCardView cardView, MaterialButton applyButton, ErrorLayoutBinding errorLayout, ConstraintLayout webViewContainer, ProgressBar progressBar, ProgressBar progressButton, WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.toolbarLayout = toolbarLayout;
        this.cardView = cardView;
        this.applyButton = applyButton;
        this.errorLayout = errorLayout;
        this.webViewContainer = webViewContainer;
        this.progressBar = progressBar;
        this.progressButton = progressButton;
        this.webView = webView;
    }
}
