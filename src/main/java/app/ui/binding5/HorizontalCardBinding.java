/*
 * Abstract data binding base for a poll card bound to CommunityPollRow, the same model type as the
 * expanded poll card. It shows content in a horizontal custom recycler view instead of fixed
 * option rows. Alongside the recycler it keeps the card, a frame container, one shapeable image
 * and a title text. It also keeps nested bindings for the header, tags, selection, emoji text
 * pair, progress button and text pair. Every view field is final and is set once in the
 * constructor, after ViewDataBinding receives the root and observable slot count.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.dallenia.recycler.view.customviews.HorizontalCustomRecyclerView;

import app.community.rows.CommunityPollRow;

public abstract class HorizontalCardBinding extends ViewDataBinding {

	@NonNull
	public final MaterialCardView cardView;
	@NonNull
	public final FrameLayout containerLayout;
	@NonNull
	public final IconTitleBinding headerView;
	@NonNull
	public final HorizontalCustomRecyclerView recyclerView;
	@NonNull
	public final ShapeableImageView imageView;
	@NonNull
	public final FlowTagsBinding tagsView;
	@NonNull
	public final SelectableItemBinding selectView;
	@NonNull
	public final EmojiAppCompatTextView titleText;
	@NonNull
	public final EmojiTextPairBinding emojiPairView;
	@NonNull
	public final ButtonProgressBinding progressView;
	@NonNull
	public final TextPairBinding textPairView;

	/**
	 * This class never assigns the model, so it is null until set from outside.
	 */
	public CommunityPollRow mViewModel;

	public HorizontalCardBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView cardView, FrameLayout containerLayout, IconTitleBinding headerView, HorizontalCustomRecyclerView recyclerView, ShapeableImageView imageView, FlowTagsBinding tagsView, SelectableItemBinding selectView, EmojiAppCompatTextView titleText, EmojiTextPairBinding emojiPairView, ButtonProgressBinding progressView, TextPairBinding textPairView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.cardView = cardView;
		this.containerLayout = containerLayout;
		this.headerView = headerView;
		this.recyclerView = recyclerView;
		this.imageView = imageView;
		this.tagsView = tagsView;
		this.selectView = selectView;
		this.titleText = titleText;
		this.emojiPairView = emojiPairView;
		this.progressView = progressView;
		this.textPairView = textPairView;
	}
}
