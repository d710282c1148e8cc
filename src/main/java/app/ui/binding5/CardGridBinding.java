/*
 * Holds the views of a card layout: a material card with images, a title, seven PollOptionBinding
 * slots and several nested bindings for the header, detail, profile, footer, stats and action
 * sections. Each reference is stored once at construction. The PollViewModel slot is filled and
 * bound by subclasses.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import app.community.rows.PollViewModel;

public abstract class CardGridBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView imageView;
  @NonNull
  public final FlowTagsBinding profileLayout;
  @NonNull
  public final TextPairBinding footerLayout;
  /**
   * item1 through item7 are separate fields rather than an array, so code that walks the options
   * must name each one.
   */
  @NonNull
  public final PollOptionBinding item1;
  @NonNull
  public final PollOptionBinding item2;
  @NonNull
  public final PollOptionBinding item3;
  @NonNull
  public final PollOptionBinding item4;
  @NonNull
  public final PollOptionBinding item5;
  @NonNull
  public final PollOptionBinding item6;
  @NonNull
  public final PollOptionBinding item7;
  @NonNull
  public final MaterialCardView cardView;
  @NonNull
  public final EmojiTextPairBinding statsLayout;
  @NonNull
  public final LinearLayoutCompat containerLayout;
  @NonNull
  public final ButtonProgressBinding actionLayout;
  @NonNull
  public final View divider;
  @NonNull
  public final IconTitleBinding headerLayout;
  @NonNull
  public final ShapeableImageView thumbnail;
  @NonNull
  public final ItemMessageBinding detailLayout;
  @NonNull
  public final EmojiAppCompatTextView titleText;
  /**
   * This field is not final and nothing here assigns it, so it stays null until a subclass stores
   * a model.
   */
  public PollViewModel viewModel;

  /**
   * The nested bindings arrive already built, and this constructor only stores references. The
   * parameter order differs from the field declarations, and seven parameters share a type, so a
   * positional swap compiles but wires the wrong option.
   */
  public CardGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView, ShapeableImageView imageView, ShapeableImageView thumbnail,
      ItemMessageBinding detailLayout, FlowTagsBinding profileLayout, TextPairBinding footerLayout,
      EmojiAppCompatTextView titleText, PollOptionBinding item1, PollOptionBinding item2,
      PollOptionBinding item3, PollOptionBinding item4, PollOptionBinding item5,
      PollOptionBinding item6, PollOptionBinding item7, IconTitleBinding headerLayout,
      EmojiTextPairBinding statsLayout, View divider, ButtonProgressBinding actionLayout,
      LinearLayoutCompat containerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imageView = imageView;
    this.thumbnail = thumbnail;
    this.detailLayout = detailLayout;
    this.profileLayout = profileLayout;
    this.footerLayout = footerLayout;
    this.titleText = titleText;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.item5 = item5;
    this.item6 = item6;
    this.item7 = item7;
    this.headerLayout = headerLayout;
    this.statsLayout = statsLayout;
    this.divider = divider;
    this.actionLayout = actionLayout;
    this.containerLayout = containerLayout;
  }
}
