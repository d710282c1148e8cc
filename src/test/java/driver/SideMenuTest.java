package driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The side menu after sign-in (the community tab's toolbar icon): its rows come from the backend's dashboard, and its
 * overflow's Settings leads to the log-out, which ends on the sign-in screen.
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
        // the profile row, the five of section_sequence (points and rank, contests, my activity, invite, feedback), version
        assertEquals(7, list.getAdapter().getItemCount());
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
        driver.step("tap button_logout");
        driver.settle();

        assertEquals("com.dallenia.loginsignupv2.ui.LoginSignUpActivity", driver.top().getClass().getName());
    }
}
