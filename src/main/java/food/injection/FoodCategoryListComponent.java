/*
 * Component view that HiltFoodCategoryListFragment casts its generated component to, to inject
 * FoodCategoryListFragment.
 */
package food.injection;

import com.dallenia.food.views.fragments.FoodCategoryListFragment;

public interface FoodCategoryListComponent {

    void inject(FoodCategoryListFragment fragment);

}
