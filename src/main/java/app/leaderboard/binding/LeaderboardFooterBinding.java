/*
 * Holds the views of a footer, an icon image, a title text, a subtitle text and two divider views,
 * which a subclass constructor passes in and which are kept in final fields. It declares no
 * variables and no binding logic of its own.
 */
package app.leaderboard.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class LeaderboardFooterBinding extends ViewDataBinding {
	@NonNull
	public final AppCompatImageView iconImage;

	@NonNull
	public final AppCompatTextView titleText;

	@NonNull
	public final AppCompatTextView subtitleText;

	@NonNull
	public final View topDivider;

	@NonNull
	public final View bottomDivider;

	public LeaderboardFooterBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView iconImage, AppCompatTextView titleText, AppCompatTextView subtitleText, View topDivider, View bottomDivider) {
		super(_bindingComponent, _root, _localFieldCount);
		this.iconImage = iconImage;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.topDivider = topDivider;
		this.bottomDivider = bottomDivider;

	}
}
