/*
 * Drives the tracker home through scripted user steps after sign-in and checks which screen is on
 * top and which texts it shows. Most tests begin with home(), which signs in with no tracker,
 * opens the home tab and insists the create-profile card is there. From that card they add a kid,
 * a due date or healing mode. steps() runs each step and then settles, so every step sees the
 * effects of the one before it. Plain views are searched with text() and listShows(), which binds
 * every row of each list, and the pregnancy tracker's Compose texts are gathered by texts().
 */
package driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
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
    /**
     * Class name of the main screen; a flow that ends with this activity on top has closed its own
     * screens and returned home.
     */
    private static final String MAIN = "com.velvovan.app.MainActivity";

    /**
     * The common starting point: it fails here, before any flow step, when the create-profile card
     * is missing, so a later failure can be blamed on the flow itself.
     */
    private static AppDriver home() throws Exception {
        AppDriver driver = signedInWithNoTracker();
        steps(driver, "tap navigation_home");
        assertNotNull("the create-profile card", driver.find(v -> "lyt_add_kid".equals(AppDriver.idName(v))));
        return driver;
    }

    /** The home's create-profile card: a known due date, taken as the user takes it (the save takes a while). */
    private static void addDueDate(AppDriver driver) {
        steps(driver, "tap lyt_add_due_date", "tap btn_know_due_date", "tap OK");
        // steps() has already settled once after OK, but the save needs more rounds before callers
        // can assert on the home, so two more follow.
        driver.settle();
        driver.settle();
    }

    /**
     * The strings run in the order given, one user action each, and each is followed by a settle
     * so async work finishes before the next action.
     */
    private static void steps(AppDriver driver, String... steps) {
        for (String step : steps) {
            driver.step(step);
            driver.settle();
        }
    }

    private static View text(AppDriver driver, String text) {
        // The match is exact after trimming both ends, so " 1/2 " matches "1/2" but "1/2 done"
        // does not; a missing view comes back as what the callers test with assertNull or
        // assertNotNull.
        return driver.find(v -> v instanceof TextView t && t.getText().toString().trim().equals(text));
    }

    /** Whether a row of a shown list (the tracker's) shows the text (each row bound as the list binds it on screen). */
    @SuppressWarnings("unchecked")
    private static boolean listShows(AppDriver driver, String text) {
        // The predicate is true for any RecyclerView whose adapter has a row showing the text, so
        // the test passes when any list on screen shows it.
        return driver.find(v -> v instanceof RecyclerView r && r.getAdapter() != null && rowsShow(driver, r, text)) != null;
    }

    @SuppressWarnings("unchecked")
    private static boolean rowsShow(AppDriver driver, RecyclerView r, String text) {
        // The unchecked cast is what allows createViewHolder and bindViewHolder to be called with
        // a plain ViewHolder, whatever the adapter's real holder type is.
        RecyclerView.Adapter<RecyclerView.ViewHolder> rows = (RecyclerView.Adapter<RecyclerView.ViewHolder>) r.getAdapter();
        for (int i = 0; i < rows.getItemCount(); i++) {
            // A fresh holder is created and bound for every position, including rows scrolled off
            // screen, so text far down the list still counts; the settle lets any binding work
            // posted to the looper run before the row is read.
            RecyclerView.ViewHolder row = rows.createViewHolder(r, rows.getItemViewType(i));
            rows.bindViewHolder(row, i);
            driver.settle();
            if (shows(row.itemView, text)) return true;
        }
        return false;
    }

    /**
     * Depth-first search for a TextView whose trimmed text equals the target exactly; a longer
     * label that merely contains the text does not match.
     */
    private static boolean shows(View v, String text) {
        if (v instanceof TextView t && text.equals(t.getText().toString().trim())) return true;
        if (v instanceof ViewGroup g) {
            for (int i = 0; i < g.getChildCount(); i++) if (shows(g.getChildAt(i), text)) return true;
        }
        return false;
    }

    @Test
    public void aKidAddedFromTheHomeShowsTheCardsOfItsAge() throws Exception {
        AppDriver driver = home();
        steps(driver, "tap lyt_add_kid");
        assertEquals("com.dallenia.tracker.ui.activities.AddEditKidActivity", driver.top().getClass().getName());
        steps(driver, "type et_input Lan", "tap Date of birth", "tap OK", "tap Gender", "tap Girl", "tap btn_save");
        assertEquals(MAIN, driver.top().getClass().getName());
        assertTrue(listShows(driver, "Lan is 0 weeks old"));
        assertTrue(listShows(driver, "Newborn"));
        assertNotNull(driver.find(v -> "action_notifications".equals(AppDriver.idName(v))));   // the home toolbar's bell
    }

    @Test
    public void aSeededKidIsTrackedAfterSignIn() throws Exception {
        AppDriver driver = signedIn();   // mai's account holds the kid Bin
        steps(driver, "tap navigation_home");
        assertTrue("the kid tracker's snippet names him", listShows(driver, "Bin"));
        // backendLogOf returns the backend log recorded while the link is opened, so the check
        // below sees only the requests made by that step.
        String log = AccountTest.backendLogOf(driver, "open exampleapp://app/tracker-baby-physical-development");
        assertEquals("com.dallenia.tracker.ui.activities.TrackerProfileDeepLinkActivity", driver.top().getClass().getName());
        // The trailing space in the expected query ends the kidId value, so a request for a kid
        // whose id only starts with 11 would not pass.
        assertTrue("the link asks for his snippet", log.contains("generic/snippet?type=baby&kidId=11 "));
    }

    /** A food of the kid's stage that names one permission only shows its row on the home's food card. */
    @Test
    @SuppressWarnings("unchecked")
    public void aFoodWithOnePermissionShowsOnTheHome() throws Exception {
        // Reflection reaches the Api's non-public held(String, String) so the held food list can
        // be changed in place; this has to happen before signedIn(), because the home reads the
        // changed data only when it loads.
        java.lang.reflect.Method held = backend.Api.class.getDeclaredMethod("held", String.class, String.class);
        held.setAccessible(true);
        java.util.Map<String, Object> salmon = ((java.util.List<java.util.Map<String, Object>>) held.invoke(backend().api, "food", "foods")).get(2);
        // Keeps only the first permission of the third food, which is the case the test covers.
        salmon.put("permissions", ((java.util.List<?>) salmon.get("permissions")).subList(0, 1));
        AppDriver driver = signedIn();   // mai, whose kid Bin the home tracks
        steps(driver, "tap navigation_home");
        assertTrue(listShows(driver, "Salmon"));
    }

    @Test
    public void aKidFormSavedWithoutANameShowsTheFormsMessage() throws Exception {
        AppDriver driver = home();
        // Saving with no name typed must leave the form on top, not return home.
        steps(driver, "tap lyt_add_kid", "tap btn_save");
        assertEquals("com.dallenia.tracker.ui.activities.AddEditKidActivity", driver.top().getClass().getName());
        assertNotNull(text(driver, "Please fill in baby's name"));
    }

    @Test
    public void aDueDateAddedFromTheHomeShowsThePregnancyTracker() throws Exception {
        AppDriver driver = home();
        addDueDate(driver);
        assertEquals(MAIN, driver.top().getClass().getName());
        // Once a due date is saved, the create-profile card must no longer be anywhere in the view
        // tree.
        assertNull(driver.find(v -> "lyt_add_kid".equals(AppDriver.idName(v))));
    }

    @Test
    public void healingModeStartsWithItsOnboarding() throws Exception {
        AppDriver driver = home();
        steps(driver, "tap Report a loss", "tap btn_enable_healing");   // the row holds its words
        assertEquals("com.dallenia.tracker.ui.activities.HealingOnBoardingActivity", driver.top().getClass().getName());
        steps(driver, "tap btnNext", "tap Miscarriage", "tap btnNext");
        assertEquals(MAIN, driver.top().getClass().getName());   // the answers are saved and the onboarding closes
        assertTrue(listShows(driver, "Day 1 of healing"));
    }

    @Test
    public void theHealingLinkOpensTheLossDialogAndTheOnboarding() throws Exception {
        AppDriver driver = home();
        steps(driver, "open exampleapp://app/healing-tracker-enable");   // screen 38 hands its healing flags on
        assertEquals("com.dallenia.tracker.ui.activities.UpdateHealingModeStatusActivity", driver.top().getClass().getName());
        assertNotNull(text(driver, "Healing from loss"));                // the loss dialog
        steps(driver, "tap btn_enable_healing");
        assertEquals("com.dallenia.tracker.ui.activities.HealingOnBoardingActivity", driver.top().getClass().getName());
        steps(driver, "tap btnNext", "tap Miscarriage", "tap btnNext");
        assertEquals(MAIN, driver.top().getClass().getName());
        assertTrue(listShows(driver, "Day 1 of healing"));
    }

    @Test
    public void theHealingOnboardingsToolbarBackGoesBackAStep() throws Exception {
        AppDriver driver = home();
        // The toolbar's back arrow has no id or text of its own, so it is tapped by its class
        // name.
        steps(driver, "tap Report a loss", "tap btn_enable_healing", "tap btnNext", "tap AppCompatImageButton");
        assertNotNull(text(driver, "1/2"));   // the toolbar's back arrow: the first question and its count again
        steps(driver, "tap btnNext", "tap Miscarriage", "tap btnNext");
        assertEquals(MAIN, driver.top().getClass().getName());
        assertTrue(listShows(driver, "Day 1 of healing"));
    }

    @Test
    public void healingModeIsLeftFromItsTrackersCard() throws Exception {
        AppDriver driver = signedIn();   // mai, whose kid Bin the home tracks
        steps(driver, "tap navigation_home", "open exampleapp://app/healing-tracker-enable", "tap btn_enable_healing",
                "tap btnNext", "tap Miscarriage", "tap btnNext");
        steps(driver, "tap Leave healing mode", "tap btn_leave", "back", "tap Yes");   // the form to share the experience is left
        assertEquals(MAIN, driver.top().getClass().getName());
        assertFalse(listShows(driver, "Day 1 of healing"));
        assertTrue(listShows(driver, "Bin"));   // the kid tracker's snippet names the backend's kid 11 (it read "null")
    }

    @Test
    public void aKidIsEditedFromTheSideMenusBabyProfiles() throws Exception {
        AppDriver driver = home();
        steps(driver, "tap lyt_add_kid", "type et_input Lan", "tap Date of birth", "tap OK", "tap Gender", "tap Girl",
                "tap btn_save", "tap navigation_community", "tap My profile", "tap Edit");
        assertEquals("com.dallenia.tracker.ui.activities.AddEditKidActivity", driver.top().getClass().getName());
        steps(driver, "type et_input Lana", "tap btn_save");
        assertEquals("com.dallenia.community.ui.SideMenuActivity", driver.top().getClass().getName());
        assertNotNull(text(driver, "Lana"));
    }

    @Test
    public void aBabyMarkedBornFromThePregnancyRowBecomesAKid() throws Exception {
        AppDriver driver = home();
        addDueDate(driver);
        steps(driver, "tap OK", "tap navigation_community", "tap My profile", "tap Edit");
        assertEquals("com.dallenia.tracker.ui.activities.UpdateHealingModeStatusActivity", driver.top().getClass().getName());
        steps(driver, "tap Baby born");
        assertEquals("com.dallenia.tracker.ui.activities.AddEditKidActivity", driver.top().getClass().getName());
        steps(driver, "type et_input Bao", "tap Date of birth", "tap OK", "tap Gender", "tap Boy", "tap btn_save");
        assertEquals("com.dallenia.community.ui.SideMenuActivity", driver.top().getClass().getName());
        assertNotNull(text(driver, "Bao"));
        assertNotNull(text(driver, "Add pregnancy profile"));   // the pregnancy ended with the birth
        steps(driver, "back", "tap navigation_home");
        assertTrue(listShows(driver, "Bao is 0 weeks old"));
    }

    @Test
    public void theTrackersDeepLinkListsTheSectionOfAPregnancyWeek() throws Exception {
        AppDriver driver = home();
        addDueDate(driver);
        steps(driver, "tap OK", "open exampleapp://app/tracker-pregnancy-care");
        assertEquals("com.dallenia.tracker.ui.activities.TrackerProfileDeepLinkActivity", driver.top().getClass().getName());
        java.time.LocalDate due = java.time.LocalDate.parse(app.resources2.AppPrefs.getDueDate(driver.top()));
        // A pregnancy lasts 280 days: days gone = 280 minus the days until the due date, and
        // integer division by 7 plus one gives the week. For example, 240 days left gives 40 days
        // gone, 40/7 = 5, so week 6.
        long week = (280 - java.time.temporal.ChronoUnit.DAYS.between(java.time.LocalDate.now(), due)) / 7 + 1;
        assertNotNull(text(driver, week + " weeks"));                  // the tabs of the weeks, this week's chosen
        assertTrue(listShows(driver, "Pregnancy care, week " + week));
    }

    @Test
    public void theBabyTrackersLinkShowsTheTabsOfTheKidsAges() throws Exception {
        AppDriver driver = home();
        steps(driver, "tap lyt_add_kid", "type et_input Lan", "tap Date of birth", "tap OK", "tap Gender", "tap Girl",
                "tap btn_save", "open exampleapp://app/tracker-baby-physical-development");
        assertEquals("com.dallenia.tracker.ui.activities.TrackerProfileDeepLinkActivity", driver.top().getClass().getName());
        assertNotNull(text(driver, "0 weeks"));                          // the tabs of the held kid's ages, hers chosen
        assertTrue(listShows(driver, "Lan is 0 weeks old"));
        assertTrue("the kid's snippet names her", listShows(driver, "Lan"));
    }

    @Test
    public void aPregnancysDueDateIsEditedFromTheSideMenu() throws Exception {
        AppDriver driver = home();
        addDueDate(driver);
        steps(driver, "tap OK");
        java.time.LocalDate held = java.time.LocalDate.parse(app.resources2.AppPrefs.getDueDate(driver.top()));
        // Same week formula as the pregnancy-care test; the trailing space keeps "Week 1 " from
        // matching "Week 12 · Day 3".
        String old = "Week " + ((280 - java.time.temporal.ChronoUnit.DAYS.between(java.time.LocalDate.now(), held)) / 7 + 1) + " ";
        // The Compose tree has no texts until it has composed, so this waits for the first of them
        // before the two further settles let the content fill in.
        assertTrue(driver.settleUntil(() -> !texts(driver).isEmpty()));  // the picker's own date, eight months on: week 6
        driver.settle();
        driver.settle();
        // A snapshot of the texts before the edit; the final wait compares against it to see that
        // the tracker really redrew.
        java.util.List<String> before = texts(driver);
        assertTrue(before.stream().anyMatch(t -> t.startsWith(old)));   // the size card's "Week 6 · Day 2"
        steps(driver, "tap navigation_community", "tap My profile", "tap Edit", "tap Edit due date",
                "tap btn_calculate_due_date", "tap First day of your last period", "tap OK", "tap action_save");
        driver.settle();
        driver.settle();
        // The expected date is today plus 280 days, formatted in the default locale the same way
        // the side menu shows it.
        java.util.Calendar due = java.util.Calendar.getInstance();
        due.add(java.util.Calendar.DAY_OF_MONTH, 280);                  // the last period today
        String shown = new java.text.SimpleDateFormat("d MMM yyyy", java.util.Locale.getDefault()).format(due.getTime());
        assertEquals("com.dallenia.community.ui.SideMenuActivity", driver.top().getClass().getName());
        assertNotNull(text(driver, "Due date: " + shown));
        RecyclerView menu = (RecyclerView) driver.find(v -> "recycler_view".equals(AppDriver.idName(v)));
        // Only rows that are laid out have holders, so the list is scrolled to the last position
        // first; otherwise findViewHolderForAdapterPosition would return null.
        int last = menu.getAdapter().getItemCount() - 1;                // the version row, bound to its model (no name here: no text)
        menu.scrollToPosition(last);
        driver.settle();
        View version = menu.findViewHolderForAdapterPosition(last).itemView;
        String name = driver.top().getPackageManager().getPackageInfo(driver.top().getPackageName(), 0).versionName;
        // A height above zero shows the row was laid out. When the package has no version name,
        // only the height is checked, since there is no expected text to build.
        assertTrue(version.getHeight() > 0 && (name == null || shows(version, "App version " + name
                + " (" + driver.top().getPackageManager().getPackageInfo(driver.top().getPackageName(), 0).versionCode + ")")));
        steps(driver, "back", "tap navigation_home");
        // This passes only after the home shows texts that differ from the snapshot and that no
        // longer start with the old week's label.
        assertTrue(driver.settleUntil(() -> !texts(driver).isEmpty() && !texts(driver).equals(before)
                && texts(driver).stream().noneMatch(t -> t.startsWith(old))));   // the new date's week, not the old one
    }

    /** The texts the pregnancy tracker (Compose) shows. */
    private static java.util.List<String> texts(AppDriver driver) {
        // The top activity's decor view is searched first, then every window root the driver
        // reports, so Compose content in dialogs or popups is collected too.
        java.util.List<String> all = new java.util.ArrayList<>();
        compose(driver.top().getWindow().getDecorView(), all);
        for (View window : AppDriver.windowRoots()) compose(window, all);
        return all;
    }

    private static void compose(View v, java.util.List<String> out) {
        // Each Compose host adds the texts of its unmerged semantics tree; the search still goes
        // on into child views, so nested hosts are found as well.
        if (v instanceof androidx.compose.ui.platform.ViewRootForTest c) out.addAll(AppDriver.composeTexts(c.getSemanticsOwner().getUnmergedRootSemanticsNode()));
        if (v instanceof ViewGroup g) for (int i = 0; i < g.getChildCount(); i++) compose(g.getChildAt(i), out);
    }

    @Test
    public void aTagOfTheTrackersContentListsTheContentTaggedSo() throws Exception {
        AppDriver driver = home();
        steps(driver, "tap lyt_add_kid", "type et_input Lan", "tap Date of birth", "tap OK", "tap Gender", "tap Girl",
                "tap btn_save");
        // The search swipes at most three times and stops as soon as the text appears; if it never
        // appears, the assertion below reports it.
        for (int i = 0; i < 3 && text(driver, "Sleep") == null; i++) steps(driver, "swipe");   // down to the tags card, under the stage's picture
        assertNotNull(text(driver, "Sleep"));                             // the newborn's tags: feeding and sleep
        steps(driver, "tap Sleep");
        assertEquals("com.dallenia.tracker.ui.activities.TrackerContentTaggingActivity", driver.top().getClass().getName());
        assertTrue(listShows(driver, "Infant"));                          // the stages tagged so: newborn and infant
        assertTrue(listShows(driver, "Newborn"));
    }

    @Test
    public void anExperienceIsSharedOnLeavingHealingMode() throws Exception {
        AppDriver driver = home();
        steps(driver, "tap lyt_healing", "tap btn_enable_healing", "tap btnNext", "tap Miscarriage", "tap btnNext",
                "tap Leave healing mode", "tap btn_leave");
        assertEquals("com.dallenia.trackerx.ui.activities.ShareExperienceActivity", driver.top().getClass().getName());
        View field = driver.find(v -> "et_input".equals(AppDriver.idName(v))), bar = driver.find(v -> "toolbar".equals(AppDriver.idName(v)));
        // getLocationOnScreen fills [x, y]; only the y values at index 1 are compared.
        int[] at = new int[2], barAt = new int[2];
        field.getLocationOnScreen(at);
        bar.getLocationOnScreen(barAt);
        // The field's top has to be at or below the toolbar's bottom edge (toolbar y plus its
        // height), and the field itself has to have a height.
        assertTrue(field.getHeight() > 0 && at[1] >= barAt[1] + bar.getHeight());   // the field stands under the toolbar
        steps(driver, "tap More options", "tap Save settings");            // nothing typed: the field's message
        assertNotNull(text(driver, "Please share your experience"));
        steps(driver, "type et_input It helped to talk about it.", "tap More options", "tap Save settings");
        assertEquals(MAIN, driver.top().getClass().getName());
    }

    @Test
    public void aProfileRowOfTheSideMenuSwitchesTheTrackerToThatProfile() throws Exception {
        AppDriver driver = home();
        steps(driver, "tap lyt_add_kid", "type et_input Lan", "tap Date of birth", "tap OK", "tap Gender", "tap Girl",
                "tap btn_save", "tap navigation_community", "tap My profile", "tap Add pregnancy profile",
                "tap btn_know_due_date", "tap OK");
        // As in addDueDate, the due-date save needs two settles beyond the step's own before the
        // next dialog's OK can be tapped.
        driver.settle();
        driver.settle();
        steps(driver, "tap OK", "tap Lan");                               // the kid's row, the pregnancy's tracker held
        assertEquals(MAIN, driver.top().getClass().getName());
        assertTrue(listShows(driver, "Lan is 0 weeks old"));
    }
}
