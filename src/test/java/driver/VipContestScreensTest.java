package driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.TextView;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import app.ui.DeepLinkRouter;
import com.dallenia.data.TargetMetaData;
import com.dallenia.feedback.viewmodels.FeedbackViewModel;
import com.dallenia.notifications.data.Notification;
import com.dallenia.utils.network.ListResponse;
import java.util.ArrayList;
import java.util.List;
import notifications.ui.NotificationViewModel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import result.Success;

/**
 * The contest, notification, feedback and VIP screens, opened from their targets after sign-in: each shows what the
 * backend holds (the seed's contest, the signed-in user's notifications, the VIP portal's welcome page), and a
 * feedback sent is taken.
 */
@RunWith(RobolectricTestRunner.class)
public class VipContestScreensTest extends BackendTest {
    private static TargetMetaData target(String name, Integer id) {
        TargetMetaData m = new TargetMetaData();
        m.setTarget(name);
        m.setTargetId(id);
        return m;
    }

    @Test
    public void theScreensShowWhatTheBackendHolds() throws Exception {
        AppDriver driver = signedIn();

        DeepLinkRouter.navigateToTarget(driver.top(), "contest", target("contest", 1), false, "");
        driver.settle();
        assertEquals("com.dallenia.contest.ui.activities.ContestActivity", driver.top().getClass().getName());
        assertNotNull(driver.find(v -> v instanceof TextView t && "Baby's First Smile".contentEquals(t.getText())));

        DeepLinkRouter.navigateToTarget(driver.top(), "notifications", null, false, "");
        driver.settle();
        assertEquals("com.dallenia.notifications.ui.NotificationActivity", driver.top().getClass().getName());
        NotificationViewModel notifications =
                new ViewModelProvider((ViewModelStoreOwner) driver.top()).get(NotificationViewModel.class);
        List<String> titles = new ArrayList<>();
        for (Object n : ((ListResponse<?>) ((Success<?>) notifications.getNotifications().getValue()).getValue()).getResponse()) {
            titles.add(((Notification) n).getTitle());
        }
        assertEquals(List.of("Lan Nguyen answered your question", "New contest: Baby's First Smile", "Contests are open"), titles);

        DeepLinkRouter.navigateToTarget(driver.top(), "feedback", null, false, "");
        driver.settle();
        assertEquals("com.dallenia.feedback.ui.FeedbackActivity", driver.top().getClass().getName());
        FeedbackViewModel feedback = new ViewModelProvider((ViewModelStoreOwner) driver.top()).get(FeedbackViewModel.class);
        feedback.submitFeedback("mai@example.com", "app", "feedback", "The contest page is lovely");
        driver.settle();
        // the screen closes only once the backend has taken the feedback
        assertNotEquals("com.dallenia.feedback.ui.FeedbackActivity", driver.top().getClass().getName());

        DeepLinkRouter.navigateToTarget(driver.top(), "vip_apply", target("vip_apply", 1), false, "");
        driver.settle();
        assertEquals("com.dallenia.vip.members.ui.activities.VIPActivity", driver.top().getClass().getName());
        WebView page = (WebView) driver.find(v -> v instanceof WebView);
        assertTrue(page != null);
        assertEquals("https://www.members-portal.example/welcome", shadowOf(page).getLastLoadedUrl());
    }
}
