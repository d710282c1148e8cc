/*
 * Holds the views of a page layout that includes a toolbar and an error layout, together with its
 * EmptyStateViewModel variable. A subclass maps the inflated tree, casts each slot, and passes the
 * two included bindings and nine views to this constructor in parameter order. The constructor
 * stores each one once in a final field.
 */
package app.binding3;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import app.binding.includes.ErrorLayoutBinding;
import app.binding4.AbstractToolbarBinding;
import app.emptystate.EmptyStateViewModel;

/**
 * The error and toolbar fields hold included bindings rather than views, so a subclass has to run
 * and invalidate them along with its own bindings.
 */
public abstract class WebPageBaseBinding2 extends ViewDataBinding {

    // views
    @NonNull
    public final AbstractToolbarBinding toolbarBinding;
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final ErrorLayoutBinding errorBinding;
    @NonNull
    public final LinearLayoutCompat topLayout;
    @NonNull
    public final LinearLayoutCompat bottomLayout;
    @NonNull
    public final MaterialButton applyButton;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ScrollView webScrollView;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    // variables
    public EmptyStateViewModel viewModel;

    /**
     * localFieldCount goes straight to ViewDataBinding; the two LinearLayoutCompat and two text
     * view arguments share types, so their order is not checked by the compiler.
     */
    public WebPageBaseBinding2(Object bindingComponent, View root, int localFieldCount
            , AbstractToolbarBinding toolbarBinding
            , MaterialCardView cardView
            , AppCompatImageView iconImage
            , ErrorLayoutBinding errorBinding
            , LinearLayoutCompat topLayout
            , LinearLayoutCompat bottomLayout
            , MaterialButton applyButton
            , ProgressBar progressBar
            , ScrollView webScrollView
            , AppCompatTextView titleText
            , AppCompatTextView subtitleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.toolbarBinding = toolbarBinding;
        this.cardView = cardView;
        this.iconImage = iconImage;
        this.errorBinding = errorBinding;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.applyButton = applyButton;
        this.progressBar = progressBar;
        this.webScrollView = webScrollView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
