/*
 * Abstract binding for a detail panel that combines a toolbar, a card with an action button, an
 * image and title, a message text, a web view with its own progress bar, a screen-level progress
 * bar and an included error layout. The constructor only stores the views it is handed, and an
 * EmptyStateViewModel slot is kept in a public field that nothing in this class watches.
 */
package app.binding3;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import app.binding.includes.ErrorLayoutBinding;
import app.binding4.AbstractToolbarBinding;
import app.emptystate.EmptyStateViewModel;

public abstract class FragmentPanelDetailBinding extends ViewDataBinding {
  @NonNull
  public final AbstractToolbarBinding toolbarLayout;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final MaterialButton actionButton;

  /**
   * Both errorLayout and toolbarLayout are nested bindings of included layouts, not views, so
   * their inner views are reached through them.
   */
  @NonNull
  public final ErrorLayoutBinding errorLayout;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar webProgressBar;

  @NonNull
  public final AppCompatTextView messageText;

  @NonNull
  public final WebView webView;

  public EmptyStateViewModel viewModel;

  /**
   * Two ProgressBar arguments sit side by side, progressBar then webProgressBar, and swapping them
   * still compiles.
   */
  public FragmentPanelDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AbstractToolbarBinding toolbarLayout, MaterialCardView cardView,
      MaterialButton actionButton, ErrorLayoutBinding errorLayout, ConstraintLayout container,
      AppCompatImageView imageView, AppCompatTextView titleText, ProgressBar progressBar,
      ProgressBar webProgressBar, AppCompatTextView messageText, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarLayout = toolbarLayout;
    this.cardView = cardView;
    this.actionButton = actionButton;
    this.errorLayout = errorLayout;
    this.container = container;
    this.imageView = imageView;
    this.titleText = titleText;
    this.progressBar = progressBar;
    this.webProgressBar = webProgressBar;
    this.messageText = messageText;
    this.webView = webView;
  }
}
