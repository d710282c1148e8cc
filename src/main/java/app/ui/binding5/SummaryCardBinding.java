/*
 * Base binding for a card showing a thumbnail, a reply icon, a stats container and three text
 * views, with a SimilarQuestionRow model field. Each view reference is final and set once by the
 * constructor.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.community.rows.SimilarQuestionRow;

public abstract class SummaryCardBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final AppCompatImageView thumbnail;

  @NonNull
  public final AppCompatImageView replyIcon;

  @NonNull
  public final LinearLayoutCompat statsLayout;

  @NonNull
  public final AppCompatTextView questionText;

  @NonNull
  public final AppCompatTextView relevanceText;

  @NonNull
  public final AppCompatTextView replyCountText;

  /**
   * A public, non-final field with no setter at this level, so nothing refreshes the card's views
   * when it is reassigned.
   */
  public SimilarQuestionRow viewModel;

  /**
   * The two AppCompatImageViews and three AppCompatTextViews are matched to fields only by
   * position, so a swapped pair compiles and shows an image or text in the wrong place.
   */
  public SummaryCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView, AppCompatImageView thumbnail, AppCompatImageView replyIcon,
      LinearLayoutCompat statsLayout, AppCompatTextView questionText,
      AppCompatTextView relevanceText, AppCompatTextView replyCountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.thumbnail = thumbnail;
    this.replyIcon = replyIcon;
    this.statsLayout = statsLayout;
    this.questionText = questionText;
    this.relevanceText = relevanceText;
    this.replyCountText = replyCountText;
  }
}
