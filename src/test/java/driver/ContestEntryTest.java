/*
 * Drives the signed-in app under Robolectric to check contests: a notification row opens the
 * contest list, a list row binds its title and short description, and a contest opened by its
 * target turns down an empty story before it takes a typed one. Each test starts from signedIn()
 * and calls settle() after each step, so the next lookup sees the screen once its pending work has
 * run.
 */
package driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import app.contest.binding.ContestItemBinding;
import app.ui.DeepLinkRouter;
import com.dallenia.data.TargetMetaData;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A contest (as its notification and the tools' contest list open it) takes an entry with the story typed, and refuses
 * an empty one with its own message.
 */
@RunWith(RobolectricTestRunner.class)
public class ContestEntryTest extends BackendTest {
    /**
     * Returns the first TextView whose text contains s as a substring, not as an exact match. The
     * result is driver.find's result cast to TextView.
     */
    private static TextView text(AppDriver driver, String s) {
        return (TextView) driver.find(v -> v instanceof TextView t && t.getText().toString().contains(s));
    }

    @Test
    public void theBellsContestRowOpensTheContestList() throws Exception {
        AppDriver driver = signedIn();
        driver.step("tap Notifications");
        driver.settle();
        // the row stands below the list's visible edge (third of the user's notifications)
        CommunitySearchProfileTest.tapIn(driver, CommunitySearchProfileTest.row(driver, "Contests are open"), "Contests are open");
        // The class is compared by its fully qualified name as a string.
        assertEquals("com.dallenia.contest.ui.activities.ContestActivity", driver.top().getClass().getName());
        assertNotNull("the held live contest, on the screen under the winners' row", text(driver, "Baby's First Smile"));
    }

    /** The contest list's row shows the contest's title as its title and its short description below it. */
    @Test
    public void aContestRowShowsItsTitleAboveItsShortDescription() throws Exception {
        AppDriver driver = signedIn();
        driver.step("tap Notifications");
        driver.settle();
        CommunitySearchProfileTest.tapIn(driver, CommunitySearchProfileTest.row(driver, "Contests are open"), "Contests are open");
        // Keeps only a TextView whose text equals the title exactly and which has a
        // ContestItemBinding, so the same title shown elsewhere is not picked. findBinding then
        // returns that row's binding, from which both labels are read.
        ContestItemBinding row = DataBindingUtil.findBinding(driver.find(v -> v instanceof TextView t
                && "Baby's First Smile".contentEquals(t.getText()) && DataBindingUtil.findBinding(v) instanceof ContestItemBinding));
        assertEquals("Baby's First Smile", row.lblTitle.getText().toString());
        assertEquals("Share the photo of your baby's first smile.", row.lblSubTitle.getText().toString());
    }

    @Test
    public void aContestIsEnteredWithTheStoryTyped() throws Exception {
        AppDriver driver = signedIn();
        TargetMetaData contest = new TargetMetaData();
        contest.setTarget("contest");
        contest.setTargetId(1);
        // Opens contest id 1 directly through the router, starting from the current top activity
        // rather than from the notification.
        DeepLinkRouter.navigateToTarget(driver.top(), "contest", contest, false, "");
        driver.settle();

        driver.step("tap Participate");
        driver.settle();
        // With nothing typed yet, the Participate tap must show the contest's own message.
        assertNotNull("an empty story gets the contest's message", text(driver, "Tell us your story first"));
        // The result code stays RESULT_CANCELED, which proves that no entry was taken for the
        // empty story.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(driver.top()).getResultCode());

        // This step types into the view named et_input; the tap that follows sends the story.
        driver.step("type et_input She smiled at the cat");
        driver.step("tap Participate");
        driver.settle();
        // RESULT_OK on the same activity is what shows that the backend accepted the entry.
        assertEquals("the backend took the entry", Activity.RESULT_OK, shadowOf(driver.top()).getResultCode());
    }
}
