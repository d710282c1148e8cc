/*
 * Holds the views of a collapsing app bar with a banner image, plus a toolbar model, for a
 * concrete binding to fill in. The subclass finds the views in the inflated layout and passes them
 * to the constructor, which stores them in final fields that never change afterwards.
 */
package app.binding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractBannerToolbarBinding extends ViewDataBinding {

		@NonNull
		public final com.google.android.material.appbar.AppBarLayout appBar;

		@NonNull
		public final androidx.appcompat.widget.AppCompatImageView bannerImage;

		@NonNull
		public final androidx.appcompat.widget.Toolbar toolbar;

		@NonNull
		public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar;

		/**
		 * Not final and not set by the constructor; it starts null and is written later through
		 * the subclass's setter.
		 */
		public app.resources2.ToolbarModel viewModel;

		public AbstractBannerToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
			, com.google.android.material.appbar.AppBarLayout appBar
			, androidx.appcompat.widget.AppCompatImageView bannerImage
			, androidx.appcompat.widget.Toolbar toolbar
			, com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar
			) {
			super(_bindingComponent, _root, _localFieldCount);
			this.appBar = appBar;
			this.bannerImage = bannerImage;
			this.toolbar = toolbar;
			this.collapsingToolbar = collapsingToolbar;
		}

}
