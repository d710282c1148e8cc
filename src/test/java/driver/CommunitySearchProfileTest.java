/*
 * Drives the signed-in app through taps, typing and deep links passed to AppDriver.step, and
 * checks the top activity's class, texts on screen or in list rows, started intents, toasts and
 * notifications against the data the backend holds. Most actions go through the private step,
 * which settles after each one; a few call driver.step alone so that a started chooser or pager
 * intent can be read first. Texts are located by row, which looks for a view holding the text and
 * otherwise binds every position of every list's adapter into a fresh holder, so rows not yet on
 * screen are found too. tapIn then clicks the nearest clickable ancestor of the matched text, as a
 * finger would.
 */
package driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textfield.TextInputLayout;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Part 5 of the community, reached by taps after sign-in: the photo booth tab and opening an entry, search from the
 * tab's toolbar (landing, typing a query, results by type, opening a result), a user's profile from a result
 * (follow, block) and the topics of the search landing.
 */
@RunWith(RobolectricTestRunner.class)
public class CommunitySearchProfileTest extends BackendTest {
    @Test
    public void theBoothTabListsTheHeldPhotosAndOpensOne() throws Exception {
        AppDriver driver = signedIn();
        step(driver, "tap navigation_booth");
        assertNotNull(row(driver, "First smile at three months"));
        assertNotNull(row(driver, "Bump at week 28"));

        // Opening the entry from its booth row must lead to the post details screen with the
        // entry's comment.
        tapIn(driver, row(driver, "Bump at week 28"), "Bump at week 28");
        assertEquals("com.dallenia.community.ui.PostDetailsActivity", driver.top().getClass().getName());
        assertNotNull("the entry's comment", row(driver, "You look wonderful!"));
        // The list and the reply field are found by id name and their on-screen positions
        // compared: the field's top must be at or below the list's bottom.
        View list = driver.find(v -> "recycler_view".equals(AppDriver.idName(v))), field = driver.find(v -> "et_reply".equals(AppDriver.idName(v)));
        int[] listAt = new int[2], fieldAt = new int[2];
        list.getLocationOnScreen(listAt);
        field.getLocationOnScreen(fieldAt);
        // For example, with a root view 800 high the list must be over 400 high, and with the list
        // at y 100 and 500 high the field must start at y 600 or lower.
        assertTrue("the photo and its comments take the screen, the reply field below them",
                fieldAt[1] >= listAt[1] + list.getHeight() && list.getHeight() > list.getRootView().getHeight() / 2);
    }

    @Test
    public void aCommentOnABoothPhotoIsHeldAndListedUnderIt() throws Exception {
        AppDriver driver = signedIn();
        step(driver, "tap navigation_booth");
        tapIn(driver, row(driver, "Bump at week 28"), "Bump at week 28");
        // The reply typed into et_reply is sent; the list must then show it and the field must be
        // emptied.
        step(driver, "type et_reply So lovely, congratulations!");
        step(driver, "tap btn_send");
        assertNotNull("the comment under the photo", row(driver, "So lovely, congratulations!"));
        assertEquals("the field empties", "", text(driver, "et_reply"));

        // Leaving and reopening the photo reads its comments again, so the second check shows the
        // comment was kept and not only added to the shown list.
        step(driver, "back");
        tapIn(driver, row(driver, "Bump at week 28"), "Bump at week 28");
        assertNotNull("the comment, read back", row(driver, "So lovely, congratulations!"));
    }

    @Test
    public void theBabySleepPageListsItsPosts() throws Exception {
        AppDriver driver = signedIn();
        step(driver, "tap Baby sleep");   // the community tab's page (its one sub-filter, Latest, the default)
        // The pager keeps neighbouring pages as children too, so child order does not tell which
        // page is shown; each child's LayoutParams.position, which the pager does not expose, is
        // read by reflection and matched against getCurrentItem.
        androidx.viewpager.widget.ViewPager pager = (androidx.viewpager.widget.ViewPager) driver.find(v -> v instanceof androidx.viewpager.widget.ViewPager);
        java.lang.reflect.Field position = androidx.viewpager.widget.ViewPager.LayoutParams.class.getDeclaredField("position");
        position.setAccessible(true);
        RecyclerView page = null;   // the shown page's list
        for (int i = 0; i < pager.getChildCount(); i++) {
            // page stays null when no child matches, and row(page, ...) needs a list to search.
            if (position.getInt(pager.getChildAt(i).getLayoutParams()) == pager.getCurrentItem()) page = pager.getChildAt(i).findViewById(id(driver, "recycler_view"));
        }
        // Searching only the shown page's list keeps posts of neighbouring pages out of both
        // checks.
        assertNotNull("the topic's post", row(page, "How long should a 6-month-old nap?"));
        assertNull("not the Pregnancy topic's", row(page, "Snacks for morning sickness?"));
    }

    @Test
    public void aBoothPhotosHashtagListsThePhotosThatCarryIt() throws Exception {
        AppDriver driver = signedIn();
        step(driver, "tap navigation_booth");
        step(driver, "tap #babysmile");   // the hashtag in the caption of the newest photo
        assertEquals("com.dallenia.community.ui.CommunityPrivaRioHashTagActivity", driver.top().getClass().getName());
        RecyclerView grid = (RecyclerView) driver.find(v -> v.getId() == id(driver, "recycler_view"));
        // The adapter's count covers every grid item, laid out or not, so it counts both tagged
        // photos.
        assertEquals("the two photos tagged #babysmile, not #bumpdiary's", 2, grid.getAdapter().getItemCount());
    }

    @Test
    public void aBoothPhotosShareButtonSharesItsLink() throws Exception {
        AppDriver driver = signedIn();
        step(driver, "tap navigation_booth");
        driver.step("tap Share beside Our first walk in the park #babysmile");   // without settling, which hands the chooser on to the host
        // Idling the main looper once runs the click's posted work without a settle, so the
        // chooser is started and can be read.
        ShadowLooper.idleMainLooper();
        // getNextStartedActivity removes the intent it returns; the chooser wraps the actual send
        // intent in EXTRA_INTENT.
        android.content.Intent chooser = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(android.content.Intent.ACTION_CHOOSER, chooser.getAction());
        android.content.Intent send = chooser.getParcelableExtra(android.content.Intent.EXTRA_INTENT);
        // The shared text must end with the photo's booth path and id.
        assertTrue(send.getStringExtra(android.content.Intent.EXTRA_TEXT).endsWith("/booth/7003"));
    }

    @Test
    public void theBoothTabsWidgetOnItsFirstPageOpensTheBooth() throws Exception {
        AppDriver driver = signedIn();
        step(driver, "tap navigation_booth");
        step(driver, "tap Stories");   // the question widget, which the booth's first page opens with
        // The widget's tap must open the photo tool's activity.
        assertEquals("com.dallenia.privario.ui.PrivaRioActivity", driver.top().getClass().getName());
    }

    @Test
    public void theBoothTabsStoriesRowOpensTheMostLikedPhotoFirst() throws Exception {
        AppDriver driver = signedIn();
        step(driver, "tap navigation_booth");
        assertNotNull("the stories row", driver.find(v -> v instanceof TextView t && "Top photos this week".contentEquals(t.getText())));
        RecyclerView strip = (RecyclerView) driver.find(v -> v.getId() == id(driver, "row_booth_stories_custom_recyclerview_2"));
        // The adapter's count is four: one add slot plus the three held photos.
        assertEquals("the add slot and the three held photos", 4, strip.getAdapter().getItemCount());

        driver.step("tap Lan Nguyen");   // the first story, the most liked photo, by its author's picture (not settled: the pager opens next)
        // peekNextStartedActivity reads the started intent without removing it from the queue.
        android.content.Intent story = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        assertEquals("com.dallenia.community.ui.PrivaRioStoriesPagerActivity", story.getComponent().getClassName());
        // getIntExtra falls back to 0, so a missing index fails the check.
        assertEquals(1, story.getIntExtra(android.content.Intent.EXTRA_INDEX, 0));
        // The pager's stories are read back from the app's preferences as one string; the most
        // liked photo's title must come earlier in it than the other.
        String held = app.resources2.AppPrefs.INSTANCE.getBoothStoriesList(RuntimeEnvironment.getApplication());
        assertTrue("the stories the pager shows, the most liked first",
                held.indexOf("First smile at three months") < held.indexOf("Bump at week 28"));

        driver.settle();   // the pager plays its stories and closes (here at once: see README)
        // Tapping the add slot opens the same photo tool activity as the booth's widget.
        step(driver, "tap Add your photo");
        assertEquals("com.dallenia.privario.ui.PrivaRioActivity", driver.top().getClass().getName());
    }

    @Test
    public void aBoothPhotoWithAFrameIsUploadedAndShowsInTheTab() throws Exception {
        AppDriver driver = signedIn();
        step(driver, "tap navigation_booth");
        step(driver, "tap Add your photo");   // the gallery answers the picker; the frames stored at start follow
        step(driver, "tap sticker_image");    // the first frame
        assertEquals("com.dallenia.privario.ui.PostPhotoActivity", driver.top().getClass().getName());
        step(driver, "type input_caption Sunday picnic with grandma");
        step(driver, "tap btnShare");   // the upload service: the photo to the storage stand-in, then the entry
        driver.settleUntil(() -> uploaded());   // the upload runs on, as a user waits for it
        // settleUntil's own result is not checked, so the notification is asserted here.
        assertTrue("the upload's notification", uploaded());
        step(driver, "tap btnSkip");   // the result (request 23) reaches the home screen, which opens the booth's photos read again

        // After skipping, the top screen must be the booth's photo list, and the caption typed
        // above must appear in it.
        assertEquals("com.dallenia.community.ui.MyPostAnswersPhotosActivity", driver.top().getClass().getName());
        assertNotNull("the new photo in the booth's photos", row(driver, "Sunday picnic with grandma"));
    }

    /** The upload service's success notification, which a user sees once the photo is posted. */
    private static boolean uploaded() {
        // Every notification the app posted is scanned through the shadow manager; one whose title
        // equals the success text counts as the upload done.
        android.app.NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(android.app.NotificationManager.class);
        return org.robolectric.Shadows.shadowOf(manager).getAllNotifications().stream()
                .anyMatch(n -> "Your photo has been uploaded".contentEquals(n.extras.getCharSequence(android.app.Notification.EXTRA_TITLE)));
    }

    @Test
    public void searchFromTheTabFindsPostsByTypeAndKeepsRecentSearches() throws Exception {
        AppDriver driver = signedIn();
        step(driver, "tap navigation_booth");
        // The first tap on the search field opens the landing; the second, on the landing's own
        // field, opens the recents screen where the query is typed.
        step(driver, "tap et_search");
        assertEquals("com.dallenia.community.ui.SearchLandingActivity", driver.top().getClass().getName());
        assertNotNull("the landing's popular post", row(driver, "Always tired in week 20?"));

        step(driver, "tap et_search");
        assertEquals("com.dallenia.community.ui.SearchRecentsActivity", driver.top().getClass().getName());
        step(driver, "type et_search nap");
        // Tapping the suggestion "nap In Posts" shows results of the post type only.
        tapIn(driver, row(driver, "nap In Posts"), "nap In Posts");
        assertNotNull("the post found", row(driver, "How long should a 6-month-old nap?"));
        // The post without the word must be absent, so the results are filtered and not the whole
        // feed.
        assertNull("a post without the word", row(driver, "Always tired in week 20?"));

        tapIn(driver, row(driver, "How long should a 6-month-old nap?"), "How long should a 6-month-old nap?");
        assertEquals("com.dallenia.community.ui.PostDetailsActivity", driver.top().getClass().getName());
        assertNotNull(row(driver, "How long should a 6-month-old nap?"));

        // Two backs return from the post and the results to the recents screen; the step then
        // names the field with no text after it, and the recent search must be listed.
        step(driver, "back");
        step(driver, "back");
        step(driver, "type et_search ");
        assertNotNull("the recent search", row(driver, "nap"));
    }

    @Test
    public void theAllTabGroupsResultsByTypeAndAFoodOpensItsPage() throws Exception {
        AppDriver driver = signedIn();
        step(driver, "tap navigation_booth");
        step(driver, "tap et_search");
        step(driver, "tap et_search");
        step(driver, "type et_search Papaya");
        // The All suggestion groups results by type; the food row is awaited with settleUntil
        // before the checks.
        tapIn(driver, row(driver, "Papaya In All"), "Papaya In All");
        driver.settleUntil(() -> row(driver, "Vitamin C, folate and fibre.") != null);
        assertNotNull("the food section's row", row(driver, "Vitamin C, folate and fibre."));
        assertNull("a food without the word", row(driver, "Banana"));
        assertNotNull("the food's first group is named by its badge", row(driver, "Pregnant"));

        tapIn(driver, row(driver, "Vitamin C, folate and fibre."), "Vitamin C, folate and fibre.");
        // Tapping the food's row opens the food page, whose body is also awaited before it is
        // checked.
        assertEquals("com.dallenia.food.views.activities.FoodAndNutritionActivity", driver.top().getClass().getName());
        driver.settleUntil(() -> row(driver, "unripe papaya is best avoided") != null);
        assertNotNull("the food's page", row(driver, "unripe papaya is best avoided"));
    }

    @Test
    public void aPhotosAuthorsProfileFollowsAndBlocks() throws Exception {
        AppDriver driver = signedIn();
        step(driver, "tap navigation_booth");
        // The tap lands on the author's name inside the photo's row, which opens the author's
        // profile.
        tapIn(driver, row(driver, "First smile at three months"), "Lan Nguyen");
        assertEquals("com.dallenia.community.ui.ProfileActivity", driver.top().getClass().getName());
        // The held data has the signed-in user already following this author, so the button starts
        // as Unfollow and one tap turns it to Follow.
        assertEquals("Unfollow", text(driver, "btn_follow_unfollow"));
        assertNull("no unblock button on a profile not blocked", driver.find(v -> v.getId() == id(driver, "btn_unblock_user")));
        step(driver, "tap btn_follow_unfollow");
        assertEquals("Follow", text(driver, "btn_follow_unfollow"));

        // Blocking goes through the profile's menu and a confirm button; the profile then shows
        // the unblock button.
        step(driver, "tap img_more");
        tapIn(driver, row(driver, "Block"), "Block");
        step(driver, "tap btn_action_block_submit");
        assertEquals("Unblock now", text(driver, "btn_unblock_user"));

        step(driver, "tap img_more");
        // holds is a case-sensitive substring test, so "Unblock" is not found in a "Block" row,
        // nor "Block" in "Unblock".
        tapIn(driver, row(driver, "Unblock"), "Unblock");
        step(driver, "tap btn_action_block_submit");
        // Unblocking removes the blocked layout and leaves the user unfollowed, as before the
        // block.
        assertNull("the blocked layout is gone", driver.find(v -> v.getId() == id(driver, "lyt_blocked_user")));
        assertEquals("Follow", text(driver, "btn_follow_unfollow"));
    }

    @Test
    public void aPostsAuthorsProfileShowsTheirRolesAndTheRoleList() throws Exception {
        AppDriver driver = signedIn();
        step(driver, "tap Always tired in week 20?");
        step(driver, "tap Lan Nguyen");
        assertEquals("com.dallenia.community.ui.ProfileActivity", driver.top().getClass().getName());
        // The role tag opens the role list the backend holds; one role's description is checked.
        step(driver, "tap Top mum");   // the profile's role tags
        assertNotNull("the held roles listed", row(driver, "A doctor or midwife who answers the Expert Q&A."));
    }

    @Test
    public void aUserIsReportedFromTheirProfilesMenu() throws Exception {
        AppDriver driver = signedIn();
        step(driver, "tap navigation_booth");
        tapIn(driver, row(driver, "First smile at three months"), "Lan Nguyen");
        step(driver, "tap img_more");
        tapIn(driver, row(driver, "Report"), "Report");
        assertEquals("com.dallenia.report.views.activities.ReportActivity", driver.top().getClass().getName());
        // This reason is offered when a user is reported; the post report below checks that it is
        // absent there.
        assertNotNull("a reason for users only", row(driver, "Fake account"));

        // Submitting with no reason chosen only shows a toast; choosing a reason and adding a
        // comment then sends the report and returns to the profile.
        step(driver, "tap action_topic_done");
        assertEquals("no reason chosen", "Please select a reason for your report", AccountTest.toast());
        tapIn(driver, row(driver, "Rude or hurtful"), "Rude or hurtful");
        step(driver, "type et_comment Hurtful words under my photo");
        step(driver, "tap action_topic_done");
        assertEquals("Reported", AccountTest.toast());
        assertEquals("com.dallenia.community.ui.ProfileActivity", driver.top().getClass().getName());
    }

    @Test
    public void aPostIsReportedFromItsCardMenu() throws Exception {
        AppDriver driver = signedIn();
        step(driver, "tap navigation_community");
        // tapRow taps the card's img_more, which opens the post's menu.
        CommunityFeedTest.tapRow(driver, "Always tired in week 20?", "img_more");
        driver.settle();
        tapIn(driver, row(driver, "Report"), "Report");
        assertEquals("com.dallenia.report.views.activities.ReportActivity", driver.top().getClass().getName());
        assertNull("a reason for users only", row(driver, "Fake account"));
        tapIn(driver, row(driver, "Spam or advertising"), "Spam or advertising");
        step(driver, "tap action_topic_done");
        assertEquals("Reported", AccountTest.toast());
        // After a post report, the form returns to the main activity.
        assertEquals("com.velvovan.app.MainActivity", driver.top().getClass().getName());
    }

    @Test
    public void anAnswerIsReportedFromItsMenu() throws Exception {
        AppDriver driver = signedIn();
        step(driver, "tap navigation_community");
        // With no view name, tapRow opens the post itself, where its answers are listed.
        CommunityFeedTest.tapRow(driver, "Always tired in week 20?", null);
        driver.settle();
        CommunityFeedTest.tapRow(driver, "Ask your doctor to check your iron.", "img_more");   // another user's answer
        driver.settle();
        step(driver, "tap Report");
        assertEquals("com.dallenia.report.views.activities.ReportActivity", driver.top().getClass().getName());
        tapIn(driver, row(driver, "Spam or advertising"), "Spam or advertising");
        step(driver, "tap action_topic_done");
        assertEquals("Reported", AccountTest.toast());
        // An answer's report returns to the post it was opened from.
        assertEquals("com.dallenia.community.ui.PostDetailsActivity", driver.top().getClass().getName());
    }

    @Test
    public void aTopicOpenedFromAPostIsFollowedAndLeft() throws Exception {
        AppDriver driver = signedIn();
        step(driver, "tap navigation_community");
        String topicName = "layout_community_card_header_emoji_app_compat_text_view_2";   // the card's topic ("Baby sleep")
        CommunityFeedTest.tapRow(driver, "How long should a 6-month-old nap?", topicName);
        driver.settle();
        assertEquals("com.dallenia.community.ui.CommunityTopicActivity", driver.top().getClass().getName());
        // "Unfollow" holds a lower-case "follow", so the case-sensitive match in row tells the two
        // labels apart.
        step(driver, "tap Follow");
        assertNotNull(row(driver, "Unfollow"));

        // Leaving and reopening the topic loads it again, so Unfollow then shows the membership
        // was kept.
        step(driver, "back");
        CommunityFeedTest.tapRow(driver, "How long should a 6-month-old nap?", topicName);
        driver.settle();
        assertNotNull("the backend holds the membership", row(driver, "Unfollow"));
        step(driver, "tap Unfollow");
        assertNull(row(driver, "Unfollow"));
    }

    @Test
    public void aTopicIsJoinedAndLeftFromTheTopicList() throws Exception {
        AppDriver driver = signedIn();
        step(driver, "open exampleapp://app/topics");
        CommunityFeedTest.tapNear(driver, "Baby sleep", "img_join");   // the card's heart joins the topic
        driver.settle();
        step(driver, "tap Baby sleep");
        assertEquals("com.dallenia.community.ui.CommunityTopicActivity", driver.top().getClass().getName());
        assertNotNull("the backend holds the membership", row(driver, "Unfollow"));

        step(driver, "back");
        CommunityFeedTest.tapNear(driver, "Baby sleep", "img_join");   // again: leaves it
        driver.settle();
        step(driver, "tap Baby sleep");
        assertNull(row(driver, "Unfollow"));
    }

    @Test
    public void aBookmarkedPostShowsInTheBookmarks() throws Exception {
        AppDriver driver = signedIn();
        step(driver, "tap navigation_community");
        CommunityFeedTest.tapRow(driver, "How long should a 6-month-old nap?", "layout_community_card_comment_box_check_box_3");
        driver.settle();
        step(driver, "tap Saved to your bookmarks");   // the snackbar's bookmarks link
        assertEquals("com.dallenia.community.ui.BookmarksActivity", driver.top().getClass().getName());
        assertNotNull(row(driver, "How long should a 6-month-old nap?"));
        // The post never bookmarked must not be listed, so the list is not the whole feed.
        assertNull("a post not bookmarked", row(driver, "Always tired in week 20?"));
    }

    @Test
    public void theBlockedListFromSettingsUnblocksAUser() throws Exception {
        AppDriver driver = signedIn();
        step(driver, "tap My profile");
        step(driver, "tap More options");
        step(driver, "tap Settings");
        step(driver, "tap Blocked");
        assertEquals("com.dallenia.community.ui.BlockedUsersActivity", driver.top().getClass().getName());
        tapIn(driver, row(driver, "Minh Vo"), "Minh Vo");   // the card (its button opens the profile)
        // Confirming the unblock must remove the user from the list.
        step(driver, "tap btn_action_block_submit");
        assertNull("Minh Vo leaves the list", row(driver, "Minh Vo"));
    }

    @Test
    public void aPostsHashtagListsThePostsThatCarryIt() throws Exception {
        AppDriver driver = signedIn();
        step(driver, "tap navigation_community");
        // inside finds the message TextView within the card's row; its text must be a Spanned
        // carrying the link spans.
        TextView message = (TextView) inside(row(driver, "#tiredness"), "#tiredness");
        Spanned text = (Spanned) message.getText();
        int at = text.toString().indexOf("#tiredness");
        // getSpans over the hashtag's first character returns the spans covering it; exactly one
        // must be a ClickableSpan.
        ClickableSpan[] links = text.getSpans(at, at + 1, ClickableSpan.class);
        assertEquals("the hashtag is a link", 1, links.length);
        // performClick on the TextView would not reach a span, so the span's onClick is called
        // with the view, as a touch on the link would do.
        links[0].onClick(message);   // the user's tap on the hashtag
        driver.settle();
        assertEquals("com.dallenia.community.ui.CommunityHashTagActivity", driver.top().getClass().getName());
        assertNotNull(row(driver, "Always tired in week 20?"));
        assertNull("a post without the hashtag", row(driver, "How long should a 6-month-old nap?"));
    }

    @Test
    public void theSideMenusInviteRowSharesTheAppsLink() throws Exception {
        AppDriver driver = signedIn();
        step(driver, "tap My profile");
        View invite = inside(row(driver, "Invite friends"), "Invite friends");
        while (!invite.isClickable() && invite.getParent() instanceof View p) invite = p;
        invite.performClick();   // without settling, which hands the started chooser on to the host
        // Idling the main looper runs the click's posted work without a settle, so the chooser
        // intent is still there to read.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();

        android.content.Intent chooser = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(android.content.Intent.ACTION_CHOOSER, chooser.getAction());
        android.content.Intent send = chooser.getParcelableExtra(android.content.Intent.EXTRA_INTENT);
        // The shared text must end with the referral parameters, which carry the signed-in user's
        // handle.
        assertTrue("the invite carries the user's referral link", send.getStringExtra(android.content.Intent.EXTRA_TEXT).endsWith("utm_source=app_invite&utm_medium=mai-tran"));
    }

    @Test
    public void theSideMenusFeedbackFormSendsTheTypedFeedback() throws Exception {
        AppDriver driver = signedIn();
        step(driver, "tap My profile");
        tapIn(driver, row(driver, "Feedback"), "Feedback");
        assertEquals("com.dallenia.feedback.ui.FeedbackActivity", driver.top().getClass().getName());

        step(driver, "tap Send");
        // Send with the field empty must leave the form open.
        assertEquals("an empty message is not sent", "com.dallenia.feedback.ui.FeedbackActivity", driver.top().getClass().getName());
        step(driver, "type Enter feedback The kick counter could vibrate on each kick");
        step(driver, "tap Send");
        assertEquals("Thank you for your valuable feedback", AccountTest.toast());
        // After sending, the form finishes and the side menu is on top again.
        assertEquals("the form closes", "com.dallenia.community.ui.SideMenuActivity", driver.top().getClass().getName());
    }

    @Test
    public void theSideMenusRateUsSheetSendsAnUnhappyUserToTheFeedbackForm() throws Exception {
        AppDriver driver = signedIn();
        step(driver, "tap My profile");
        tapIn(driver, row(driver, "Rate us"), "Rate us");
        assertEquals("com.dallenia.feedback.ui.RateUsBottomSheetActivity", driver.top().getClass().getName());
        // Answering No on the sheet must open the feedback form.
        step(driver, "tap No");
        assertEquals("com.dallenia.feedback.ui.FeedbackActivity", driver.top().getClass().getName());
    }

    @Test
    public void theRateUsLinkOnTheTenthLaunchShowsTheRatingPopupWhichSendsFeedback() throws Exception {
        AppDriver driver = signedIn();   // the first launch
        for (int i = 0; i < 9; i++) step(driver, "launch");   // nine more from the home screen's icon
        step(driver, "open exampleapp://app/rate-us");
        for (int i = 0; i < 6; i++) driver.settle();   // the feed's launch-count popup comes too, 5 s after the feed loaded; the user answers the one on top
        // Of the popups the loop settled through, the rating popup must be the top activity.
        assertEquals("com.dallenia.feedback.ui.RatingPopupActivity", driver.top().getClass().getName());

        step(driver, "type et_feedback Too slow");
        step(driver, "tap btn_submit");
        View field = driver.find(x -> x.getId() == id(driver, "til_feedback"));
        // "Too slow" has 8 characters, under the 10 the form asks for, so the field's error is
        // set; String.valueOf turns a missing error into "null", which fails the comparison
        // instead of throwing.
        assertEquals("under ten letters", "Please write at least 10 characters", String.valueOf(((TextInputLayout) field).getError()));
        // This text has 30 characters, which passes the length check, so the feedback is sent.
        step(driver, "type et_feedback Opening an article is too slow");
        step(driver, "tap btn_submit");
        assertEquals("Thank you for your valuable feedback", AccountTest.toast());
    }

    @Test
    public void aDynamicFormsLinkOpensTheHeldFormWhichAsksForARequiredField() throws Exception {
        AppDriver driver = signedIn();
        // The input parameter is percent-encoded, so its own ? and = reach the app inside one
        // value, forms?name=mums-panel.
        step(driver, "open exampleapp://app/dynamic?input=forms%3Fname%3Dmums-panel");
        driver.settle();   // the form's fetch
        assertEquals("com.dallenia.dynamicform.ui.activities.DynamicFormActivity", driver.top().getClass().getName());
        // The field is found by its hint; String.valueOf keeps a view with no hint from throwing.
        assertNotNull("the held form's field", driver.find(v -> v instanceof TextView t && "Your city".contentEquals(String.valueOf(t.getHint()))));

        step(driver, "tap btn_action");
        // Submitting with the required field empty must show that field's message.
        assertNotNull("a required field left empty", row(driver, "Please enter your city"));

        // The typed city is saved; opening the same link again fetches the form anew and must show
        // the saved answer.
        step(driver, "type Your city Da Nang");
        step(driver, "tap btn_action");
        assertEquals("Thank you, your answers are saved", AccountTest.toast());
        step(driver, "open exampleapp://app/dynamic?input=forms%3Fname%3Dmums-panel");
        driver.settle();
        assertNotNull("the answer read back", driver.find(v -> v instanceof TextView t && "Da Nang".contentEquals(t.getText())));
    }

    @Test
    public void aFormsInstagramFieldOpensTheAuthorisationPageTheServerGivesAndBackKeepsItsConnect() throws Exception {
        AppDriver driver = signedIn();
        step(driver, "open exampleapp://app/dynamic?input=forms%3Fname%3Dmums-panel");
        step(driver, "tap Connect beside Instagram");
        // the server's authorisation page in a WebView (the host draws no page, so no code comes back from it)
        assertEquals("com.dallenia.socialconnect.ui.InstagramConnectWebviewActivity", driver.top().getClass().getName());
        // The page's URL is read from the WebView's shadow; it must be the server's authorize
        // address asking for a code response.
        String page = shadowOf((WebView) driver.find(v -> v instanceof WebView)).getLastLoadedUrl();
        assertTrue(page, page.startsWith("https://instagram.example/oauth/authorize?") && page.contains("response_type=code"));
        step(driver, "back");
        assertEquals("com.dallenia.dynamicform.ui.activities.DynamicFormActivity", driver.top().getClass().getName());
        // The label's parent is its row, whose connect button must still be visible after coming
        // back.
        View row = (View) row(driver, "Instagram").getParent();
        assertEquals("the row still offers Connect", View.VISIBLE, row.findViewById(id(driver, "btn_connect")).getVisibility());
    }

    private static int id(AppDriver driver, String name) {
        // getIdentifier returns 0 for a name the app's resources do not hold; views without an id
        // have View.NO_ID, which is -1, so such a lookup matches none of them.
        return driver.top().getResources().getIdentifier(name, "id", driver.top().getPackageName());
    }

    /** The text of the visible view with this id name. */
    private static String text(AppDriver driver, String idName) {
        // Casting to TextView also covers buttons, since Button extends TextView.
        View v = driver.find(x -> x.getId() == id(driver, idName));
        assertNotNull("a view " + idName + " shows", v);
        return ((TextView) v).getText().toString();
    }

    private static void step(AppDriver driver, String step) {
        // Each action is followed by a settle, so the next check sees its effects; tests that must
        // read a started intent call driver.step directly.
        driver.step(step);
        driver.settle();
    }

    /**
     * The row of one of the screen's lists that holds the text, bound from its adapter (rows past the test screen's
     * height are bound here), or a visible view that holds it; null when none does.
     */
    static View row(AppDriver driver, String text) {
        // A view that already holds the text is preferred over binding list rows.
        View shown = driver.find(v -> holds(v, text));
        if (shown != null) return shown;
        List<RecyclerView> lists = new ArrayList<>();
        // ArrayList.add always returns true, so the predicate is always false: find never stops on
        // a list, and each list with an adapter that it visits is collected.
        driver.find(v -> v instanceof RecyclerView r && r.getAdapter() != null && !lists.add(r));
        // Lists are searched in the order collected, and the first list with a matching row wins.
        for (RecyclerView list : lists) {
            View row = row(list, text);
            if (row != null) return row;
        }
        return null;
    }

    /** The row of LIST that holds the text, bound from its adapter; null when none does. */
    @SuppressWarnings("unchecked")
    static View row(RecyclerView list, String text) {
        // The unchecked cast lets bindViewHolder take the holder the adapter created; the list
        // must be non-null and have an adapter.
        RecyclerView.Adapter<RecyclerView.ViewHolder> rows = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        for (int i = 0; i < rows.getItemCount(); i++) {
            // Each position gets a new holder of its view type, bound off screen, so every item is
            // reached whatever the list's height; the view returned is this holder's, not a row
            // attached to the list.
            RecyclerView.ViewHolder row = rows.createViewHolder(list, rows.getItemViewType(i));
            rows.bindViewHolder(row, i);
            // Idling the main looper runs any work the bind posted before the holder's views are
            // searched.
            ShadowLooper.idleMainLooper();
            if (inside(row.itemView, text) != null) return row.itemView;
        }
        return null;
    }

    /**
     * The user's tap on the view inside ROW that shows TEXT: as with a finger, it lands on that view's nearest
     * clickable parent, also above ROW when ROW is the shown text itself.
     */
    static void tapIn(AppDriver driver, View row, String text) {
        assertNotNull("a row shows \"" + text + "\"", row);
        // The text must lie within row, since the walk below starts from the view inside finds.
        View v = inside(row, text);
        while (!v.isClickable() && v.getParent() instanceof View p) v = p;
        v.performClick();
        driver.settle();
    }

    private static boolean holds(View v, String text) {
        // The match is a case-sensitive substring test, so "nap" matches "nap In Posts"; buttons
        // and edit fields count as TextViews.
        return v instanceof TextView t && t.getText().toString().contains(text);
    }

    private static View inside(View v, String text) {
        // The search is depth-first, checking the view itself before its children, and returns the
        // first match in child order, or null.
        if (holds(v, text)) return v;
        if (v instanceof ViewGroup g) {
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = inside(g.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
