package app.ui.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.community.rows.GridElementViewModel;

/**
 * Base for a grid cell bound to a GridElementViewModel. It has an icon, a title and two separate
 * badge texts, badgeText and newBadgeText.
 */
public abstract class IconTextBinding extends ViewDataBinding {

	@NonNull
	public final AppCompatImageView iconView;
	@NonNull
	public final AppCompatTextView titleText;
	@NonNull
	public final AppCompatTextView badgeText;
	@NonNull
	public final AppCompatTextView newBadgeText;

	/**
	 * Null until a model is assigned; the constructor does not set it.
	 */
	public GridElementViewModel mViewModel;

	public IconTextBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView iconView, AppCompatTextView titleText, AppCompatTextView badgeText, AppCompatTextView newBadgeText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.iconView = iconView;
		this.titleText = titleText;
		this.badgeText = badgeText;
		this.newBadgeText = newBadgeText;
	}
}
