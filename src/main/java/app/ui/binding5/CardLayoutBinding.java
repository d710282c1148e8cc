/*
 * Abstract data binding base for a card layout. It holds final references to plain views and to
 * nested bindings for included sub-layouts: header, message row, tag flow and topic summary. It
 * also has an ArticleRow model field. The constructor gives the binding component, root view and
 * observable slot count to ViewDataBinding and then stores each view once. Because every view
 * field is final, a subclass must pass all eleven views to this constructor.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;

import com.google.android.material.card.MaterialCardView;

import app.community.rows.ArticleRow;

public abstract class CardLayoutBinding extends ViewDataBinding {

	@NonNull
	public final MaterialCardView cardView;
	@NonNull
	public final IconTitleBinding headerView;
	@NonNull
	public final ItemMessageBinding iconView;
	@NonNull
	public final FlowTagsBinding tagsView;
	@NonNull
	public final AppCompatImageView imageView;
	@NonNull
	public final View divider;
	@NonNull
	public final EmojiAppCompatTextView titleText;
	@NonNull
	public final EmojiAppCompatTextView subtitleText;
	@NonNull
	public final TopicSummaryBinding topicView;
	@NonNull
	public final EmojiAppCompatTextView timeText;
	@NonNull
	public final EmojiAppCompatTextView bodyText;

	/**
	 * Nothing in this class assigns this field, so it stays null until a caller or subclass sets
	 * it.
	 */
	public ArticleRow mViewModel;

	public CardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView cardView, IconTitleBinding headerView, ItemMessageBinding iconView, FlowTagsBinding tagsView, AppCompatImageView imageView, View divider, EmojiAppCompatTextView titleText, EmojiAppCompatTextView subtitleText, TopicSummaryBinding topicView, EmojiAppCompatTextView timeText, EmojiAppCompatTextView bodyText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.cardView = cardView;
		this.headerView = headerView;
		this.iconView = iconView;
		this.tagsView = tagsView;
		this.imageView = imageView;
		this.divider = divider;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.topicView = topicView;
		this.timeText = timeText;
		this.bodyText = bodyText;
	}
}
