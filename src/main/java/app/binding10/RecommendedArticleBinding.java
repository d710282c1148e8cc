/*
 * Binds a recommended-article row to a RecommendedArticleItem. The article's category, title and
 * read state fill the text views, footer and image, and a click anywhere on the root goes to the
 * item's onClick. The item's ReadTime observable fills the subtitle and shows or hides it, and its
 * Views observable fills the time view. The two observables sit in local slots 0 and 1 and set
 * bits 0x1 and 0x2 when they change; setViewModel sets 0x4 and invalidateAll sets 0x8.
 * executeBindings tests one mask per group, so each change refreshes only the views that depend on
 * it.
 */
package app.binding10;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dallenia.trackerx.data.models.TrackerRecommendedArticle;

import app.resources18.BR;
import app.resources18.ViewIds;
import tracker.cards.RecommendedArticleItem;

public class RecommendedArticleBinding extends EventCardBinding {
  public static final IncludedLayouts includes = null;

  /**
   * The article card and separator get slots 7 and 8 by id, so mapBindings resolves them even
   * though no expression targets them.
   */
  public static final SparseIntArray viewsById = new SparseIntArray();

  static {
    viewsById.put(ViewIds.card_article, 7);
    viewsById.put(ViewIds.separator, 8);
  }

  /**
   * Created lazily on the first bind with a non-null item and repointed on later binds.
   */
  public ClickHandler mClickHandler;

  // dirty flag
  public long mDirtyFlags = -1L;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LinearLayoutCompat footer;

  public RecommendedArticleBinding(DataBindingComponent bindingComponent, @NonNull View root_) {
    // Nine slots in total; slots 7 and 8 come only from viewsById, and the rest come from tagged
    // views.
    this(bindingComponent, root_, ViewDataBinding.mapBindings(bindingComponent, root_, 9, includes, viewsById));
  }

  public RecommendedArticleBinding(DataBindingComponent bindingComponent, View root_, Object[] bindings) {
    // Local field count 2 reserves slot 0 for ReadTime and slot 1 for Views.
    super(bindingComponent, root_, 2
        , (com.google.android.material.card.MaterialCardView) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (android.view.View) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        );
    this.imageView.setTag(null);
    this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.root.setTag(null);
    this.footer = (androidx.appcompat.widget.LinearLayoutCompat) bindings[3];
    this.footer.setTag(null);
    this.titleView.setTag(null);
    this.subtitleView.setTag(null);
    this.dateView.setTag(null);
    this.timeView.setTag(null);
    setRootTag(root_);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 lies in all three masks (0xc, 0xd, 0xe), so every group rebinds.
      mDirtyFlags = 0x8L;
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((RecommendedArticleItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(RecommendedArticleItem ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // 0x4 is also in all three masks, because a new item changes the article fields and both
      // observables.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // These slot ids match the updateRegistration calls in executeBindings: 0 is ReadTime and 1 is
    // Views.
    switch (localFieldId) {
      case 0 :
        return onChangeSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeCategory((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeSubtitle(androidx.databinding.ObservableField<java.lang.String> Subtitle, int fieldId) {
    // Only a BR._all notification, as sent when the field's value is set, marks the subtitle
    // dirty.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCategory(androidx.databinding.ObservableField<java.lang.String> Category, int fieldId) {
    // Like the subtitle handler, but it sets 0x2, the bit that selects the time view group.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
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
    TrackerRecommendedArticle viewModelArticle = null;
    java.lang.String viewModelArticleCategory = null;
    java.lang.String subtitleGet = null;
    java.lang.String viewModelArticleTitle = null;
    java.lang.String viewModelArticleIsRead = null;
    boolean subtitleIsEmpty = false;
    java.lang.String viewModelArticleViewsGet = null;
    androidx.databinding.ObservableField<java.lang.String> views = null;
    int subtitleIsEmptyViewGONEViewVISIBLE = 0;
    RecommendedArticleItem viewModel = this.viewModel;
    ClickHandler clickHandler = null;
    androidx.databinding.ObservableField<java.lang.String> subtitle = null;

    if ((dirtyFlags & 0xfL) != 0) {

        // Mask 0xc means a new item or a full refresh. Only then are the click handler and the
        // article's category, title and read state read again.
        if ((dirtyFlags & 0xcL) != 0) {
            if (viewModel != null) {
                // read viewModel.onClick(android.view.View)
                clickHandler = ((mClickHandler == null) ? (mClickHandler = new ClickHandler()) : mClickHandler).updateViewModel(viewModel);

                // read viewModel.Article
                viewModelArticle = viewModel.getArticle();
            }
            if ((viewModelArticle) != null) {
                // read viewModel.Article.Category
                viewModelArticleCategory = viewModelArticle.getCategory();

                // read viewModel.Article.isRead
                viewModelArticleIsRead = viewModelArticle.isRead();

                // read viewModel.Article.Title
                viewModelArticleTitle = viewModelArticle.getTitle();
            }
        }
        // Mask 0xd adds the ReadTime bit. If only ReadTime changed (dirty 0x1): 0x1 & 0xc = 0
        // skips the article group, 0x1 & 0xd ≠ 0 runs this group, and 0x1 & 0xe = 0 skips the
        // views group.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.ReadTime
                    subtitle = viewModel.getReadTime();
                }
                // Re-registers slot 0 to the current ReadTime field, or drops it when that field
                // is null, so an old item's field no longer triggers passes.
                updateRegistration(0, subtitle);

                if (subtitle != null) {
                    // read viewModel.ReadTime.get()
                    subtitleGet = subtitle.get();
                }

            // read TextUtils.isEmpty(viewModel.ReadTime.get())
            subtitleIsEmpty = android.text.TextUtils.isEmpty(subtitleGet);
            // Bits 0x20 and 0x10 record which branch was taken in the local copy only; they never
            // reach mDirtyFlags.
            if((dirtyFlags & 0xdL) != 0) {
                if(subtitleIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            // read TextUtils.isEmpty(viewModel.ReadTime.get()) ? View.GONE : View.VISIBLE
            subtitleIsEmptyViewGONEViewVISIBLE = ((subtitleIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0xe adds the Views bit 0x2, so a views change reads only this group.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.Views
                    views = viewModel.getViews();
                }
                // Slot 1 follows the current Views field, or is cleared when it is null.
                updateRegistration(1, views);

                if (views != null) {
                    // read viewModel.Views.get()
                    viewModelArticleViewsGet = views.get();
                }
        }
    }
    // batch finished
    if ((dirtyFlags & 0xcL) != 0) {
      RecommendedArticleItem.bindRecommended(this.imageView, viewModel);
      // When there is no item, clickHandler is null and the root's earlier listener is removed.
      this.root.setOnClickListener(clickHandler);
      RecommendedArticleItem.bindIsRead(this.footer, viewModelArticleIsRead);
      TextViewBindingAdapter.setText(this.titleView, viewModelArticleCategory);
      TextViewBindingAdapter.setText(this.dateView, viewModelArticleTitle);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      TextViewBindingAdapter.setText(this.subtitleView, subtitleGet);
      this.subtitleView.setVisibility(subtitleIsEmptyViewGONEViewVISIBLE);
    }
    if ((dirtyFlags & 0xeL) != 0) {
      TextViewBindingAdapter.setText(this.timeView, viewModelArticleViewsGet);
    }
  }
  // Listener Stub Implementations
  public static class ClickHandler implements android.view.View.OnClickListener{
    public RecommendedArticleItem viewModel;
    public ClickHandler updateViewModel(RecommendedArticleItem value) {
      this.viewModel = value;
      // Gives back null for a null item, so no listener is installed without a target.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // The handler is only handed out for a non-null item, so viewModel is set when onClick runs.
      this.viewModel.onClick(arg0);
    }
  }
}
