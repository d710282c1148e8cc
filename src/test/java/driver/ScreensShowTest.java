package driver;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import app.ui.DeepLinkRouter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import vn.com.lana.beyeu.R;

/**
 * Screens show what they hold: the sign-in form's email, password and sign-in button stand one under another (not
 * all at the top-left), the button has its word, and after sign-in each bottom tab shows a label; the leaderboard's
 * list is not pushed off the screen by its header.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensShowTest extends BackendTest {
    @Test
    public void theSignInFormStandsInOrderAndEachTabHasALabel() throws Exception {
        AppDriver driver = launched();
        for (int i = 0; i < StartTest.SIGN_IN.length - 1; i++) {
            driver.step(StartTest.SIGN_IN[i]);
            driver.settle();
        }
        int email = top(driver.find(v -> v.getId() == R.id.txtEmail));
        int password = top(driver.find(v -> v.getId() == R.id.txtPassword));
        TextView signIn = (TextView) driver.find(v -> v.getId() == R.id.btnSignIn);
        assertTrue(email + " < " + password + " < " + top(signIn), email < password && password < top(signIn));
        assertTrue(signIn.isShown() && signIn.getText().length() > 0);

        driver.step(StartTest.SIGN_IN[StartTest.SIGN_IN.length - 1]);
        driver.settle();
        BottomNavigationView tabs = driver.top().findViewById(R.id.bottom_navigation_view);
        ViewGroup items = (ViewGroup) tabs.getChildAt(0);
        assertTrue(items.getChildCount() >= 3);
        for (int i = 0; i < items.getChildCount(); i++) {
            assertTrue("tab " + i + " has no visible label", hasLabel(items.getChildAt(i)));
        }
    }

    /** The leaderboard's top three stand side by side, so its list below them gets a height on the screen. */
    @Test
    public void theLeaderboardListGetsAHeightBelowItsHeader() throws Exception {
        AppDriver driver = signedIn();
        DeepLinkRouter.navigateToTarget(driver.top(), "leaderboard", null, false, "");
        driver.settle();

        View list = driver.find(v -> v.getId() == R.id.view_pager);
        assertTrue("the leaderboard list has no height", list.isShown() && list.getHeight() > 0);
    }

    /**
     * Forms that hold more than a screen keep their action on it: the profile form's fields scroll inside its scroll
     * view above the save button, and the composer's post button stands below its fields, under its toolbar.
     */
    @Test
    public void aLongFormKeepsItsButtonOnTheScreen() throws Exception {
        AppDriver driver = signedIn();
        driver.step("tap fab");
        driver.settle();
        View post = driver.find(v -> v.getId() == R.id.btn_post);
        View toolbar = driver.find(v -> v.getId() == R.id.toolbar);
        assertTrue("the post button is off the screen", onScreen(post));
        assertTrue("the toolbar is not above the fields", top(toolbar) < top(driver.find(v -> v.getId() == R.id.scrollbar)));
        assertTrue("the GIF search shows before Upload GIF", driver.find(v -> v.getId() == R.id.et_search) == null);

        for (String step : new String[] {"back", "tap My profile", "tap Edit profile"}) {
            driver.step(step);
            driver.settle();
        }
        View save = driver.find(v -> v.getId() == R.id.btn_action);
        View name = driver.find(v -> v.getId() == R.id.et_input);
        assertTrue("the save button is off the screen", onScreen(save));
        assertTrue("the fields do not scroll above the button", top(name) < top(save) && inside(name, R.id.scrollView));
    }

    /** A list's floating button (the recipes' filter button) stands at the bottom over the list, not over the toolbar. */
    @Test
    public void aListsFloatingButtonStandsOverTheList() throws Exception {
        AppDriver driver = signedIn();
        driver.step("tap Recipes");
        driver.settle();
        View fab = driver.find(v -> v instanceof com.google.android.material.floatingactionbutton.FloatingActionButton);
        View list = driver.find(v -> v.getId() == R.id.recycler_view);
        assertTrue("the filter button is off the screen", onScreen(fab));
        assertTrue("the filter button is not over the list", top(fab) > top(list) + list.getHeight() / 2
                && top(fab) + fab.getHeight() <= top(list) + list.getHeight());
    }

    /**
     * A post's reply card holds its reply field and leaves the rest of the screen to the question and answers: the GIF
     * search's field stays hidden until the GIF button opens its panel. The first answer follows the question card with
     * the list's one spacing (the same as above the question), and an answer card ends with its reply button: no empty
     * views under it.
     */
    @Test
    public void aPostsReplyCardAndFirstAnswerStandInPlace() throws Exception {
        AppDriver driver = signedIn();
        driver.step("tap Always tired in week 20?");
        driver.settle();
        assertTrue("the reply field shows", onScreen(driver.find(v -> v.getId() == R.id.et_reply)));
        assertTrue("the GIF search field shows", driver.find(v -> v instanceof android.widget.EditText && v.getId() != R.id.et_reply) == null);
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) driver.find(v -> v.getId() == R.id.recycler_view);
        View question = list.getChildAt(0);
        android.graphics.Rect bounds = new android.graphics.Rect();
        list.getDecoratedBoundsWithMargins(question, bounds);
        assertTrue("gap " + (bounds.bottom - question.getBottom()), bounds.bottom - question.getBottom() == list.getPaddingTop());
        View reply = driver.scrolledTo(v -> v.getId() == R.id.btnReply);
        View answer = reply;
        while (answer.getParent() != list) answer = (View) answer.getParent();
        assertTrue("blank under the reply button", top(answer) + answer.getHeight() - top(reply) - reply.getHeight() < reply.getHeight());
    }

    /** The feed's section header ("Questions from parents like you", "Latest") is as high as its words, not a screen. */
    @Test
    public void theFeedsSectionHeaderTakesItsWordsHeight() throws Exception {
        AppDriver driver = signedIn();
        java.util.function.Predicate<View> header = v -> v instanceof TextView && "Questions from parents like you".contentEquals(((TextView) v).getText());
        assertTrue(driver.settleUntil(() -> driver.scrolledTo(header) != null));   // the feed's first page comes in at its own pace
        TextView title = (TextView) driver.scrolledTo(header);
        View row = (View) title.getParent();
        assertTrue("header " + row.getHeight() + " for its words " + 2 * title.getHeight(), row.getHeight() <= 2 * title.getHeight() + 1);
    }

    /** The mobile sign-up: the country picker shows the flags' art, the code screen its subtitle and the number once "+84 ...". */
    @Test
    public void theMobileSignUpShowsItsFlagsAndTheCodeScreensWords() throws Exception {
        AppDriver driver = launched();
        for (String step : new String[] {"tap btnEmailMobileSignUp", "tap Mobile number", "tap btnCode"}) {
            driver.step(step);
            driver.settle();
        }
        java.util.function.Predicate<View> flag = v -> "imgFlag".equals(AppDriver.idName(v)) && ((android.widget.ImageView) v).getDrawable() != null
                && ((android.widget.ImageView) v).getDrawable().getIntrinsicWidth() > ((android.widget.ImageView) v).getDrawable().getIntrinsicHeight();   // the art, not the square placeholder
        assertTrue("a flag shows its art", driver.settleUntil(() -> driver.find(flag) != null));
        for (String step : new String[] {"tap +84 Vietnam", "type txtMobile 987654321", "tap btnContinue", "tap btnSendOtp"}) {
            driver.step(step);
            driver.settle();
        }
        assertTrue("the subtitle", hasLabel(driver.find(v -> v.getId() == R.id.txtSubtitle)));
        assertTrue("the number", text(driver, "+84 987654321") != null);
    }

    /**
     * Words stand beside their values: the pregnancy link's week card names its Size and Weight, and the baby-size
     * gallery its Week, Size and Weight, the selected week's tab under the coloured selector.
     */
    @Test
    public void theWeeksSizeNamesItsValuesAndMarksItsTab() throws Exception {
        AppDriver driver = signedInWithNoTracker();
        for (String step : new String[] {"tap navigation_home", "tap lyt_add_due_date", "tap btn_know_due_date", "tap OK", "tap OK",
                "open exampleapp://app/tracker-pregnancy-care", "tap img_banner", "tap 8"}) {
            if (step.equals("tap img_banner")) assertTrue("the week card's words", text(driver, "Size") != null && text(driver, "Weight") != null);
            driver.step(step);
            driver.settle();
        }
        for (String words : new String[] {"Week", "Size", "Weight"}) assertTrue(words, text(driver, words) != null);
        android.graphics.Rect selector = new android.graphics.Rect(), tab = new android.graphics.Rect();
        driver.find(v -> v.getId() == R.id.selector).getGlobalVisibleRect(selector);
        driver.find(v -> v instanceof TextView t && "8".contentEquals(t.getText()) && v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)
                .getGlobalVisibleRect(tab);
        assertTrue(selector + " marks " + tab, selector.contains(tab.centerX(), tab.centerY()));
    }

    /** The composer's similar-questions sheet says "Similar questions"; a booth photo's comments row says "1 comment". */
    @Test
    public void theSimilarQuestionsSheetAndABoothPhotosCommentsRowHaveTheirWords() throws Exception {
        AppDriver driver = signedIn();
        for (String step : new String[] {"tap navigation_community", "tap fab", "type Title (Minimum 10 characters) Why am I so tired at night?",
                "tap Similar questions", "back", "back", "tap navigation_booth", "tap Bump at week 28"}) {
            driver.step(step);
            driver.settle();
            if (step.equals("tap Similar questions")) assertTrue("the sheet's title", text(driver, "Similar questions") != null);
        }
        assertTrue("the comments row", driver.scrolledTo(v -> v instanceof TextView t && "1 comment".contentEquals(t.getText())) != null);
    }

    static View text(AppDriver driver, String words) {
        return driver.find(v -> v instanceof TextView && v.isShown() && words.contentEquals(((TextView) v).getText()));
    }

    private static boolean onScreen(View v) {
        return v.isShown() && v.getHeight() > 0
                && top(v) + v.getHeight() <= v.getRootView().getHeight();
    }

    private static boolean inside(View v, int id) {
        for (Object p = v.getParent(); p instanceof View; p = ((View) p).getParent()) {
            if (((View) p).getId() == id) return true;
        }
        return false;
    }

    static int top(View v) {
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        return at[1];
    }

    private static boolean hasLabel(View v) {
        if (v instanceof TextView) {
            return v.isShown() && v.getHeight() > 0 && ((TextView) v).getText().length() > 0;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (hasLabel(((ViewGroup) v).getChildAt(i))) return true;
            }
        }
        return false;
    }
}
