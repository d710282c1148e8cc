/*
 * Wires the leaderboard screen layout to its views and to two nested bindings, the header and a
 * competitor row, and has no variables of its own. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each act on this binding first and then pass the call to
 * the header and then to the competitor. A change reported by either nested binding sets a dirty
 * bit here, and each pass runs both of them through executeBindingsOn.
 */
package app.leaderboard.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import app.res4.AppResourceIds;
import leaderboard.BR;
import app.res4.LayoutIds;

public class LeaderboardActivityBindingImpl extends LeaderboardActivityBinding {
	public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(11);

	public static final SparseIntArray sViewsWithIds;
	static {
		// Slot 0, the header layout, includes the competitor row bound into slot 3. Slot 1, the
		// root layout, includes the header bound into slot 2.
		sIncludes.setIncludes(0, new String[] {"layout_competitor"},
				new int[] {3},
				new int[] {LayoutIds.layout_competitor});
		sIncludes.setIncludes(1, new String[] {"layout_leaderboard_header"},
				new int[] {2},
				new int[] {LayoutIds.layout_leaderboard_header});
		// Views with plain ids take slots 4 to 10, so the 11-slot array passed to mapBindings
		// covers slots 0 to 10 exactly.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(AppResourceIds.content, 4);
		sViewsWithIds.put(AppResourceIds.app_bar, 5);
		sViewsWithIds.put(AppResourceIds.collapsing_toolbar_layout, 6);
		sViewsWithIds.put(AppResourceIds.toolbar, 7);
		sViewsWithIds.put(AppResourceIds.ll_header_patch, 8);
		sViewsWithIds.put(AppResourceIds.tab_layout, 9);
		sViewsWithIds.put(AppResourceIds.view_pager, 10);
	}

	@NonNull
	public final ConstraintLayout rootLayout;

	// bits of the bindings that still have to be rebound
	public long dirtyFlags = -1;

	public LeaderboardActivityBindingImpl(DataBindingComponent _bindingComponent, @NonNull View _root) {
		this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 11, sIncludes, sViewsWithIds));
	}

	public LeaderboardActivityBindingImpl(DataBindingComponent _bindingComponent, View _root,
										   Object[] _bindings) {
		// Two local fields: field 0 watches the competitor binding and field 1 watches the header,
		// matching the cases in onFieldChange.
		super(_bindingComponent, _root, 2
				,(AppBarLayout) _bindings[5]
				,(CollapsingToolbarLayout) _bindings[6]
				,(LinearLayoutCompat) _bindings[0]
				,(CoordinatorLayout) _bindings[4]
				,(LeaderboardHeaderBinding) _bindings[2]
				,(View) _bindings[8]
				,(CompetitorBinding) _bindings[3]
				,(TabLayout) _bindings[9]
				,(Toolbar) _bindings[7]
				,(ViewPager) _bindings[10]
		);
		this.headerLayout.setTag(null);
		// setContainedBinding links the nested binding to this one, so its rebinds are run from
		// here.
		setContainedBinding(this.leaderboardHeader);
		this.rootLayout = (ConstraintLayout) _bindings[1];
		this.rootLayout.setTag(null);
		setContainedBinding(this.competitor);
		setRootTag(_root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Bit 0x4 means everything. Bits 0x1 and 0x2 are set by competitor and header changes.
			dirtyFlags = 0x4L;
		}
		leaderboardHeader.invalidateAll();
		competitor.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		if (leaderboardHeader.hasPendingBindings()) {
			return true;
		}
		if (competitor.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Returns true for any id and stores nothing.
		return true;
	}

	@Override
	public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		leaderboardHeader.setLifecycleOwner(lifecycleOwner);
		competitor.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Example: a BR.all change from the header arrives as field 1 and sets bit 0x2. Any other
		// field id returns false and sets nothing.
		switch (localFieldId) {
			case 0 :
				return onChangeCompetitor((CompetitorBinding) object, fieldId);
			case 1 :
				return onChangeHeader((LeaderboardHeaderBinding) object, fieldId);
		}
		return false;
	}
	public final boolean onChangeCompetitor(CompetitorBinding Competitor, int fieldId) {
		if (fieldId == BR.all) {
			synchronized(this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	public final boolean onChangeHeader(LeaderboardHeaderBinding Header, int fieldId) {
		if (fieldId == BR.all) {
			synchronized(this) {
				dirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	@Override
	public void executeBindings() {
		// Flags are cleared without being read. Both nested bindings run on every pass, the header
		// first and then the competitor.
		synchronized(this) {
			this.dirtyFlags = 0;
		}
		executeBindingsOn(leaderboardHeader);
		executeBindingsOn(competitor);
	}
}
