/*
 * Base binding holding final references to a screen's views: an AppBarLayout with a
 * CollapsingToolbarLayout, Toolbar and TabLayout, a ViewPager, six ConstraintLayout containers,
 * two buttons, two progress bars, a FlowLayout, icons and several label texts. A subclass passes
 * every view into the single constructor, which stores each one. This level has no model field and
 * no setter. One member is a nested binding for an included layout rather than a view.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.nex3z.flowlayout.FlowLayout;

import app.binding.includes.ErrorLayoutBinding;

public abstract class MainLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final View topSpacer;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final ProgressBar loadingSpinner;

  @NonNull
  public final ProgressBar secondarySpinner;

  @NonNull
  public final MaterialButton shareButton;

  @NonNull
  public final FlowLayout tagFlowLayout;

  @NonNull
  public final AppCompatImageView leftIcon;

  @NonNull
  public final AppCompatImageView rightIcon;

  /**
   * Unlike the other fields, this holds a nested ViewDataBinding for an included layout rather
   * than a View, so the included views are reached through its own fields.
   */
  @NonNull
  public final ErrorLayoutBinding contentIncludeBinding;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout bodyLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final ConstraintLayout overlayLayout;

  @NonNull
  public final EmojiAppCompatTextView titleText;

  @NonNull
  public final View separatorView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final View shadowView;

  /**
   * This is a plain TextView, and the fifth and sixth labels are AppCompatTextView, so the
   * emoji-compat handling of the EmojiAppCompatTextView labels does not apply to them.
   */
  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final EmojiAppCompatTextView firstLabelText;

  @NonNull
  public final EmojiAppCompatTextView secondLabelText;

  @NonNull
  public final EmojiAppCompatTextView thirdLabelText;

  @NonNull
  public final EmojiAppCompatTextView fourthLabelText;

  @NonNull
  public final AppCompatTextView fifthLabelText;

  @NonNull
  public final AppCompatTextView sixthLabelText;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ViewPager contentPager;

  /**
   * Arguments are matched to fields purely by position. Many share a type: six ConstraintLayouts,
   * five EmojiAppCompatTextViews, three AppCompatImageViews, three plain Views, two ProgressBars
   * and two MaterialButtons. Swapping two arguments of the same type therefore compiles, and the
   * mistake only shows at runtime when the wrong view is driven.
   */
  public MainLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, View topSpacer, ConstraintLayout rootLayout,
      AppCompatImageView backButton, MaterialButton actionButton, ProgressBar loadingSpinner,
      ProgressBar secondarySpinner, MaterialButton shareButton, FlowLayout tagFlowLayout,
      AppCompatImageView leftIcon, AppCompatImageView rightIcon,
      ErrorLayoutBinding contentIncludeBinding, ConstraintLayout headerLayout,
      ConstraintLayout bodyLayout, ConstraintLayout footerLayout, ConstraintLayout overlayLayout,
      EmojiAppCompatTextView titleText, View separatorView, TabLayout tabLayout, Toolbar toolbar,
      CollapsingToolbarLayout collapsingToolbar, View shadowView, TextView subtitleText,
      EmojiAppCompatTextView firstLabelText, EmojiAppCompatTextView secondLabelText,
      EmojiAppCompatTextView thirdLabelText, EmojiAppCompatTextView fourthLabelText,
      AppCompatTextView fifthLabelText, AppCompatTextView sixthLabelText,
      ConstraintLayout bottomLayout, ViewPager contentPager) {
    // Java requires this call before any field assignment; ViewDataBinding uses _localFieldCount
    // to size its table of observed model fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.topSpacer = topSpacer;
    this.rootLayout = rootLayout;
    this.backButton = backButton;
    this.actionButton = actionButton;
    this.loadingSpinner = loadingSpinner;
    this.secondarySpinner = secondarySpinner;
    this.shareButton = shareButton;
    this.tagFlowLayout = tagFlowLayout;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.contentIncludeBinding = contentIncludeBinding;
    this.headerLayout = headerLayout;
    this.bodyLayout = bodyLayout;
    this.footerLayout = footerLayout;
    this.overlayLayout = overlayLayout;
    this.titleText = titleText;
    this.separatorView = separatorView;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.collapsingToolbar = collapsingToolbar;
    this.shadowView = shadowView;
    this.subtitleText = subtitleText;
    this.firstLabelText = firstLabelText;
    this.secondLabelText = secondLabelText;
    this.thirdLabelText = thirdLabelText;
    this.fourthLabelText = fourthLabelText;
    this.fifthLabelText = fifthLabelText;
    this.sixthLabelText = sixthLabelText;
    this.bottomLayout = bottomLayout;
    this.contentPager = contentPager;
  }
}
