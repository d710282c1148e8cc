/*
 * Static binding for an info card layout with an image, title, description and OK button: it
 * exposes those views and the root ConstraintLayout but binds no variables or expressions.
 * mapBindings fills five slots, with the root at 0 and the four id-listed views at 1 to 4. The
 * constructor clears the root's tag and schedules one empty bind.
 */
package app.binding10;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources18.ViewIds;
import com.google.android.material.button.MaterialButton;

public class InfoCardBinding extends ButtonBaseBinding {
	public static final ViewDataBinding.IncludedLayouts includes = null;

	public static final SparseIntArray viewsWithIds;
	public long dirtyFlags = -1;
	@NonNull
	public final ConstraintLayout rootLayout;

	static {{
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(ViewIds.image, 1);
		viewsWithIds.put(ViewIds.text_title, 2);
		viewsWithIds.put(ViewIds.text_description, 3);
		viewsWithIds.put(ViewIds.btn_ok, 4);
	}}

	public InfoCardBinding(DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5
			, includes, viewsWithIds));
	}

	// The layout has no bound expressions; only the pending state is cleared
	@Override
	public void executeBindings() {
		synchronized(this) {
			dirtyFlags = 0;
		}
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
	public void invalidateAll() {
		synchronized(this) {
			// Sets a bit only so that hasPendingBindings reports a pass; executeBindings then just
			// clears it.
			dirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Accepts any id and returns true without storing the value.
		boolean variableSet = true;
			return variableSet;
	}

	public InfoCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The slots go to the base constructor in the order button, image, description, title,
		// which differs from their slot numbers. The 0 means no observable slots.
		super(bindingComponent, root, 0
			, (com.google.android.material.button.MaterialButton) bindings[4]
			, (AppCompatImageView) bindings[1]
			, (AppCompatTextView) bindings[3]
			, (AppCompatTextView) bindings[2]
			);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
}
