/*
 * Holds the app bar, toolbar and collapsing layout of a collapsing header, plus a toolbar model,
 * so a concrete binding can pass in the views it finds in its layout.
 */
package app.binding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractCollapsingToolbarBinding extends ViewDataBinding {

		@NonNull
		public final com.google.android.material.appbar.AppBarLayout appBar;

		@NonNull
		public final androidx.appcompat.widget.Toolbar toolbar;

		@NonNull
		public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar;

		/**
		 * Starts null and is written later by the subclass's setter; nothing in this class reads
		 * it.
		 */
		public app.resources2.ToolbarModel viewModel;

		public AbstractCollapsingToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
			, com.google.android.material.appbar.AppBarLayout appBar
			, androidx.appcompat.widget.Toolbar toolbar
			, com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar
			) {
			super(_bindingComponent, _root, _localFieldCount);
			this.appBar = appBar;
			this.toolbar = toolbar;
			this.collapsingToolbar = collapsingToolbar;
		}

}
