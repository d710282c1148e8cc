package driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The shell after sign-in: the landing tab opens with the feed filters the backend holds, each tab of the bar opens
 * its screen, the toolbar's icon opens the side menu, its bell the notifications, its search bar the search, the
 * compose button the composer and the tools row's "more" tile its page; a link of the app's own (scheme exampleapp,
 * host app) opens the screen of its path.
 */
@RunWith(RobolectricTestRunner.class)
public class ShellTest extends BackendTest {
    @Test
    public void theLandingTabShowsTheHeldFeedFilters() throws Exception {
        AppDriver driver = signedIn();

        assertEquals("Community", shown(driver));
        assertNotNull(driver.find(v -> v instanceof TextView t && t.getText().toString().equalsIgnoreCase("Baby sleep")));
    }

    @Test
    public void eachTabOfTheBarOpensItsScreen() throws Exception {
        AppDriver driver = signedIn();

        tab(driver, "navigation_articles", "Articles");
        tab(driver, "navigation_home", "Tracker");
        tab(driver, "navigation_booth", "Booth");
        tab(driver, "navigation_polls", "Poll");
        tab(driver, "navigation_community", "Community");
    }

    @Test
    public void theToolbarAndComposeButtonOpenTheirScreens() throws Exception {
        AppDriver driver = signedIn();

        opens(driver, "My profile", "com.dallenia.community.ui.SideMenuActivity");
        opens(driver, "Notifications", "com.dallenia.notifications.ui.NotificationActivity");
        opens(driver, "Search here", "com.dallenia.community.ui.SearchLandingActivity");   // the search bar shows its hint
        assertNotNull(((android.widget.ImageView) driver.find(v -> "fab".equals(AppDriver.idName(v)))).getDrawable());
        opens(driver, "fab", "com.dallenia.community.ui.PostQuestionActivityV2");
        opens(driver, "More", "com.dallenia.community.ui.MyPostAnswersPhotosActivity");   // the tools row's "more" tile (key 27)
    }

    @Test
    public void aLinkOpensTheScreenOfItsPath() throws Exception {
        AppDriver driver = signedIn();

        driver.step("open exampleapp://app/leaderboard");
        driver.settle();
        assertEquals("com.dallenia.leaderboard.LeaderBoardActivity", driver.top().getClass().getName());
        driver.step("open exampleapp://app/my-post");
        driver.settle();
        assertEquals("com.dallenia.community.ui.MyPostAnswersPhotosActivity", driver.top().getClass().getName());
    }

    /**
     * A link's popup (showPopup and the button's action in its query) over the screen of its path: its rating offered
     * once, the link's popup again asks to invite friends, whose button hands the invite to the share screen.
     */
    @Test
    public void aLinksPopupShownAgainSharesTheInvite() throws Exception {
        AppDriver driver = signedIn();
        String link = "open exampleapp://app/leaderboard?showPopup=true&btnAction=https%3A%2F%2Fcommunity.example%2FrateUs";
        for (String step : new String[] {link, "tap btn_submit", link}) {
            driver.step(step);
            driver.settle();
        }
        driver.step("tap Invite friends");   // without settling, which hands the started chooser on to the host
        ShadowLooper.idleMainLooper();
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    }

    /** The tools row's "add_photo" tool opens the photo picker by key 22, and the picked photo goes on to its frame. */
    @Test
    public void theToolsRowsAddPhotoPicksAPhotoForTheBooth() throws Exception {
        AppDriver driver = signedIn();
        for (String step : new String[] {"tap Add a photo", "tap sticker_image"}) {   // the gallery answers the picker
            driver.step(step);
            driver.settle();
        }
        assertEquals("com.dallenia.privario.ui.PostPhotoActivity", driver.top().getClass().getName());
        assertTrue(new java.io.File(driver.top().getIntent().getStringExtra("saved_sticker_image")).exists());
    }

    /** A link to a list the code opens by key (24 polls, 30 topics, 33 points history) shows the held items. */
    @Test
    public void aLinkToAListShowsTheHeldItems() throws Exception {
        AppDriver driver = signedIn();

        link(driver, "polls", "com.dallenia.community.ui.MyPostAnswersPhotosActivity", "Curious how many of us waited.");
        link(driver, "topics", "com.dallenia.community.ui.MyPostAnswersPhotosActivity", "Baby sleep");
        link(driver, "points-history", "com.velvovan.rewards.ui.PointsHistoryActivity", "Daily check-in");
    }

    /** A tracker card's picture (the kid's stage holds one) opens it full screen: target "gallery", key 23. */
    @Test
    public void aTrackerCardsPictureOpensFullScreen() throws Exception {
        AppDriver driver = signedInWithNoTracker();
        for (String step : new String[] {"tap navigation_home", "tap lyt_add_kid", "type et_input Lan", "tap Date of birth",
                "tap OK", "tap Gender", "tap Girl", "tap btn_save"}) {
            driver.step(step);
            driver.settle();
        }
        driver.settleUntil(() -> CommunityScreensTest.shows(driver, "Newborn"));
        driver.step("tap img_card");
        driver.settle();
        assertEquals("com.dallenia.viewpagergallery.GalleryActivity", driver.top().getClass().getName());
        assertEquals("https://media.example/tracker/newborn.png",
                driver.top().getIntent().getStringArrayListExtra("uri").get(0));
    }

    private static void link(AppDriver driver, String path, String screen, String held) {
        driver.step("open exampleapp://app/" + path);
        driver.settle();
        assertEquals(screen, driver.top().getClass().getName());
        assertTrue(held, CommunityScreensTest.shows(driver, held));
        driver.step("back");
        driver.settle();
    }

    private static void tab(AppDriver driver, String item, String tag) {
        driver.step("tap " + item);
        driver.settle();
        assertEquals(tag, shown(driver));
    }

    /** The tab shown: the host makes the tab it shows the primary navigation fragment. */
    private static String shown(AppDriver driver) {
        return ((FragmentActivity) driver.top()).getSupportFragmentManager().getPrimaryNavigationFragment().getTag();
    }

    private static void opens(AppDriver driver, String view, String screen) {
        driver.step("tap " + view);
        driver.settle();
        assertEquals(screen, driver.top().getClass().getName());
        driver.step("back");
        driver.settle();
        assertEquals("com.velvovan.app.MainActivity", driver.top().getClass().getName());
    }
}
