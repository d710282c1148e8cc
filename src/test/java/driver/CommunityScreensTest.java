/*
 * Signs in through the base class, then opens each community screen by handing a target name and
 * TargetMetaData to DeepLinkRouter.navigateToTarget. Each open checks the top activity's class and
 * a text from the backend's data, then goes back before the next. A second test bookmarks a feed
 * post and reaches the bookmarks twice, once through the side menu and once through a deep link.
 * It then checks that the toolbar's search still opens the search landing. Text lookups reuse
 * CommunitySearchProfileTest.row, which also searches list rows not laid out on screen.
 */
package driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.DeepLinkRouter;
import com.dallenia.data.TargetMetaData;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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

        // A profile target carries its slug in the title field, a post its id in targetId, and a
        // hashtag its tag in the target field, as these meta calls show.
        open(driver, "user_slug", meta(null, "lan-nguyen", null), "ProfileActivity", "Lan Nguyen");
        open(driver, "question", meta(null, null, 2001), "PostDetailsActivity", "Ask your doctor to check your iron.");
        open(driver, "community_topic_activity", meta(null, "baby-sleep", null), "CommunityTopicActivity",
                "How long should a 6-month-old nap?");
        open(driver, "community_hash_tag_activity", meta("morningsickness", null, null), "CommunityHashTagActivity",
                "Snacks for morning sickness?");
        // The blocked users and the search landing need no data, so every field of their meta is
        // null.
        open(driver, "blocked_user", meta(null, null, null), "BlockedUsersActivity", "Minh Vo");
        open(driver, "landing_search_activity", meta(null, null, null), "SearchLandingActivity", "Always tired in week 20?");
    }

    @Test
    public void theSideMenusBookmarksAndTheBookmarksLinkListTheBookmarkedPost() throws Exception {
        AppDriver driver = signedIn();
        // Ticking the bookmark check box on the nap post's card gives the bookmarks one post to
        // list.
        CommunityFeedTest.tapRow(driver, "How long should a 6-month-old nap?", "layout_community_card_comment_box_check_box_3");
        driver.settle();
        driver.step("tap My profile");
        driver.settle();
        ((RecyclerView) driver.find(v -> "recycler_view".equals(AppDriver.idName(v)))).scrollToPosition(4);   // my activity
        driver.settle();
        CommunitySearchProfileTest.tapIn(driver, driver.find(v -> v instanceof TextView t && t.getText().toString().equals("My bookmarks")), "My bookmarks");
        assertBookmarks(driver);
        // Two backs leave the bookmarks and then the side menu, so the deep link below reaches the
        // bookmarks a second way.
        driver.step("back");
        driver.step("back");
        driver.settle();
        driver.step("open exampleapp://app/bookmarks");
        driver.settle();
        assertBookmarks(driver);
        driver.step("back");
        driver.settle();
        driver.step("tap lyt_search");   // the toolbar's search (key 48 with no target) stays the search
        driver.settle();
        assertTrue(shows(driver, "Always tired in week 20?"));   // the landing's popular posts
        // The exact title check must fail here, which tells the search landing apart from the
        // bookmarks screen.
        assertFalse(titled(driver, "Bookmark"));
    }

    /**
     * Shared by both routes: the bookmarked post must show and a post never bookmarked must not.
     */
    private static void assertBookmarks(AppDriver driver) {
        assertTrue(titled(driver, "Bookmark"));   // the bookmarks' title
        assertTrue(shows(driver, "How long should a 6-month-old nap?"));
        assertFalse("a post not bookmarked", shows(driver, "Always tired in week 20?"));
    }

    /**
     * Unlike shows, this needs the whole text to match and the view to be shown, and it ignores
     * unbound list rows, so "Bookmark" does not match a longer text that merely contains it.
     */
    private static boolean titled(AppDriver driver, String title) {
        return driver.find(v -> v instanceof TextView t && v.isShown() && title.contentEquals(t.getText())) != null;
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
        // The class is compared by full name, so a target routed to another screen fails even when
        // the expected text is present.
        assertEquals("com.dallenia.community.ui." + screen, driver.top().getClass().getName());
        assertTrue(screen + " shows \"" + shown + "\"", shows(driver, shown));
        // Going back after each check returns to the screen the next open starts from.
        driver.step("back");
        driver.settle();
    }

    /** A visible text view holds the text, or a row of one of the screen's lists does (CommunitySearchProfileTest.row). */
    static boolean shows(AppDriver driver, String text) {
        return CommunitySearchProfileTest.row(driver, text) != null;
    }
}
