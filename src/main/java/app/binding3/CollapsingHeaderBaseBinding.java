/*
 * Keeps final references to the views of a collapsing header: the app bar, a collapsing toolbar
 * and toolbar, an image, title, subtitle, label and footer texts, and a linear container and a
 * constraint layout. It adds no binding logic of its own. Because the class is abstract, it is
 * used through a subclass that finds the views and hands them to the constructor.
 */
package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CollapsingHeaderBaseBinding extends ViewDataBinding {

	@NonNull
	public final com.google.android.material.appbar.AppBarLayout appBar;
	@NonNull
	public final androidx.appcompat.widget.AppCompatImageView image;
	@NonNull
	public final androidx.appcompat.widget.AppCompatTextView title;
	@NonNull
	public final androidx.appcompat.widget.LinearLayoutCompat container;
	@NonNull
	public final androidx.appcompat.widget.AppCompatTextView subtitleView;
	@NonNull
	public final androidx.appcompat.widget.Toolbar toolbar;
	@NonNull
	public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar;
	@NonNull
	public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
	@NonNull
	public final androidx.appcompat.widget.AppCompatTextView labelView;
	@NonNull
	public final androidx.appcompat.widget.AppCompatTextView footerView;

	/**
	 * The three leading arguments go unchanged to ViewDataBinding. The count says how many
	 * observable fields the subclass watches; for example, CreditBannerBinding passes 1 for its
	 * single observed boolean.
	 */
	public CollapsingHeaderBaseBinding(Object _bindingComponent, View _root,
			int _localFieldCount, com.google.android.material.appbar.AppBarLayout appBar,
			androidx.appcompat.widget.AppCompatImageView image,
			androidx.appcompat.widget.AppCompatTextView title,
			androidx.appcompat.widget.LinearLayoutCompat container,
			androidx.appcompat.widget.AppCompatTextView subtitleView,
			androidx.appcompat.widget.Toolbar toolbar,
			com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar,
			androidx.constraintlayout.widget.ConstraintLayout contentLayout,
			androidx.appcompat.widget.AppCompatTextView labelView,
			androidx.appcompat.widget.AppCompatTextView footerView) {
		super(_bindingComponent, _root, _localFieldCount
			);
		// Each view is stored exactly as given and is not checked for null, so the caller has to
		// supply every view.
		this.appBar = appBar;
		this.image = image;
		this.title = title;
		this.container = container;
		this.subtitleView = subtitleView;
		this.toolbar = toolbar;
		this.collapsingToolbar = collapsingToolbar;
		this.contentLayout = contentLayout;
		this.labelView = labelView;
		this.footerView = footerView;
	}


}
