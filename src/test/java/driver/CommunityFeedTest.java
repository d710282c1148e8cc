package driver;

import static driver.CommunityScreensTest.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The community tab after sign-in: its pages load the feed the backend holds (questions and polls), a row opens the
 * post with its answers, and the polls tab lists the held polls.
 */
@RunWith(RobolectricTestRunner.class)
public class CommunityFeedTest extends BackendTest {
    @Test
    public void theCommunityTabShowsTheHeldFeed() throws Exception {
        AppDriver driver = signedIn();
        driver.step("tap navigation_community");
        driver.settle();

        assertTrue(shows(driver, "Snacks for morning sickness?"));
        assertTrue(shows(driver, "Always tired in week 20?"));
        assertTrue(shows(driver, "When does your baby go to bed?"));
    }

    @Test
    public void aFeedRowOpensThePostWithItsAnswers() throws Exception {
        AppDriver driver = signedIn();
        driver.step("tap navigation_community");
        driver.settle();
        driver.step("tap Always tired in week 20?");
        driver.settle();

        assertEquals("com.dallenia.community.ui.PostDetailsActivity", driver.top().getClass().getName());
        assertTrue(shows(driver, "Ask your doctor to check your iron."));
    }

    @Test
    public void thePollsTabListsThePolls() throws Exception {
        AppDriver driver = signedIn();
        driver.step("tap navigation_polls");
        driver.settle();

        assertTrue(shows(driver, "When does your baby go to bed?"));
        assertTrue(shows(driver, "Did you find out the baby's sex early?"));
    }
}
