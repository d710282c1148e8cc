package driver;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The tools row of the community tab's "For you" feed (the backend's held tools, stubs/backend/seed.json
 * "shell.tools_home"): after sign-in, a tap on a tool by its title opens that tool's screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ToolsTest extends BackendTest {
    @Test
    public void recipesOpensTheRecipeLanding() throws Exception {
        assertEquals("com.dallenia.recipe.ui.RecipeHomeScreenActivity", tap("Recipes"));
    }

    @Test
    public void canIEatOpensTheFoodGuide() throws Exception {
        assertEquals("com.dallenia.food.views.activities.FoodAndNutritionActivity", tap("Can I eat?"));
    }

    @Test
    public void kickCounterOpensItsTimer() throws Exception {
        assertEquals("com.dallenia.telbedex.ui.TelbeDexPagerActivity", tap("Kick counter"));
    }

    @Test
    public void checklistOpensTheChecklist() throws Exception {
        assertEquals("com.dallenia.checklist.ui.ChecklistActivity", tap("Checklist"));
    }

    /** Signs in (the community tab opens by itself), taps the tool by its title, and names the screen on top. */
    private static String tap(String tool) throws Exception {
        AppDriver driver = signedIn();
        driver.step("tap " + tool);
        driver.settle();
        return driver.top().getClass().getName();
    }
}
