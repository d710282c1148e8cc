package driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import app.leaderboard.binding.LeaderboardActivityBinding;
import app.ui.DeepLinkRouter;
import backend.Backend;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The leaderboard, opened as the community profile's rank row opens it (the "leaderboard" target): its header shows the
 * users the backend holds ranked by their points, the top three and the signed-in user's own rank and points.
 */
@RunWith(RobolectricTestRunner.class)
public class LeaderBoardTest {
    private static Backend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Backend.start();
    }

    @AfterClass
    public static void stopBackend() throws Exception {
        backend.close();
    }

    @Test
    public void theLeaderboardRanksTheHeldUsers() throws Exception {
        AppDriver driver = new AppDriver();
        driver.launch();
        driver.settle();
        for (String step : new String[] {"tap btnEmailMobileSignUp", "type txtEmail mai@example.com",
                "type txtPassword secret123", "tap btnSignIn"}) {
            driver.step(step);
            driver.settle();
        }

        DeepLinkRouter.navigateToTarget(driver.top(), "leaderboard", null, false, "");
        driver.settle();

        assertEquals("com.dallenia.leaderboard.LeaderBoardActivity", driver.top().getClass().getName());
        ViewGroup content = driver.top().findViewById(android.R.id.content);
        LeaderboardActivityBinding screen = DataBindingUtil.getBinding(content.getChildAt(0));
        assertEquals("Lan Nguyen", screen.leaderboardHeader.firstItem.nameText.getText().toString());
        assertEquals("Hoa Pham", screen.leaderboardHeader.secondItem.nameText.getText().toString());
        assertEquals("Thu Le", screen.leaderboardHeader.thirdItem.nameText.getText().toString());
        assertEquals("Mai Tran", screen.competitor.nameText.getText().toString());
        assertEquals("4", screen.competitor.rankText.getText().toString());
        assertTrue(screen.competitor.pointsText.getText().toString().startsWith("120 "));
    }
}
