/*
 * Holds the views of a search header: the app bar, the toolbar, a title-and-search container, the
 * search bar container with its text field, a clear icon and a cancel label. A subclass looks the
 * views up in the inflated layout and hands them over in this constructor's parameter order. The
 * fields are final, so the views stay fixed for the binding's life.
 */
package app.binding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractSearchBinding extends ViewDataBinding {

		@NonNull
		public final com.google.android.material.appbar.AppBarLayout appBar;

		@NonNull
		public final androidx.appcompat.widget.AppCompatTextView cancelButton;

		@NonNull
		public final androidx.appcompat.widget.AppCompatImageView clearText;

		@NonNull
		public final androidx.constraintlayout.widget.ConstraintLayout titleAndSearchLayout;

		@NonNull
		public final androidx.appcompat.widget.AppCompatEditText searchEditText;

		@NonNull
		public final androidx.constraintlayout.widget.ConstraintLayout searchBarLayout;

		@NonNull
		public final androidx.appcompat.widget.Toolbar toolbar;

		/**
		 * The views must arrive in exactly this order; titleAndSearchLayout and searchBarLayout
		 * share a type, so swapping them compiles and runs but stores each container under the
		 * other's name.
		 */
		public AbstractSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
			, com.google.android.material.appbar.AppBarLayout appBar
			, androidx.appcompat.widget.AppCompatTextView cancelButton
			, androidx.appcompat.widget.AppCompatImageView clearText
			, androidx.constraintlayout.widget.ConstraintLayout titleAndSearchLayout
			, androidx.appcompat.widget.AppCompatEditText searchEditText
			, androidx.constraintlayout.widget.ConstraintLayout searchBarLayout
			, androidx.appcompat.widget.Toolbar toolbar
			) {
			super(_bindingComponent, _root, _localFieldCount);
			this.appBar = appBar;
			this.cancelButton = cancelButton;
			this.clearText = clearText;
			this.titleAndSearchLayout = titleAndSearchLayout;
			this.searchEditText = searchEditText;
			this.searchBarLayout = searchBarLayout;
			this.toolbar = toolbar;
		}

}
