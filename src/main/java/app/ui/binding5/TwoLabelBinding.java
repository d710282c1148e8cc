/*
 * Abstract data binding base with two final emoji text labels and a RecommendedHeaderItem field
 * named mItem, which this class never assigns. The labels are stored after ViewDataBinding
 * receives the root and slot count.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;

import app.community.rows.RecommendedHeaderItem;

public abstract class TwoLabelBinding extends ViewDataBinding {

	@NonNull
	public final EmojiAppCompatTextView firstLabel;
	@NonNull
	public final EmojiAppCompatTextView secondLabel;

	public RecommendedHeaderItem mItem;

	public TwoLabelBinding(Object _bindingComponent, View _root, int _localFieldCount, EmojiAppCompatTextView firstLabel, EmojiAppCompatTextView secondLabel) {
		super(_bindingComponent, _root, _localFieldCount);
		this.firstLabel = firstLabel;
		this.secondLabel = secondLabel;
	}
}
