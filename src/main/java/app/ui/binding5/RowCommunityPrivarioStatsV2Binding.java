package app.ui.binding5;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import analytics.events.ReactionLikeViewModel;
import app.community.rows.PrivaRioStateHolder;
import com.nex3z.flowlayout.FlowLayout;

/**
 * Two model variables drive this layout. Each has its own abstract setter, so one can be replaced
 * without passing the other.
 */
public abstract class RowCommunityPrivarioStatsV2Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout leftContainer;

  @NonNull
  public final LinearLayout rightContainer;

  @NonNull
  public final FlowLayout tagFlow;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  public ReactionLikeViewModel mThemeModel;

  public PrivaRioStateHolder mItemModel;

  public RowCommunityPrivarioStatsV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout leftContainer, LinearLayout rightContainer, FlowLayout tagFlow,
      AppCompatTextView titleText, AppCompatTextView subtitleText) {
    // The container and tag views are only stored here; whatever binds them comes from the
    // subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.leftContainer = leftContainer;
    this.rightContainer = rightContainer;
    this.tagFlow = tagFlow;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  /**
   * The implementation decides how a new theme model reaches the views.
   */
  public abstract void setThemeModel(ReactionLikeViewModel themeModel);

  public abstract void setItemModel(PrivaRioStateHolder itemModel);
}
