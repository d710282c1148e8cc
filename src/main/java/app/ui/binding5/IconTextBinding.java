package app.ui.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.community.rows.ToolItemModel;

/**
 * Base for a grid cell bound to a ToolItemModel. It has an icon, a title and two separate
 * badge texts, badgeView and newView.
 */
public abstract class IconTextBinding extends ViewDataBinding {

	@NonNull
	public final AppCompatImageView imageView;
	@NonNull
	public final AppCompatTextView titleView;
	@NonNull
	public final AppCompatTextView badgeView;
	@NonNull
	public final AppCompatTextView newView;

	/**
	 * Null until a model is assigned; the constructor does not set it.
	 */
	public ToolItemModel viewModel;

	public IconTextBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView iconView, AppCompatTextView titleText, AppCompatTextView badgeText, AppCompatTextView newBadgeText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.imageView = iconView;
		this.titleView = titleText;
		this.badgeView = badgeText;
		this.newView = newBadgeText;
	}
}
