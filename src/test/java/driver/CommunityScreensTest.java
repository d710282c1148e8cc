package driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.DeepLinkRouter;
import com.dallenia.data.TargetMetaData;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The community screens, each opened from its deep-link target after sign-in, showing what the backend holds: a
 * user's profile (by slug), a post with its replies, a topic's feed, a hashtag's posts, the blocked users and the
 * search landing.
 */
@RunWith(RobolectricTestRunner.class)
public class CommunityScreensTest extends BackendTest {
    @Test
    public void theCommunityScreensShowTheHeldData() throws Exception {
        AppDriver driver = signedIn();

        open(driver, "user_slug", meta(null, "lan-nguyen", null), "ProfileActivity", "Lan Nguyen");
        open(driver, "question", meta(null, null, 2001), "PostDetailsActivity", "Ask your doctor to check your iron.");
        open(driver, "community_topic_activity", meta(null, "baby-sleep", null), "CommunityTopicActivity",
                "How long should a 6-month-old nap?");
        open(driver, "community_hash_tag_activity", meta("morningsickness", null, null), "CommunityHashTagActivity",
                "Snacks for morning sickness?");
        open(driver, "blocked_user", meta(null, null, null), "BlockedUsersActivity", "Minh Vo");
        open(driver, "landing_search_activity", meta(null, null, null), "SearchLandingActivity", "Always tired in week 20?");
    }

    private static TargetMetaData meta(String target, String title, Integer targetId) {
        TargetMetaData t = new TargetMetaData();
        t.setTarget(target);
        t.setTitle(title);
        t.setTargetId(targetId);
        return t;
    }

    private static void open(AppDriver driver, String target, TargetMetaData data, String screen, String shown) {
        DeepLinkRouter.navigateToTarget(driver.top(), target, data, false, "");
        driver.settle();
        assertEquals("com.dallenia.community.ui." + screen, driver.top().getClass().getName());
        assertTrue(screen + " shows \"" + shown + "\"", shows(driver, shown));
        driver.step("back");
        driver.settle();
    }

    /** A visible text view holds the text, or a row of one of the screen's lists does (rows past the test screen's height are bound here). */
    @SuppressWarnings("unchecked")
    static boolean shows(AppDriver driver, String text) {
        if (driver.find(v -> holds(v, text)) != null) return true;
        List<RecyclerView> lists = new ArrayList<>();
        driver.find(v -> v instanceof RecyclerView r && r.getAdapter() != null && !lists.add(r));
        for (RecyclerView list : lists) {
            RecyclerView.Adapter<RecyclerView.ViewHolder> rows = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
            for (int i = 0; i < rows.getItemCount(); i++) {
                RecyclerView.ViewHolder row = rows.createViewHolder(list, rows.getItemViewType(i));
                rows.bindViewHolder(row, i);
                ShadowLooper.idleMainLooper();
                if (contains(row.itemView, text)) return true;
            }
        }
        return false;
    }

    private static boolean holds(View v, String text) {
        return v instanceof TextView t && t.getText().toString().contains(text);
    }

    private static boolean contains(View v, String text) {
        if (holds(v, text)) return true;
        if (v instanceof ViewGroup g) {
            for (int i = 0; i < g.getChildCount(); i++) if (contains(g.getChildAt(i), text)) return true;
        }
        return false;
    }
}
