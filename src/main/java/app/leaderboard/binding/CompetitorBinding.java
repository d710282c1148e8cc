/*
 * Holds the views of one competitor row, two images, a container and four texts, which a subclass
 * constructor hands in and which are kept in final fields. The current Competitor lives in
 * mCompetitor, and the subclass reads it when it rebinds.
 */
package app.leaderboard.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dallenia.leaderboard.Competitor;

public abstract class CompetitorBinding extends ViewDataBinding {
	@NonNull
	public final AppCompatImageView avatarImage;

	@NonNull
	public final AppCompatImageView levelImage;

	@NonNull
	public final ConstraintLayout container;

	@NonNull
	public final AppCompatTextView rankText;

	@NonNull
	public final AppCompatTextView nameText;

	@NonNull
	public final AppCompatTextView pointsText;

	@NonNull
	public final AppCompatTextView subtitleText;

	/**
	 * Written by CompetitorBindingImpl.setCompetitor and read once per executeBindings pass. It
	 * may be null, which clears every text and leaves the container with no click listener.
	 */
	public Competitor mCompetitor;

	public CompetitorBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView avatarImage, AppCompatImageView levelImage, ConstraintLayout container, AppCompatTextView rankText, AppCompatTextView nameText, AppCompatTextView pointsText, AppCompatTextView subtitleText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.avatarImage = avatarImage;
		this.levelImage = levelImage;
		this.container = container;
		this.rankText = rankText;
		this.nameText = nameText;
		this.pointsText = pointsText;
		this.subtitleText = subtitleText;

	}
}
