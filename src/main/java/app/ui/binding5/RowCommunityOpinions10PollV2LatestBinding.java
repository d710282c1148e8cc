package app.ui.binding5;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import app.community.rows.CommunityPollRow;

/**
 * Holds the views and nested bindings of a CommunityPollRow card. Fields typed as a Binding belong
 * to included layouts and are not Views.
 */
public abstract class RowCommunityOpinions10PollV2LatestBinding extends ViewDataBinding {
  @NonNull
  public final TextPairBinding footerLayout;
  @NonNull
  public final PollOptionBinding tag2;
  @NonNull
  public final PollOptionBinding tag3;
  @NonNull
  public final PollOptionBinding tag4;
  @NonNull
  public final PollOptionBinding tag5;
  @NonNull
  public final PollOptionBinding tag6;
  @NonNull
  public final PollOptionBinding tag7;
  @NonNull
  public final PollOptionBinding tag8;
  @NonNull
  public final PollOptionBinding tag9;
  @NonNull
  public final PollOptionBinding tag10;
  @NonNull
  public final ShapeableImageView imageView;
  @NonNull
  public final MaterialCardView cardView;
  @NonNull
  public final EmojiAppCompatTextView nameText;
  @NonNull
  public final LinearLayoutCompat containerLayout;
  @NonNull
  public final EmojiTextPairBinding statsLayout;
  @NonNull
  public final SelectableItemBinding buttonLayout;
  @NonNull
  public final ButtonProgressBinding actionLayout;
  @NonNull
  public final IconTitleBinding headerLayout;
  /**
   * tag1 is declared last but is the first of the ten PollOptionBinding slots in the constructor.
   * The card always has exactly ten option slots.
   */
  @NonNull
  public final PollOptionBinding tag1;
  @NonNull
  public final FrameLayout frameLayout;
  @NonNull
  public final ShapeableImageView avatarImage;
  @NonNull
  public final FlowTagsBinding profileLayout;
  public CommunityPollRow viewModel;

  /**
   * The ten option bindings tag1 to tag10 are positional. Passing them out of order compiles and
   * shifts options between slots. imageView and avatarImage are both ShapeableImageView, with the
   * same risk.
   */
  public RowCommunityOpinions10PollV2LatestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView, FrameLayout frameLayout, IconTitleBinding headerLayout,
      ShapeableImageView imageView, ShapeableImageView avatarImage,
      FlowTagsBinding profileLayout, TextPairBinding footerLayout,
      SelectableItemBinding buttonLayout, EmojiAppCompatTextView nameText,
      PollOptionBinding tag1, PollOptionBinding tag2, PollOptionBinding tag3,
      PollOptionBinding tag4, PollOptionBinding tag5, PollOptionBinding tag6,
      PollOptionBinding tag7, PollOptionBinding tag8, PollOptionBinding tag9,
      PollOptionBinding tag10, EmojiTextPairBinding statsLayout,
      ButtonProgressBinding actionLayout, LinearLayoutCompat containerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.frameLayout = frameLayout;
    this.headerLayout = headerLayout;
    this.imageView = imageView;
    this.avatarImage = avatarImage;
    this.profileLayout = profileLayout;
    this.footerLayout = footerLayout;
    this.buttonLayout = buttonLayout;
    this.nameText = nameText;
    this.tag1 = tag1;
    this.tag2 = tag2;
    this.tag3 = tag3;
    this.tag4 = tag4;
    this.tag5 = tag5;
    this.tag6 = tag6;
    this.tag7 = tag7;
    this.tag8 = tag8;
    this.tag9 = tag9;
    this.tag10 = tag10;
    this.statsLayout = statsLayout;
    this.actionLayout = actionLayout;
    this.containerLayout = containerLayout;
  }
}
