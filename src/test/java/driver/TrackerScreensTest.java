package driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import app.ui.DeepLinkRouter;
import com.dallenia.data.TargetMetaData;
import com.dallenia.telbedex.services.CountdownTimerService;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The tracker screens, opened from their targets after sign-in: the kick counter's report of today (the sessions the
 * backend holds for the user), the kid profile form filled with the user's kid, the checklist's week tabs and the
 * baby-status screen.
 */
@RunWith(RobolectricTestRunner.class)
public class TrackerScreensTest extends BackendTest {
    @Test
    public void theTrackerScreensShowTheHeldData() throws Exception {
        AppDriver driver = signedIn();
        Activity home = driver.top();

        bindTimerService();
        open(driver, home, "kick_counter", new TargetMetaData());
        assertEquals("com.dallenia.telbedex.ui.TelbeDexPagerActivity", driver.top().getClass().getName());
        TextView average = driver.top().findViewById(vn.com.lana.beyeu.R.id.txt_avg_daily_kicks);
        assertEquals("10", average.getText().toString());   // today's sessions of 12 and 8 kicks
        TextView today = driver.top().findViewById(vn.com.lana.beyeu.R.id.txt_today_kick_info);
        assertTrue(today.getText().toString().startsWith("2 sessions on "));
        back(driver, home);

        TargetMetaData kid = new TargetMetaData();
        kid.setTargetId(11);
        open(driver, home, "Kid", kid);
        assertEquals("com.dallenia.tracker.ui.activities.AddEditKidActivity", driver.top().getClass().getName());
        assertTrue(shows(driver.top(), "Bin"));
        assertTrue(shows(driver.top(), "2024-03-10"));
        back(driver, home);

        TargetMetaData checklist = new TargetMetaData();
        checklist.setTrackerType("pregnant");
        open(driver, home, "checklist", checklist);
        assertEquals("com.dallenia.checklist.ui.ChecklistActivity", driver.top().getClass().getName());
        back(driver, home);

        open(driver, home, "update_baby_status", new TargetMetaData());
        assertEquals("com.dallenia.tracker.ui.activities.UpdateHealingModeStatusActivity",
                driver.top().getClass().getName());
    }

    /** The host's part of bindService, as a phone does it: the timer page binds the counting service it creates. */
    private static void bindTimerService() {
        Application app = RuntimeEnvironment.getApplication();
        Intent bind = new Intent(app, CountdownTimerService.class);
        CountdownTimerService service = Robolectric.buildService(CountdownTimerService.class, bind).create().get();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind,
                new ComponentName(app, CountdownTimerService.class), service.onBind(bind));
    }

    private static void open(AppDriver driver, Activity from, String target, TargetMetaData data) {
        data.setTarget(target);
        DeepLinkRouter.navigateToTarget(from, target, data, false, "");
        driver.settle();
    }

    private static void back(AppDriver driver, Activity home) {
        while (driver.top() != home) {
            driver.top().finish();
            driver.settle();
        }
    }

    private static boolean shows(Activity activity, String text) {
        return shows(activity.getWindow().getDecorView(), text);
    }

    private static boolean shows(View v, String text) {
        if (v instanceof TextView t && text.equals(t.getText().toString())) return true;
        if (v instanceof ViewGroup g) {
            for (int i = 0; i < g.getChildCount(); i++) if (shows(g.getChildAt(i), text)) return true;
        }
        return false;
    }
}
