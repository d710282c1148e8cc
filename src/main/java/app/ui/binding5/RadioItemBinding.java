/*
 * Declares a radio option row (a RadioButton, an emoji-capable label, an icon, a container and a
 * count text) plus a GroupQuestionModel field. No setter is declared, so at this level the public
 * model field is the only way in; subclasses do the binding.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;

import app.community.rows.GroupQuestionModel;

public abstract class RadioItemBinding extends ViewDataBinding {

	public GroupQuestionModel viewModel;

	@NonNull
	public final RadioButton radioButton;

	@NonNull
	public final EmojiAppCompatTextView labelText;

	@NonNull
	public final AppCompatImageView iconImage;

	@NonNull
	public final LinearLayout container;

	@NonNull
	public final TextView countText;

	public RadioItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                            RadioButton radioButton,
                            EmojiAppCompatTextView labelText,
                            AppCompatImageView iconImage,
                            LinearLayout container,
                            TextView countText) {
		// Stores the five views exactly as passed in.
		super(_bindingComponent, _root, _localFieldCount);
		this.radioButton = radioButton;
		this.labelText = labelText;
		this.iconImage = iconImage;
		this.container = container;
		this.countText = countText;
	}

}
