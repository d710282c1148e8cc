package app.ui.binding5;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;

import com.nex3z.flowlayout.FlowLayout;

import analytics.events.ReactionLikeViewModel;
import app.community.rows.CommunityReplyViewModel2;

/**
 * Base for a layout with two model variables: a CommunityReplyViewModel2 and a
 * ReactionLikeViewModel. Each model is set on its own.
 */
public abstract class RowPostSelectedReactionBinding extends ViewDataBinding {

	@NonNull
	public final LinearLayout leftLayout;
	@NonNull
	public final LinearLayout rightLayout;
	@NonNull
	public final FlowLayout tagFlow;
	@NonNull
	public final AppCompatTextView titleText;
	@NonNull
	public final EmojiAppCompatTextView countText;

	/**
	 * Both models stay null until their setters run. Either one can be set without the other.
	 */
	public CommunityReplyViewModel2 mFilterModel;
	public ReactionLikeViewModel mStatusModel;

	public RowPostSelectedReactionBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout leftLayout, LinearLayout rightLayout, FlowLayout tagFlow, AppCompatTextView titleText, EmojiAppCompatTextView countText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.leftLayout = leftLayout;
		this.rightLayout = rightLayout;
		this.tagFlow = tagFlow;
		this.titleText = titleText;
		this.countText = countText;
	}

	/**
	 * The concrete subclass stores the model and schedules a rebind.
	 */
	public abstract void setFilterModel(CommunityReplyViewModel2 filterModel);

	/**
	 * Same contract as setFilterModel, for the second variable.
	 */
	public abstract void setStatusModel(ReactionLikeViewModel statusModel);
}
