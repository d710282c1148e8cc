/*
 * Abstract data binding base for a block with an icon, a title text and a custom recycler view. It
 * carries a ToolboxWidgetViewModel field that this class never assigns. The constructor stores
 * each final view after ViewDataBinding receives the root and slot count.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.dallenia.recycler.view.customviews.CustomRecyclerview;

import app.community.rows.ToolboxWidgetViewModel;

public abstract class RecyclerHeaderBinding extends ViewDataBinding {

	@NonNull
	public final AppCompatImageView iconView;
	@NonNull
	public final CustomRecyclerview recyclerView;
	@NonNull
	public final AppCompatTextView titleText;

	public ToolboxWidgetViewModel mViewModel;

	public RecyclerHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView iconView, CustomRecyclerview recyclerView, AppCompatTextView titleText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.iconView = iconView;
		this.recyclerView = recyclerView;
		this.titleText = titleText;
	}
}
