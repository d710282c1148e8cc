/*
 * Abstract data binding base for a poll card bound to a CommunityPollRow. It keeps final
 * references to the card, its frame and content containers, two shapeable images, a title text,
 * and several nested bindings for included layouts. The five PollOptionBinding rows are separate
 * fields rather than a list, so any code that walks the options must name each one. The
 * constructor forwards the binding component, root and observable slot count to ViewDataBinding
 * before it stores the views. Nothing here writes mViewModel.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import app.community.rows.CommunityPollRow;

public abstract class ExpandedCardBinding extends ViewDataBinding {

	@NonNull
	public final MaterialCardView cardView;
	@NonNull
	public final FrameLayout containerLayout;
	@NonNull
	public final IconTitleBinding headerView;
	@NonNull
	public final ShapeableImageView imageView;
	@NonNull
	public final ShapeableImageView badgeView;
	@NonNull
	public final FlowTagsBinding tagsView;
	@NonNull
	public final TextPairBinding textPairView;
	@NonNull
	public final SelectableItemBinding selectView;
	@NonNull
	public final EmojiAppCompatTextView titleText;
	/**
	 * The option rows are fixed at construction. A sixth row would need a new field and a new
	 * constructor parameter.
	 */
	@NonNull
	public final PollOptionBinding optionOne;
	@NonNull
	public final PollOptionBinding optionTwo;
	@NonNull
	public final PollOptionBinding optionThree;
	@NonNull
	public final PollOptionBinding optionFour;
	@NonNull
	public final PollOptionBinding optionFive;
	@NonNull
	public final EmojiTextPairBinding emojiPairView;
	@NonNull
	public final ButtonProgressBinding progressView;
	@NonNull
	public final LinearLayoutCompat contentLayout;

	/**
	 * The model is unset by this class and stays null until it is assigned from outside.
	 */
	public CommunityPollRow mViewModel;

	public ExpandedCardBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView cardView, FrameLayout containerLayout, IconTitleBinding headerView, ShapeableImageView imageView, ShapeableImageView badgeView, FlowTagsBinding tagsView, TextPairBinding textPairView, SelectableItemBinding selectView, EmojiAppCompatTextView titleText, PollOptionBinding optionOne, PollOptionBinding optionTwo, PollOptionBinding optionThree, PollOptionBinding optionFour, PollOptionBinding optionFive, EmojiTextPairBinding emojiPairView, ButtonProgressBinding progressView, LinearLayoutCompat contentLayout) {
		super(_bindingComponent, _root, _localFieldCount);
		this.cardView = cardView;
		this.containerLayout = containerLayout;
		this.headerView = headerView;
		this.imageView = imageView;
		this.badgeView = badgeView;
		this.tagsView = tagsView;
		this.textPairView = textPairView;
		this.selectView = selectView;
		this.titleText = titleText;
		this.optionOne = optionOne;
		this.optionTwo = optionTwo;
		this.optionThree = optionThree;
		this.optionFour = optionFour;
		this.optionFive = optionFive;
		this.emojiPairView = emojiPairView;
		this.progressView = progressView;
		this.contentLayout = contentLayout;
	}
}
