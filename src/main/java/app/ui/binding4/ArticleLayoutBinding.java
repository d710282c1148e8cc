/*
 * Keeps final references to the thirteen parts of one inflated layout: an app bar and toolbar, a
 * bottom app bar and its CoordinatorLayout, four image views, two text views, a ConstraintLayout,
 * a PageIndicatorView and a CustomViewPager. A subclass constructor supplies every view, and the
 * binding component, root and observed-field count go on to ViewDataBinding.
 */
package app.ui.binding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.rd.PageIndicatorView;
import com.dallenia.articles.ui.custom.CustomViewPager;

public abstract class ArticleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final BottomAppBar bottomAppBar;

  @NonNull
  public final CoordinatorLayout coordinatorBottomAppBar;

  @NonNull
  public final AppCompatImageView imgAuthor;

  @NonNull
  public final AppCompatImageView imgBookmark;

  @NonNull
  public final AppCompatImageView imgNextArrow;

  @NonNull
  public final AppCompatImageView imgShare;

  @NonNull
  public final ConstraintLayout lytBottomNextArticle;

  @NonNull
  public final PageIndicatorView pageIndicator;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView txtArticleTitle;

  @NonNull
  public final AppCompatTextView txtNext;

  @NonNull
  public final CustomViewPager viewPager;

  /**
   * Parameters follow the alphabetical order of the field names, not the order of views in the
   * layout, so a subclass must pass each view in exactly this position; swapping two image views
   * or two text views would still compile but bind the wrong view.
   */
  public ArticleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, BottomAppBar bottomAppBar, CoordinatorLayout coordinatorBottomAppBar,
      AppCompatImageView imgAuthor, AppCompatImageView imgBookmark,
      AppCompatImageView imgNextArrow, AppCompatImageView imgShare,
      ConstraintLayout lytBottomNextArticle, PageIndicatorView pageIndicator, Toolbar toolbar,
      AppCompatTextView txtArticleTitle, AppCompatTextView txtNext, CustomViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.bottomAppBar = bottomAppBar;
    this.coordinatorBottomAppBar = coordinatorBottomAppBar;
    this.imgAuthor = imgAuthor;
    this.imgBookmark = imgBookmark;
    this.imgNextArrow = imgNextArrow;
    this.imgShare = imgShare;
    this.lytBottomNextArticle = lytBottomNextArticle;
    this.pageIndicator = pageIndicator;
    this.toolbar = toolbar;
    this.txtArticleTitle = txtArticleTitle;
    this.txtNext = txtNext;
    this.viewPager = viewPager;
  }
}
