package driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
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
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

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

    /** A kid's stage: each card type the feed builds for a kid shows its row with its words. */
    @Test
    public void aKidsTrackerShowsEachCardTypeOfItsStage() throws Exception {
        AppDriver driver = signedInWithNoTracker();
        steps(driver, "tap navigation_home", "tap lyt_add_kid", "type et_input Lan", "tap Date of birth", "tap OK",
                "tap Gender", "tap Girl", "tap btn_save");
        Activity home = driver.top();
        for (String words : List.of("Lan", "This stage", "Did you know?", "Feed on demand and keep your baby close: skin-to-skin contact calms you both.",
                "Development", "Motor skills", "Rolling a Ball", "Things to try", "Texture Board", "Vitamin C, folate and fibre.", "Nutrition",
                "Toddler", "Salmon", "Pumpkin Rice Porridge", "Japanese", "Baby's First Smile", "Teething and night waking",
                "How long should a 6-month-old nap?", "Did you find out the baby's sex early?", "The first bath at home",
                "Starting solid food", "Glass bottle 240 ml", "Top photos this week", "Expert Q&A", "Medicines", "Add a photo of Lan")) {
            // each row's words in the real window, as the user scrolls the list to them
            assertTrue(words, driver.scrolledTo(v -> v instanceof TextView t && v.isShown() && t.getText().toString().contains(words)) != null);
        }
        // the community's and the commerce's cards in the real window (the driver scrolls to each), each tap its target
        String[][] opens = {{"Participate", "com.dallenia.contest.ui.activities.ContestActivity"},   // the contest
                {"Teething and night waking", "com.dallenia.community.ui.PostDetailsActivity"},           // a popular question
                {"How long should a 6-month-old nap?", "com.dallenia.community.ui.PostDetailsActivity"},  // a related question
                {"2 poll votes", "com.dallenia.community.ui.PostDetailsActivity"},                        // a popular poll
                {"Starting solid food", "com.dallenia.articles.ui.activities.ArticleDetailsActivity"},   // the editor's article
                {"Glass bottle 240 ml", "com.dallenia.products.v2.ProductWebViewActivity"}};              // a brand's product
        for (String[] open : opens) {
            steps(driver, "tap " + open[0]);
            assertEquals(open[0], open[1], driver.top().getClass().getName());
            steps(driver, "back");
        }
        steps(driver, "tap Top photos this week");                        // the booth's row loads its stories
        driver.step("tap Hoa Pham");                                      // a story: its pager, which plays on and closes as time runs
        assertEquals("com.dallenia.community.ui.PrivaRioStoriesPagerActivity",
                shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity().getComponent().getClassName());
        assertTrue(driver.settleUntil(() -> driver.top() == home));     // it plays each story and closes after the last
        steps(driver, "tap The first bath at home");                      // an article: the router's target, its web page
        assertEquals("com.dallenia.articles.ui.activities.ArticleDetailsActivity", driver.top().getClass().getName());
        back(driver, home);
        for (String[] target : new String[][] {{"Pumpkin Rice Porridge", "com.dallenia.recipe.ui.RecipeDetailsActivity"},
                {"Japanese", "com.dallenia.recipe.ui.CuisineRecipesListActivity"}, {"Salmon", "com.dallenia.food.views.activities.FoodAndNutritionActivity"},
                {"Medicines", "com.dallenia.medicines.ui.MedicineActivity"}}) {   // a recipe, a collection, a food, a tool: each opens its page
            steps(driver, "tap " + target[0]);
            assertEquals(target[0], target[1], driver.top().getClass().getName());
            back(driver, home);
        }
    }

    /**
     * A pregnancy week's list (its tracker link), each card scrolled to in the window: the week's size, its tasks, the
     * due date, the kick counter, the checklist's item and its week; the item ticked, the list opened again adds the done card.
     */
    @Test
    public void aPregnancyLinkShowsEachCardTypeOfItsWeek() throws Exception {
        AppDriver driver = signedInWithNoTracker();
        steps(driver, "tap navigation_home", "tap lyt_add_due_date", "tap btn_know_due_date", "tap OK");
        driver.settle();
        steps(driver, "tap OK", "open exampleapp://app/tracker-pregnancy-care");
        for (String words : List.of("Your baby is the size of a Poppy seed", "Book a first visit to the doctor", "First trimester", "1st trimester",
                "Count your baby's kicks once a day.", "Average", "Book a first check-up")) {
            assertNotNull(words, shown(driver, words));
        }
        assertNotNull(driver.scrolledTo(v -> v instanceof TextView t && "Start taking folic acid".contentEquals(t.getText()) && inPager(v)));
        ViewGroup item = (ViewGroup) shown(driver, "Book a first check-up").getParent();   // the checklist item's card: its tick
        driver.tap(item.getChildAt(item.getChildCount() - 1));
        steps(driver, "tap Count kicks");                                 // the kick counter card's button
        assertEquals("com.dallenia.telbedex.ui.TelbeDexPagerActivity", driver.top().getClass().getName());
        steps(driver, "back", "back", "open exampleapp://app/tracker-pregnancy-care");
        assertNotNull(shown(driver, "1 of 2 done this week"));            // the done card, last in the list
        steps(driver, "tap OK beside 1 of 2 done this week");
        assertEquals("com.dallenia.checklist.ui.ChecklistActivity", driver.top().getClass().getName());
    }

    /** A pregnancy whose last period began today (280 days left): the due-date card marks its first trimester. */
    @Test
    public void aPregnancysFirstDayMarksItsFirstTrimester() throws Exception {
        AppDriver driver = signedInWithNoTracker();
        steps(driver, "tap navigation_home", "tap lyt_add_due_date", "tap btn_calculate_due_date", "tap First day of your last period",
                "tap OK", "tap action_save");
        assertTrue(driver.settleUntil(() -> driver.find(v -> v instanceof TextView t && "Pregnancy details updated".contentEquals(t.getText())) != null));
        steps(driver, "tap OK", "open exampleapp://app/tracker-pregnancy-care");
        TextView first = (TextView) shown(driver, "1st trimester");
        driver.settleUntil(() -> first.getCurrentTextColor() == 0xFFE91E63);   // the colour comes with the row's next rebind
        assertEquals("the first trimester in the tracker's pink", 0xFFE91E63, first.getCurrentTextColor());
    }

    /**
     * The healing tracker, each card scrolled to in the window; its snippet shares the card, sharing the experience opens
     * its sheet: a star, a tag and words submitted, the backend holds them and the sheet thanks and closes.
     */
    @Test
    public void theHealingTrackerShowsEachCardTypeOfItsDay() throws Exception {
        AppDriver driver = signedInWithNoTracker();
        steps(driver, "tap navigation_home", "tap lyt_healing", "tap btn_enable_healing", "tap btnNext", "tap Miscarriage",
                "tap btnNext");
        for (String words : List.of("Day 1: be gentle with yourself", "Your words can help another parent.", "Leave healing mode",
                "0 of 3 done", "Bleeding")) {
            assertNotNull(words, shown(driver, words));
        }
        ViewGroup title = (ViewGroup) driver.scrolledTo(v -> "lyt_title".equals(AppDriver.idName(v)) && ((ViewGroup) v).getChildCount() > 0);
        driver.tap(title.getChildAt(0));                                  // the snippet's share icon: the card's picture to send
        ShadowLooper.idleMainLooper();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
        steps(driver, "tap Your words can help another parent.");
        assertNotNull(driver.find(v -> "ratingBar".equals(AppDriver.idName(v)) && v.isShown()));   // the share-experience sheet
        steps(driver, "tap ratingBar");                                   // a star: the rating is sent once it stays two seconds
        assertTrue(driver.settleUntil(() -> !backend().api.featureRatings().isEmpty()));
        steps(driver, "tap Something else", "type txt_comment Talking helped most", "tap Submit");
        Map<String, Object> held = backend().api.featureRatings().get(0);  // the held rating took the reason
        assertEquals(List.of("healingTracker", List.of(1L), "Talking helped most"), List.of(held.get("feature_name"), held.get("tag_ids"), held.get("other_text")));
        assertEquals("Thank you for sharing your experience.", AppDriver.toast());
        assertNull(driver.find(v -> "ratingBar".equals(AppDriver.idName(v)) && v.isShown()));   // the sheet closed
    }

    /** A star, a tag and Submit within the two seconds before the star is sent: the rating is sent then and takes the tag. */
    @Test
    public void aReasonSubmittedBeforeTheRatingIsSentIsHeldWithIt() throws Exception {
        AppDriver driver = signedInWithNoTracker();
        steps(driver, "tap navigation_home", "tap lyt_healing", "tap btn_enable_healing", "tap btnNext", "tap Miscarriage",
                "tap btnNext");
        assertNotNull(shown(driver, "Your words can help another parent."));
        steps(driver, "tap Your words can help another parent.");
        String rounds = System.getProperty("driver.settleRounds");
        System.setProperty("driver.settleRounds", "1");                  // each step moves the clock on 50 ms only
        try {
            steps(driver, "tap ratingBar", "tap Something else", "tap Submit");
        } finally {
            if (rounds == null) System.clearProperty("driver.settleRounds"); else System.setProperty("driver.settleRounds", rounds);
        }
        assertTrue(driver.settleUntil(() -> !backend().api.featureRatings().isEmpty()
                && backend().api.featureRatings().get(0).get("tag_ids") != null));
        assertEquals(List.of(1L), backend().api.featureRatings().get(0).get("tag_ids"));
    }

    /** Whether the view stands in a page of a carousel (the checklist card's pager). */
    private static boolean inPager(View v) {
        for (android.view.ViewParent p = v.getParent(); p != null; p = p.getParent()) if (p instanceof androidx.viewpager2.widget.ViewPager2) return true;
        return false;
    }

    /** The view that shows the words, the tracker's list scrolled to it as a user does; null when no row shows them. */
    private static View shown(AppDriver driver, String words) {
        return driver.scrolledTo(v -> v instanceof TextView t && words.contentEquals(t.getText()));
    }

    private static void steps(AppDriver driver, String... steps) {
        for (String step : steps) {
            driver.step(step);
            driver.settle();
        }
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
