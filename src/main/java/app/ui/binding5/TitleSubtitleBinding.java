/*
 * Declares a title and a subtitle text view and a CommunityHeaderViewModel field. Subclasses bind
 * them and implement the abstract setViewModel through which callers pass the model.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.community.rows.CommunityHeaderViewModel;

public abstract class TitleSubtitleBinding extends ViewDataBinding {

	public CommunityHeaderViewModel viewModel;

	@NonNull
	public final AppCompatTextView titleText;

	@NonNull
	public final AppCompatTextView subtitleText;

	public TitleSubtitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                AppCompatTextView titleText,
                                AppCompatTextView subtitleText) {
		// Stores the views only; binding happens in the subclass.
		super(_bindingComponent, _root, _localFieldCount);
		this.titleText = titleText;
		this.subtitleText = subtitleText;
	}

	public abstract void setViewModel(CommunityHeaderViewModel viewModel);

}
