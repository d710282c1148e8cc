/*
 * Holds typed references to an app bar's views: the app bar layout, a toolbar, a title text, and a
 * progress bar with its text. Subclasses such as ToolbarTitleBinding look up these views and pass
 * them to the constructor, which stores them in final fields after the ViewDataBinding base is set
 * up.
 */
package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AppBarBaseBinding extends ViewDataBinding {

	@NonNull
	public final com.google.android.material.appbar.AppBarLayout appBar;
	@NonNull
	public final android.widget.ProgressBar progressBar;
	@NonNull
	public final androidx.appcompat.widget.AppCompatTextView progressText;
	@NonNull
	public final androidx.appcompat.widget.AppCompatTextView titleView;
	@NonNull
	public final androidx.appcompat.widget.Toolbar toolbar;

	public AppBarBaseBinding(Object _bindingComponent, View _root,
			int _localFieldCount, com.google.android.material.appbar.AppBarLayout appBar,
			android.widget.ProgressBar progressBar,
			androidx.appcompat.widget.AppCompatTextView progressText,
			androidx.appcompat.widget.AppCompatTextView titleView,
			androidx.appcompat.widget.Toolbar toolbar) {
		super(_bindingComponent, _root, _localFieldCount
			);
		this.appBar = appBar;
		this.progressBar = progressBar;
		this.progressText = progressText;
		this.titleView = titleView;
		this.toolbar = toolbar;
	}


}
