/*
 * Declares the views of a two-row item (an icon, a badge, a TextSwitcher and three text views, two
 * of them emoji-capable) plus two model fields, a PrivaRioStateHolder and a ReactionLikeViewModel.
 * Subclasses receive the located views through the constructor and implement the binding behind
 * the two abstract setters.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;

import analytics.events.ReactionLikeViewModel;
import app.community.rows.PrivaRioStateHolder;

public abstract class SwitcherItemBinding extends ViewDataBinding {

	public PrivaRioStateHolder noteModel;

	public ReactionLikeViewModel userModel;

	@NonNull
	public final AppCompatImageView iconImage;

	@NonNull
	public final ImageView badgeImage;

	@NonNull
	public final LinearLayout topRow;

	@NonNull
	public final LinearLayout bottomRow;

	@NonNull
	public final TextSwitcher textSwitcher;

	@NonNull
	public final AppCompatTextView titleText;

	@NonNull
	public final EmojiAppCompatTextView subtitleText;

	@NonNull
	public final EmojiAppCompatTextView captionText;

	public SwitcherItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               AppCompatImageView iconImage,
                               ImageView badgeImage,
                               LinearLayout topRow,
                               LinearLayout bottomRow,
                               TextSwitcher textSwitcher,
                               AppCompatTextView titleText,
                               EmojiAppCompatTextView subtitleText,
                               EmojiAppCompatTextView captionText) {
		// Only stores the eight views after passing the root and observable count to
		// ViewDataBinding; nothing is tagged or bound here.
		super(_bindingComponent, _root, _localFieldCount);
		this.iconImage = iconImage;
		this.badgeImage = badgeImage;
		this.topRow = topRow;
		this.bottomRow = bottomRow;
		this.textSwitcher = textSwitcher;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.captionText = captionText;
	}

	/**
	 * The parameter name differs from the setter's name; its type matches the noteModel field, as
	 * the next setter's type matches userModel.
	 */
	public abstract void setNoteModel(PrivaRioStateHolder viewModel);

	public abstract void setUserModel(ReactionLikeViewModel viewModel);

}
