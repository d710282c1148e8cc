package driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

/**
 * After sign-in: the notification list that the home toolbar's bell opens shows the signed-in user's notifications
 * as rows, and a row opens its target.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileSettingsTest extends BackendTest {
    private static View text(AppDriver driver, String text) {
        return driver.find(v -> v instanceof TextView t && text.contentEquals(t.getText()));
    }

    @Test
    public void theBellListsTheNotificationsAndARowOpensItsTarget() throws Exception {
        AppDriver driver = signedIn();
        // the toolbar's bell (menu_homescreen's action_notifications) hands its item to the host
        driver.top().onOptionsItemSelected(new RoboMenuItem(vn.com.lana.beyeu.R.id.action_notifications));
        driver.settle();
        assertEquals("com.dallenia.notifications.ui.NotificationActivity", driver.top().getClass().getName());
        assertNotNull(text(driver, "Lan Nguyen answered your question"));
        assertNotNull(text(driver, "Share your baby's first smile and win."));

        driver.step("tap Lan Nguyen answered your question");
        driver.settle();
        assertEquals("com.dallenia.leaderboard.LeaderBoardActivity", driver.top().getClass().getName());
    }
}
