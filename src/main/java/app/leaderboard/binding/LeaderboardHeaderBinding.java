/*
 * Groups the three nested bindings of the header, the first, second and third items. Each is
 * supplied by a subclass constructor and kept in a final field, and the subclass forwards
 * invalidation, lifecycle and binding passes to them.
 */
package app.leaderboard.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LeaderboardHeaderBinding extends ViewDataBinding {
	@NonNull
	public final TopRankerFirstItemBinding firstItem;

	@NonNull
	public final TopRankerSecondItemBinding secondItem;

	@NonNull
	public final TopRankerThirdItemBinding thirdItem;

	public LeaderboardHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, TopRankerFirstItemBinding firstItem, TopRankerSecondItemBinding secondItem, TopRankerThirdItemBinding thirdItem) {
		super(_bindingComponent, _root, _localFieldCount);
		this.firstItem = firstItem;
		this.secondItem = secondItem;
		this.thirdItem = thirdItem;
	}
}
