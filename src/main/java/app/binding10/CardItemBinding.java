/*
 * Binds a card layout to a BabyCardItem. Title and subtitle come from the item's card data, the
 * theme color goes to the title's left bar, and item binders fill the button, image and text. One
 * shared click listener on the button and the image forwards to openTargetUrl. No observables are
 * registered (local field count 0, and onFieldChange returns false), so passes come only from
 * setViewModel (bit 0x1) or invalidateAll (bit 0x2). Each pass reads the item once and applies
 * every view update together.
 */
package app.binding10;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.resources18.BR;
import tracker.cards.BabyCardItem;

public class CardItemBinding extends ArticleCardBinding {
  public static final IncludedLayouts includes = null;

  public static final SparseIntArray viewsById = null;

  /**
   * Created on the first bind with a non-null item and reused after that, with updateViewModel
   * pointing it at the current item.
   */
  public ClickHandler mClickHandler;

  // dirty flag
  public long mDirtyFlags = -1L;

  public CardItemBinding(DataBindingComponent bindingComponent, @NonNull View root_) {
    // Six slots: 0 card, 1 title, 2 image, 3 subtitle, 4 text, 5 action button.
    this(bindingComponent, root_, ViewDataBinding.mapBindings(bindingComponent, root_, 6, includes, viewsById));
  }

  public CardItemBinding(DataBindingComponent bindingComponent, View root_, Object[] bindings) {
    super(bindingComponent, root_, 0
        , (com.google.android.material.button.MaterialButton) bindings[5]
        , (com.google.android.material.card.MaterialCardView) bindings[0]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (com.dallenia.tapassets.CustomTitleTextView) bindings[1]
        );
    this.actionButton.setTag(null);
    this.cardView.setTag(null);
    this.imageView.setTag(null);
    this.textView.setTag(null);
    this.subtitleView.setTag(null);
    this.titleView.setTag(null);
    setRootTag(root_);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 falls inside the 0x3 mask tested by executeBindings, so every view is rebound.
      mDirtyFlags = 0x2L;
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
      setViewModel((BabyCardItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(BabyCardItem ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // This layout watches no observable fields, so no field change ever schedules a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The snapshot-and-clear happens under the lock so updates made during the pass are kept for
      // the next one.
      mDirtyFlags = 0;
    }
    BabyCardItem viewModel = this.viewModel;
    int viewModelTextBarColor = 0;
    boolean viewModelCardDataSubTitleIsEmpty = false;
    int viewModelCardDataSubTitleIsEmptyViewGONEViewVISIBLE = 0;
    com.dallenia.trackerx.data.models.BaseCardData viewModelCardData = null;
    java.lang.String viewModelCardDataSubTitle = null;
    java.lang.String viewModelCardDataTitle = null;
    ClickHandler clickHandler = null;

    if ((dirtyFlags & 0x3L) != 0) {

            if (viewModel != null) {
                // read viewModel::openTargetUrl
                clickHandler = ((mClickHandler == null) ? (mClickHandler = new ClickHandler()) : mClickHandler).updateViewModel(viewModel);

                // read viewModel.TextBarColor
                viewModelTextBarColor = viewModel.getThemeColor();

                // read viewModel.CardData
                viewModelCardData = viewModel.getMBaseCardData();
            }
            // Null card data leaves title and subtitle null, and both text views are then set to
            // null.
            if ((viewModelCardData) != null) {
                // read viewModel.CardData.Title
                viewModelCardDataTitle = viewModelCardData.getTitle();

                // read viewModel.CardData.SubTitle
                viewModelCardDataSubTitle = viewModelCardData.getSubTitle();
            }

        // read TextUtils.isEmpty(viewModel.CardData.SubTitle)
        viewModelCardDataSubTitleIsEmpty = android.text.TextUtils.isEmpty(viewModelCardDataSubTitle);
        // Bits 0x8 (empty) and 0x4 (not empty) are set only in the local copy of the flags and are
        // never written back to mDirtyFlags.
        if((dirtyFlags & 0x3L) != 0) {
            if(viewModelCardDataSubTitleIsEmpty) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }

        // read TextUtils.isEmpty(viewModel.CardData.SubTitle) ? View.GONE : View.VISIBLE
        viewModelCardDataSubTitleIsEmptyViewGONEViewVISIBLE = ((viewModelCardDataSubTitleIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
      // A null handler removes any earlier click listener, so a cleared item leaves no stale
      // target.
      this.actionButton.setOnClickListener(clickHandler);
      BabyCardItem.bindButton(this.actionButton, viewModel);
      this.imageView.setOnClickListener(clickHandler);
      BabyCardItem.bindImage(this.imageView, viewModel);
      BabyCardItem.bindText(this.textView, viewModel);
      TextViewBindingAdapter.setText(this.subtitleView, viewModelCardDataSubTitle);
      this.subtitleView.setVisibility(viewModelCardDataSubTitleIsEmptyViewGONEViewVISIBLE);
      TextViewBindingAdapter.setText(this.titleView, viewModelCardDataTitle);
      this.titleView.setLeftBarColor(viewModelTextBarColor);
    }
  }
  // Listener Stub Implementations
  public static class ClickHandler implements android.view.View.OnClickListener{
    public BabyCardItem viewModel;
    /**
     * Returns this only for a non-null item, so callers receive null, meaning no listener, when
     * there is nothing to forward to.
     */
    public ClickHandler updateViewModel(BabyCardItem value) {
      this.viewModel = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // The handler is installed only after updateViewModel returned it for a non-null item, so
      // viewModel is set when a click arrives.
      this.viewModel.openTargetUrl(arg0);
    }
  }
}
