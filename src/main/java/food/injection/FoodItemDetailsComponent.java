/*
 * Component view that HiltFoodItemDetailsFragment casts its generated component to, to inject
 * FoodItemDetailsFragment.
 */
package food.injection;

import com.dallenia.food.views.fragments.FoodItemDetailsFragment;

public interface FoodItemDetailsComponent {

    void inject(FoodItemDetailsFragment fragment);

}
