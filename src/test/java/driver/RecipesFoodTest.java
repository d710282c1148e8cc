package driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;
import java.util.function.Predicate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The recipes and the food guide as the community tab's tools row opens them (`tap Recipes`, `tap Can I eat?`): the
 * landing lists the held cuisines and recipes, a recipe card opens the recipe, the search finds recipes by name, the
 * filter button's sheet lists the recipes of the chosen cooking time, a bookmarked recipe is listed under the landing's
 * bookmarks, and the food guide's categories lead to a food's detail.
 */
@RunWith(RobolectricTestRunner.class)
public class RecipesFoodTest extends BackendTest {
    private static AppDriver recipes() throws Exception {
        AppDriver driver = signedIn();
        driver.step("tap Recipes");
        driver.settle();
        return driver;
    }

    private static void tap(AppDriver driver, String step) {
        driver.step(step);
        driver.settle();
    }

    @Test
    public void aRecipeCardOpensTheRecipe() throws Exception {
        AppDriver driver = recipes();
        assertNotNull("the held cuisines", CommunitySearchProfileTest.row(driver, "Japanese"));
        CommunitySearchProfileTest.tapIn(driver, CommunitySearchProfileTest.row(driver, "Pumpkin Rice Porridge"), "Pumpkin Rice Porridge");
        assertEquals("com.dallenia.recipe.ui.RecipeDetailsActivity", driver.top().getClass().getName());
        assertNotNull("its ingredients", CommunitySearchProfileTest.row(driver, "Pumpkin, 50 g"));
        // its photo pager shows the held recipe's picture (not the 8px placeholder)
        Predicate<View> photo = v -> "banner_img".equals(AppDriver.idName(v)) && ((ImageView) v).getDrawable() != null
                && ((ImageView) v).getDrawable().getIntrinsicWidth() > 100;
        driver.settleUntil(() -> driver.find(photo) != null);
        assertNotNull("its picture", driver.find(photo));
    }

    @Test
    public void theSearchFindsRecipesByName() throws Exception {
        AppDriver driver = recipes();
        tap(driver, "tap Search recipes");
        assertEquals("com.dallenia.recipe.ui.RecipeSearchActivity", driver.top().getClass().getName());
        driver.step("type et_search soup");
        tap(driver, "enter et_search");
        assertNotNull(CommunitySearchProfileTest.row(driver, "Chicken and Carrot Soup"));
        assertNull("a recipe whose name lacks the word", CommunitySearchProfileTest.row(driver, "Tofu with Spinach"));
    }

    @Test
    public void theFilterListsTheRecipesOfTheChosenCookingTime() throws Exception {
        AppDriver driver = recipes();
        tap(driver, "tap FloatingActionButton");   // the list's filter button (no id or word): its sheet
        View over = ScreensShowTest.text(driver, "Over 20 mins"), apply = driver.find(v -> "btn_apply".equals(AppDriver.idName(v)));
        assertTrue("the sheet's filter rows stand above its Apply", over != null && ScreensShowTest.top(over) + over.getHeight() <= ScreensShowTest.top(apply));
        tap(driver, "tap Up to 20 mins");
        tap(driver, "tap btn_apply");
        assertEquals("com.dallenia.recipe.ui.RecipeFilterActivity", driver.top().getClass().getName());
        assertNotNull(CommunitySearchProfileTest.row(driver, "Tofu with Spinach"));
        assertNull("a recipe of 25 minutes", CommunitySearchProfileTest.row(driver, "Pumpkin Rice Porridge"));
    }

    @Test
    public void aBookmarkedRecipeIsListedUnderBookmarks() throws Exception {
        AppDriver driver = recipes();
        CommunitySearchProfileTest.tapIn(driver, CommunitySearchProfileTest.row(driver, "Tofu with Spinach"), "Tofu with Spinach");
        tap(driver, "tap img_bookmark");
        tap(driver, "back");
        tap(driver, "tap More options");
        tap(driver, "tap Bookmark");
        assertEquals("com.dallenia.recipe.ui.BookmarkRecipesListActivity", driver.top().getClass().getName());
        assertNotNull(CommunitySearchProfileTest.row(driver, "Tofu with Spinach"));
        assertNull(CommunitySearchProfileTest.row(driver, "Pumpkin Rice Porridge"));
    }

    @Test
    public void aFoodOfACategoryOpensItsDetail() throws Exception {
        AppDriver driver = signedIn();
        tap(driver, "tap Can I eat?");
        assertNotNull("the held categories", CommunitySearchProfileTest.row(driver, "Seafood"));
        CommunitySearchProfileTest.tapIn(driver, CommunitySearchProfileTest.row(driver, "Fruits"), "Fruits");
        assertNull("the category's foods only", CommunitySearchProfileTest.row(driver, "Salmon"));
        CommunitySearchProfileTest.tapIn(driver, CommunitySearchProfileTest.row(driver, "Papaya"), "Papaya");
        assertNotNull("what it says for the pregnant", CommunitySearchProfileTest.row(driver, "unripe papaya is best avoided"));
    }
}
