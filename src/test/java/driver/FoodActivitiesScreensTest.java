/*
 * Opens nine recipe, food-guide and activity targets one after another through the router,
 * starting from the signed-in app. For each, it checks the activity that opens and that some text
 * the backend sent appears on it. The shows helper walks the view tree and also binds list rows
 * itself, since in these layouts the lists are never laid out with any height.
 */
package driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.DeepLinkRouter;
import com.dallenia.data.TargetMetaData;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The recipe, food guide and baby-activity screens, each opened from its target after sign-in: each shows what the
 * backend holds (stubs/backend/seed.json, "food").
 */
@RunWith(RobolectricTestRunner.class)
public class FoodActivitiesScreensTest extends BackendTest {
    @Test
    public void eachScreenShowsTheHeldData() throws Exception {
        AppDriver driver = signedIn();

        // target, target id, the screen it opens, a text the backend sent
        Object[][] screens = {
                {"recipes", null, "com.dallenia.recipe.ui.RecipeHomeScreenActivity", "Pumpkin Rice Porridge"},
                {"recipes_details", 302, "com.dallenia.recipe.ui.RecipeDetailsActivity", "Chicken and Carrot Soup"},
                {"cuisine_recipes_list", 2, "com.dallenia.recipe.ui.CuisineRecipesListActivity", "Tofu with Spinach"},
                {"all_cuisine_list", null, "com.dallenia.recipe.ui.CuisineRecipeActivity", "Japanese"},
                {"food_category", null, "com.dallenia.food.views.activities.FoodAndNutritionActivity", "Seafood"},
                {"food_item_list", 1, "com.dallenia.food.views.activities.FoodAndNutritionActivity", "Banana"},
                {"food_item_details", 11, "com.dallenia.food.views.activities.FoodAndNutritionActivity", "Papaya"},
                {"activities", null, "com.dallenia.activities.views.activities.ActivitiesMainActivity", "Motor skills"},
                {"activity_details", 52, "com.dallenia.activities.views.activities.ActivityDetailsActivity", "Rolling a Ball"},
        };
        // Each pass routes from the current top activity, asserts on it, then finishes it and
        // settles. This brings the next target back to the signed-in screen, so one screen does
        // not stack on another.
        for (Object[] s : screens) {
            TargetMetaData meta = new TargetMetaData();
            meta.setTarget((String) s[0]);
            // The cast lets null through, so targets without an id go to the router with no target
            // id.
            meta.setTargetId((Integer) s[1]);
            DeepLinkRouter.navigateToTarget(driver.top(), (String) s[0], meta, false, "");
            driver.settle();
            assertEquals(s[0] + " opens", s[2], driver.top().getClass().getName());
            // The search starts at the window's decor view, so text in the toolbar counts as well
            // as the content.
            assertTrue(s[0] + " shows " + s[3], shows(driver.top().getWindow().getDecorView(), (String) s[3]));
            driver.top().finish();
            driver.settle();
        }
    }

    /** A visible text view of the screen holds the text, or a row of one of its lists does (bound here: the lists get no height in the test's layouts). */
    @SuppressWarnings("unchecked")
    private static boolean shows(View v, String text) {
        // A view that isn't VISIBLE hides its whole subtree, so its children are never checked.
        if (v.getVisibility() != View.VISIBLE) return false;
        if (v instanceof TextView t && t.getText().toString().contains(text)) return true;
        // Rows are built and bound by hand, one per adapter position, in order. The loop stops at
        // the first match: with three items holding the text at position 1, it binds positions 0
        // and 1 only.
        if (v instanceof RecyclerView list && list.getAdapter() != null) {
            RecyclerView.Adapter<RecyclerView.ViewHolder> rows = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
            for (int i = 0; i < rows.getItemCount(); i++) {
                RecyclerView.ViewHolder row = rows.createViewHolder(list, rows.getItemViewType(i));
                rows.bindViewHolder(row, i);
                // Idles the main looper after each bind, so work the binding posts, such as loaded
                // text, lands before the row is searched.
                ShadowLooper.idleMainLooper();
                if (shows(row.itemView, text)) return true;
            }
        }
        // A RecyclerView is also a ViewGroup, so after its adapter rows any attached children are
        // searched too.
        if (v instanceof ViewGroup g) {
            for (int i = 0; i < g.getChildCount(); i++) if (shows(g.getChildAt(i), text)) return true;
        }
        return false;
    }
}
