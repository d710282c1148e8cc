/*
 * Finds the first item's views by id and keeps them, but binds no data. It declares no variables
 * and observes nothing, and its executeBindings only clears the dirty flag that invalidateAll
 * sets. The header binding includes it and forwards invalidation and binding passes to it.
 */
package app.leaderboard.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res4.AppResourceIds;

public class TopRankerFirstItemBindingImpl extends TopRankerFirstItemBinding {
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;

	public static final SparseIntArray sViewsWithIds;
	static {
		// Ids map to slots 1 to 6 and the root takes slot 0, which fills the 7 slots that
		// mapBindings is asked for.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(AppResourceIds.image_avatar, 1);
		sViewsWithIds.put(AppResourceIds.lyt_rank, 2);
		sViewsWithIds.put(AppResourceIds.text_rank, 3);
		sViewsWithIds.put(AppResourceIds.image_contributor_level, 4);
		sViewsWithIds.put(AppResourceIds.text_name, 5);
		sViewsWithIds.put(AppResourceIds.text_points, 6);
	}

	@NonNull
	public final ConstraintLayout root;

	// bits of the bindings that still have to be rebound
	public long dirtyFlags = -1;

	public TopRankerFirstItemBindingImpl(DataBindingComponent _bindingComponent, @NonNull View _root) {
		this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 7, sIncludes, sViewsWithIds));
	}

	public TopRankerFirstItemBindingImpl(DataBindingComponent _bindingComponent, View _root,
										  Object[] _bindings) {
		super(_bindingComponent, _root, 0
				,(AppCompatImageView) _bindings[1]
				,(AppCompatImageView) _bindings[4]
				,(FrameLayout) _bindings[2]
				,(AppCompatTextView) _bindings[5]
				,(AppCompatTextView) _bindings[6]
				,(AppCompatTextView) _bindings[3]
		);
		this.root = (ConstraintLayout) _bindings[0];
		this.root.setTag(null);
		setRootTag(_root);
		// Marks the binding dirty, so hasPendingBindings reports true until the first
		// executeBindings pass.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			dirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable)  {
		// Returns true for any id and stores nothing.
		return true;
	}

	@Override
	public void executeBindings() {
		// Only resets the flag. No view is updated, so the texts and images keep whatever the
		// layout or outside code set.
		synchronized(this) {
			this.dirtyFlags = 0;
		}
	}
}
