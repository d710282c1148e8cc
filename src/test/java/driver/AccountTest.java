package driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textfield.TextInputLayout;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Signing in and signing up from the v2 sign-in screen that the launcher opens: a new address gets a code by email,
 * the sign-up form, then onboarding (the status steps, then the topic choice, which asks for three, ending on the tabs); a wrong password and a
 * password that does not match its confirmation get the messages the code gives; a held address or number can ask
 * for a password reset.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest extends BackendTest {
    private static void steps(AppDriver driver, String... steps) {
        for (String step : steps) {
            driver.step(step);
            driver.settle();
        }
    }

    private static boolean signInEnabled(AppDriver driver) {
        View button = driver.find(v -> "btnSignIn".equals(AppDriver.idName(v)));
        return button != null && button.isEnabled();
    }

    /** The texts of the latest toast (the app's toasts are custom views). */
    static String toast() {
        return AppDriver.toast();
    }

    /** Takes a step while reading the backend's log, and gives the code it sent (as the user reads it in the mail). */
    static String codeSentBy(AppDriver driver, String step) {
        Matcher m = Pattern.compile("OTP for \\S+ is (\\d+)").matcher(backendLogOf(driver, step));
        assertTrue("the backend sent a code", m.find());
        return m.group(1);
    }

    /** Takes a step and gives what the backend logged meanwhile. */
    static String backendLogOf(AppDriver driver, String step) {
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setErr(new PrintStream(log, true));
        try {
            steps(driver, step);
        } finally {
            System.setErr(err);
        }
        return log.toString();
    }

    @Test
    public void aNewAddressSignsUpAndIsOnboarded() throws Exception {
        AppDriver driver = launched();
        steps(driver, "tap btnEmailMobileSignUp", "type txtEmail thu.tran@example.com");
        String code = codeSentBy(driver, "tap btnSendOtp");
        steps(driver, "type txtOTPMain " + code, "tap btnVerify",
                "type txtName Thu Tran", "type txtPassword secret456", "type txtConfirmPassword secret456", "tap btnSubmit");
        assertEquals("com.velvovan.app.OnBoardingActivityImpl", driver.top().getClass().getName());

        // not pregnant, not trying to conceive, no kids: the topic choice lists the held topics
        steps(driver, "tap No", "tap No", "tap Done");
        assertNotNull(driver.find(v -> v instanceof TextView t && "Pregnancy".contentEquals(t.getText())));
        // the code asks for three topics: with two it says one more is needed
        steps(driver, "tap Pregnancy", "tap Baby sleep", "tap Topic done");
        assertEquals(driver.top().getString(vn.com.lana.beyeu.R.string.onboarding_exp1_one_more), toast());
        assertEquals("com.velvovan.app.OnBoardingActivityImpl", driver.top().getClass().getName());
        // a third topic: the onboarding ends on the tabs
        // the third topic's tile is below the first row: the user swipes the list up
        ((RecyclerView) driver.find(v -> v instanceof RecyclerView)).scrollBy(0, 400);
        driver.settle();
        steps(driver, "tap Breastfeeding", "tap Topic done");
        assertEquals("com.velvovan.app.MainActivity", driver.top().getClass().getName());
        // a new account has not been asked about sharing its data: the tabs show the consent popup with the held texts
        Predicate<View> popup = v -> v instanceof TextView t && "Share your data with our partners?".contentEquals(t.getText());
        assertNotNull(driver.find(popup));
        // the host shows it on each change of the stored texts (blanked, then fetched) that finds them stored: two stand
        steps(driver, "tap Yes, share", "tap Yes, share");
        assertEquals(null, driver.find(popup));
    }

    @Test
    public void aWrongPasswordIsRefused() throws Exception {
        AppDriver driver = launched();
        steps(driver, "tap btnEmailMobileSignUp", "type txtEmail mai@example.com", "type txtPassword wrong-one",
                "tap btnSignIn");
        assertEquals("com.dallenia.loginsignupv2.ui.LoginSignUpActivity", driver.top().getClass().getName());
        assertEquals("Wrong password", toast());
    }

    @Test
    public void aConfirmationThatDiffersGetsTheCodesMessage() throws Exception {
        AppDriver driver = launched();
        steps(driver, "tap btnEmailMobileSignUp", "type txtEmail lan.vo@example.com");
        String code = codeSentBy(driver, "tap btnSendOtp");
        steps(driver, "type txtOTPMain " + code, "tap btnVerify",
                "type txtName Lan Vo", "type txtPassword secret456", "type txtConfirmPassword secret789", "tap btnSubmit");
        TextInputLayout confirm = (TextInputLayout) driver.find(v -> v.getId() == com.dallenia.loginsignup.R.id.lytConfirmPassword);
        assertEquals(driver.top().getString(com.dallenia.loginsignup.R.string.login_sign_up_passwords_dont_match),
                String.valueOf(confirm.getError()));
        assertEquals("com.dallenia.loginsignupv2.ui.LoginSignUpActivity", driver.top().getClass().getName());
    }

    @Test
    public void aHeldAddressAsksForAPasswordReset() throws Exception {
        AppDriver driver = launched();
        steps(driver, "tap btnEmailMobileSignUp", "type txtEmail mai@example.com", "tap btnForgotPassword", "tap btnAction");
        String sent = driver.top().getString(com.dallenia.loginsignup.R.string.onboarding_exp1_label_forgot_password_message_email);
        assertNotNull(driver.find(v -> v instanceof TextView t && sent.contentEquals(t.getText())));
    }

    @Test
    public void theHeldNumberAsksForAPasswordReset() throws Exception {
        AppDriver driver = launched();
        // the app sends the number as calling code and number ("84912345678"): the held account is found
        steps(driver, "tap btnEmailMobileSignUp", "tap Mobile number", "tap btnCode", "tap +84 Vietnam",
                "type txtMobile 912345678", "tap btnContinue", "tap btnForgotPassword", "tap btnAction");
        String sent = driver.top().getString(com.dallenia.loginsignup.R.string.onboarding_exp1_label_forgot_password_message_mobile);
        assertNotNull(driver.find(v -> v instanceof TextView t && sent.contentEquals(t.getText())));
    }

    @Test
    public void theHeldNumberSignsInByMobile() throws Exception {
        AppDriver driver = launched();
        // the mobile tab, Vietnam from the country code picker, the held number: the password field, then the tabs
        steps(driver, "tap btnEmailMobileSignUp", "tap Mobile number", "tap btnCode", "tap +84 Vietnam",
                "type txtMobile 912345678", "tap btnContinue", "type txtPassword secret123");
        driver.settleUntil(() -> signInEnabled(driver));   // the form takes the password in its own time
        steps(driver, "tap btnSignIn");
        driver.settleUntil(() -> driver.top() instanceof com.velvovan.app.MainActivity);
        assertEquals("com.velvovan.app.MainActivity", driver.top().getClass().getName());
    }

    @Test
    public void aNewNumberIsVerifiedByCodeBeforeTheSignUpForm() throws Exception {
        AppDriver driver = launched();
        steps(driver, "tap btnEmailMobileSignUp", "tap Mobile number", "tap btnCode", "tap +84 Vietnam",
                "type txtMobile 987654321", "tap btnContinue");
        String code = codeSentBy(driver, "tap btnSendOtp");
        // the verification screen: a wrong code is refused with the service's message, the sent one opens the form
        steps(driver, "type txtOTPMain " + (code.equals("000000") ? "111111" : "000000"), "tap btnVerify");
        assertNotNull("the code's error shows", driver.find(v -> "lytOtpError".equals(AppDriver.idName(v))));
        assertNotNull(driver.find(v -> v instanceof TextView t && "The code is wrong. Please check it and try again.".contentEquals(t.getText())));
        assertEquals(null, driver.find(v -> "txtName".equals(AppDriver.idName(v))));
        steps(driver, "type txtOTPMain " + code, "tap btnVerify");
        assertNotNull(driver.find(v -> "txtName".equals(AppDriver.idName(v))));
    }

    @Test
    public void aNumberSignedUpBySignsInAgainByIt() throws Exception {
        AppDriver driver = launched();
        String[] byNumber = {"tap btnEmailMobileSignUp", "tap Mobile number", "tap btnCode", "tap +1 United States",
                "type txtMobile 2025550143", "tap btnContinue"};
        steps(driver, byNumber);
        String code = codeSentBy(driver, "tap btnSendOtp");
        steps(driver, "type txtOTPMain " + code, "tap btnVerify", "type txtName Hai Do", "type txtPassword secret456",
                "type txtConfirmPassword secret456", "tap btnSubmit", "tap No", "tap No", "tap Done",
                "tap Pregnancy", "tap Baby sleep", "tap Breastfeeding", "tap Topic done");
        for (int i = 0; i < 2 && ScreensShowTest.text(driver, "Yes, share") != null; i++) steps(driver, "tap Yes, share");
        steps(driver, "tap My profile", "tap More options", "tap Settings", "tap button_logout");
        steps(driver, byNumber);
        steps(driver, "type txtPassword secret456");
        driver.settleUntil(() -> signInEnabled(driver));
        steps(driver, "tap btnSignIn");
        driver.settleUntil(() -> driver.top() instanceof com.velvovan.app.MainActivity);
        // signed in; Edit profile holds the number once, beside its code
        steps(driver, "tap My profile", "tap Edit profile");
        assertNotNull(driver.find(v -> v instanceof android.widget.EditText t && "2025550143".contentEquals(t.getText())));
    }

    @Test
    public void facebookAndGoogleComeBackToTheSignInScreen() throws Exception {
        AppDriver driver = launched();
        // no Facebook app or browser here: Facebook's login activity ends cancelled, and the screen's callback takes it
        steps(driver, "tap btnFacebook");
        assertEquals("onCancel: Login cancelled",
                org.robolectric.shadows.ShadowLog.getLogsForTag("LoginOptionsFragment").get(0).msg);
        assertEquals("com.dallenia.loginsignupv2.ui.LoginSignUpActivity", driver.top().getClass().getName());
        // no Play services here: Google sign-in gives the code's message to sign in another way
        steps(driver, "tap btnGoogle");
        assertEquals(driver.top().getString(com.dallenia.loginsignup.R.string.onboarding_exp1_alternate_login), toast());
    }

    @Test
    public void settingsDeletesTheAccount() throws Exception {
        AppDriver driver = launched();
        steps(driver, "tap btnEmailMobileSignUp", "type txtEmail minh@example.com", "type txtPassword secret456",
                "tap btnSignIn", "tap My profile", "tap More options", "tap Settings", "tap button_delete_account");
        // the consent dialog: its button is grey until the terms are ticked, a tap on it is reported and deletes nothing
        assertThrows("not enabled", IllegalStateException.class, () -> driver.step("tap button_primary"));
        driver.settle();
        assertNotNull(driver.find(v -> "checkbox_terms".equals(AppDriver.idName(v))));
        // its terms ticked, the deletion confirmed
        steps(driver, "tap checkbox_terms", "tap button_primary");
        assertEquals("com.dallenia.loginsignupv2.ui.LoginSignUpActivity", driver.top().getClass().getName());
        // the account is gone: its address is a new one, offered a sign-up code instead of a password
        steps(driver, "tap btnEmailMobileSignUp", "type txtEmail minh@example.com");
        assertNotNull(driver.find(v -> "btnSendOtp".equals(AppDriver.idName(v))));
        assertEquals(null, driver.find(v -> "btnSignIn".equals(AppDriver.idName(v))));
        assertEquals(null, driver.find(v -> "txtPassword".equals(AppDriver.idName(v))));
    }

    @Test
    public void aVietnameseNumberCompletesItsEmailAndGivesItsAddress() throws Exception {
        // a +84 number makes a Vietnamese account, and remote config collects contact details for vn
        AppDriver driver = launched();
        steps(driver, "tap btnEmailMobileSignUp", "tap Mobile number", "tap btnCode", "tap +84 Vietnam",
                "type txtMobile 987654321", "tap btnContinue");
        String code = codeSentBy(driver, "tap btnSendOtp");
        steps(driver, "type txtOTPMain " + code, "tap btnVerify", "type txtName Hai Do", "type txtPassword secret456",
                "type txtConfirmPassword secret456", "tap btnSubmit");
        // the sign-up by number asks for the email it lacks: its title, the field with its hint
        assertNotNull(driver.find(v -> v instanceof TextView t && "Add your email address".contentEquals(t.getText())));
        assertNotNull(driver.find(v -> "txtEmail".equals(AppDriver.idName(v)) && "Email address".contentEquals(((TextView) v).getHint())));
        steps(driver, "type txtEmail hai.do@");   // not an address: the error row says so
        assertNotNull(driver.find(v -> v instanceof TextView t && t.isShown() && "Please enter a valid email address".contentEquals(t.getText())));
        steps(driver, "type txtEmail hai.do@example.com", "tap btn_continue");
        assertEquals("com.velvovan.app.OnBoardingActivityImpl", driver.top().getClass().getName());
        // after the status steps, the address: a held postal code fills the zones, a street is typed, saved
        steps(driver, "tap No", "tap No", "tap Done", "type Zip code 700000", "tap Search",
                "type Street 12 Le Loi", "tap Save");
        assertNotNull(driver.find(v -> v instanceof TextView t && "Pregnancy".contentEquals(t.getText())));
        android.content.SharedPreferences prefs = app.resources2.AppPrefs.getPreferences(driver.top());
        assertEquals("12 Le Loi", prefs.getString("user_address_street", ""));
        assertEquals("Ho Chi Minh City", prefs.getString("user_address_province", ""));
    }

    @Test
    public void aParentOfAKidIsOfferedTheCampaignsConsentPage() throws Exception {
        AppDriver driver = launched();
        steps(driver, "tap btnEmailMobileSignUp", "type txtEmail kim.ha@example.com");
        String code = codeSentBy(driver, "tap btnSendOtp");
        steps(driver, "type txtOTPMain " + code, "tap btnVerify", "type txtName Kim Ha", "type txtPassword secret456",
                "type txtConfirmPassword secret456", "tap btnSubmit");
        // not pregnant, not trying to conceive, one kid with its birth date: the held campaign's consent page
        steps(driver, "tap No", "tap No", "tap +", "tap Enter birth date", "tap OK", "tap Done");
        android.webkit.WebView page = (android.webkit.WebView) driver.find(v -> v instanceof android.webkit.WebView);
        assertNotNull(page);
        assertEquals("https://campaigns.example/leadgen/first-foods-sample",
                org.robolectric.Shadows.shadowOf(page).getLastLoadedUrl());
        // the page's script calls the bridge once its form is sent; this host's WebView runs no script, so the bridge is
        // called as the page would: the onboarding goes on to the topics
        ((app.onboarding2.OnboardingWebViewFragment.AppBridge) org.robolectric.Shadows.shadowOf(page)
                .getJavascriptInterface("AppBridge")).skipForm("sent");
        driver.settle();
        assertNotNull(driver.find(v -> v instanceof TextView t && "Pregnancy".contentEquals(t.getText())));
    }

    @Test
    public void anEmailSignUpOnADeviceInVietnamCompletesItsPhone() throws Exception {
        // the device's network is Vietnam's, sent as the country header: the new account is Vietnamese
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()
                .getSystemService(android.telephony.TelephonyManager.class)).setNetworkCountryIso("vn");
        AppDriver driver = launched();
        steps(driver, "tap btnEmailMobileSignUp", "type txtEmail lan.vo@example.com");
        String code = codeSentBy(driver, "tap btnSendOtp");
        steps(driver, "type txtOTPMain " + code, "tap btnVerify", "type txtName Lan Vo", "type txtPassword secret456",
                "type txtConfirmPassword secret456", "tap btnSubmit");
        // the sign-up by email asks for the number it lacks, verified by a code sent to it
        steps(driver, "type txtMobile 933444555", "tap btnContinue");
        code = codeSentBy(driver, "tap btnSendOtp");
        steps(driver, "type txtOTPMain " + code, "tap btnVerify");
        assertEquals("com.velvovan.app.OnBoardingActivityImpl", driver.top().getClass().getName());
        assertEquals("933444555", app.resources2.AppPrefs.getPreferences(driver.top()).getString("tickled_user_phone", ""));
    }
}
