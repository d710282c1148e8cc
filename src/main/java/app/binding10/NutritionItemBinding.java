/*
 * Abstract binding base for a nutrition property row. It keeps the image and the two emoji-capable
 * text views passed in by a subclass, plus the bound NutritionPropertyViewModel.
 */
package app.binding10;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;

import tracker.cards.NutritionPropertyViewModel;

public abstract class NutritionItemBinding extends ViewDataBinding {
	@NonNull
	public final EmojiAppCompatTextView subtitle;
	@NonNull
	public final EmojiAppCompatTextView title;
	public NutritionPropertyViewModel item;

	public NutritionItemBinding(Object _bindingComponent, View _root, int _localFieldCount
		, AppCompatImageView image
		, EmojiAppCompatTextView subtitle
		, EmojiAppCompatTextView title
		) {
		super(_bindingComponent, _root, _localFieldCount);
		this.image = image;
		this.subtitle = subtitle;
		this.title = title;
	}

	/**
	 * NutritionItemBindingImpl stores the model in item, marks it dirty and requests a rebind.
	 */
	public abstract void setItem(NutritionPropertyViewModel Item);
	@NonNull
	public final AppCompatImageView image;
}
