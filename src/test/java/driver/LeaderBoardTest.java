package driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import app.leaderboard.binding.LeaderboardActivityBinding;
import app.leaderboard.binding.LeaderboardItemBinding;
import app.ui.DeepLinkRouter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The leaderboard, opened as the community profile's rank row opens it (the "leaderboard" target): its header shows the
 * users the backend holds ranked by their points, the top three and the signed-in user's own rank and points.
 */
@RunWith(RobolectricTestRunner.class)
public class LeaderBoardTest extends BackendTest {
    @Test
    public void theLeaderboardRanksTheHeldUsers() throws Exception {
        AppDriver driver = signedIn();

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
        LeaderboardItemBinding row = DataBindingUtil.getBinding((View) driver.find(v -> "div".equals(AppDriver.idName(v))).getParent());
        assertEquals("4", row.primaryText.getText().toString());   // the list below the top three: rank, then name
        assertEquals("Mai Tran", row.titleText.getText().toString());
    }

    @Test
    public void aBoardOfOneShowsNoOtherTopUsers() throws Exception {
        AppDriver driver = signedIn();
        DeepLinkRouter.navigateToTarget(driver.top(), "leaderboard", null, false, "");
        driver.settle();

        // the week's board (the tab shown) now holds one ranked user: the second and third places stand empty
        com.dallenia.leaderboard.LeaderBoardActivity activity = (com.dallenia.leaderboard.LeaderBoardActivity) driver.top();
        activity.updateTopThree("week", java.util.List.of(new com.dallenia.leaderboard.models.Leaderboard(
                null, null, "Lan Nguyen", "1", null, null, "1", "200", 0)));
        driver.settle();
        ViewGroup content = activity.findViewById(android.R.id.content);
        LeaderboardActivityBinding screen = DataBindingUtil.getBinding(content.getChildAt(0));
        assertEquals("Lan Nguyen", screen.leaderboardHeader.firstItem.nameText.getText().toString());
        assertTrue(screen.leaderboardHeader.secondItem.getRoot().getVisibility() != View.VISIBLE);
        assertTrue(screen.leaderboardHeader.thirdItem.getRoot().getVisibility() != View.VISIBLE);
    }
}
