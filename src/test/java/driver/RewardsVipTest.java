package driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.TextView;
import app.ui.DeepLinkRouter;
import com.dallenia.data.TargetMetaData;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Points and rewards, from the rewards tab that the remote config's defaults put in the bar (dynamic_nav_bottom_tabs):
 * the tab lists the rewards the backend holds, a reward's page redeems it for a coupon and the user's points go down;
 * a reward that costs more than the user holds cannot be redeemed. The VIP tab opens the VIP introduction of a user who
 * is no member yet: the members portal's welcome page and the join button. A contest (as its notification and the
 * tools' contest list open it) takes an entry with the story typed, and refuses an empty one with its own message.
 */
@RunWith(RobolectricTestRunner.class)
public class RewardsVipTest extends BackendTest {
    private static TextView text(AppDriver driver, String s) {
        return (TextView) driver.find(v -> v instanceof TextView t && t.getText().toString().contains(s));
    }

    @Test
    public void aRewardIsRedeemedFromTheRewardsTab() throws Exception {
        AppDriver driver = signedIn();
        driver.step("tap Rewards");
        driver.settle();
        assertNotNull("the held rewards are listed", text(driver, "Coffee voucher"));

        driver.step("tap Coffee voucher");
        driver.settle();
        assertEquals("com.velvovan.rewards.ui.RewardsActivity", driver.top().getClass().getName());
        assertNotNull(text(driver, "active points 120"));

        driver.step("tap Redeem now");
        driver.settle();
        driver.step("tap btnPositive");
        driver.settle();
        assertNotNull("the coupon code shows", text(driver, "CAFE-"));

        driver.step("back");
        driver.settle();
        driver.step("back");
        driver.settle();
        driver.step("tap Coffee voucher");
        driver.settle();
        assertNotNull("the points went down", text(driver, "active points 20"));
        assertFalse("a second one is more than the user holds", text(driver, "Not enough points").isEnabled());
    }

    @Test
    public void aRewardCostingMoreThanTheUserHoldsCannotBeRedeemed() throws Exception {
        AppDriver driver = signedIn();
        driver.step("tap Rewards");
        driver.settle();
        driver.step("tap Stroller discount");
        driver.settle();
        TextView button = text(driver, "Not enough points");
        assertNotNull(button);
        assertFalse(button.isEnabled());
    }

    @Test
    public void theVipTabIntroducesVipToANonMember() throws Exception {
        AppDriver driver = signedIn();
        driver.step("tap navigation_vip");
        driver.settle();
        WebView page = (WebView) driver.find(v -> v instanceof WebView && v.isShown());
        assertNotNull(page);
        assertEquals("https://www.members-portal.example/welcome", shadowOf(page).getLastLoadedUrl());
        assertNotNull(driver.find(v -> v.getId() == vn.com.lana.beyeu.R.id.join_now && v.isShown()));
    }

    @Test
    public void aContestIsEnteredWithTheStoryTyped() throws Exception {
        AppDriver driver = signedIn();
        TargetMetaData contest = new TargetMetaData();
        contest.setTarget("contest");
        contest.setTargetId(1);
        DeepLinkRouter.navigateToTarget(driver.top(), "contest", contest, false, "");
        driver.settle();

        driver.step("tap Contest participate");
        driver.settle();
        assertNotNull("an empty story gets the contest's message", text(driver, "Tell us your story first"));
        assertEquals(Activity.RESULT_CANCELED, shadowOf(driver.top()).getResultCode());

        driver.step("type et_input She smiled at the cat");
        driver.step("tap Contest participate");
        driver.settle();
        assertEquals("the backend took the entry", Activity.RESULT_OK, shadowOf(driver.top()).getResultCode());
    }
}
