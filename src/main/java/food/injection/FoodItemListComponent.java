/*
 * Component view that HiltFoodItemListFragment casts its generated component to, to inject
 * FoodItemListFragment.
 */
package food.injection;

import com.dallenia.food.views.fragments.FoodItemListFragment;

public interface FoodItemListComponent {

    void inject(FoodItemListFragment fragment);

}
