package driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The tracker home (the first tab) from the create-profile card: adding a kid, a due date or healing mode after a
 * loss, and the home then showing the cards the backend builds from what was added.
 */
@RunWith(RobolectricTestRunner.class)
public class TrackerHomeTest extends BackendTest {
    private static final String MAIN = "com.velvovan.app.MainActivity";

    private static AppDriver home() throws Exception {
        AppDriver driver = signedIn();
        steps(driver, "tap navigation_home");
        assertNotNull("the create-profile card", driver.find(v -> "lyt_add_kid".equals(AppDriver.idName(v))));
        return driver;
    }

    private static void steps(AppDriver driver, String... steps) {
        for (String step : steps) {
            driver.step(step);
            driver.settle();
        }
    }

    private static View text(AppDriver driver, String text) {
        return driver.find(v -> v instanceof TextView t && t.getText().toString().trim().equals(text));
    }

    @Test
    public void aKidAddedFromTheHomeShowsTheCardsOfItsAge() throws Exception {
        AppDriver driver = home();
        steps(driver, "tap lyt_add_kid");
        assertEquals("com.dallenia.tracker.ui.activities.AddEditKidActivity", driver.top().getClass().getName());
        steps(driver, "type et_input Lan", "tap Date of birth", "tap OK", "tap Gender", "tap Girl", "tap btn_save");
        assertEquals(MAIN, driver.top().getClass().getName());
        assertNotNull(text(driver, "Lan is 0 weeks old"));
        assertNotNull(text(driver, "Newborn"));
    }

    @Test
    public void aKidFormSavedWithoutANameShowsTheFormsMessage() throws Exception {
        AppDriver driver = home();
        steps(driver, "tap lyt_add_kid", "tap btn_save");
        assertEquals("com.dallenia.tracker.ui.activities.AddEditKidActivity", driver.top().getClass().getName());
        assertNotNull(text(driver, "Please fill in baby's name"));
    }

    @Test
    public void aDueDateAddedFromTheHomeShowsThePregnancyTracker() throws Exception {
        AppDriver driver = home();
        steps(driver, "tap lyt_add_due_date", "tap btn_know_due_date", "tap OK");
        driver.settle();
        driver.settle();
        assertEquals(MAIN, driver.top().getClass().getName());
        assertNull(driver.find(v -> "lyt_add_kid".equals(AppDriver.idName(v))));
    }

    @Test
    public void healingModeStartsWithItsOnboardingAndShowsTheDaysOfHealing() throws Exception {
        AppDriver driver = home();
        steps(driver, "tap lyt_healing", "tap btn_enable_healing");
        assertEquals("com.dallenia.tracker.ui.activities.HealingOnBoardingActivity", driver.top().getClass().getName());
        steps(driver, "tap btn_next", "tap Miscarriage", "tap btn_next");
        assertEquals(MAIN, driver.top().getClass().getName());
        assertNotNull(text(driver, "Day 1 of healing"));
    }
}
