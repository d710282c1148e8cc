package driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.compose.ui.platform.ViewRootForTest;
import app.resources2.AppPrefs;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Part 7's tools from the start, after sign-in: the due date calculated from the first day of the last period (the
 * home tab's create-profile card), and the checklist of the pregnancy's week (the community tab's tools row), an item
 * checked and read back.
 */
@RunWith(RobolectricTestRunner.class)
public class PregnancyToolsTest extends BackendTest {
    private static final String LAST_PERIOD = "First day of your last period";

    @Test
    public void theDueDateIsCalculatedFromTheLastPeriodAndSaved() throws Exception {
        AppDriver driver = signedInWithNoTracker();
        steps(driver, "tap navigation_home", "tap lyt_add_due_date", "tap btn_calculate_due_date");
        assertThrows("not enabled", IllegalStateException.class, () -> driver.step("tap action_save"));   // no date picked yet
        assertEquals("com.dallenia.duedate.ui.CalculateDueDateActivity", driver.top().getClass().getName());

        SimpleDateFormat shown = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());
        steps(driver, "tap Due date", "tap OK");                       // the due date itself: its picker opens 8 months on
        Calendar picked = Calendar.getInstance();
        picked.add(Calendar.MONTH, 8);
        assertEquals(shown.format(picked.getTime()), text(driver, "txt_result_date"));

        steps(driver, "tap " + LAST_PERIOD, "tap OK");                 // the last period: its picker opens on today
        Calendar due = Calendar.getInstance();
        due.add(Calendar.DAY_OF_MONTH, 280);
        assertEquals(shown.format(due.getTime()), text(driver, "txt_result_date"));
        assertEquals("", text(driver, "txtDueDate0"));                 // one method at a time

        steps(driver, "tap action_save");
        assertTrue(driver.settleUntil(() -> shows(driver, "Pregnancy details updated")));
        String iso = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(due.getTime());
        assertEquals(iso, AppPrefs.getDueDate(driver.top()));
    }

    @Test
    public void aChecklistItemOfTheWeekIsCheckedAndReadBack() throws Exception {
        AppDriver driver = signedInWithNoTracker();
        steps(driver, "tap navigation_home", "tap lyt_add_due_date", "tap btn_calculate_due_date", "tap " + LAST_PERIOD,
                "tap OK", "tap action_save");
        assertTrue(driver.settleUntil(() -> shows(driver, "Pregnancy details updated")));
        steps(driver, "tap OK", "tap navigation_community", "tap Checklist");
        assertEquals("com.dallenia.checklist.ui.ChecklistActivity", driver.top().getClass().getName());
        assertTrue(driver.settleUntil(() -> CommunitySearchProfileTest.row(driver, "Book a first check-up") != null));
        assertNotNull(CommunitySearchProfileTest.row(driver, "First steps"));     // the week's section
        assertNotNull(CommunitySearchProfileTest.row(driver, "0/2"));            // the summary: none done of two

        CheckBox box = checkBox(driver, "Book a first check-up");
        assertFalse(box.isChecked());
        steps(driver, "tap checkbox beside Book a first check-up");              // the box beside the item
        assertTrue(box.isChecked());

        steps(driver, "back", "tap Checklist");                                   // opened again: read back
        assertTrue(driver.settleUntil(() -> CommunitySearchProfileTest.row(driver, "Book a first check-up") != null));
        assertTrue(checkBox(driver, "Book a first check-up").isChecked());
        assertNotNull(CommunitySearchProfileTest.row(driver, "1/2"));
    }

    /** A due date eight months on (the picker's own date) is about week 6, which holds no list: its tab shows week 1's. */
    @Test
    public void theChecklistsCurrentWeekShowsTheHeldWeekItFallsIn() throws Exception {
        AppDriver driver = signedInWithNoTracker();
        steps(driver, "tap navigation_home", "tap lyt_add_due_date", "tap btn_know_due_date", "tap OK");
        driver.settle();
        steps(driver, "tap OK", "tap navigation_community", "tap Checklist");
        java.time.LocalDate due = java.time.LocalDate.parse(AppPrefs.getDueDate(driver.top()));
        long week = (280 - java.time.temporal.ChronoUnit.DAYS.between(java.time.LocalDate.now(), due)) / 7 + 1;
        androidx.viewpager.widget.ViewPager pager =
                (androidx.viewpager.widget.ViewPager) driver.find(v -> v instanceof androidx.viewpager.widget.ViewPager);
        assertEquals(week - 1, pager.getCurrentItem());                           // the tab of the current week
        assertTrue(driver.settleUntil(() -> holds(currentPage(pager), "Book a first check-up")));
        assertFalse(holds(currentPage(pager), "No results"));
    }

    private static View currentPage(androidx.viewpager.widget.ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) return pager.getChildAt(i);
        }
        return null;
    }

    private static boolean holds(View v, String text) {
        if (v == null) return false;
        if (v instanceof TextView t && text.contentEquals(t.getText())) return true;
        if (v instanceof ViewGroup g) {
            for (int i = 0; i < g.getChildCount(); i++) if (holds(g.getChildAt(i), text)) return true;
        }
        return false;
    }

    /** The kick counter's walk-through of a first visit shows a dot for each of its four pages. */
    @Test
    public void theKickCounterWalkThroughShowsADotPerPage() throws Exception {
        AppDriver driver = signedIn();
        steps(driver, "tap Kick counter");
        View dots = driver.find(v -> v instanceof com.rd.PageIndicatorView);
        assertNotNull(dots);
        assertEquals(4, ((com.rd.PageIndicatorView) dots).getCount());
    }

    /** The kick counter from the tools row; the user swipes to its reports: the week's kicks per session, day by day. */
    @Test
    public void theKickCounterReportsChartTheWeek() throws Exception {
        AppDriver driver = signedIn();
        steps(driver, "tap Kick counter", "back");                                 // the walk-through of a first visit
        ((androidx.viewpager.widget.ViewPager) driver.top().findViewById(vn.com.lana.beyeu.R.id.view_pager)).setCurrentItem(1);
        driver.settle();

        steps(driver, "tap btn_weekly");
        View week = chart(driver, com.dallenia.telbedex.ui.WeeklyChartFragment.class);
        assertTrue(driver.settleUntil(() -> !"".contentEquals(average(week))));
        assertEquals("10", average(week).toString());    // the held sessions: 12 and 8 kicks today, 10 yesterday
    }

    /** The reports open on the day: today's two sessions (12 and 8 kicks) summed up under the chart. */
    @Test
    public void theKickCounterReportsSumUpTheDay() throws Exception {
        AppDriver driver = signedIn();
        steps(driver, "tap Kick counter", "back", "swipe left");
        View day = chart(driver, com.dallenia.telbedex.ui.LineChartFragment.class);
        assertTrue(driver.settleUntil(() -> !"".contentEquals(average(day))));
        assertTrue("the day's summary shows", day.findViewById(vn.com.lana.beyeu.R.id.line_chart_summary).isShown());
        assertEquals("8", ((TextView) day.findViewById(vn.com.lana.beyeu.R.id.lowest_kick_number)).getText().toString());
        assertEquals("12", ((TextView) day.findViewById(vn.com.lana.beyeu.R.id.highest_kick_number)).getText().toString());
    }

    /**
     * The reports' monthly button: the month's calendar (material-calendarview) from the first to the last day held, each
     * day that holds sessions marked in the colour of its kicks (today: 12 and 8, ten or more on average: green).
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)   // the day's mark, drawn
    public void theKickCounterReportsMarkTheMonthsDaysOnACalendar() throws Exception {
        AppDriver driver = signedIn();
        steps(driver, "tap Kick counter", "back", "swipe left", "tap btn_monthly");
        View month = chart(driver, com.dallenia.telbedex.ui.MonthlyChartFragment.class);
        driver.settleUntil(() -> !"".contentEquals(average(month)));
        assertEquals("10", average(month).toString());
        com.prolificinteractive.materialcalendarview.MaterialCalendarView calendar = month.findViewById(vn.com.lana.beyeu.R.id.calendar_view);
        assertEquals(com.prolificinteractive.materialcalendarview.CalendarDay.today(), calendar.getMaximumDate());

        String today = String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        View day = find(calendar, v -> v instanceof android.widget.CheckedTextView t && v.isShown() && today.contentEquals(t.getText()));
        assertNotNull(day);
        android.graphics.Bitmap drawn = android.graphics.Bitmap.createBitmap(day.getWidth(), day.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        day.draw(new android.graphics.Canvas(drawn));
        assertEquals(0xFF4CAF50, drawn.getPixel(day.getWidth() / 2, day.getHeight() / 8));   // above the number
    }

    /**
     * A session from the tools row: each touch of the stamp asks the kick's type; the card counts them and opens their
     * log, whose summary reads the latest count and whose rows each show on the screen.
     */
    @Test
    public void kicksTouchedOnTheStampAreCountedAndLogged() throws Exception {
        AppDriver driver = signedIn();
        steps(driver, "tap Kick counter", "back", "tap btn_start");
        for (String type : new String[] {"Tap", "Kick", "Roll"}) steps(driver, "tap img_circular_blue_stamp", "tap " + type);
        assertEquals("3", text(driver, "txt_kicks_reported"));
        // the running session's notification (the time left) is posted on a channel that shows it
        android.app.NotificationManager notifications = driver.top().getSystemService(android.app.NotificationManager.class);
        String channel = org.robolectric.Shadows.shadowOf(notifications).getNotification(101).getChannelId();
        assertTrue(notifications.getNotificationChannel(channel).getImportance() > android.app.NotificationManager.IMPORTANCE_NONE);

        steps(driver, "tap include_kicks_reported");                              // the session's stored kicks
        assertEquals("com.dallenia.telbedex.ui.KickHistoryActivity", driver.top().getClass().getName());
        assertTrue(driver.settleUntil(() -> kickRowsShown(driver) == 3));
        assertEquals("3", text(driver, "layout_row_history_summary_app_compat_text_view_1"));
        String started = text(driver, "layout_row_history_summary_app_compat_text_view_2");

        steps(driver, "back");                                                     // the session runs on until Stop is tapped
        assertEquals("3", text(driver, "txt_kicks_reported"));
        steps(driver, "tap btn_stop", "tap button_secondary");
        assertEquals("com.dallenia.telbedex.ui.KickResultsActivity", driver.top().getClass().getName());
        // the saved session read back: its start to the second, its kicks numbered from the latest down
        assertTrue(driver.settleUntil(() -> kickRowsShown(driver) == 3));
        assertEquals(started, text(driver, "layout_row_history_summary_app_compat_text_view_2"));
        assertEquals(java.util.List.of("3 Roll", "2 Kick", "1 Tap"), kickRows(driver));
    }

    /** The log's kick rows, top to bottom: each one's number and type. */
    private static java.util.List<String> kickRows(AppDriver driver) {
        ViewGroup list = (ViewGroup) driver.find(v -> v instanceof androidx.recyclerview.widget.RecyclerView);
        java.util.List<String> rows = new java.util.ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View number = find(list.getChildAt(i), v -> "layout_row_history_app_compat_text_view_1".equals(AppDriver.idName(v)));
            if (number != null) rows.add(((TextView) number).getText() + " " + ((TextView) ((ViewGroup) number.getParent()).getChildAt(3)).getText());
        }
        return rows;
    }

    /** The log's kick rows that start on the screen (each as high as its content, not as the list). */
    private static int kickRowsShown(AppDriver driver) {
        View list = driver.find(v -> v instanceof androidx.recyclerview.widget.RecyclerView);
        int n = 0;
        for (int i = 0; i < ((ViewGroup) list).getChildCount(); i++) {
            View row = ((ViewGroup) list).getChildAt(i);
            if (find(row, v -> "layout_row_history_app_compat_text_view_1".equals(AppDriver.idName(v))) != null
                    && row.getHeight() > 0 && row.getTop() < list.getHeight()) n++;
        }
        return n;
    }

    /**
     * The home after a due date: the Compose pregnancy tracker reads the gateway's status, week, checklist and reads of
     * the held pregnancy and shows the week's milestone and checklist.
     */
    @Test
    public void thePregnancyTrackerShowsTheWeeksOfTheHeldPregnancy() throws Exception {
        AppDriver driver = signedInWithNoTracker();
        steps(driver, "tap navigation_home", "tap lyt_add_due_date", "tap btn_know_due_date", "tap OK");
        assertTrue(driver.settleUntil(() -> composeShows(driver, "As small as a poppy seed.")));   // the size of the week, held from week 1
        steps(driver, "tap OK");
        weekEight(driver);
    }

    /** The size card's badge reads the day of the week reached as the day tabs count it, from 1 to 7. */
    @Test
    public void theTrackersBadgeCountsTheWeeksDaysFromOne() throws Exception {
        AppDriver driver = signedInWithNoTracker();
        steps(driver, "tap navigation_home", "tap lyt_add_due_date", "tap btn_know_due_date", "tap OK");
        assertTrue(driver.settleUntil(() -> shows(driver, "Pregnancy details updated")));
        steps(driver, "tap OK");
        java.time.LocalDate due = java.time.LocalDate.parse(AppPrefs.getDueDate(driver.top()));
        long daysIn = 280 - java.time.temporal.ChronoUnit.DAYS.between(java.time.LocalDate.now(), due);
        String badge = "Week " + (daysIn / 7 + 1) + " · Day " + (daysIn % 7 + 1);
        assertTrue(badge, driver.settleUntil(() -> composeShows(driver, badge)));
    }

    /** Down the tracker's list (the current week's mark pulses without end) to the journey's milestones; one opens its sheet. */
    @Test
    public void aMilestoneOfTheJourneyOpensItsSheet() throws Exception {
        AppDriver driver = signedInWithNoTracker();
        steps(driver, "tap navigation_home", "tap lyt_add_due_date", "tap btn_know_due_date", "tap OK");
        assertTrue(driver.settleUntil(() -> shows(driver, "Pregnancy details updated")));
        steps(driver, "tap OK", "swipe", "swipe", "swipe", "swipe");
        assertTrue(driver.settleUntil(() -> composeShows(driver, "A heartbeat")));                  // the held week 8's milestone
        assertFalse(composeShows(driver, "Morning sickness"));
        steps(driver, "tap A heartbeat");
        assertTrue(driver.settleUntil(() -> composeShows(driver, "Morning sickness")));             // its symptoms, in its sheet
        assertTrue(composeShows(driver, "WEEK 8") && composeShows(driver, "Symptoms"));
    }

    /** The tracker's size card of a week (from week 3) opens the sheet that shares it as a card. */
    @Test
    public void theSizeCardOfAWeekOpensItsShareSheet() throws Exception {
        AppDriver driver = signedInWithNoTracker();
        steps(driver, "tap navigation_home", "tap lyt_add_due_date", "tap btn_know_due_date", "tap OK");
        assertTrue(driver.settleUntil(() -> shows(driver, "Pregnancy details updated")));
        steps(driver, "tap OK");
        weekEight(driver);
        assertFalse(composeShows(driver, "SHARE YOUR WEEK"));
        steps(driver, "tap Raspberry");                                              // the size card
        assertTrue(driver.settleUntil(() -> composeShows(driver, "SHARE YOUR WEEK")));
        assertTrue(composeShows(driver, "Share image"));
    }

    /** Down the tracker's list to its questions from the community: the first one held has its card too. */
    @Test
    public void theTrackersQuestionsShowTheFirstOne() throws Exception {
        AppDriver driver = signedInWithNoTracker();
        steps(driver, "tap navigation_home", "tap lyt_add_due_date", "tap btn_know_due_date", "tap OK");
        assertTrue(driver.settleUntil(() -> shows(driver, "Pregnancy details updated")));
        steps(driver, "tap OK");
        for (int i = 0; i < 12 && !composeShows(driver, "Most asked questions"); i++) steps(driver, "swipe");
        assertTrue(composeShows(driver, "Most asked questions"));               // shown once the questions are in
        assertTrue(composeShows(driver, "Always tired in week 20?"));             // the first held question
    }

    /** The community tab's tools row: the held tools Medicines and Activities open the medicines' index of letters
     * (a letter lists its medicines, one opens its page) and the held categories; a category lists its activities
     * and one opens its detail. */
    @Test
    public void medicinesAndActivitiesOpenFromTheToolsRow() throws Exception {
        AppDriver driver = signedIn();
        steps(driver, "tap Medicines", "tap P");
        assertEquals("com.dallenia.medicines.ui.MedicineActivity", driver.top().getClass().getName());
        assertTrue(driver.settleUntil(() -> CommunitySearchProfileTest.row(driver, "Paracetamol") != null));
        View title = ScreensShowTest.text(driver, "Medicine");                  // the list's title, above its search field
        assertTrue("the list's title is hidden", title.isShown() && title.getWidth() > 0
                && ScreensShowTest.top(title) < ScreensShowTest.top(driver.find(v -> v.getId() == vn.com.lana.beyeu.R.id.et_search)));
        steps(driver, "tap Paracetamol");
        assertTrue(driver.settleUntil(() -> shows(driver, "Eases pain and fever.")));   // its page: the description
        assertTrue(shows(driver, "Paracetamol") && shows(driver, "Rare at the usual dose."));   // its name and side effects
        assertTrue(driver.settleUntil(() -> shows(driver, "Keep to the dose on the pack.")));
        // each section's name above its text: "Side effects" over the side effects, "Caution" over the caution
        assertTrue(ScreensShowTest.top(ScreensShowTest.text(driver, "Side effects")) < ScreensShowTest.top(ScreensShowTest.text(driver, "Rare at the usual dose.")));
        assertTrue(ScreensShowTest.top(ScreensShowTest.text(driver, "Eases pain and fever.")) < ScreensShowTest.top(ScreensShowTest.text(driver, "Side effects")));
        assertTrue(ScreensShowTest.top(ScreensShowTest.text(driver, "Caution")) < ScreensShowTest.top(ScreensShowTest.text(driver, "Keep to the dose on the pack.")));
        steps(driver, "back", "back", "back", "tap Activities");
        assertEquals("com.dallenia.activities.views.activities.ActivitiesMainActivity", driver.top().getClass().getName());
        assertTrue(driver.settleUntil(() -> CommunitySearchProfileTest.row(driver, "Motor skills") != null));
        steps(driver, "tap Motor skills");                                        // the category's activities
        assertTrue(driver.settleUntil(() -> CommunitySearchProfileTest.row(driver, "Tummy Time") != null));
        steps(driver, "tap Tummy Time");
        assertEquals("com.dallenia.activities.views.activities.ActivityDetailsActivity", driver.top().getClass().getName());
    }

    /** A medicines link with a letter (MedicineDeeplinkHandler, the category) lists the held medicines of that letter. */
    @Test
    public void aMedicinesLinkWithALetterListsItsMedicines() throws Exception {
        AppDriver driver = signedIn();
        steps(driver, "open exampleapp://app/medicines/p");
        assertEquals("com.dallenia.medicines.ui.MedicineActivity", driver.top().getClass().getName());
        assertTrue(driver.settleUntil(() -> CommunitySearchProfileTest.row(driver, "Paracetamol") != null));
        assertEquals("only the letter's medicines", null, CommunitySearchProfileTest.row(driver, "Ibuprofen"));
    }

    /** A medicines link that ends in a medicine's name (not its id) opens the medicines screen of its letter. */
    @Test
    public void aMedicinesLinkWithANameOpensTheMedicines() throws Exception {
        AppDriver driver = signedIn();
        steps(driver, "open exampleapp://app/medicines/p/paracetamol");
        assertEquals("com.dallenia.medicines.ui.MedicineActivity", driver.top().getClass().getName());
        assertTrue(driver.settleUntil(() -> CommunitySearchProfileTest.row(driver, "Paracetamol") != null));
    }

    /**
     * The kid tracker on the home ends with the baby-size card (the user swipes the feed up to it); its image opens the
     * gallery of the held weeks' sizes, and the kind's list (its title) names them by another held kind.
     */
    @Test
    public void theBabySizeGalleryOpensFromTheKidTrackersCard() throws Exception {
        AppDriver driver = signedInWithNoTracker();
        steps(driver, "tap navigation_home", "tap lyt_add_kid", "type et_input Lan", "tap Date of birth", "tap OK",
                "tap Gender", "tap Girl", "tap btn_save");
        assertTrue(driver.settleUntil(() -> shows(driver, "Lan is 0 weeks old")));
        steps(driver, "swipe", "tap img_banner");
        assertEquals("com.dallenia.viewpagergallery.BabySizeGalleryActivity", driver.top().getClass().getName());
        assertTrue(driver.settleUntil(() -> shows(driver, "Poppy seed")));                       // week 1, the first held week
        assertEquals("0.1 cm", text(driver, "txt_size_value"));
        assertEquals("Fruits", text(driver, "txt_title"));

        steps(driver, "tap Fruits", "tap Everyday things");                       // the kinds held for the gallery
        assertTrue(driver.settleUntil(() -> shows(driver, "Grain of salt")));
    }

    /**
     * The week picker's week 8 ("Raspberry"). Once the save's dialog closes the tracker reloads on the held week, which
     * undoes a tap on another week made before it: the user taps again.
     */
    private static void weekEight(AppDriver driver) {
        for (int i = 0; i < 10 && !composeShows(driver, "Raspberry"); i++) steps(driver, "tap 8");
        assertTrue(composeShows(driver, "Raspberry"));
    }

    private static boolean composeShows(AppDriver driver, String text) {
        java.util.List<String> all = new java.util.ArrayList<>();
        collectCompose(driver.top().getWindow().getDecorView(), all);
        for (View window : AppDriver.windowRoots()) collectCompose(window, all);   // a sheet's own window
        return all.stream().anyMatch(s -> s.contains(text));
    }

    private static void collectCompose(View v, java.util.List<String> out) {
        if (v instanceof ViewRootForTest compose) out.addAll(AppDriver.composeTexts(compose.getSemanticsOwner().getUnmergedRootSemanticsNode()));
        if (v instanceof ViewGroup g) for (int i = 0; i < g.getChildCount(); i++) collectCompose(g.getChildAt(i), out);
    }

    private static CharSequence average(View chart) {
        return ((TextView) chart.findViewById(vn.com.lana.beyeu.R.id.avg_kick_number)).getText();
    }

    private static View chart(AppDriver driver, Class<?> type) {
        java.util.Deque<androidx.fragment.app.Fragment> all = new java.util.ArrayDeque<>(
                ((androidx.fragment.app.FragmentActivity) driver.top()).getSupportFragmentManager().getFragments());
        while (!all.isEmpty()) {
            androidx.fragment.app.Fragment f = all.pop();
            if (type.isInstance(f) && f.getView() != null) return f.getView();
            all.addAll(f.getChildFragmentManager().getFragments());
        }
        throw new AssertionError("no " + type.getSimpleName() + " shows");
    }

    private static CheckBox checkBox(AppDriver driver, String item) {
        View section = CommunitySearchProfileTest.row(driver, item);
        assertNotNull(section);
        View text = find(section, v -> v instanceof TextView t && !(v instanceof CheckBox) && item.contentEquals(t.getText()));
        assertNotNull(text);
        View box = find((View) text.getParent(), v -> v instanceof CheckBox);
        assertNotNull(box);
        return (CheckBox) box;
    }

    private static View find(View v, java.util.function.Predicate<View> which) {
        if (which.test(v)) return v;
        if (v instanceof ViewGroup g) {
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = find(g.getChildAt(i), which);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static String text(AppDriver driver, String id) {
        return ((TextView) driver.find(v -> id.equals(AppDriver.idName(v)))).getText().toString();
    }

    private static void steps(AppDriver driver, String... steps) {
        for (String step : steps) {
            driver.step(step);
            driver.settle();
        }
    }

    private static boolean shows(AppDriver driver, String text) {
        return driver.find(v -> v instanceof TextView t && text.contentEquals(t.getText())) != null;
    }

    /** The calculator's Delete discards the calculation and closes it, back to the screen that opened it. */
    @Test
    public void theCalculatorsDeleteClosesIt() throws Exception {
        AppDriver driver = signedInWithNoTracker();
        steps(driver, "tap navigation_home", "tap lyt_add_due_date", "tap btn_calculate_due_date", "tap action_delete");
        assertFalse(driver.top().getClass().getName().endsWith("CalculateDueDateActivity"));
        assertNotNull(driver.find(v -> "lyt_add_due_date".equals(AppDriver.idName(v))));   // no due date set
    }
}
