/*
 * Abstract data binding base for a header row with an icon, title and subtitle texts, a divider
 * and a linear container. It has no model field. The constructor stores each final view once,
 * after it hands the root and slot count to ViewDataBinding.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderRowBinding extends ViewDataBinding {

	@NonNull
	public final AppCompatImageView iconView;
	@NonNull
	public final LinearLayoutCompat containerLayout;
	@NonNull
	public final AppCompatTextView titleText;
	@NonNull
	public final AppCompatTextView subtitleText;
	@NonNull
	public final View divider;

	public HeaderRowBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView iconView, LinearLayoutCompat containerLayout, AppCompatTextView titleText, AppCompatTextView subtitleText, View divider) {
		super(_bindingComponent, _root, _localFieldCount);
		this.iconView = iconView;
		this.containerLayout = containerLayout;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.divider = divider;
	}
}
