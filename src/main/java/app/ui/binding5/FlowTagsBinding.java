/*
 * Declares the views of a tag list (a container, an empty-state block, a FlowLayout of tags and
 * two text views) together with two model fields. Callers supply data only through the two
 * abstract setters, which concrete subclasses implement along with the binding itself.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.nex3z.flowlayout.FlowLayout;

import analytics.events.ReactionLikeViewModel;
import app.community.rows.PostStateModel;

public abstract class FlowTagsBinding extends ViewDataBinding {

	public PostStateModel viewModel;

	public ReactionLikeViewModel userModel;

	@NonNull
	public final LinearLayout tagsContainer;

	@NonNull
	public final LinearLayout emptyState;

	@NonNull
	public final FlowLayout tagFlow;

	@NonNull
	public final AppCompatTextView titleText;

	@NonNull
	public final AppCompatTextView countText;

	public FlowTagsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                           LinearLayout tagsContainer,
                           LinearLayout emptyState,
                           FlowLayout tagFlow,
                           AppCompatTextView titleText,
                           AppCompatTextView countText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.tagsContainer = tagsContainer;
		this.emptyState = emptyState;
		this.tagFlow = tagFlow;
		this.titleText = titleText;
		this.countText = countText;
	}

	public abstract void setViewModel(PostStateModel viewModel);

	/**
	 * The parameter name differs from the setter's name; its type matches the userModel field.
	 */
	public abstract void setUserModel(ReactionLikeViewModel viewModel);

}
