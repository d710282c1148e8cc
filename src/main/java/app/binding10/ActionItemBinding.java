/*
 * Abstract binding base for an action item layout that holds final references to its button, its
 * icon and its title, subtitle and caption text views, all passed in by a subclass.
 */
package app.binding10;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ActionItemBinding extends ViewDataBinding {
	@NonNull
	public final MaterialButton button;
	@NonNull
	public final AppCompatImageView icon;
	@NonNull
	public final AppCompatTextView title;
	@NonNull
	public final AppCompatTextView subtitle;
	@NonNull
	public final AppCompatTextView caption;

	/**
	 * Stores each view as given after ViewDataBinding takes the component, the root and the count
	 * of observable fields.
	 */
	public ActionItemBinding(Object _bindingComponent, View _root, int _localFieldCount
		, com.google.android.material.button.MaterialButton button
		, AppCompatImageView icon
		, AppCompatTextView title
		, AppCompatTextView subtitle
		, AppCompatTextView caption
		) {
		super(_bindingComponent, _root, _localFieldCount);
		this.button = button;
		this.icon = icon;
		this.title = title;
		this.subtitle = subtitle;
		this.caption = caption;
	}
}
