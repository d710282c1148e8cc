/*
 * Holds the views of the leaderboard screen, kept in final fields that a subclass constructor
 * fills. These are the app bar, collapsing toolbar, toolbar, tab layout, view pager, content area,
 * a patch view and the header layout. It also keeps two nested bindings, one for the leaderboard
 * header and one for a competitor row.
 */
package app.leaderboard.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class LeaderboardActivityBinding extends ViewDataBinding {
	@NonNull
	public final AppBarLayout appBar;

	@NonNull
	public final CollapsingToolbarLayout collapsingToolbar;

	@NonNull
	public final LinearLayoutCompat headerLayout;

	@NonNull
	public final CoordinatorLayout content;

	/**
	 * Nested binding for the header. The subclass forwards invalidation, the lifecycle owner and
	 * each binding pass to it.
	 */
	@NonNull
	public final LeaderboardHeaderBinding leaderboardHeader;

	@NonNull
	public final View headerPatch;

	/**
	 * Nested binding for a single competitor row, handled the same way as leaderboardHeader.
	 */
	@NonNull
	public final CompetitorBinding competitor;

	@NonNull
	public final TabLayout tabLayout;

	@NonNull
	public final Toolbar toolbar;

	@NonNull
	public final ViewPager viewPager;

	public LeaderboardActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, CollapsingToolbarLayout collapsingToolbar, LinearLayoutCompat headerLayout, CoordinatorLayout content, LeaderboardHeaderBinding leaderboardHeader, View headerPatch, CompetitorBinding competitor, TabLayout tabLayout, Toolbar toolbar, ViewPager viewPager) {
		super(_bindingComponent, _root, _localFieldCount);
		this.appBar = appBar;
		this.collapsingToolbar = collapsingToolbar;
		this.headerLayout = headerLayout;
		this.content = content;
		this.leaderboardHeader = leaderboardHeader;
		this.headerPatch = headerPatch;
		this.competitor = competitor;
		this.tabLayout = tabLayout;
		this.toolbar = toolbar;
		this.viewPager = viewPager;
	}
}
