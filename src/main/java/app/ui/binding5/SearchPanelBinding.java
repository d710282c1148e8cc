/*
 * Base binding for a search panel: four image buttons, a checkbox, two emoji-capable edit texts, a
 * horizontal and a vertical custom recycler view, two cards, several containers, and status icons
 * and texts. It carries a GifSearchViewModel field. Subclasses supply every view through one
 * positional constructor and must implement setViewModel, which accepts null.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatEditText;

import com.google.android.material.card.MaterialCardView;
import com.dallenia.recycler.view.customviews.CustomRecyclerview;
import com.dallenia.recycler.view.customviews.HorizontalCustomRecyclerView;

import app.community.rows.GifSearchViewModel;

public abstract class SearchPanelBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final AppCompatImageButton clearButton;

  @NonNull
  public final AppCompatImageButton searchButton;

  @NonNull
  public final AppCompatImageButton voiceButton;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final EmojiAppCompatEditText searchInput;

  @NonNull
  public final EmojiAppCompatEditText hintInput;

  @NonNull
  public final ConstraintLayout searchLayout;

  /**
   * This list and resultsList have different recycler types, so unlike most arguments here they
   * cannot be swapped without a compile error.
   */
  @NonNull
  public final HorizontalCustomRecyclerView horizontalList;

  @NonNull
  public final AppCompatImageView searchIcon;

  @NonNull
  public final LinearLayoutCompat suggestionsLayout;

  @NonNull
  public final AppCompatImageView clearIcon;

  /**
   * This is the platform HorizontalScrollView, not an AppCompat widget, so its type alone fixes
   * its slot among the constructor arguments.
   */
  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final AppCompatImageView emptyIcon;

  @NonNull
  public final AppCompatImageView loadingIcon;

  @NonNull
  public final LinearLayoutCompat resultsLayout;

  @NonNull
  public final MaterialCardView topCard;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final MaterialCardView bottomCard;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final LinearLayoutCompat leftLayout;

  @NonNull
  public final LinearLayoutCompat rightLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final CustomRecyclerview resultsList;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView emptyText;

  /**
   * A plain public field, so writing it directly does not call setViewModel and skips any refresh
   * the concrete setter performs.
   */
  public GifSearchViewModel viewModel;

  /**
   * Views are matched to fields only by position. There are four AppCompatImageButtons, four
   * AppCompatImageViews, four LinearLayoutCompats, three ConstraintLayouts, three
   * AppCompatTextViews, two EmojiAppCompatEditTexts and two MaterialCardViews, so a swapped pair
   * of the same type compiles and binds the wrong view.
   */
  public SearchPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton backButton, AppCompatImageButton clearButton,
      AppCompatImageButton searchButton, AppCompatImageButton voiceButton,
      AppCompatCheckBox checkBox, EmojiAppCompatEditText searchInput,
      EmojiAppCompatEditText hintInput, ConstraintLayout searchLayout,
      HorizontalCustomRecyclerView horizontalList, AppCompatImageView searchIcon,
      LinearLayoutCompat suggestionsLayout, AppCompatImageView clearIcon,
      HorizontalScrollView scrollView, AppCompatImageView emptyIcon,
      AppCompatImageView loadingIcon, LinearLayoutCompat resultsLayout, MaterialCardView topCard,
      ConstraintLayout topLayout, MaterialCardView bottomCard, ConstraintLayout bottomLayout,
      LinearLayoutCompat leftLayout, LinearLayoutCompat rightLayout, View divider,
      CustomRecyclerview resultsList, AppCompatTextView titleText, AppCompatTextView subtitleText,
      AppCompatTextView emptyText) {
    // Java requires this call first; ViewDataBinding uses _localFieldCount to size its table of
    // observed model fields before any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.clearButton = clearButton;
    this.searchButton = searchButton;
    this.voiceButton = voiceButton;
    this.checkBox = checkBox;
    this.searchInput = searchInput;
    this.hintInput = hintInput;
    this.searchLayout = searchLayout;
    this.horizontalList = horizontalList;
    this.searchIcon = searchIcon;
    this.suggestionsLayout = suggestionsLayout;
    this.clearIcon = clearIcon;
    this.scrollView = scrollView;
    this.emptyIcon = emptyIcon;
    this.loadingIcon = loadingIcon;
    this.resultsLayout = resultsLayout;
    this.topCard = topCard;
    this.topLayout = topLayout;
    this.bottomCard = bottomCard;
    this.bottomLayout = bottomLayout;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.divider = divider;
    this.resultsList = resultsList;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.emptyText = emptyText;
  }

  /**
   * This is abstract, so the concrete binding decides where the model is kept and when the views
   * refresh; the annotation lets callers pass null.
   */
  public abstract void setViewModel(@Nullable GifSearchViewModel viewModel);
}
