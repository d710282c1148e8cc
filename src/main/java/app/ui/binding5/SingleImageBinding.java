/*
 * Abstract data binding base holding one final ImageView, stored after the root and observable
 * slot count go to ViewDataBinding. It has no model field.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SingleImageBinding extends ViewDataBinding {

	@NonNull
	public final ImageView imageView;

	public SingleImageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.imageView = imageView;
	}
}
