package driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * VIP and rewards as their links (and the tools row's VIP tool) open them while the bar holds no VIP or rewards tab: `/vip` asks the host for the VIP
 * tab, and with none the host opens the VIP screen, which shows the members' introduction; `/points-landing-screen`
 * lists the rewards, one is redeemed, and `/reward-history` lists it.
 */
@RunWith(RobolectricTestRunner.class)
public class VipRewardsTest extends BackendTest {
    @Test
    public void theVipLinkOpensTheMembersIntroduction() throws Exception {
        AppDriver driver = signedIn();
        driver.step("open exampleapp://app/vip");
        driver.settle();
        assertEquals("com.dallenia.vip.members.ui.activities.VIPActivity", driver.top().getClass().getName());
        assertEquals("https://www.members-portal.example/welcome",
                shadowOf((WebView) driver.find(v -> v instanceof WebView)).getLastLoadedUrl());
    }

    @Test
    public void theToolAfterSigningInAgainOpensTheScreenOnce() throws Exception {
        AppDriver driver = signedIn();
        for (String step : new String[] {"tap My profile", "tap More options", "tap Settings", "tap button_logout"}) AccountTest.backendLogOf(driver, step);
        for (String step : StartTest.SIGN_IN) AccountTest.backendLogOf(driver, step);
        assertEquals(1, AccountTest.backendLogOf(driver, "tap VIP members").split("approval-status", -1).length - 1);
        AccountTest.backendLogOf(driver, "back");
        assertEquals("com.velvovan.app.MainActivity", driver.top().getClass().getName());
    }

    @Test
    public void theVipToolOfTheCommunityTabOpensTheMembersIntroduction() throws Exception {
        AppDriver driver = signedIn();
        driver.step("tap VIP members");   // the held tools row's "vip_apply" tool: the host has no VIP tab
        driver.settle();
        assertEquals("com.dallenia.vip.members.ui.activities.VIPActivity", driver.top().getClass().getName());
        assertNotNull(driver.find(v -> "join_now".equals(AppDriver.idName(v))));
    }

    @Test
    public void joinNowOpensTheSignUpFormWhichSentShowsTheMembersScreen() throws Exception {
        AppDriver driver = signedIn();
        joined(driver);
        for (String id : new String[] {"title", "credit_balance_txt"}) {   // light words on the bar's purple
            android.widget.TextView t = (android.widget.TextView) driver.find(v -> id.equals(AppDriver.idName(v)));
            assertTrue(id, android.graphics.Color.luminance(t.getCurrentTextColor()) > 0.5f);
        }
    }

    @Test
    public void aMemberIsKeptAndALaterLaunchOpensTheMembersScreen() throws Exception {
        AppDriver driver = signedIn();
        joined(driver);
        driver.step("launch");
        driver.settle();
        driver.step("tap VIP members");
        driver.settle();
        assertEquals("com.dallenia.vip.members.ui.activities.VIPActivity", driver.top().getClass().getName());
        assertNotNull(driver.find(v -> "credit_balance_txt".equals(AppDriver.idName(v))));   // the members' screen
        assertNull(driver.find(v -> "join_now".equals(AppDriver.idName(v))));
    }

    @Test
    public void theJobBoardsCampaignsCardListsTheHeldCampaigns() throws Exception {
        AppDriver driver = signedIn();
        joined(driver);
        assertNotNull(driver.find(v -> v instanceof android.widget.TextView t && "Panels".contentEquals(t.getText())));
        driver.step("tap Campaigns");
        driver.settle();
        assertEquals("com.dallenia.vip.members.ui.activities.VIPJobListActivity", driver.top().getClass().getName());
        assertNotNull(CommunitySearchProfileTest.row(driver, "Baby lotion review"));
        assertNull(CommunitySearchProfileTest.row(driver, "Feeding habits survey"));   // a panel, not a campaign
        assertNotNull(driver.find(v -> "tab_title".equals(AppDriver.idName(v)) && "Jobs".contentEquals(((android.widget.TextView) v).getText())));
    }

    @Test
    public void aPanelShowsItsDetailsAndOpensItsSurvey() throws Exception {
        AppDriver driver = signedIn();
        joined(driver);
        driver.step("tap Panels");
        driver.settle();
        driver.step("tap Feeding habits survey");
        driver.settle();
        assertEquals("com.dallenia.vip.members.ui.activities.VipPanelDetailActivity", driver.top().getClass().getName());
        assertEquals("Start survey", ((android.widget.TextView) driver.find(v -> "btn_apply".equals(AppDriver.idName(v)))).getText().toString());
        driver.step("tap btn_apply");
        driver.settle();
        assertEquals("https://www.members-portal.example/panel/601/survey",
                shadowOf((WebView) driver.find(v -> v instanceof WebView)).getLastLoadedUrl());
    }

    @Test
    public void anEVoucherRedeemedFromTheCreditBalanceShowsItsCodeAndIsListedAsSpent() throws Exception {
        AppDriver driver = signedIn();
        joined(driver);
        driver.step("tap ll_credit_container");   // the member profile
        driver.settle();
        assertEquals("150", text(driver, "lbl_point"));   // the held credits earned
        driver.step("tap Redeem credits");
        driver.settle();
        driver.step("tap Bean House");
        driver.settle();
        driver.step("tap btn_redeem");
        driver.settle();
        assertEquals("BEAN-7Q2K", text(driver, "fragment_e_voucher_details_app_compat_text_view_1"));   // the code
        driver.step("back");
        driver.settle();
        driver.step("back");
        driver.settle();
        driver.step("tap Credit history");
        driver.settle();
        assertEquals("50", text(driver, "lbl_point"));
        assertNotNull(CommunitySearchProfileTest.row(driver, "Drinks worth 100,000 VND"));   // the spent tab
    }

    @Test
    public void anEVoucherBeyondTheBalanceIsRefused() throws Exception {
        AppDriver driver = signedIn();
        joined(driver);
        driver.step("tap ll_credit_container");
        driver.settle();
        driver.step("tap Redeem credits");
        driver.settle();
        driver.step("tap Page Turner");   // 200 credits, the balance is 150
        driver.settle();
        driver.step("tap btn_redeem");
        driver.settle();
        assertEquals("You don't have enough credits for this e-voucher", AccountTest.toast());
        assertEquals("Redeem for 200 credits", text(driver, "btn_redeem"));   // not redeemed: no code shown
    }

    @Test
    public void aPollAnsweredToTheEndIsSubmitted() throws Exception {
        AppDriver driver = signedIn();
        joined(driver);
        driver.step("tap Panels");   // the panels' poll section
        driver.settle();
        driver.step("tap Feeding polls");
        driver.settle();
        assertEquals("com.dallenia.vip.members.ui.activities.VipPollDetailActivity", driver.top().getClass().getName());
        for (String id : new String[] {"title", "text_progress"}) {   // light words on the bar's purple
            android.widget.TextView t = (android.widget.TextView) driver.find(v -> id.equals(AppDriver.idName(v)));
            assertTrue(id, android.graphics.Color.luminance(t.getCurrentTextColor()) > 0.5f);
        }
        driver.step("tap Once or twice");
        driver.settle();
        driver.step("tap btn_submit");   // the next question
        driver.settle();
        driver.step("tap Pumpkin");
        driver.settle();
        driver.step("tap btn_submit");
        driver.settle();
        assertEquals("its title", "Poll submitted", text(driver, "txtHeader"));
    }

    @Test
    public void aContentCreatorJobsTermsAcceptedAndContentSubmittedListItAsSubmitted() throws Exception {
        AppDriver driver = signedIn();
        joined(driver);
        driver.step("tap Content creators");
        driver.settle();
        driver.step("tap View job");   // the job's card: its details
        driver.settle();
        assertEquals("com.dallenia.vip.members.ui.activities.ContentCreatorDetailActivity", driver.top().getClass().getName());
        driver.step("tap btn_apply");   // "Apply": the job's terms
        driver.settle();
        assertEquals("Agree and continue", text(driver, "btn_apply"));
        driver.step("tap btn_apply");   // the terms accepted: the portal's submission page
        driver.settle();
        assertEquals("com.dallenia.vip.members.ui.activities.ContentCreatorSubmissionActivity", driver.top().getClass().getName());
        WebView page = (WebView) driver.find(v -> v instanceof WebView);
        assertEquals("https://www.members-portal.example/content-creator/901/submit", shadowOf(page).getLastLoadedUrl());
        // the page takes the screen under its bar (the host's WebView keeps no frame of its own, its engine sets it:
        // the size it is measured to is read)
        assertTrue(page.getMeasuredHeight() > page.getRootView().getHeight() / 2);
        // the page's script posts its form with the Authorization it was loaded with, then opens the page the reply
        // names; this host's WebView runs no script, so both are done as the page does them
        okhttp3.Request.Builder post = new okhttp3.Request.Builder().url(shadowOf(page).getLastLoadedUrl())
                .post(new okhttp3.FormBody.Builder().add("link", "https://video-host.example/bath-time").add("caption", "Bath time").build());
        shadowOf(page).getLastAdditionalHttpHeaders().forEach((k, v) -> post.header(k, v));
        String next;
        try (okhttp3.Response reply = new okhttp3.OkHttpClient().newCall(post.build()).execute()) {
            next = new org.json.JSONObject(reply.body().string()).getString("next");
        }
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, next);   // the job's success URL closes the page
        driver.settle();
        assertEquals("com.dallenia.vip.members.ui.activities.ContentCreatorDetailActivity", driver.top().getClass().getName());
        for (String step : new String[] {"back", "back", "tap Content creators"}) {   // the content creators' screen again
            driver.step(step);
            driver.settle();
        }
        java.util.List<androidx.fragment.app.Fragment> tabs = ((androidx.fragment.app.FragmentActivity) driver.top())
                .getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments();
        assertNotNull(text(tabs.stream().filter(f -> f instanceof app.fragments.VipCcPublishedFragment).findFirst().orElseThrow().requireView(), "Bath time video"));
        assertNull(text(tabs.stream().filter(f -> f instanceof app.fragments.ContentCreatorLiveFragment).findFirst().orElseThrow().requireView(), "Bath time video"));
    }

    @Test
    public void theAppliedTabWithNothingAppliedShowsItsEmptyState() throws Exception {
        AppDriver driver = signedIn();
        joined(driver);
        driver.step("tap Campaigns");
        driver.settle();
        driver.step("tap Jobs");   // the applied tab
        driver.settle();
        androidx.viewpager.widget.ViewPager pager = (androidx.viewpager.widget.ViewPager) driver.find(v -> "view_pager".equals(AppDriver.idName(v)));
        assertEquals(1, pager.getCurrentItem());
        android.view.View button = driver.find(v -> "btn_retry".equals(AppDriver.idName(v)));
        assertEquals("Go to campaigns", ((android.widget.TextView) button).getText().toString());
        assertNotNull(driver.find(v -> v instanceof android.widget.TextView t && "No active campaigns".contentEquals(t.getText())));
        button.performClick();   // the placeholder's action: the campaigns tab
        driver.settle();
        assertEquals(0, pager.getCurrentItem());
    }

    /** The text of the shown view with that id name. */
    private static String text(AppDriver driver, String id) {
        return ((android.widget.TextView) driver.find(v -> id.equals(AppDriver.idName(v)))).getText().toString();
    }

    @Test
    public void aCampaignsScreeningFormSentIsHeldAsAnApplication() throws Exception {
        AppDriver driver = signedIn();
        joined(driver);
        driver.step("tap Campaigns");
        driver.settle();
        driver.step("tap Baby lotion review");
        driver.settle();
        assertEquals("com.dallenia.vip.members.ui.activities.VIPCampaignDetailsActivity", driver.top().getClass().getName());
        assertEquals("Baby lotion review", ((androidx.appcompat.widget.Toolbar) driver.find(v -> "toolbar".equals(AppDriver.idName(v)))).getTitle().toString());
        driver.step("tap btn_apply");   // the campaign has a screening form: its dialog
        driver.settle();
        driver.step("tap btn_submit");
        driver.settle();
        assertEquals("com.dallenia.vip.members.ui.activities.CampaignScreeningFormActivity", driver.top().getClass().getName());
        driver.step("type Your baby's age in months 7");
        driver.step("type Your usual baby lotion Soft Baby cream");
        driver.step("tap next_btn");
        driver.settle();
        assertNotNull(driver.find(v -> "text_title".equals(AppDriver.idName(v))));   // the screening's success popup
        driver.step("tap button_primary");   // closes the form
        driver.settle();
        driver.step("back");   // the campaign's details
        driver.settle();
        driver.step("back");   // the job list
        driver.settle();
        driver.step("tap Campaigns");   // the job list again: its applied tab lists the campaign
        driver.settle();
        androidx.fragment.app.Fragment parent = ((androidx.fragment.app.FragmentActivity) driver.top()).getSupportFragmentManager().getFragments().get(0);
        androidx.fragment.app.Fragment applied = parent.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof app.fragments.VipAppliedCampaignListFragment).findFirst().orElseThrow();
        assertNotNull(text(applied.requireView(), "Baby lotion review"));
    }

    /** From sign-in: the VIP link, "Join now", the sign-up form typed and sent, up to the members' job board. */
    private static void joined(AppDriver driver) throws Exception {
        driver.step("open exampleapp://app/vip");
        driver.settle();
        driver.step("tap join_now");
        driver.settle();
        assertEquals("com.dallenia.vip.members.ui.activities.VIPDynamicFormActivity", driver.top().getClass().getName());
        assertNotNull(CommunitySearchProfileTest.row(driver, "Join the VIP members"));
        driver.step("type Your full name Mai Tran");
        driver.step("type Your phone number 0901234567");
        driver.step("tap btn_action");
        driver.settle();
        assertEquals("com.dallenia.vip.members.ui.activities.VIPActivity", driver.top().getClass().getName());
        assertNotNull(driver.find(v -> "credit_balance_txt".equals(AppDriver.idName(v))));   // the members' screen (MembershipFragment)
    }

    @Test
    public void aRewardRedeemedIsListedInTheRewardHistory() throws Exception {
        AppDriver driver = signedIn();
        driver.step("open exampleapp://app/points-landing-screen");
        driver.settle();
        assertEquals("com.velvovan.rewards.ui.RewardsActivity", driver.top().getClass().getName());
        android.view.View row = CommunitySearchProfileTest.row(driver, "Coffee voucher");
        assertNotNull(row);
        while (row.getParent() instanceof android.view.View p && !(p instanceof androidx.recyclerview.widget.RecyclerView)) row = p;
        redeemButton(row).performClick();
        driver.settle();
        driver.step("tap btnPositive");   // the confirmation
        driver.settle();
        driver.step("open exampleapp://app/reward-history");
        driver.settle();
        assertEquals("com.velvovan.rewards.ui.RewardHistoryActivity", driver.top().getClass().getName());
        assertNotNull(CommunitySearchProfileTest.row(driver, "Coffee voucher"));
    }

    @Test
    public void aRewardCardSetsItsBadgeMarginAsTheHistoryCardDoes() throws Exception {
        AppDriver driver = signedIn();
        driver.step("open exampleapp://app/points-landing-screen");
        driver.settle();
        app.rewards.binding.RewardsFragmentBinding card = androidx.databinding.DataBindingUtil.findBinding(CommunitySearchProfileTest.row(driver, "Coffee voucher"));
        int margin = card.viewModel.getBadgeMargin().get();
        assertTrue(margin > 0);
        assertEquals(margin, ((android.view.ViewGroup.MarginLayoutParams) card.linearLayoutSecond.getLayoutParams()).topMargin);
    }

    /** The TextView showing TEXT within V, or null. */
    private static android.view.View text(android.view.View v, String text) {
        if (v instanceof android.widget.TextView t && text.contentEquals(t.getText())) return v;
        if (v instanceof android.view.ViewGroup g) {
            for (int i = 0; i < g.getChildCount(); i++) {
                android.view.View found = text(g.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The reward card's redeem button (its only MaterialButton). */
    private static android.view.View redeemButton(android.view.View v) {
        if (v instanceof com.google.android.material.button.MaterialButton) return v;
        if (v instanceof android.view.ViewGroup g) {
            for (int i = 0; i < g.getChildCount(); i++) {
                android.view.View found = redeemButton(g.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
