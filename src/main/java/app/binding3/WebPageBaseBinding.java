/*
 * Abstract data-binding holder for a web page screen. Besides plain views (a WebView, progress
 * bars, an apply button and a point card with image and text), it holds two nested bindings for an
 * included toolbar and an included error layout. A subclass maps everything and passes it to the
 * constructor. The EmptyStateViewModel field is the variable the subclass sets.
 */
package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.binding4.AbstractToolbarBinding;
import app.emptystate.EmptyStateViewModel;
import app.binding.includes.ErrorLayoutBinding;

public abstract class WebPageBaseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.google.android.material.button.MaterialButton applyButton;
    /**
     * This is a child binding for an included layout, not a single view. Its own views are reached
     * through it.
     */
    @NonNull
    public final ErrorLayoutBinding errorBinding;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout lytWebView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView pointImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView pointTxt;
    @NonNull
    public final com.google.android.material.card.MaterialCardView pointCard;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.ProgressBar progressBtn;
    /**
     * This is also a nested binding, for the included toolbar layout.
     */
    @NonNull
    public final AbstractToolbarBinding toolbarBinding;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtSubHead;
    @NonNull
    public final android.webkit.WebView webView;
    // variables
    public EmptyStateViewModel viewModel;

    /**
     * The parameter order differs from the field order: the toolbar binding comes first and the
     * error binding fourth. A subclass must match these positions.
     */
    public WebPageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AbstractToolbarBinding toolbarBinding
            , com.google.android.material.card.MaterialCardView pointCard
            , com.google.android.material.button.MaterialButton applyButton
            , ErrorLayoutBinding errorBinding
            , androidx.constraintlayout.widget.ConstraintLayout lytWebView
            , androidx.appcompat.widget.AppCompatImageView pointImage
            , androidx.appcompat.widget.AppCompatTextView pointTxt
            , android.widget.ProgressBar progressBar
            , android.widget.ProgressBar progressBtn
            , androidx.appcompat.widget.AppCompatTextView txtSubHead
            , android.webkit.WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.applyButton = applyButton;
        this.errorBinding = errorBinding;
        this.lytWebView = lytWebView;
        this.pointImage = pointImage;
        this.pointTxt = pointTxt;
        this.pointCard = pointCard;
        this.progressBar = progressBar;
        this.progressBtn = progressBtn;
        this.toolbarBinding = toolbarBinding;
        this.txtSubHead = txtSubHead;
        this.webView = webView;
    }
}
