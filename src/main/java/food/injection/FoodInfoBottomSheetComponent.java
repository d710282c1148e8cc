/*
 * Component view that HiltFoodInfoBottomSheet casts its generated component to, to inject
 * FoodInfoBottomSheet.
 */
package food.injection;

import com.dallenia.food.views.fragments.FoodInfoBottomSheet;

public interface FoodInfoBottomSheetComponent {

    void inject(FoodInfoBottomSheet fragment);

}
