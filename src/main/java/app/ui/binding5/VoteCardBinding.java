/*
 * Declares the views of a card showing up and down vote icons, a score, a time, an author and a
 * body text, plus a RecommendedArticleViewModel field. No setter is declared, so the public model
 * field is assigned directly or by a subclass that does the binding.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.community.rows.RecommendedArticleViewModel;

public abstract class VoteCardBinding extends ViewDataBinding {

	public RecommendedArticleViewModel viewModel;

	@NonNull
	public final MaterialCardView card;

	@NonNull
	public final AppCompatImageView voteUpIcon;

	@NonNull
	public final AppCompatImageView voteDownIcon;

	@NonNull
	public final AppCompatTextView scoreText;

	@NonNull
	public final AppCompatTextView timeText;

	@NonNull
	public final AppCompatTextView authorText;

	@NonNull
	public final AppCompatTextView bodyText;

	public VoteCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
                           MaterialCardView card,
                           AppCompatImageView voteUpIcon,
                           AppCompatImageView voteDownIcon,
                           AppCompatTextView scoreText,
                           AppCompatTextView timeText,
                           AppCompatTextView authorText,
                           AppCompatTextView bodyText) {
		// All seven views are stored as given; the constructor neither tags nor binds them.
		super(_bindingComponent, _root, _localFieldCount);
		this.card = card;
		this.voteUpIcon = voteUpIcon;
		this.voteDownIcon = voteDownIcon;
		this.scoreText = scoreText;
		this.timeText = timeText;
		this.authorText = authorText;
		this.bodyText = bodyText;
	}

}
