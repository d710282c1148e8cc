package driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.View;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The program's start on a fresh install, as the start command runs it: the launcher sends the logged-out user to
 * sign-in, and signing in with an account the backend holds (email, then password) reaches the main screen with its
 * bottom tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends BackendTest {
    /** The sign-in steps for the seeded account, as the README gives them. */
    static final String[] SIGN_IN = {"tap btnEmailMobileSignUp", "type txtEmail mai@example.com",
            "type txtPassword secret123", "tap btnSignIn"};

    @Test
    public void aHeldAccountSignsInToTheTabs() throws Exception {
        AppDriver driver = launched();
        assertEquals("com.dallenia.loginsignupv2.ui.LoginSignUpActivity", driver.top().getClass().getName());

        driver.step(SIGN_IN[0]);
        driver.settle();
        // a step that finds nothing (no sign-in button before the address is typed) leaves the pager on its Email tab
        assertThrows(IllegalArgumentException.class, () -> driver.step("tap btnSignIn"));
        driver.settle();
        assertTrue(driver.find(v -> "txtEmail".equals(AppDriver.idName(v))) != null);
        for (String step : java.util.Arrays.copyOfRange(SIGN_IN, 1, SIGN_IN.length)) {
            driver.step(step);
            driver.settle();
        }

        assertEquals("com.velvovan.app.MainActivity", driver.top().getClass().getName());
        View tabs = driver.top().findViewById(vn.com.lana.beyeu.R.id.bottom_navigation_view);
        assertTrue(tabs instanceof BottomNavigationView && tabs.getVisibility() == View.VISIBLE);
        assertTrue(((BottomNavigationView) tabs).getMenu().size() >= 3);
    }
}
