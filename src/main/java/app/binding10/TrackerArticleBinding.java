/*
 * Binds an EditorArticleCardViewModel to an article card. Three ObservableField<String> values
 * from the view model (bookmarks, read time and views) are registered as local fields 0, 1 and 2.
 * Each one fills a text view and hides it when empty, and the read time also shows or hides the
 * icon. The image, category, title, read state and root click listener come from the view model's
 * article and are refreshed only when the view model is replaced or a full rebind runs.
 * executeBindings takes and clears the dirty bits, then writes each group of views only when its
 * mask is hit.
 */
package app.binding10;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dallenia.trackerx.data.models.TrackerEditorArticle;

import adapters.TextBindingAdapter;
import app.resources18.BR;
import tracker.cards.EditorArticleCardViewModel;

public class TrackerArticleBinding extends BaseSummaryBinding  {

    @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
  public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Held here rather than in the base class; it receives the article's read state through
     * bindLikes.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView readView;
    /**
     * Created on the first bind with a non-null view model and rebound afterwards; tapping the
     * root calls onCardClick.
     */
    @Nullable
  public ArticleClickListener clickListener;

  // Bits 0-2: observed fields, bit 3: view model changed, bit 4: full rebind requested
  public long mDirtyFlags = -1L;

  public TrackerArticleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine views, all located by binding tag because sViewsWithIds is null.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  public TrackerArticleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Declares three local observable fields for the bookmarks, read-time and views strings;
    // indexes 0 and 4 stay in this class.
    super(bindingComponent, root, 3
        , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        );
    this.image.setTag(null);
        this.icon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
this.rootLayout.setTag(null);
        this.readView = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.readView.setTag(null);
        this.titleText.setTag(null);
          this.subtitleText.setTag(null);
        this.valueText.setTag(null);
        this.extraText.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
    invalidateAll();
  }


  @Override
  public void invalidateAll() {
    synchronized(this) {
                    // 0x10 lies in every mask used in executeBindings (0x18, 0x19, 0x1a, 0x1c), so
                    // the first pass writes all views.
                    mDirtyFlags = 0x10L;
        }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
          if (mDirtyFlags != 0) {
              return true;
          }
        }
    return false;
  }


  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((EditorArticleCardViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

    public void setViewModel(@Nullable EditorArticleCardViewModel ViewModel) {
        this.viewModel = ViewModel;
    synchronized(this) {
      // Bit 0x8 is also in every view mask, so a new view model re-reads all three observables and
      // registers them against the new instance.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
    }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch (localFieldId) {
        case 0 :
          // Dispatch follows the registration slot rather than the handler name: slot 0 holds the
          // bookmarks field, slot 1 the read time and slot 2 the views, as registered in
          // executeBindings.
          return onSubtitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 1 :
          return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 2 :
          return onDescriptionChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      }
      return false;
  }
  public final boolean onSubtitleChanged(androidx.databinding.ObservableField<java.lang.String> observableField, int fieldId) {
    // Only whole-value changes (BR._all) are tracked; returning true tells the base binding to
    // request a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
                    mDirtyFlags |= 0x1L;
        }
      return true;
    }
    return false;
  }
  private boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> observableField, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
                    mDirtyFlags |= 0x2L;
        }
      return true;
    }
    return false;
  }
  public final boolean onDescriptionChanged(androidx.databinding.ObservableField<java.lang.String> observableField, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
                    mDirtyFlags |= 0x4L;
        }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    EditorArticleCardViewModel viewModel = this.viewModel;
    int viewsVisibility;
    java.lang.String viewModelBookmarksGet;
    int bookmarksVisibility;
    java.lang.String viewModelReadTime;
    java.lang.String category;
    java.lang.String viewModelIsRead;
    java.lang.String viewModelViewsGet;
    ArticleClickListener clickListener;
    int readTimeVisibility;
    java.lang.String viewModelTitle;
    // Mask 0x1f covers the three observable bits, the view-model bit and the full-rebind bit; with
    // none set, every output keeps its default and no view is written.
    if ((dirtyFlags & 0x1fL) != 0) {
      // Defaults to GONE (8) and becomes VISIBLE only when the views string is non-empty; when the
      // views block is skipped it is reset to 0, but the footer is then not written.
      viewsVisibility = 8;
      // 0x19 is the bookmarks field (0x1), the view model (0x8) or a full rebind (0x10).
      long bookmarksFlags = dirtyFlags & 0x19L;
      if (bookmarksFlags != 0) {
        androidx.databinding.ObservableField<java.lang.String> viewModelBookmarks;
        if (viewModel != null) {
          viewModelBookmarks = viewModel.getBookmarks();
        } else {
          viewModelBookmarks = null;
        }
        // Registering slot 0 on every pass keeps it on the current view model's field; a null view
        // model yields a null string.
        updateRegistration(0, viewModelBookmarks);
        if (viewModelBookmarks != null) {
          viewModelBookmarksGet = viewModelBookmarks.get();
        } else {
          viewModelBookmarksGet = null;
        }
        boolean bookmarksEmpty = TextUtils.isEmpty(viewModelBookmarksGet);
        if (bookmarksFlags != 0) {
          if (bookmarksEmpty) {
              dirtyFlags |= 0x100L;
          }
          else {
              dirtyFlags |= 0x80L;
          }
        }
        // Example: a null or empty bookmarks string gives 8 and hides titleText, while "12" gives
        // 0 and shows it.
        bookmarksVisibility = bookmarksEmpty ? 8 : 0;
      } else {
        viewModelBookmarksGet = null;
        bookmarksVisibility = 0;
      }

      // Article-derived values have no observable of their own, so they are read only for a new
      // view model or a full rebind.
      if ((dirtyFlags & 0x18L) != 0) {
        TrackerEditorArticle viewModelArticle;
        if (viewModel != null) {
          if (this.clickListener == null) {
            this.clickListener = new ArticleClickListener();
          }
          clickListener = this.clickListener.bind(viewModel);
          viewModelArticle = viewModel.getArticle();
        } else {
          clickListener = null;
          viewModelArticle = null;
        }
        if (viewModelArticle != null) {
          viewModelIsRead = viewModelArticle.isRead();
          viewModelTitle = viewModelArticle.getTitle();
          category = viewModelArticle.getCategory();
        } else {
          category = null;
          viewModelIsRead = null;
          viewModelTitle = null;
        }
      } else {
        clickListener = null;
        category = null;
        viewModelIsRead = null;
        viewModelTitle = null;
      }

      // 0x1a is the read-time field (0x2), the view model or a full rebind; the same visibility
      // later hides both the icon and valueText.
      long readTimeFlags = dirtyFlags & 0x1aL;
      if (readTimeFlags != 0) {
        androidx.databinding.ObservableField<java.lang.String> viewModelReadTime1;
        if (viewModel != null) {
          viewModelReadTime1 = viewModel.getReadTime();
        } else {
          viewModelReadTime1 = null;
        }
        updateRegistration(1, viewModelReadTime1);
        if (viewModelReadTime1 != null) {
          viewModelReadTime = viewModelReadTime1.get();
        } else {
          viewModelReadTime = null;
        }
        boolean readTimeEmpty = TextUtils.isEmpty(viewModelReadTime);
        if (readTimeFlags != 0) {
          if (readTimeEmpty) {
              dirtyFlags |= 0x40L;
          }
          else {
              dirtyFlags |= 0x20L;
          }
        }
        readTimeVisibility = readTimeEmpty ? 8 : 0;
      } else {
        viewModelReadTime = null;
        readTimeVisibility = 0;
      }

      // 0x1c is the views field (0x4), the view model or a full rebind.
      long viewsFlags = dirtyFlags & 0x1cL;
      if (viewsFlags != 0) {
        androidx.databinding.ObservableField<java.lang.String> viewModelViews1;
        if (viewModel != null) {
          viewModelViews1 = viewModel.getViews();
        } else {
          viewModelViews1 = null;
        }
        updateRegistration(2, viewModelViews1);
        if (viewModelViews1 != null) {
          viewModelViewsGet = viewModelViews1.get();
        } else {
          viewModelViewsGet = null;
        }
        boolean viewsEmpty = TextUtils.isEmpty(viewModelViewsGet);
        if (viewsFlags != 0) {
          if (viewsEmpty) {
              dirtyFlags |= 0x400L;
          }
          else {
              dirtyFlags |= 0x200L;
          }
        }
        if (!viewsEmpty) {
          viewsVisibility = 0;
        }
      } else {
        viewsVisibility = 0;
        viewModelViewsGet = null;
      }
    } else {
      viewModelBookmarksGet = null;
      bookmarksVisibility = 0;
      readTimeVisibility = 0;
      clickListener = null;
      viewModelIsRead = null;
      category = null;
      viewModelTitle = null;
      viewModelReadTime = null;
      viewsVisibility = 0;
      viewModelViewsGet = null;
    }
    // Each write group repeats the mask its values were computed under, so defaults from skipped
    // branches are never applied. Example: when only bookmarks changed (0x1), only 0x19 is hit and
    // only titleText updates.
    if ((dirtyFlags & 0x18L) != 0) {
        EditorArticleCardViewModel.bindCardImage(this.image, viewModel);
        this.rootLayout.setOnClickListener(clickListener);
        EditorArticleCardViewModel.bindLikes(this.readView, viewModelIsRead);
        TextBindingAdapter.setText(this.subtitleText, category);
        TextBindingAdapter.setText(this.extraText, viewModelTitle);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
        this.icon.setVisibility(readTimeVisibility);
        TextBindingAdapter.setText(this.valueText, viewModelReadTime);
        this.valueText.setVisibility(readTimeVisibility);
    }
    if ((dirtyFlags & 0x19L) != 0) {
        TextBindingAdapter.setText(this.titleText, viewModelBookmarksGet);
        this.titleText.setVisibility(bookmarksVisibility);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
        TextBindingAdapter.setText(this.footerText, viewModelViewsGet);
        this.footerText.setVisibility(viewsVisibility);
    }
  }

  public static class ArticleClickListener implements android.view.View.OnClickListener{
        public EditorArticleCardViewModel value;
        public ArticleClickListener bind(EditorArticleCardViewModel value) {
          this.value = value;
          // A null view model yields null, so setOnClickListener removes the root's handler.
          return value == null ? null : this;
        }@Override
        public void onClick(android.view.View arg0) {
          // Forwards the click and the tapped view to the view model's onCardClick.
          this.value.onCardClick(arg0);
        }
        }
}
