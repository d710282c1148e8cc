/*
 * Base type for a plain toolbar binding that holds an app bar and its toolbar, with static helpers
 * that bind a view that is already inflated. bindView supplies the default binding component and
 * delegates to bindViewWithComponent, which asks the data binding library for the binding of the
 * toolbar layout.
 */
package app.binding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.dimens.LayoutIds;

public abstract class AbstractToolbarBinding extends ViewDataBinding {

		@NonNull
		public final com.google.android.material.appbar.AppBarLayout appBar;

		@NonNull
		public final androidx.appcompat.widget.Toolbar toolbar;

		public AbstractToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
			, com.google.android.material.appbar.AppBarLayout appBar
			, androidx.appcompat.widget.Toolbar toolbar
			) {
			super(_bindingComponent, _root, _localFieldCount);
			this.appBar = appBar;
			this.toolbar = toolbar;
		}

		public static AbstractToolbarBinding bindView(@NonNull final View view) {
				return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
		}
		@Deprecated
		public static AbstractToolbarBinding bindViewWithComponent(@NonNull final View view, final Object bindingComponent) {
				// The cast requires the binding that the library creates for this layout id to
				// extend this class.
				return (AbstractToolbarBinding) ViewDataBinding.bind(bindingComponent, view, LayoutIds.toolbar);
		}
}
