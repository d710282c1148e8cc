/*
 * Holds the views of the header's second item, which a subclass constructor passes in and which
 * are kept in final fields. These are the avatar and level images, a rank frame, and the rank,
 * name and points texts.
 */
package app.leaderboard.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TopRankerSecondItemBinding extends ViewDataBinding {
	@NonNull
	public final AppCompatImageView avatarImage;

	@NonNull
	public final AppCompatImageView contributorLevelImage;

	@NonNull
	public final FrameLayout rankLayout;

	@NonNull
	public final AppCompatTextView nameText;

	@NonNull
	public final AppCompatTextView pointsText;

	@NonNull
	public final AppCompatTextView rankText;

	/**
	 * _localFieldCount goes to ViewDataBinding unchanged. The subclass passes 0 because it
	 * observes nothing.
	 */
	public TopRankerSecondItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView avatarImage, AppCompatImageView contributorLevelImage, FrameLayout rankLayout, AppCompatTextView nameText, AppCompatTextView pointsText, AppCompatTextView rankText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.avatarImage = avatarImage;
		this.contributorLevelImage = contributorLevelImage;
		this.rankLayout = rankLayout;
		this.nameText = nameText;
		this.pointsText = pointsText;
		this.rankText = rankText;

	}
}
