/*
 * Holds final references to a recycler view, an image, a card, a progress bar and three text
 * views, plus a mutable viewModel field typed as UnlockJobCardViewHolder. The constructor passes
 * the binding component, root and local field count to ViewDataBinding and then stores each view
 * once.
 */
package app.binding3;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.dallenia.recycler.view.customviews.CustomRecyclerview;

import app.vip.ui.UnlockJobCardViewHolder;

public abstract class RecyclerBindingBase extends ViewDataBinding {

  @NonNull
  public final CustomRecyclerview recyclerView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView firstText;

  @NonNull
  public final AppCompatTextView secondText;

  @NonNull
  public final AppCompatTextView thirdText;

  /**
   * Unlike the view fields it is not final, so it can be reassigned after construction; null until
   * set.
   */
  public UnlockJobCardViewHolder viewModel;

  public RecyclerBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      CustomRecyclerview recyclerView, AppCompatImageView imageView, MaterialCardView cardView,
      ProgressBar progressBar, AppCompatTextView firstText, AppCompatTextView secondText,
      AppCompatTextView thirdText) {
    // _localFieldCount sizes the table of observed fields for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.imageView = imageView;
    this.cardView = cardView;
    this.progressBar = progressBar;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

}
