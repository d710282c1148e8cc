package driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import app.ads.model.TapAdModel;
import app.ads.model2.CommunityNativeAdViewModel;
import com.dallenia.community.ui.CommunityFeedFragment;
import io.flutter.embedding.engine.FlutterEngineCache;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

/**
 * What the shell hosts: a tapped push notification opens the screen its payload names, a web page opens and answers
 * its bridge's calls, a tracker link opens the Flutter trackers' screen, and the community feed's ad slot and the
 * interstitial after a post ask the ad SDK, whose stand-in has no fill, and leave the feed as it was.
 */
@RunWith(RobolectricTestRunner.class)
public class ShellHostTest extends BackendTest {
    @Test
    public void aTappedPushOpensTheScreenItsLinkNames() throws Exception {
        AppDriver driver = signedIn();

        // the push SDK's broadcast for a tapped notification, as it sends it to the app's receiver
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent("com.smartech.EVENT_PN_INBOX_CLICK").setPackage(app.getPackageName())
                .putExtra("clickDeepLinkPath", "exampleapp://app/leaderboard?__sta_linkid=7"));
        driver.settle();

        assertEquals("com.dallenia.leaderboard.LeaderBoardActivity", driver.top().getClass().getName());
    }

    @Test
    public void aPushWithAnEmptyLinkIsDropped() throws Exception {
        AppDriver driver = signedIn();

        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent("com.smartech.EVENT_PN_INBOX_CLICK").setPackage(app.getPackageName())
                .putExtra("clickDeepLinkPath", ""));
        ShadowLooper.idleMainLooper();

        assertNull("nothing opens", shadowOf(app).peekNextStartedActivity());
        assertEquals("com.velvovan.app.MainActivity", driver.top().getClass().getName());
    }

    @Test
    public void aWebPageLoadsWithTheUsersTokenAndSharesWhatItPosts() throws Exception {
        AppDriver driver = signedIn();
        driver.step("open exampleapp://app/about-us");
        driver.settle();

        assertEquals("com.dallenia.utils.activity.WebViewActivity", driver.top().getClass().getName());
        ShadowWebView page = shadowOf((WebView) driver.find(v -> v instanceof WebView));
        assertTrue(page.getLastLoadedUrl(), page.getLastLoadedUrl().endsWith("/about-us"));
        Map<String, String> headers = page.getLastAdditionalHttpHeaders();
        assertTrue(headers.get("Authorization").startsWith("Bearer "));

        // the page's script calls the bridge the app gave it
        Object bridge = page.getJavascriptInterface("JSBridge");
        bridge.getClass().getMethod("postStatus", String.class).invoke(bridge, "https://community.example/question/2001");
        ShadowLooper.idleMainLooper();
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://community.example/question/2001", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void aTrackerLinkOpensTheFlutterTrackers() throws Exception {
        AppDriver driver = signedIn();
        driver.step("open exampleapp://app/sleep-tracker");
        driver.settle();

        assertEquals("com.velvovan.flutter.FlutterActivity", driver.top().getClass().getName());
        assertNotNull("the screen runs the engine the app warmed", FlutterEngineCache.getInstance().get("flutter_engine"));
        assertEquals(FlutterEngineCache.getInstance().get("flutter_engine"),
                ((io.flutter.embedding.android.FlutterActivity) driver.top()).getFlutterEngine());
    }

    /** The Flutter trackers' screen stands upright, as a phone shows it. */
    @Test
    public void theFlutterTrackersAreLockedUpright() throws Exception {
        AppDriver driver = signedIn();
        driver.step("open exampleapp://app/sleep-tracker");
        driver.settle();

        assertEquals(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, driver.top().getRequestedOrientation());
    }

    @Test
    public void theFeedsAdSlotAndThePostsInterstitialGoEmptyWithNoFill() throws Exception {
        AppDriver driver = signedIn();
        driver.step("tap navigation_community");
        driver.settle();

        CommunityFeedFragment feed = feed(((FragmentActivity) driver.top()).getSupportFragmentManager());
        TapAdModel slot = feed.getFeedCards().stream().filter(TapAdModel::getAdUnitSwitch).findFirst().orElseThrow();
        assertEquals(2, slot.getAdIndex());
        assertTrue("the feed placed the ad row", slot.isAdAddedInList());
        // the slot sits under the tools row: the user swipes the feed up to it, and its row asks for an ad
        int adRow = 0;   // its row: the inserter puts it one further on while the page's loading row is in the list
        while (!(feed.getBaseRecyclerViewModel().getList().getModels().get(adRow) instanceof CommunityNativeAdViewModel)) adRow++;
        ((RecyclerView) feed.requireView().findViewById(vn.com.lana.beyeu.R.id.recycler_view)).scrollToPosition(adRow);
        driver.settle();
        for (Object row : feed.getBaseRecyclerViewModel().getList().getModels()) {
            assertFalse("no fill takes the ad row out", row instanceof CommunityNativeAdViewModel);
        }
        assertTrue(CommunityScreensTest.shows(driver, "Always tired in week 20?"));

        CommunityFeedTest.tapRow(driver, "Always tired in week 20?", null);
        driver.settle();
        assertEquals("com.dallenia.community.ui.PostDetailsActivity", driver.top().getClass().getName());
        driver.step("back");
        driver.settle();
        assertEquals("no interstitial shows", "com.velvovan.app.MainActivity", driver.top().getClass().getName());
    }

    @Test
    public void theExpertLandingLinkOpensTheExpertQuestions() throws Exception {
        AppDriver driver = signedIn();
        driver.step("open exampleapp://app/expert-landing");
        driver.settle();

        // CommunityLauncher.openSecondaryScreen starts screen 59, the host of the expert questions
        assertEquals("com.dallenia.community.ui.ExpertQAActivity", driver.top().getClass().getName());
        assertNotNull(((FragmentActivity) driver.top()).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.dallenia.community.ui.ExpertQAFragment && f.isResumed()).findFirst().orElse(null));
        assertTrue(CommunityScreensTest.shows(driver, driver.top().getString(vn.com.lana.beyeu.R.string.community_lbl_expert_qna)));
        assertTrue(CommunityScreensTest.shows(driver, "Snacks for morning sickness?"));   // the held questions, newest first
    }

    @Test
    public void aSymptomOfTheHealingTrackerOpensItsPage() throws Exception {
        // the symptoms card is the healing tracker's last: the user swipes up to it and taps a symptom
        AppDriver driver = healingTrackerScrolledTo(1);
        driver.settle();
        driver.step("tap Bleeding");
        driver.settle();

        // TargetRouter.openSymptom starts screen 52 with the symptom's key; the page lists what the backend holds for it
        assertEquals("com.dallenia.tracker.ui.activities.HealingSymptomsActivity", driver.top().getClass().getName());
        assertTrue(CommunityScreensTest.shows(driver, "What is usual"));
        assertTrue(CommunityScreensTest.shows(driver, "When to see a doctor"));
        // the first group shows its symptoms
        View group = driver.find(v -> "symptom_list_container".equals(AppDriver.idName(v)) && v.isShown());
        assertNotNull(group);
        assertTrue(CommunityScreensTest.shows(driver, "Light bleeding"));
        // a collapsed group opens by a tap on its header
        java.util.function.Predicate<View> doctor = v -> v instanceof android.widget.TextView t
                && "Heavy bleeding".equals(t.getText().toString()) && v.isShown();
        assertNull(driver.find(doctor));
        driver.step("tap When to see a doctor");
        driver.settle();
        assertNotNull(driver.find(doctor));
    }

    @Test
    public void aTickOnTheHealingChecklistIsHeld() throws Exception {
        // the checklist card comes before the symptoms card, the healing tracker's last
        AppDriver driver = healingTrackerScrolledTo(2);
        driver.settle();
        driver.step("tap See all");
        driver.settle();

        // CommunityBaseFragment.onChecklistItemClick starts screen 51 with the card's target_api_url
        assertEquals("com.dallenia.tracker.ui.activities.HealingCheckListActivity", driver.top().getClass().getName());
        assertTrue(CommunityScreensTest.shows(driver, "0 of 3 done"));
        // the user scrolls to an item, opens it and ticks its box
        RecyclerView items = (RecyclerView) driver.find(v -> v instanceof RecyclerView r && r.getAdapter() != null && r.getAdapter().getItemCount() == 4);
        items.scrollToPosition(2);
        driver.settle();
        driver.step("tap ic_dropdown beside Book a check-up");
        driver.settle();
        View box = driver.find(v -> "checkbox".equals(AppDriver.idName(v)) && v.isShown());
        assertTrue(box.getHeight() > 0);
        driver.step("tap checkbox beside Book a check-up");
        driver.settle();
        assertFalse(box.isShown());                                              // the box gives way to its tick
        assertNotNull(driver.find(v -> "check".equals(AppDriver.idName(v)) && v.isShown()));
        assertTrue(CommunityScreensTest.shows(driver, "Done"));
        assertTrue(CommunityScreensTest.shows(driver, "1 of 3 done"));

        // the tick is held: the checklist opened again counts it
        driver.step("back");
        driver.settle();
        driver.step("tap See all");
        driver.settle();
        assertTrue(CommunityScreensTest.shows(driver, "1 of 3 done"));
    }

    /** Signs in, enters healing mode from the home's create-profile card and scrolls to its n-th card from the end. */
    private static AppDriver healingTrackerScrolledTo(int fromEnd) throws Exception {
        AppDriver driver = signedInWithNoTracker();
        for (String step : new String[] {"tap navigation_home", "tap lyt_healing", "tap btn_enable_healing", "tap btnNext",
                "tap Miscarriage", "tap btnNext"}) {
            driver.step(step);
            driver.settle();
        }
        RecyclerView list = (RecyclerView) driver.find(v -> v instanceof RecyclerView r && r.getAdapter() != null && r.getAdapter().getItemCount() > 3);
        list.scrollToPosition(list.getAdapter().getItemCount() - fromEnd);
        return driver;
    }

    @Test
    public void theStartRegistersTheDeviceForAttribution() throws Exception {
        AppDriver driver = signedIn();
        // the config holds no app_attribution_available: the host reads the install referrer, the push token, the
        // installation id and the advertising id, and registers the device
        driver.settleUntil(() -> !backend().api.devices().isEmpty());

        List<Map<String, Object>> devices = backend().api.devices();
        assertEquals(1, devices.size());
        Map<String, Object> device = devices.get(0);
        assertEquals("tap_android", device.get("deviceType"));
        assertEquals("utm_source=google-play&utm_medium=organic", device.get("refUrl"));
        assertEquals(32, String.valueOf(device.get("appInstanceId")).length());   // the installation id's MD5
        assertFalse(String.valueOf(device.get("deviceToken")).isEmpty());
        assertFalse(String.valueOf(device.get("adsId")).isEmpty());
    }

    private static CommunityFeedFragment feed(FragmentManager fm) {
        for (Fragment f : fm.getFragments()) {
            if (f instanceof CommunityFeedFragment c && c.isResumed()) return c;
            CommunityFeedFragment inner = f.isAdded() ? feed(f.getChildFragmentManager()) : null;
            if (inner != null) return inner;
        }
        return null;
    }

}
