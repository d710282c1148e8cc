/*
 * The constructor stores one final recycler reference after it passes the binding component, root
 * and observable slot count to ViewDataBinding. mViewModel is public and unset here, so callers
 * assign it directly.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dallenia.recycler.view.customviews.HorizontalCustomRecyclerView;

import app.community.rows.PollStateModel;

/**
 * Base for a layout holding a single horizontal list bound to a PollStateModel.
 */
public abstract class HorizontalListBinding extends ViewDataBinding {

	@NonNull
	public final HorizontalCustomRecyclerView recyclerView;

	public PollStateModel mViewModel;

	public HorizontalListBinding(Object _bindingComponent, View _root, int _localFieldCount, HorizontalCustomRecyclerView recyclerView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.recyclerView = recyclerView;
	}
}
