package driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * Part 5 of the community, reached by taps after sign-in: the photo booth tab and opening an entry, search from the
 * tab's toolbar (landing, typing a query, results by type, opening a result), a user's profile from a result
 * (follow, block) and the topics of the search landing.
 */
@RunWith(RobolectricTestRunner.class)
public class CommunitySearchProfileTest extends BackendTest {
    @Test
    public void theBoothTabListsTheHeldPhotosAndOpensOne() throws Exception {
        AppDriver driver = signedIn();
        step(driver, "tap navigation_booth");
        assertNotNull(row(driver, "First smile at three months"));
        assertNotNull(row(driver, "Bump at week 28"));

        tapIn(driver, row(driver, "Bump at week 28"), "Bump at week 28");
        assertEquals("com.dallenia.community.ui.PostDetailsActivity", driver.top().getClass().getName());
        assertNotNull("the entry's comment", row(driver, "You look wonderful!"));
    }

    private static void step(AppDriver driver, String step) {
        driver.step(step);
        driver.settle();
    }

    /**
     * The row of one of the screen's lists that holds the text, bound from its adapter (rows past the test screen's
     * height are bound here), or a visible view that holds it; null when none does.
     */
    @SuppressWarnings("unchecked")
    static View row(AppDriver driver, String text) {
        View shown = driver.find(v -> holds(v, text));
        if (shown != null) return shown;
        List<RecyclerView> lists = new ArrayList<>();
        driver.find(v -> v instanceof RecyclerView r && r.getAdapter() != null && !lists.add(r));
        for (RecyclerView list : lists) {
            RecyclerView.Adapter<RecyclerView.ViewHolder> rows = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
            for (int i = 0; i < rows.getItemCount(); i++) {
                RecyclerView.ViewHolder row = rows.createViewHolder(list, rows.getItemViewType(i));
                rows.bindViewHolder(row, i);
                ShadowLooper.idleMainLooper();
                if (inside(row.itemView, text) != null) return row.itemView;
            }
        }
        return null;
    }

    /** The user's tap on the view inside ROW that shows TEXT (or its nearest clickable parent). */
    static void tapIn(AppDriver driver, View row, String text) {
        assertNotNull("a row shows \"" + text + "\"", row);
        View v = inside(row, text);
        while (!v.isClickable() && v != row && v.getParent() instanceof View p) v = p;
        v.performClick();
        driver.settle();
    }

    private static boolean holds(View v, String text) {
        return v instanceof TextView t && t.getText().toString().contains(text);
    }

    private static View inside(View v, String text) {
        if (holds(v, text)) return v;
        if (v instanceof ViewGroup g) {
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = inside(g.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
