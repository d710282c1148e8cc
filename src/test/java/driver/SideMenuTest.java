package driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The side menu after sign-in (the community tab's toolbar icon): its rows come from the backend's dashboard, its
 * entries open their screens, and its overflow's Settings leads to the log-out, which ends on the sign-in screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SideMenuTest extends BackendTest {
    @Test
    public void theSideMenuListsTheDashboardRows() throws Exception {
        AppDriver driver = signedIn();

        driver.step("tap My profile");
        driver.settle();

        assertEquals("com.dallenia.community.ui.SideMenuActivity", driver.top().getClass().getName());
        assertNotNull(driver.find(v -> v instanceof TextView t && t.getText().toString().equals("Mai Tran")));
        RecyclerView list = (RecyclerView) driver.find(v -> "recycler_view".equals(AppDriver.idName(v)));
        // the profile row, the seven of section_sequence (baby profiles, points and rank, contests, my activity, invite,
        // feedback, rate us), version
        assertEquals(9, list.getAdapter().getItemCount());
        assertNotNull("the version row reads", driver.scrolledTo(v -> v instanceof TextView t && t.getText().toString().equals("App version 1.0 (1)")));
    }

    @Test
    public void eachEntryOpensItsScreen() throws Exception {
        AppDriver driver = signedIn();
        driver.step("tap My profile");
        driver.settle();

        // rows: profile 0, baby profiles 1, points and rank 2, contests 3, my activity 4, invite 5, feedback 6, version 7
        entry(driver, 2, "Leaderboard", "com.dallenia.leaderboard.LeaderBoardActivity");
        entry(driver, 2, "Redeem", "com.velvovan.rewards.ui.RewardsActivity");
        // the contest opens over the contest list: back shows the list, a second back the menu
        entry(driver, 3, "Participate", "com.dallenia.contest.ui.activities.ContestActivity", "Baby's First Smile");
        entry(driver, 4, "My posts", "com.dallenia.community.ui.MyPostAnswersPhotosActivity");
        entry(driver, 6, "Feedback", "com.dallenia.feedback.ui.FeedbackActivity");
    }

    /** Scrolls the side menu to its row AT, taps the view there that shows TEXT, and comes back (through the list under
     *  it that shows LISTED, where given). */
    private static void entry(AppDriver driver, int at, String text, String screen, String... listed) {
        ((RecyclerView) driver.find(v -> "recycler_view".equals(AppDriver.idName(v)))).scrollToPosition(at);
        driver.settle();
        CommunitySearchProfileTest.tapIn(driver,
                driver.find(v -> v instanceof TextView t && t.getText().toString().equals(text)), text);
        assertEquals(screen, driver.top().getClass().getName());
        for (String row : listed) {
            driver.step("back");
            driver.settle();
            assertEquals(screen, driver.top().getClass().getName());
            assertNotNull(row, driver.find(v -> v instanceof TextView t && t.getText().toString().equals(row)));
        }
        driver.step("back");
        driver.settle();
        assertEquals("com.dallenia.community.ui.SideMenuActivity", driver.top().getClass().getName());
    }

    @Test
    public void settingsLogsOutToTheSignIn() throws Exception {
        AppDriver driver = signedIn();

        driver.step("tap My profile");
        driver.settle();
        driver.step("tap More options");
        driver.settle();
        driver.step("tap Settings");
        driver.settle();
        assertEquals("com.dallenia.settings.ui.AccountSettingsActivity", driver.top().getClass().getName());
        String log = AccountTest.backendLogOf(driver, "tap button_logout");

        assertEquals("com.dallenia.loginsignupv2.ui.LoginSignUpActivity", driver.top().getClass().getName());
        // the session's refresh token, posted to the base URL, ended it on the backend
        org.junit.Assert.assertTrue(log, log.contains("/api/v3/ -> 200"));
    }
}
