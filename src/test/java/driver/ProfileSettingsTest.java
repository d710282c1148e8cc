package driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

/**
 * After sign-in: the notification list that the home toolbar's bell opens shows the signed-in user's notifications
 * as rows, and a row opens its target.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileSettingsTest extends BackendTest {
    private static View text(AppDriver driver, String text) {
        return driver.find(v -> v instanceof TextView t && text.contentEquals(t.getText()));
    }

    @Test
    public void theBellListsTheNotificationsAndARowOpensItsTarget() throws Exception {
        AppDriver driver = signedIn();
        // the toolbar's bell (menu_homescreen's action_notifications) hands its item to the host
        driver.top().onOptionsItemSelected(new RoboMenuItem(vn.com.lana.beyeu.R.id.action_notifications));
        driver.settle();
        assertEquals("com.dallenia.notifications.ui.NotificationActivity", driver.top().getClass().getName());
        assertNotNull(text(driver, "Lan Nguyen answered your question"));
        assertNotNull(text(driver, "Share your baby's first smile and win."));
        int[] newer = new int[2], older = new int[2];   // 2 hours ago above 1 day ago
        text(driver, "Lan Nguyen answered your question").getLocationOnScreen(newer);
        text(driver, "Share your baby's first smile and win.").getLocationOnScreen(older);
        assertTrue("newest first", newer[1] < older[1]);

        driver.step("tap Lan Nguyen answered your question");
        driver.settle();
        assertEquals("com.dallenia.leaderboard.LeaderBoardActivity", driver.top().getClass().getName());
    }

    private static void steps(AppDriver driver, String... steps) {
        for (String step : steps) {
            driver.step(step);
            driver.settle();
        }
    }

    @Test
    public void editProfileKeepsTheNewName() throws Exception {
        AppDriver driver = signedIn();
        // the side menu's profile row: its edit button opens the profile form with the held values
        steps(driver, "tap My profile", "tap Edit profile");
        assertEquals("com.dallenia.profile.ui.EditProfileActivity", driver.top().getClass().getName());
        assertNotNull(driver.find(v -> v instanceof android.widget.EditText t && "Mai Tran".contentEquals(t.getText())));
        // the form then reads the user's BeYeu profile (signed in on this device): no error
        String failed = driver.top().getString(profile.R.string.recycler_something_went_wrong);
        assertTrue(!failed.equals(AccountTest.toast()));
        steps(driver, "type et_input Mai Tran Thi", "tap btn_action");
        assertEquals("com.dallenia.community.ui.SideMenuActivity", driver.top().getClass().getName());
        // opened again, the form reads the saved name back
        steps(driver, "tap Edit profile");
        assertNotNull(driver.find(v -> v instanceof android.widget.EditText t && "Mai Tran Thi".contentEquals(t.getText())));
    }

    @Test
    public void anEmptyNameGetsTheFormsMessage() throws Exception {
        AppDriver driver = signedIn();
        steps(driver, "tap My profile", "tap Edit profile", "type et_input", "tap btn_action");
        assertEquals("com.dallenia.profile.ui.EditProfileActivity", driver.top().getClass().getName());
        assertNotNull(text(driver, "Please enter your name"));
    }

    @Test
    public void theHeldPhoneNumberIsNotChangedHere() throws Exception {
        AppDriver driver = signedIn();
        // the phone field's verify link: a number already held is not changed from the form
        steps(driver, "tap My profile", "tap Edit profile", "tap btn");
        assertEquals(driver.top().getString(profile.R.string.cannot_update_phone_number_message),
                org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aNumberIsAddedByItsCodeAndKept() throws Exception {
        AppDriver driver = launched();
        // an account with no phone: the form's phone field offers its verification
        steps(driver, "tap btnEmailMobileSignUp", "type txtEmail minh@example.com", "type txtPassword secret456",
                "tap btnSignIn", "tap My profile", "tap Edit profile", "tap Verify your number", "type txtMobile 0987654321");
        assertNotNull("the number form's words", text(driver, "Mobile number"));
        String code = AccountTest.codeSentBy(driver, "tap btnContinue");
        assertNotNull("the code screen's words", text(driver, "Verification code"));
        // the code screen: a wrong code is refused with the code's message, the sent one fills the form's field
        steps(driver, "type txtVerificationCode " + (code.equals("000000") ? "111111" : "000000"), "tap btnContinue");
        assertEquals(driver.top().getString(app.resources10.R.string.error_message_wrong_verify_phone_code), AccountTest.toast());
        steps(driver, "type txtVerificationCode " + code, "tap btnContinue");
        assertEquals("com.dallenia.profile.ui.EditProfileActivity", driver.top().getClass().getName());
        assertNotNull(driver.find(v -> v instanceof android.widget.EditText t && "987654321".contentEquals(t.getText())));
        // saved with the form, and read back when the form opens again
        steps(driver, "tap btn_action", "tap Edit profile");
        assertNotNull(driver.find(v -> v instanceof android.widget.EditText t && "987654321".contentEquals(t.getText())));
        assertNotNull("held as verified", text(driver, "(" + driver.top().getString(profile.R.string.dynamic_form_verified) + ")"));
    }

    @Test
    public void aNumberVerifiedAtSignUpIsHeldVerified() throws Exception {
        AppDriver driver = launched();
        // a new number: its code is verified before the account exists, then the sign-up form, onboarding and the tabs
        steps(driver, "tap btnEmailMobileSignUp", "tap Mobile number", "tap btnCode", "tap +1 United States",
                "type txtMobile 2025550143", "tap btnContinue");
        String code = AccountTest.codeSentBy(driver, "tap btnSendOtp");
        steps(driver, "type txtOTPMain " + code, "tap btnVerify", "type txtName Hai Do", "type txtPassword secret456",
                "type txtConfirmPassword secret456", "tap btnSubmit", "tap No", "tap No", "tap Done",
                "tap Pregnancy", "tap Baby sleep", "tap Breastfeeding", "tap Topic done");
        for (int i = 0; i < 2 && text(driver, "Yes, share") != null; i++) steps(driver, "tap Yes, share");
        steps(driver, "tap My profile", "tap Edit profile");
        assertNotNull("held as verified", text(driver, "(" + driver.top().getString(profile.R.string.dynamic_form_verified) + ")"));
    }

    @Test
    public void aNumberAnotherAccountHoldsIsRefused() throws Exception {
        AppDriver driver = launched();
        steps(driver, "tap btnEmailMobileSignUp", "type txtEmail minh@example.com", "type txtPassword secret456",
                "tap btnSignIn", "tap My profile", "tap Edit profile", "tap Verify your number", "type txtMobile 0912345678");
        String code = AccountTest.codeSentBy(driver, "tap btnContinue");
        // the number is verified, but the held account of mai@example.com has it: the form says so and keeps none
        steps(driver, "type txtVerificationCode " + code, "tap btnContinue");
        assertEquals(driver.top().getString(profile.R.string.error_message_check_phone_duplicate), AccountTest.toast());
        assertEquals(null, driver.find(v -> v instanceof android.widget.EditText t && "912345678".contentEquals(t.getText())));
    }

    /** The switch of the settings row that shows this text. */
    private static android.widget.CompoundButton toggleOf(AppDriver driver, String text) {
        View row = text(driver, text);
        assertNotNull("the settings list the row " + text, row);
        for (android.view.ViewGroup g = (android.view.ViewGroup) row.getParent(); g != null; g = (android.view.ViewGroup) g.getParent()) {
            for (int i = 0; i < g.getChildCount(); i++) if (g.getChildAt(i) instanceof android.widget.CompoundButton c) return c;
        }
        return null;
    }

    @Test
    public void switchingDataSharingOffAsksAndIsKept() throws Exception {
        AppDriver driver = signedIn();
        steps(driver, "tap My profile", "tap More options", "tap Settings");
        android.widget.CompoundButton toggle = toggleOf(driver, "Share my data with partners");
        assertTrue("sharing is on", toggle.isChecked());
        steps(driver, "tap switch_setting beside Share my data with partners");
        // the stop dialog with the held texts; stopping keeps the switch off, and the settings read it back
        assertNotNull(text(driver, "Stop sharing your data?"));
        steps(driver, "tap Stop sharing");
        assertTrue("sharing is off", !toggle.isChecked());
        steps(driver, "back", "tap More options", "tap Settings");
        assertTrue("read back off", !toggleOf(driver, "Share my data with partners").isChecked());
    }

    @Test
    public void theCommunityGuidelinesRowOpensTheGuidelines() throws Exception {
        AppDriver driver = signedIn();
        steps(driver, "tap My profile", "tap More options", "tap Settings", "tap Community guidelines");
        assertEquals("com.dallenia.utils.activity.WebViewActivity", driver.top().getClass().getName());
        String url = driver.top().getIntent().getStringExtra("url");
        assertTrue(url, url.startsWith("http://localhost/community-guideline/web-view?lng="));
    }

    /** With no data-sharing texts held (cleared as the app clears them), switching sharing off still asks, with the dialog's own texts. */
    @Test
    public void switchingDataSharingOffWithNoHeldTextsAsksWithTheDefaults() throws Exception {
        AppDriver driver = signedIn();
        steps(driver, "tap My profile", "tap More options", "tap Settings");
        android.widget.CompoundButton toggle = toggleOf(driver, "Share my data with partners");
        app.resources2.AppPrefs.INSTANCE.setDataSharingData(driver.top(), "");
        steps(driver, "tap switch_setting beside Share my data with partners");
        assertNotNull("the stop dialog's own buttons", text(driver, "Primary"));
        assertNotNull(text(driver, "Secondary"));
        assertTrue("the switch is off while it asks", !toggle.isChecked());
    }

    @Test
    public void aFormsTwitterFieldConnectsTheSignedInAccountAndKeepsIt() throws Exception {
        AppDriver driver = signedIn();
        steps(driver, "open exampleapp://app/dynamic?input=forms%3Fname%3Dmums-panel", "tap Connect beside Twitter");
        // the Twitter sign-in's account is sent and held; the row shows it connected
        assertNotNull(text(driver, "@mai_tran_mum"));
        steps(driver, "back", "open exampleapp://app/dynamic?input=forms%3Fname%3Dmums-panel");
        assertNotNull("read back", text(driver, "@mai_tran_mum"));
        ViewGroup row = (ViewGroup) text(driver, "@mai_tran_mum").getParent();
        assertEquals("its row has no Connect button", View.GONE, row.findViewById(vn.com.lana.beyeu.R.id.btn_connect).getVisibility());
        // the connected row opens the account's details
        steps(driver, "tap @mai_tran_mum");
        assertEquals("com.dallenia.dynamicform.ui.activities.SocialMediaConnectDetailsActivity", driver.top().getClass().getName());
        assertNotNull(text(driver, "@mai_tran_mum"));
    }

    @Test
    public void aFormsTikTokFieldFindsTheAccountByItsNameAndConnectsIt() throws Exception {
        AppDriver driver = signedIn();
        steps(driver, "open exampleapp://app/dynamic?input=forms%3Fname%3Dmums-panel", "tap Connect beside TikTok",
                "type txt_input mai.tran.mum", "tap btn_submit");
        // the held account of that name shows; Confirm saves it and opens its authorization page in the browser
        assertNotNull(text(driver, "Mai Tran | mum of two"));
        steps(driver, "tap Confirm");
        assertEquals("com.dallenia.dynamicform.ui.activities.TikTokAuthActivity", driver.top().getClass().getName());
        // back from the browser: the form, read again, shows the account connected
        steps(driver, "back");
        assertEquals("com.dallenia.dynamicform.ui.activities.DynamicFormActivity", driver.top().getClass().getName());
        ViewGroup row = (ViewGroup) text(driver, "Mai Tran | mum of two").getParent();
        assertEquals("its row has no Connect button", View.GONE, row.findViewById(vn.com.lana.beyeu.R.id.btn_connect).getVisibility());
    }

    @Test
    public void aTikTokNameTheNetworkDoesNotHoldGetsItsMessageAndNoConfirm() throws Exception {
        AppDriver driver = signedIn();
        steps(driver, "open exampleapp://app/dynamic?input=forms%3Fname%3Dmums-panel", "tap Connect beside TikTok",
                "type txt_input lan.mum.diary", "tap btn_submit");
        assertEquals("No TikTok account is named lan.mum.diary", AccountTest.toast());
        assertNull("no account to confirm", text(driver, "Confirm"));
    }

    @Test
    public void aFormsFacebookAndYouTubeConnectsComeBackCancelledToTheForm() throws Exception {
        AppDriver driver = signedIn();
        steps(driver, "open exampleapp://app/dynamic?input=forms%3Fname%3Dmums-panel");
        // a phone opens only the activities that the manifest declares (the driver starts any class it is given)
        java.util.Set<String> declared = new java.util.HashSet<>();
        for (android.content.pm.ActivityInfo a : driver.top().getPackageManager().getPackageInfo(driver.top().getPackageName(),
                android.content.pm.PackageManager.GET_ACTIVITIES).activities) declared.add(a.name);
        java.util.List<String> opened = new java.util.ArrayList<>();
        driver.top().getApplication().registerActivityLifecycleCallbacks(new android.app.Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(android.app.Activity a, android.os.Bundle b) {
                opened.add((declared.contains(a.getClass().getName()) ? "" : "undeclared ") + a.getClass().getSimpleName());
            }
            @Override public void onActivityStarted(android.app.Activity a) {}
            @Override public void onActivityResumed(android.app.Activity a) {}
            @Override public void onActivityPaused(android.app.Activity a) {}
            @Override public void onActivityStopped(android.app.Activity a) {}
            @Override public void onActivitySaveInstanceState(android.app.Activity a, android.os.Bundle b) {}
            @Override public void onActivityDestroyed(android.app.Activity a) {}
        });
        // no Facebook app or browser and no Play services here: each sign-in ends cancelled, and the form stays
        steps(driver, "tap Connect beside Facebook", "tap Connect beside YouTube");
        assertEquals(java.util.List.of("FacebookConnectActivity", "FacebookActivity", "YoutubeConnectActivity", "SignInHubActivity"), opened);
        assertEquals("YouTube connect error: 12500: ",
                org.robolectric.shadows.ShadowLog.getLogsForTag("YoutubeConnectActivity").get(0).msg);
        assertEquals("com.dallenia.dynamicform.ui.activities.DynamicFormActivity", driver.top().getClass().getName());
        for (String network : new String[] {"Facebook", "YouTube"}) {
            ViewGroup row = (ViewGroup) text(driver, network).getParent();
            assertEquals(network + " still offers Connect", View.VISIBLE, row.findViewById(vn.com.lana.beyeu.R.id.btn_connect).getVisibility());
        }
        steps(driver, "type Your city Da Nang", "tap btn_action");
        assertEquals("Thank you, your answers are saved", AccountTest.toast());
    }

    /** A checkbox answer is sent as the boxes checked, also when the form is sent again with the held answer. */
    @Test
    public void aFormsCheckedBoxesAreSentAgainAsTheyShow() throws Exception {
        AppDriver driver = signedIn();
        String form = "open exampleapp://app/dynamic?input=forms%3Fname%3Dproduct-reviews";
        steps(driver, form, "tap Bath products", "tap btn_action");
        assertEquals("Thank you, your answers are saved", AccountTest.toast());
        steps(driver, "back", form);
        assertTrue("read back", ((android.widget.CheckBox) text(driver, "Bath products")).isChecked());
        steps(driver, "tap btn_action", "back", form);   // sent again untouched
        assertTrue("still checked", ((android.widget.CheckBox) text(driver, "Bath products")).isChecked());
        assertTrue(!((android.widget.CheckBox) text(driver, "Baby food")).isChecked());
    }

    /** Unchecking a box whose key begins another checked key leaves that other key whole. */
    @Test
    public void uncheckingABoxKeepsTheOtherCheckedKeys() throws Exception {
        AppDriver driver = signedIn();
        String form = "open exampleapp://app/dynamic?input=forms%3Fname%3Dproduct-reviews";
        steps(driver, form, "tap Baby food", "tap Bath products", "tap Bath toys", "tap Bath products", "tap btn_action");
        assertEquals("Thank you, your answers are saved", AccountTest.toast());
        steps(driver, "back", form);
        assertTrue(((android.widget.CheckBox) text(driver, "Baby food")).isChecked());
        assertTrue(((android.widget.CheckBox) text(driver, "Bath toys")).isChecked());
    }
}
