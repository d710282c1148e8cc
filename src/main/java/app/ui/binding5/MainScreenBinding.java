/*
 * Holds the views of a large screen layout: a toolbar and app bar, two emoji-capable inputs and a
 * plain input, a horizontal recycler, scroll containers, many image, label, layout and divider
 * views, and one nested PreviewUrlBinding. The constructor stores every reference once, and
 * callers reach the views directly through these fields. How a PostQuestionV2ViewModel is stored
 * and bound is left to the subclass through the abstract setViewModel; there is no binding logic
 * here.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatEditText;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.dallenia.recycler.view.customviews.HorizontalCustomRecyclerView;

import app.community.viewmodel.PostQuestionV2ViewModel;

public abstract class MainScreenBinding extends ViewDataBinding {
  /**
   * This is a nested binding rather than a view, so its inner views are reached through its own
   * fields.
   */
  @NonNull
  public final PreviewUrlBinding includedLayout;
  /**
   * Despite its name, scrollView is a HorizontalScrollView, like horizontalScroll further down.
   * The only vertical container is verticalScroll.
   */
  @NonNull
  public final HorizontalScrollView scrollView;
  @NonNull
  public final AppBarLayout appBarLayout;
  @NonNull
  public final MaterialButton actionButton;
  @NonNull
  public final AppCompatCheckBox checkBox;
  @NonNull
  public final LinearLayoutCompat optionsLayout;
  @NonNull
  public final AppCompatImageView iconImage;
  /**
   * Both inputs here are emoji-capable edit texts, while inputField further down is a plain
   * AppCompatEditText.
   */
  @NonNull
  public final EmojiAppCompatEditText titleInput;
  @NonNull
  public final EmojiAppCompatEditText descriptionInput;
  @NonNull
  public final LinearLayoutCompat bottomLayout;
  @NonNull
  public final AppCompatImageView arrowImage;
  @NonNull
  public final LinearLayoutCompat footerLayout;
  @NonNull
  public final ConstraintLayout contentLayout;
  /**
   * Its type is a custom recycler class rather than the standard RecyclerView, so code written for
   * one may not apply to the other without a cast.
   */
  @NonNull
  public final HorizontalCustomRecyclerView recyclerView;
  @NonNull
  public final AppCompatImageView primaryImage;
  @NonNull
  public final AppCompatImageView secondaryImage;
  @NonNull
  public final LinearLayoutCompat tagLayout;
  @NonNull
  public final AppCompatImageView lockImage;
  @NonNull
  public final LinearLayoutCompat infoLayout;
  @NonNull
  public final AppCompatImageView leftImage;
  @NonNull
  public final AppCompatImageView rightImage;
  @NonNull
  public final AppCompatTextView hintText;
  @NonNull
  public final LinearLayoutCompat actionLayout;
  @NonNull
  public final AppCompatImageView avatarImage;
  @NonNull
  public final AppCompatImageView badgeImage;
  @NonNull
  public final AppCompatImageButton backButton;
  @NonNull
  public final LinearLayoutCompat headerLayout;
  @NonNull
  public final MaterialCardView cardView;
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final AppCompatImageView overlayImage;
  @NonNull
  public final LinearLayoutCompat detailsLayout;
  @NonNull
  public final LinearLayoutCompat summaryLayout;
  @NonNull
  public final ConstraintLayout containerLayout;
  @NonNull
  public final ConstraintLayout bodyLayout;
  @NonNull
  public final LinearLayoutCompat tabLayout;
  @NonNull
  public final AppCompatTextView titleText;
  @NonNull
  public final HorizontalScrollView horizontalScroll;
  @NonNull
  public final AppCompatImageButton shareButton;
  @NonNull
  public final LinearLayoutCompat toolbarLayout;
  @NonNull
  public final AppCompatImageView starImage;
  @NonNull
  public final AppCompatImageButton closeButton;
  @NonNull
  public final AppCompatEditText inputField;
  @NonNull
  public final AppCompatTextView subtitleText;
  @NonNull
  public final AppCompatImageView statusImage;
  @NonNull
  public final Toolbar toolbar;
  @NonNull
  public final ScrollView verticalScroll;
  /**
   * The five dividers are typed as plain View, so only generic view operations are available
   * without a cast.
   */
  @NonNull
  public final View divider1;
  @NonNull
  public final View divider2;
  @NonNull
  public final View divider3;
  @NonNull
  public final View divider4;
  @NonNull
  public final View divider5;
  /**
   * label1 through label12 are separate fields. The constructor takes them in sequence, except
   * that inputField sits between label11 and label12.
   */
  @NonNull
  public final AppCompatTextView label1;
  @NonNull
  public final AppCompatTextView label2;
  @NonNull
  public final AppCompatTextView label3;
  @NonNull
  public final AppCompatTextView label4;
  @NonNull
  public final AppCompatTextView label5;
  @NonNull
  public final AppCompatTextView label6;
  @NonNull
  public final AppCompatTextView label7;
  @NonNull
  public final AppCompatTextView label8;
  @NonNull
  public final AppCompatTextView label9;
  @NonNull
  public final AppCompatTextView label10;
  @NonNull
  public final AppCompatTextView label11;
  @NonNull
  public final AppCompatTextView label12;
  @NonNull
  public final View spacer;
  /**
   * This field is not final and nothing here assigns it, so it stays null until subclass code
   * stores a model.
   */
  public PostQuestionV2ViewModel viewModel;

  /**
   * Parameters do not follow the field order, and many share a type (image views, linear layouts,
   * text views, dividers). Swapping two positions still compiles but wires the wrong views, so any
   * layout change must keep this list and the caller in step.
   */
  public MainScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton backButton, AppCompatImageButton shareButton,
      AppCompatImageButton closeButton, AppBarLayout appBarLayout, MaterialButton actionButton,
      AppCompatCheckBox checkBox, AppCompatImageView iconImage, LinearLayoutCompat optionsLayout,
      EmojiAppCompatEditText titleInput, EmojiAppCompatEditText descriptionInput,
      LinearLayoutCompat bottomLayout, AppCompatImageView arrowImage,
      LinearLayoutCompat footerLayout, ConstraintLayout contentLayout,
      HorizontalCustomRecyclerView recyclerView, AppCompatImageView primaryImage,
      AppCompatImageView secondaryImage, LinearLayoutCompat tagLayout,
      AppCompatImageView lockImage, LinearLayoutCompat infoLayout, AppCompatImageView leftImage,
      AppCompatImageView rightImage, LinearLayoutCompat actionLayout,
      HorizontalScrollView scrollView, AppCompatImageView avatarImage,
      AppCompatImageView badgeImage, AppCompatImageView overlayImage, MaterialCardView cardView,
      ConstraintLayout rootLayout, LinearLayoutCompat headerLayout,
      LinearLayoutCompat detailsLayout, ConstraintLayout containerLayout,
      ConstraintLayout bodyLayout, LinearLayoutCompat summaryLayout,
      HorizontalScrollView horizontalScroll, ScrollView verticalScroll, View divider1,
      View divider2, View divider3, View divider4, View divider5, AppCompatTextView hintText,
      AppCompatImageView starImage, LinearLayoutCompat tabLayout, AppCompatTextView titleText,
      Toolbar toolbar, LinearLayoutCompat toolbarLayout, AppCompatTextView subtitleText,
      AppCompatTextView label1, AppCompatTextView label2, AppCompatTextView label3,
      AppCompatTextView label4, AppCompatTextView label5, AppCompatTextView label6,
      AppCompatTextView label7, AppCompatTextView label8, AppCompatTextView label9,
      AppCompatTextView label10, AppCompatTextView label11, AppCompatEditText inputField,
      AppCompatTextView label12, AppCompatImageView statusImage, PreviewUrlBinding includedLayout,
      View spacer) {
    // The base constructor receives the root and the observed-field count before any view
    // reference is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.shareButton = shareButton;
    this.closeButton = closeButton;
    this.appBarLayout = appBarLayout;
    this.actionButton = actionButton;
    this.checkBox = checkBox;
    this.iconImage = iconImage;
    this.optionsLayout = optionsLayout;
    this.titleInput = titleInput;
    this.descriptionInput = descriptionInput;
    this.bottomLayout = bottomLayout;
    this.arrowImage = arrowImage;
    this.footerLayout = footerLayout;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.primaryImage = primaryImage;
    this.secondaryImage = secondaryImage;
    this.tagLayout = tagLayout;
    this.lockImage = lockImage;
    this.infoLayout = infoLayout;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.actionLayout = actionLayout;
    this.scrollView = scrollView;
    this.avatarImage = avatarImage;
    this.badgeImage = badgeImage;
    this.overlayImage = overlayImage;
    this.cardView = cardView;
    this.rootLayout = rootLayout;
    this.headerLayout = headerLayout;
    this.detailsLayout = detailsLayout;
    this.containerLayout = containerLayout;
    this.bodyLayout = bodyLayout;
    this.summaryLayout = summaryLayout;
    this.horizontalScroll = horizontalScroll;
    this.verticalScroll = verticalScroll;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.hintText = hintText;
    this.starImage = starImage;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.subtitleText = subtitleText;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.label5 = label5;
    this.label6 = label6;
    this.label7 = label7;
    this.label8 = label8;
    this.label9 = label9;
    this.label10 = label10;
    this.label11 = label11;
    this.inputField = inputField;
    this.label12 = label12;
    this.statusImage = statusImage;
    // The nested binding is stored like the plain views; its own views were already set up when it
    // was passed in.
    this.includedLayout = includedLayout;
    this.spacer = spacer;
  }

  /**
   * In the setters shown for the other bindings, storing the model goes together with setting a
   * dirty bit and requesting a rebind. Writing the viewModel field directly would skip that.
   */
  public abstract void setViewModel(@Nullable PostQuestionV2ViewModel viewModel);
}
