/*
 * Component view that HiltFoodSearchListFragment casts its generated component to, to inject
 * FoodSearchListFragment.
 */
package food.injection;

import com.dallenia.food.views.fragments.FoodSearchListFragment;

public interface FoodSearchListComponent {

    void inject(FoodSearchListFragment fragment);

}
