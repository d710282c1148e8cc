/*
 * Abstract binding for a poll card built from many nested bindings: a message header, a tag flow
 * body, a text-pair footer, five option rows, a title row, an emoji info row and a
 * button-with-progress menu. These sit alongside two shaped images, a label, a divider and a
 * container. The constructor stores every view and nested binding as passed after the
 * ViewDataBinding setup, and the PollViewModel slot has no setter here.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;

import app.community.rows.PollViewModel;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class MaterialCardItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ShapeableImageView primaryImage;

  @NonNull
  public final ShapeableImageView secondaryImage;

  @NonNull
  public final ItemMessageBinding header;

  @NonNull
  public final FlowTagsBinding body;

  @NonNull
  public final TextPairBinding footer;

  @NonNull
  public final EmojiAppCompatTextView label;

  /**
   * The five option bindings share one type but are kept as separate fields, so code that fills
   * the options must address each one by name rather than by index.
   */
  @NonNull
  public final PollOptionBinding actionOne;

  @NonNull
  public final PollOptionBinding actionTwo;

  @NonNull
  public final PollOptionBinding actionThree;

  @NonNull
  public final PollOptionBinding actionFour;

  @NonNull
  public final PollOptionBinding actionFive;

  @NonNull
  public final IconTitleBinding details;

  /**
   * Reuses EmojiTextPairBinding, whose own model is a PollStateModel set through its setModel,
   * separate from mViewModel.
   */
  @NonNull
  public final EmojiTextPairBinding infoRow;

  @NonNull
  public final View divider;

  @NonNull
  public final ButtonProgressBinding menu;

  @NonNull
  public final LinearLayoutCompat container;

  public PollViewModel mViewModel;

  public MaterialCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView, ShapeableImageView primaryImage,
      ShapeableImageView secondaryImage, ItemMessageBinding header, FlowTagsBinding body,
      TextPairBinding footer, EmojiAppCompatTextView label, PollOptionBinding actionOne,
      PollOptionBinding actionTwo, PollOptionBinding actionThree, PollOptionBinding actionFour,
      PollOptionBinding actionFive, IconTitleBinding details, EmojiTextPairBinding infoRow,
      View divider, ButtonProgressBinding menu, LinearLayoutCompat container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.primaryImage = primaryImage;
    this.secondaryImage = secondaryImage;
    this.header = header;
    this.body = body;
    this.footer = footer;
    this.label = label;
    this.actionOne = actionOne;
    this.actionTwo = actionTwo;
    this.actionThree = actionThree;
    this.actionFour = actionFour;
    this.actionFive = actionFive;
    this.details = details;
    this.infoRow = infoRow;
    this.divider = divider;
    this.menu = menu;
    this.container = container;
  }
}
