/*
 * Holds typed references to a chip's icon and three text views, plus a ToolboxDrawableRow model
 * field, for subclasses that do the actual binding.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.community.rows.ToolboxDrawableRow;

public abstract class ChipBinding extends ViewDataBinding {

	public ToolboxDrawableRow viewModel;

	@NonNull
	public final AppCompatImageView chipIcon;

	@NonNull
	public final AppCompatTextView labelText;

	@NonNull
	public final AppCompatTextView countText;

	@NonNull
	public final AppCompatTextView timeText;

	public ChipBinding(Object _bindingComponent, View _root, int _localFieldCount,
                       AppCompatImageView chipIcon,
                       AppCompatTextView labelText,
                       AppCompatTextView countText,
                       AppCompatTextView timeText) {
		// The views arrive already located and cast by the subclass; this constructor only stores
		// them after passing the root and observable count to ViewDataBinding.
		super(_bindingComponent, _root, _localFieldCount);
		this.chipIcon = chipIcon;
		this.labelText = labelText;
		this.countText = countText;
		this.timeText = timeText;
	}

}
