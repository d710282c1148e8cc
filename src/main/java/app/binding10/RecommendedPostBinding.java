/*
 * Binds a RecommendedPostCardViewModel to a post card. The post's author name, group, title and
 * vote count become text. Its image and the user image go through the view model's static binders,
 * and two listeners forward taps on the card and on an icon to the view model. Only two dirty bits
 * exist, one for a new view model and one for a full rebind, so any rebind writes every bound
 * view. The brand image is hidden when the post's image string is empty, and the vote line is
 * hidden when the count is not positive.
 */
package app.binding10;

import android.content.res.Resources;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.dallenia.trackerx.data.models.RecommendedPosts;

import adapters.TextBindingAdapter;
import app.resources18.BR;
import app.resources18.StringResourceIds;
import app.resources18.ViewIds;
import tracker.cards.RecommendedPostCardViewModel;

public class RecommendedPostBinding extends BaseProductCardBinding  {

    @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // These four views are found by id into indexes 8 to 11 of the bindings array; the other eight
    // are found through binding tags, which the constructor then clears.
    sViewsWithIds.put(ViewIds.lyt_top, 8);
    sViewsWithIds.put(ViewIds.tv_message, 9);
    sViewsWithIds.put(ViewIds.img_polls, 10);
    sViewsWithIds.put(ViewIds.lytProfile, 11);
  }
  /**
   * Forwards to onShare and is attached to badgeIcon; created once and rebound on each pass.
   */
  @Nullable
  public PostClickListener postListener;
  /**
   * Forwards to the view model's onClick and is attached to the card view.
   */
  @Nullable
  public PostActionListener actionListener;

  // Bit 0: view model changed, bit 1: full rebind requested
  public long mDirtyFlags = -1L;

  public RecommendedPostBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  public RecommendedPostBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No observable fields are registered; all twelve mapped views go to the base class in its
    // parameter order.
    super(bindingComponent, root, 0
        , (MaterialCardView) bindings[0]
        , (AppCompatTextView) bindings[3]
        , (AppCompatImageView) bindings[10]
        , (ShapeableImageView) bindings[4]
        , (AppCompatImageView) bindings[7]
        , (ConstraintLayout) bindings[11]
        , (ConstraintLayout) bindings[8]
        , (AppCompatTextView) bindings[6]
        , (AppCompatImageView) bindings[5]
        , (EmojiAppCompatTextView) bindings[9]
        , (EmojiAppCompatTextView) bindings[2]
        , (EmojiAppCompatTextView) bindings[1]
        );
    this.cardView.setTag(null);
        this.titleText.setTag(null);
        this.brandImage.setTag(null);
        this.badgeIcon.setTag(null);
        this.priceText.setTag(null);
        this.arrowIcon.setTag(null);
        this.brandText.setTag(null);
          this.descriptionText.setTag(null);
            setRootTag(root);
    invalidateAll();
  }


  @Override
  public void invalidateAll() {
    synchronized(this) {
                    // 0x2 falls inside the 0x3 mask, so the first pass binds every view even with
                    // a null view model.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((RecommendedPostCardViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

    public void setViewModel(@Nullable RecommendedPostCardViewModel ViewModel) {
        this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
    }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch (localFieldId) {
        default: return false;
      }
  }

  @Override
  public void executeBindings() {
    // Starts as 0 (VISIBLE) and becomes 8 (GONE) only when the post has no votes.
    int votesVisibility = 0;
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    RecommendedPostCardViewModel viewModel = this.viewModel;
    // Left null when there is no post, so TextUtils.isEmpty treats the image as missing and the
    // brand image is hidden.
    String viewModelRecommendedPost2Image2 = null;
    PostActionListener actionListener = null;
    long changedFlags = dirtyFlags & 0x3L;
    String fullname;
    String viewModelRecommendedPost2Title2;
    String quantityString;
    int imageVisibility;
    String group;
    PostClickListener postListener;
    // Bit 0x1 or 0x2 means a new or full bind; every derived value below is computed only in this
    // case.
    if (changedFlags != 0) {
        RecommendedPosts viewModelRecommendedPost2;
        if (viewModel != null) {
          if (this.postListener == null) {
            this.postListener = new PostClickListener();
          }
          postListener = this.postListener.bind(viewModel);
          // The view model may return no post; each field read below then falls back to null or 0.
          viewModelRecommendedPost2 = viewModel.getRecommendedPost();
          if (this.actionListener == null) {
            this.actionListener = new PostActionListener();
          }
          actionListener = this.actionListener.bind(viewModel);
        } else {
          postListener = null;
          viewModelRecommendedPost2 = null;
          actionListener = null;
        }
        int totalVotes;
        if (viewModelRecommendedPost2 != null) {
          viewModelRecommendedPost2Image2 = viewModelRecommendedPost2.getImage();
          fullname = viewModelRecommendedPost2.getFullname();
          group = viewModelRecommendedPost2.getGroup();
          totalVotes = viewModelRecommendedPost2.getTotalVotes();
          viewModelRecommendedPost2Title2 = viewModelRecommendedPost2.getTitle();
        } else {
          viewModelRecommendedPost2Title2 = null;
          fullname = null;
          group = null;
          totalVotes = 0;
        }
        boolean imageEmpty = TextUtils.isEmpty(viewModelRecommendedPost2Image2);
        // Example: totalVotes 0 gives hasVotes false, so the vote text is still formatted but
        // titleText is set to GONE.
        boolean hasVotes = totalVotes > 0;
        Resources resources = titleText.getResources();
        int pollVotesPlural = StringResourceIds.community_no_of_poll_votes;
        resources.getQuantityString(pollVotesPlural, totalVotes, Integer.valueOf(totalVotes));
        quantityString = titleText.getResources()
                .getQuantityString(pollVotesPlural, totalVotes, Integer.valueOf(totalVotes));
    if (changedFlags != 0) {
      if(imageEmpty) {
              dirtyFlags |= 0x20L;
          }
          else {
              dirtyFlags |= 0x10L;
          }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      if(hasVotes) {
              dirtyFlags |= 0x8L;
          }
          else {
              dirtyFlags |= 0x4L;
          }
    }
        // 8 and 0 are View.GONE and View.VISIBLE, so a null or empty image string hides
        // brandImage.
        imageVisibility = imageEmpty ? 8 : 0;
        if (!hasVotes) {
          votesVisibility = 8;
        }
    } else {
        quantityString = null;
        postListener = null;
        group = null;
        viewModelRecommendedPost2Title2 = null;
        fullname = null;
        imageVisibility = 0;
    }
    // All writes share the 0x3 mask of the block that computed them, so the null defaults from the
    // else branch are never written.
    if ((dirtyFlags & 0x3L) != 0) {
        this.cardView.setOnClickListener(actionListener);
        TextBindingAdapter.setText(this.titleText, quantityString);
        this.titleText.setVisibility(votesVisibility);
        this.brandImage.setVisibility(imageVisibility);
        // The image binders receive the whole view model, including null, rather than a single
        // field.
        RecommendedPostCardViewModel.bindImage(this.brandImage, viewModel);
        this.badgeIcon.setOnClickListener(postListener);
        TextBindingAdapter.setText(this.priceText, fullname);
        RecommendedPostCardViewModel.bindUserImage(this.arrowIcon, viewModel);
        TextBindingAdapter.setText(this.brandText, viewModelRecommendedPost2Title2);
        TextBindingAdapter.setText(this.descriptionText, group);
    }
  }

  public static class PostClickListener implements android.view.View.OnClickListener{
        public RecommendedPostCardViewModel value;
        public PostClickListener bind(RecommendedPostCardViewModel value) {
          this.value = value;
          // Returning null for a null view model lets setOnClickListener clear the handler.
          return value == null ? null : this;
        }@Override
        public void onClick(android.view.View arg0) {
          this.value.onShare(arg0);
        }
        }
        public static class PostActionListener implements android.view.View.OnClickListener{
        public RecommendedPostCardViewModel value;
        public PostActionListener bind(RecommendedPostCardViewModel value) {
          this.value = value;
          return value == null ? null : this;
        }@Override
        public void onClick(android.view.View arg0) {
          // Calls the view model's onClick with the tapped view; the share action belongs to
          // PostClickListener.
          this.value.onClick(arg0);
        }
        }
}
