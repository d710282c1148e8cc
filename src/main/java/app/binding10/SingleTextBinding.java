/*
 * Abstract binding base for a layout with one text view, kept together with the
 * SectionDescriptionItem it displays. A subclass supplies the view through the constructor.
 */
package app.binding10;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import tracker.cards.SectionDescriptionItem;

public abstract class SingleTextBinding extends ViewDataBinding {
	@NonNull
	public final AppCompatTextView text;
	public SectionDescriptionItem item;

	public SingleTextBinding(Object _bindingComponent, View _root, int _localFieldCount
		, AppCompatTextView text
		) {
		super(_bindingComponent, _root, _localFieldCount);
		this.text = text;
	}
}
