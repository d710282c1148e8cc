package driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.junit.Assert.assertNotEquals;

import android.view.View;
import android.widget.TextView;
import app.ui.DeepLinkRouter;
import com.dallenia.data.TargetMetaData;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Part 7's jobs from the start, after sign-in: the articles tab (its tabs, a tab's list, an article opened from its
 * row and bookmarked) and the kick counter's timer (its service bound and started by the host, a session saved).
 */
@RunWith(RobolectricTestRunner.class)
public class PregnancyContentScreensTest extends BackendTest {
    @Test
    public void anArticleOpensFromItsTabAndStaysBookmarked() throws Exception {
        AppDriver driver = signedIn();
        step(driver, "tap navigation_articles");
        assertTrue(shows(driver, "Pregnancy") && shows(driver, "Baby") && shows(driver, "Family"));
        assertTrue(shows(driver, "Eating well in the second trimester"));
        assertTrue(shows(driver, "Editor's pick"));   // a featured article is labelled with its featured label

        step(driver, "tap Baby");
        assertTrue(shows(driver, "The first bath at home"));
        assertTrue(shows(driver, "Care"));            // any other with its category
        assertFalse(shows(driver, "Eating well in the second trimester"));

        step(driver, "tap The first bath at home");
        assertEquals("com.dallenia.articles.ui.activities.ArticleDetailsActivity", driver.top().getClass().getName());
        assertTrue(shows(driver, "The first bath at home"));
        assertFalse(bookmark(driver).isSelected());
        step(driver, "tap img_bookmark");
        assertTrue(bookmark(driver).isSelected());

        step(driver, "back");
        step(driver, "tap The first bath at home");   // the bookmark is read back when the article opens again
        assertTrue(bookmark(driver).isSelected());
    }

    /** Opened from its target (the tracker's kick-counter card opens it so); the walk-through of a first visit is closed. */
    @Test
    public void theKickCounterTimesASessionAndSavesIt() throws Exception {
        AppDriver driver = signedIn();
        TargetMetaData data = new TargetMetaData();
        data.setTarget("kick_counter");
        DeepLinkRouter.navigateToTarget(driver.top(), "kick_counter", data, false, "");
        driver.settle();
        step(driver, "back");
        TextView clock = driver.top().findViewById(vn.com.lana.beyeu.R.id.txt_kick_counted);
        assertEquals("60:00", clock.getText().toString());

        step(driver, "tap btn_start");                 // the bound service counts down
        step(driver, "tap btn_stop");
        assertNotEquals("60:00", clock.getText().toString());
        assertTrue(shows(driver, "Save"));
        step(driver, "tap button_secondary");          // saved: the session's results open
        assertEquals("com.dallenia.telbedex.ui.KickResultsActivity", driver.top().getClass().getName());
        step(driver, "back");
        step(driver, "swipe left");                    // the reports: the day's card counts it beside the held 12 and 8
        assertTrue(driver.settleUntil(() -> ((TextView) driver.find(v -> "txt_today_kick_info".equals(AppDriver.idName(v))))
                .getText().toString().startsWith("3 sessions on ")));
    }

    /** The baby-size gallery's tabs row shows the held weeks; a tap on one shows its size. */
    @Test
    public void aWeekTabOfTheBabySizeGalleryShowsItsSize() throws Exception {
        AppDriver driver = signedInWithNoTracker();
        for (String s : new String[] {"tap navigation_home", "tap lyt_add_kid", "type et_input Lan", "tap Date of birth",
                "tap OK", "tap Gender", "tap Girl", "tap btn_save", "swipe", "tap img_banner"}) step(driver, s);
        assertTrue(driver.settleUntil(() -> shows(driver, "Poppy seed")));               // week 1, the first held week
        View tab = driver.find(v -> v instanceof TextView t && "8".contentEquals(t.getText())
                && v.getParent() instanceof androidx.recyclerview.widget.RecyclerView);
        View toolbar = driver.find(v -> "toolbar".equals(AppDriver.idName(v)));
        assertTrue(tab.getWidth() > 0 && tab.getHeight() > 0 && tab.getGlobalVisibleRect(new android.graphics.Rect())   // the tabs row draws the weeks
                && ScreensShowTest.top(tab) >= ScreensShowTest.top(toolbar) + toolbar.getHeight());                // under the toolbar
        step(driver, "tap 8");
        TextView name = (TextView) driver.find(v -> "txt_name".equals(AppDriver.idName(v)));
        assertTrue(driver.settleUntil(() -> "Raspberry".contentEquals(name.getText())));
    }

    private static void step(AppDriver driver, String step) {
        driver.step(step);
        driver.settle();
    }

    private static boolean shows(AppDriver driver, String text) {
        return driver.find(v -> v instanceof TextView t && text.contentEquals(t.getText())) != null;
    }

    private static View bookmark(AppDriver driver) {
        View v = driver.top().findViewById(vn.com.lana.beyeu.R.id.img_bookmark);
        assertNotNull(v);
        return v;
    }
}
