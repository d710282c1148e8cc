package driver;

import static driver.CommunityScreensTest.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.binding5.ParentTownReplyBinding;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The community tab after sign-in: its pages load the feed the backend holds (questions and polls), a row opens the
 * post with its answers, where an answer is posted, the compose button asks a question (an empty one is refused with
 * the code's message; a typed one is posted and opens), and the polls tab lists the held polls.
 */
@RunWith(RobolectricTestRunner.class)
public class CommunityFeedTest extends BackendTest {
    @Test
    public void theCommunityTabShowsTheHeldFeed() throws Exception {
        AppDriver driver = signedIn();
        driver.step("tap navigation_community");
        driver.settle();

        assertTrue(shows(driver, "Snacks for morning sickness?"));
        assertTrue(shows(driver, "Always tired in week 20?"));
        assertTrue(shows(driver, "When does your baby go to bed?"));
    }

    @Test
    public void aFeedRowOpensThePostWhereAnAnswerIsPosted() throws Exception {
        AppDriver driver = signedIn();
        driver.step("tap navigation_community");
        driver.settle();
        tapRow(driver, "Always tired in week 20?");
        driver.settle();

        assertEquals("com.dallenia.community.ui.PostDetailsActivity", driver.top().getClass().getName());
        assertTrue(shows(driver, "Ask your doctor to check your iron."));

        driver.step("type et_reply Try an earlier bedtime, it helped me.");
        driver.step("tap btn_send");
        driver.settle();
        assertTrue(shows(driver, "Try an earlier bedtime, it helped me."));
    }

    @Test
    public void anAnswerOfOnesOwnIsDeletedFromItsMenu() throws Exception {
        AppDriver driver = signedIn();
        driver.step("tap navigation_community");
        driver.settle();
        tapRow(driver, "Always tired in week 20?");
        driver.settle();
        driver.step("type et_reply Naps at lunch helped me too.");
        driver.step("tap btn_send");
        driver.settle();
        assertTrue(shows(driver, "Naps at lunch helped me too."));

        tapRow(driver, "Naps at lunch helped me too.", "img_more");   // the menu, shown on the user's own answer only
        driver.settle();
        driver.step("tap Delete");
        driver.settle();
        driver.step("tap Yes");
        driver.settle();
        assertFalse(shows(driver, "Naps at lunch helped me too."));
        assertTrue(shows(driver, "Ask your doctor to check your iron."));
    }

    @Test
    public void aReplyToAnAnswerIsPostedUnderItAndDeleted() throws Exception {
        AppDriver driver = signedIn();
        driver.step("tap navigation_community");
        driver.settle();
        tapRow(driver, "Always tired in week 20?");
        driver.settle();
        assertTrue(scrolledTo(driver, "Mine was low too; the tablets helped in a week.") != null);   // the held reply under the answer
        tapNear(driver, "Ask your doctor to check your iron.", "btnReply");   // the answer's Reply button
        driver.step("type et_reply Thanks, I will ask at my next visit.");
        driver.step("tap btn_send");
        driver.settle();
        assertTrue(scrolledTo(driver, "Thanks, I will ask at my next visit.") != null);
        assertEquals("the composer is emptied", "", ((EditText) driver.find(v -> "et_reply".equals(AppDriver.idName(v)))).getText().toString());

        AppDriver again = launched();   // read back: the reply sits under the answer, with its menu for its author
        tapRow(again, "Always tired in week 20?");
        again.settle();
        assertEquals("the answers: the reply was not posted as an answer", 2, answers(again));
        tapNear(again, "Thanks, I will ask at my next visit.", "row_community_comment_v2_app_compat_image_view_9");
        again.step("tap Delete");
        again.settle();
        again.step("tap Yes");
        again.settle();
        assertTrue(scrolledTo(again, "Thanks, I will ask at my next visit.") == null);

        AppDriver third = launched();
        tapRow(third, "Always tired in week 20?");
        third.settle();
        assertTrue(scrolledTo(third, "Thanks, I will ask at my next visit.") == null);
        assertTrue(scrolledTo(third, "Mine was low too; the tablets helped in a week.") != null);
    }

    /** A reply to an answer that its author removed meanwhile is refused: the server's word shows as a toast. */
    @Test
    @SuppressWarnings("unchecked")
    public void aReplyToAnAnswerRemovedMeanwhileShowsTheServersWord() throws Exception {
        AppDriver driver = signedIn();
        driver.step("tap navigation_community");
        driver.settle();
        tapRow(driver, "Always tired in week 20?");
        driver.settle();
        java.lang.reflect.Method held = backend.Api.class.getDeclaredMethod("held", String.class, String.class);
        held.setAccessible(true);   // its author removes the answer while the post is open
        ((List<Map<String, Object>>) held.invoke(backend().api, "community", "replies")).removeIf(r -> Long.valueOf(3002).equals(r.get("id")));
        tapNear(driver, "Ask your doctor to check your iron.", "btnReply");
        driver.step("type et_reply Thanks, I will ask at my next visit.");
        driver.step("tap btn_send");
        driver.settle();
        assertEquals("No such answer", AppDriver.toast());
    }

    @Test
    public void anAnswerCarriesTheProductTaggedOnIt() throws Exception {
        AppDriver driver = signedIn();
        driver.step("tap navigation_community");
        driver.settle();
        tapRow(driver, "Always tired in week 20?");
        driver.settle();
        driver.step("tap addProduct");   // shown for a user of a country in product_enabled_countries (VN)
        driver.settle();
        driver.step("type et_search glass");
        driver.step("enter et_search");
        driver.settle();
        driver.step("tap Glass bottle 240 ml");
        driver.settle();
        driver.step("type et_reply This bottle worked well for us.");
        driver.step("tap btn_send");
        driver.settle();
        driver.step("type et_reply Any brand is fine for the next one.");   // the next answer, no product picked
        driver.step("tap btn_send");
        driver.settle();

        AppDriver again = launched();   // read back: the answer shows the product's card under it, the next one none
        tapRow(again, "Always tired in week 20?");
        again.settle();
        assertTrue(scrolledTo(again, "This bottle worked well for us.") != null);
        assertTrue(scrolledTo(again, "Mimi Baby · $12.00") != null);
        View next = scrolledTo(again, "Any brand is fine for the next one.");
        while (!(next.getParent() instanceof RecyclerView)) next = (View) next.getParent();
        View card = find(next, "Mimi Baby");
        assertTrue("the next answer carries no product", card == null || !card.isShown());
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)   // the sticker's art, decoded
    public void anAnswerCarriesTheStickerPickedInTheReplyCard() throws Exception {
        AppDriver driver = signedIn();
        driver.step("tap navigation_community");
        driver.settle();
        tapRow(driver, "Always tired in week 20?");
        driver.settle();
        driver.step("tap btn_add_sticker");   // the reply card's sticker grid: the stickers the backend holds
        driver.settle();
        List<View> cells = new ArrayList<>();
        driver.find(v -> v.isShown() && "img_sticker".equals(AppDriver.idName(v)) && !cells.add(v));
        assertEquals(3, cells.size());
        assertTrue("the post stays shown above the grid", shows(driver, "Always tired in week 20?"));
        driver.step("tap img_sticker");   // the first, the heart
        driver.settle();
        driver.step("type et_reply Sending you a hug.");
        driver.step("tap btn_send");
        driver.settle();

        AppDriver again = launched();   // read back: the answer shows its sticker in place of a photo
        tapRow(again, "Always tired in week 20?");
        again.settle();
        ParentTownReplyBinding answer = DataBindingUtil.findBinding(scrolledTo(again, "Sending you a hug."));
        again.settle();   // the sticker's art loads once its row is on the screen
        assertEquals("https://files.storage.example/example-bucket/art/sticker-heart.png", answer.viewModel.getImageUrl().get());
        assertEquals(View.VISIBLE, answer.playIcon.getVisibility());
        assertEquals(View.GONE, answer.badgeImage.getVisibility());
        Bitmap art = ((BitmapDrawable) answer.playIcon.getDrawable()).getBitmap();
        assertEquals(0xFF009688, art.getPixel(art.getWidth() / 2, art.getHeight() / 2));   // the heart's disc
    }

    /** A sticker picked in the reply card and then removed with its close icon is not sent with the answer. */
    @Test
    public void aStickerRemovedFromTheReplyCardIsNotSent() throws Exception {
        AppDriver driver = signedIn();
        driver.step("tap navigation_community");
        driver.settle();
        tapRow(driver, "Always tired in week 20?");
        driver.settle();
        driver.step("tap btn_add_sticker");
        driver.settle();
        driver.step("tap img_sticker");   // the first, the heart
        driver.settle();
        driver.step("tap img_close");   // the sticker's close icon on the reply card
        driver.settle();
        driver.step("type et_reply Sending you a hug.");
        driver.step("tap btn_send");
        driver.settle();

        AppDriver again = launched();   // read back: the answer has no sticker
        tapRow(again, "Always tired in week 20?");
        again.settle();
        ParentTownReplyBinding answer = DataBindingUtil.findBinding(scrolledTo(again, "Sending you a hug."));
        assertEquals(View.GONE, answer.playIcon.getVisibility());
    }

    /**
     * The shown text in the screen's list, scrolled to as a user scrolls it, row by row (a row binds what it holds, such
     * as an answer's replies, once it comes on the screen); null when no row shows it.
     */
    static View scrolledTo(AppDriver driver, String text) {
        return driver.scrolledTo(x -> x instanceof TextView t && t.getText().toString().contains(text));
    }

    /** Scrolls to the text and taps the view of the given id name nearest it (in an answer, a reply's own menu). */
    static void tapNear(AppDriver driver, String text, String idName) {
        View v = scrolledTo(driver, text);
        assertTrue("a row shows " + text, v != null);
        int id = v.getResources().getIdentifier(idName, "id", v.getContext().getPackageName());
        while (v.findViewById(id) == null && v.getParent() instanceof View p) v = p;
        driver.tap(v.findViewById(id));
        driver.settle();
    }

    /** The answer rows of post details' list. */
    private static int answers(AppDriver driver) {
        RecyclerView list = (RecyclerView) driver.find(v -> v instanceof RecyclerView r && r.getAdapter() != null);
        int answer = list.getResources().getIdentifier("row_community_post_reply", "layout", list.getContext().getPackageName()), n = 0;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) if (list.getAdapter().getItemViewType(i) == answer) n++;
        return n;
    }

    @Test
    public void aQuestionIsSharedFromItsCardMenu() throws Exception {
        AppDriver driver = signedIn();
        driver.step("tap navigation_community");
        driver.settle();
        tapRow(driver, "Always tired in week 20?", "img_more");
        driver.settle();
        // the driver's tap on "Share", without its settling, which hands the started chooser on to the host
        View share = driver.find(v -> v instanceof TextView t && "Share".contentEquals(t.getText()));
        while (!share.isClickable() && share.getParent() instanceof View p) share = p;
        share.performClick();
        ShadowLooper.idleMainLooper();

        Intent chooser = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://community.example/question/2001", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void thePollsTabListsThePolls() throws Exception {
        AppDriver driver = signedIn();
        driver.step("tap navigation_polls");
        driver.settle();

        assertTrue(shows(driver, "When does your baby go to bed?"));
        assertTrue(shows(driver, "Did you find out the baby's sex early?"));
    }

    @Test
    public void theSubFilterChooserListsTheUnansweredPosts() throws Exception {
        AppDriver driver = signedIn();
        for (String step : new String[] {"tap navigation_community", "tap Latest", "tap Unanswered", "back"}) {   // For you's chooser, also with an ad card above its Latest
            driver.step(step);
            driver.settle();
        }
        RecyclerView forYou = (RecyclerView) driver.find(v -> "recycler_view".equals(AppDriver.idName(v)));
        assertTrue(CommunitySearchProfileTest.row(forYou, "Snacks for morning sickness?") != null);
        assertTrue("an answered post is not listed", CommunitySearchProfileTest.row(forYou, "Always tired in week 20?") == null);
    }

    @Test
    public void theFeedLoadsItsNextPageWhenScrolledToTheEnd() throws Exception {
        AppDriver driver = signedIn();
        driver.step("tap navigation_community");
        driver.settle();
        String older = "Swaddle or sleeping bag at 3 months?";   // the oldest held question: page 2 of the feed (10 a page)
        assertTrue("page 1", CommunitySearchProfileTest.row(driver, "Teething and night waking") != null);
        assertTrue("not page 2 yet", CommunitySearchProfileTest.row(driver, older) == null);

        for (int i = 0; i < 30 && CommunitySearchProfileTest.row(driver, older) == null; i++) {   // the test screen is short
            driver.step("swipe");
            driver.settle();
        }
        assertTrue("the next page is listed", CommunitySearchProfileTest.row(driver, older) != null);
        // the pinned header (the sub-filters, outside the list) stands above the list, not under it
        View pinned = driver.find(v -> v instanceof TextView t && "Latest".contentEquals(t.getText()) && !inList(v));
        int listId = pinned.getResources().getIdentifier("recycler_view", "id", pinned.getContext().getPackageName());
        View screen = pinned;
        while (screen.findViewById(listId) == null) screen = (View) screen.getParent();   // the page that holds both
        int[] header = new int[2], list = new int[2];
        pinned.getLocationOnScreen(header);
        screen.findViewById(listId).getLocationOnScreen(list);
        assertTrue("pinned header at " + header[1] + ", list at " + list[1], header[1] < list[1]);
    }

    @Test
    public void anEmptyQuestionIsRefusedAndATypedOneIsPosted() throws Exception {
        AppDriver driver = signedIn();
        driver.step("tap navigation_community");
        driver.settle();
        driver.step("tap fab");
        driver.settle();
        assertEquals("com.dallenia.community.ui.PostQuestionActivityV2", driver.top().getClass().getName());

        driver.step("tap Post");
        driver.settle();
        assertTrue(find(ShadowToast.getLatestToast().getView(), "Please enter at least 10 characters in the title") != null);   // the app's toast view

        typeInto(driver, "Title", "Which pram folds smallest?");
        typeInto(driver, "Write your message", "We live on the fourth floor with no lift.");
        driver.step("tap Post");
        driver.settle();
        assertEquals("com.dallenia.community.ui.PostDetailsActivity", driver.top().getClass().getName());
        assertTrue(shows(driver, "Which pram folds smallest?"));
    }

    @Test
    public void similarQuestionsListTheHeldQuestionsThatShareTheTitlesWordsAndOpenThem() throws Exception {
        AppDriver driver = signedIn();
        driver.step("tap fab");
        driver.settle();
        driver.step("tap Similar questions");   // no title: none shares a word
        driver.settle();
        assertTrue(shows(driver, "No similar questions found"));
        driver.step("back");
        driver.settle();
        driver.step("type Title (Minimum 10 characters) Why am I so tired at night?");
        driver.step("tap Similar questions");
        driver.settle();
        assertTrue(shows(driver, "Always tired in week 20?"));   // "tired"
        assertTrue(shows(driver, "Teething and night waking"));   // "night"
        assertFalse(shows(driver, "Snacks for morning sickness?"));
        driver.step("tap Always tired in week 20?");
        driver.settle();
        assertEquals("com.dallenia.community.ui.PostDetailsActivity", driver.top().getClass().getName());
        assertTrue(shows(driver, "Ask your doctor to check your iron."));
    }

    @Test
    public void theComposersChangeOfTopicListsTheTopics() throws Exception {
        AppDriver driver = signedIn();
        driver.step("tap fab");
        driver.settle();
        typeInto(driver, "Title", "Which sling is best for baby sleep?");
        typeInto(driver, "Write your message", "We want to walk with her hands free.");
        driver.step("tap Change topic");
        driver.settle();
        assertEquals("com.dallenia.community.ui.SelectTopicActivity", driver.top().getClass().getName());
        assertTrue(driver.find(v -> v instanceof TextView t && v.isShown() && "Baby sleep".contentEquals(t.getText())) != null);   // the topic the title names, first

        driver.step("tap Baby sleep");   // not followed: the follow dialog; No still picks it
        driver.settle();
        driver.step("tap No");
        driver.settle();
        assertEquals("com.dallenia.community.ui.PostQuestionActivityV2", driver.top().getClass().getName());
        driver.step("tap Post");
        driver.settle();
        assertEquals("com.dallenia.community.ui.PostDetailsActivity", driver.top().getClass().getName());
        driver.step("tap Baby sleep");   // the post's topic (not the default Pregnancy) opens that topic's posts
        driver.settle();
        assertTrue(shows(driver, "Which sling is best for baby sleep?"));
    }

    @Test
    public void theComposersTopicSearchPicksATopic() throws Exception {
        AppDriver driver = signedIn();
        driver.step("tap fab");
        driver.settle();
        typeInto(driver, "Title", "When do the night feeds stop?");
        typeInto(driver, "Write your message", "She still wakes twice a night.");
        for (String step : new String[] {"tap Change topic", "tap et_search", "type et_search sleep", "tap Baby sleep", "tap No"}) {
            driver.step(step);   // SearchTopicActivity finds the held topic named; No still picks it
            driver.settle();
        }
        assertEquals("com.dallenia.community.ui.PostQuestionActivityV2", driver.top().getClass().getName());
        driver.step("tap Post");
        driver.settle();
        assertTrue(shows(driver, "Baby sleep"));   // saved under it, not the default Pregnancy
    }

    @Test
    public void aVoteInThePollsTabShowsTheResult() throws Exception {
        AppDriver driver = signedIn();
        driver.step("tap navigation_polls");
        driver.settle();
        driver.step("tap Before 7 pm");
        driver.settle();

        // the held vote (7 to 8 pm) and this one: each option holds half
        assertTrue(driver.find(v -> v instanceof TextView t && v.isShown() && "50%".contentEquals(t.getText())) != null);
    }

    @Test
    public void aLikedPostListsWhoReacted() throws Exception {
        AppDriver again = signedIn();
        // the like button takes a touch; the app started again reads the feed back, with the like; the count: who reacted
        for (String step : new String[] {"tap Always tired in week 20?", "tap row_community_stats_linear_layout_1", "launch",
                "tap Always tired in week 20?", "tap tv_user_likes_count"}) {
            again.step(step);
            again.settle();
        }
        assertEquals("com.dallenia.community.ui.LikeListActivity", again.top().getClass().getName());
        assertTrue(shows(again, "Mai Tran"));
        View tabs = again.find(v -> "tab_layout".equals(AppDriver.idName(v))), pager = again.find(v -> "view_pager".equals(AppDriver.idName(v)));
        int[] at = new int[2], below = new int[2];
        tabs.getLocationOnScreen(at);
        pager.getLocationOnScreen(below);
        assertTrue("the list stands below the tabs", below[1] >= at[1] + tabs.getHeight() && pager.getHeight() > 0);
        View all = ScreensShowTest.text(again, "All");   // the selected tab's white words stand on the background its colour tints
        assertTrue("the All tab has no background", all != null && ((View) all.getParent()).getBackground() != null);
    }

    @Test
    public void aLikedAnswerListsWhoReacted() throws Exception {
        AppDriver driver = signedIn();
        driver.step("tap navigation_community");
        driver.settle();
        tapRow(driver, "Always tired in week 20?");
        driver.settle();
        tapRow(driver, "Ask your doctor to check your iron.", "btnLike");   // the answer's like button: a touch
        driver.settle();

        AppDriver again = launched();
        tapRow(again, "Always tired in week 20?");
        again.settle();
        tapRow(again, "Ask your doctor to check your iron.", "tv_user_likes_count");
        again.settle();
        assertEquals("com.dallenia.community.ui.LikeListActivity", again.top().getClass().getName());
        assertTrue(shows(again, "Mai Tran"));
    }

    @Test
    public void aModeratorsQuestionCarriesTheLinkItEmbeds() throws Exception {
        AppDriver driver = launched();   // Minh Vo holds admin_role: the composer offers embedding a link to them
        for (String step : new String[] {"tap btnEmailMobileSignUp", "type txtEmail minh@example.com",
                "type txtPassword secret456", "tap btnSignIn", "tap fab", "tap lyt_more_details", "tap Embed URL",
                "type inputUrl not a link", "tap Submit"}) {
            driver.step(step);
            driver.settle();
        }
        EditText url = (EditText) driver.find(v -> "inputUrl".equals(AppDriver.idName(v)));
        assertEquals("the code's message for a text that is no link", url.getContext().getString(
                url.getResources().getIdentifier("community_embed_url_validation_error", "string", url.getContext().getPackageName())),
                String.valueOf(url.getError()));

        driver.step("type inputUrl https://community.example/article/311");
        driver.step("tap Submit");
        driver.settle();
        assertTrue(shows(driver, "The first bath at home"));   // the preview the backend reads from the link
        typeInto(driver, "Title", "Is this bath routine right?");
        typeInto(driver, "Write your message", "I want to try it with our newborn tonight.");
        driver.step("tap Post");
        driver.settle();

        AppDriver again = launched();   // the feed read back: the new post, with the linked article
        assertTrue(shows(again, "Is this bath routine right?"));
        assertTrue(shows(again, "The first bath at home"));
    }

    @Test
    public void aGifFoundBySearchIsPostedWithTheQuestion() throws Exception {
        AppDriver driver = signedIn();
        driver.step("tap fab");
        driver.settle();
        driver.step("tap lyt_more_details");
        driver.settle();
        driver.step("tap Upload GIF");
        driver.settle();
        driver.step("type et_search coffee");   // the GIF search: the held GIFs whose title or tags hold the words
        driver.settle();
        RecyclerView gifs = (RecyclerView) driver.find(v -> v instanceof RecyclerView r && r.getAdapter() != null
                && r.getAdapter().getItemCount() > 0 && "row_tenor_gif".equals(r.getResources().getResourceEntryName(
                r.getAdapter().getItemViewType(0))));
        assertTrue("the GIFs found are listed", gifs != null);
        int found = 0;
        for (int i = 0; i < gifs.getAdapter().getItemCount(); i++) {
            if (gifs.getAdapter().getItemViewType(i) == gifs.getAdapter().getItemViewType(0)) found++;
        }
        assertEquals("the one held GIF tagged coffee", 1, found);
        tapFirstRow(driver, gifs, "img_gif");
        driver.settle();
        typeInto(driver, "Title", "How do you stay awake at work?");
        typeInto(driver, "Write your message", "Week 20 and I need a nap by ten.");
        driver.step("tap Post");
        driver.settle();

        assertEquals("com.dallenia.community.ui.PostDetailsActivity", driver.top().getClass().getName());
        assertTrue(shows(driver, "How do you stay awake at work?"));
        // the card's image (layout_community_card_image), shown only for a post that holds images
        View image = driver.find(v -> "layout_community_card_image_shapeable_image_view_1".equals(AppDriver.idName(v)));
        assertTrue("the post shows its GIF", image != null);
    }

    /** A question link with an empty reply id opens the question with its answers. */
    @Test
    public void aQuestionLinkWithAnEmptyReplyIdOpensTheQuestion() throws Exception {
        AppDriver driver = signedIn();
        driver.step("open exampleapp://app/question/2001?replyId=");
        driver.settle();
        assertEquals("com.dallenia.community.ui.PostDetailsActivity", driver.top().getClass().getName());
        assertTrue(shows(driver, "Ask your doctor to check your iron."));
    }

    @Test
    public void aPickedPhotoIsUploadedAndPostedWithTheQuestion() throws Exception {
        AppDriver driver = signedIn();
        for (String step : new String[] {"tap fab", "tap lyt_more_details", "tap Upload Image"}) {   // the gallery answers
            driver.step(step);
            driver.settle();
        }
        typeInto(driver, "Title", "Is this rash on her cheek normal?");
        typeInto(driver, "Write your message", "It came up after her bath this morning.");
        driver.step("tap Post");   // the photo goes to the storage stand-in first, then the post names it
        driver.settleUntil(() -> driver.top().getClass().getSimpleName().equals("PostDetailsActivity"));

        assertEquals("com.dallenia.community.ui.PostDetailsActivity", driver.top().getClass().getName());
        assertTrue(shows(driver, "Is this rash on her cheek normal?"));
        assertTrue("the post shows its photo", driver.find(v -> "layout_community_card_image_shapeable_image_view_1".equals(AppDriver.idName(v))) != null);
        assertTrue(shows(launched(), "Is this rash on her cheek normal?"));   // the feed read back
    }

    @Test
    public void anAnswerersDesignationWithNoTextColourShowsOnTheAnswer() throws Exception {
        Map<String, Object> thu = backend().api.users().stream().filter(u -> Long.valueOf(1004).equals(u.get("id"))).findFirst().get();
        thu.put("designation", "Rising mum");
        thu.put("designation_type", 1L);
        thu.put("designation_color_code", "#43A047");
        thu.put("designation_text_color_code", null);   // a badge colour but no text colour
        AppDriver driver = signedIn();
        driver.step("tap navigation_community");
        driver.settle();
        tapRow(driver, "Always tired in week 20?");
        driver.settle();

        assertEquals("com.dallenia.community.ui.PostDetailsActivity", driver.top().getClass().getName());
        assertTrue(shows(driver, "Ask your doctor to check your iron."));
        assertTrue(shows(driver, "Rising mum"));
    }

    /** Taps the view of the given id in the list's first row, bound as the list binds it. */
    @SuppressWarnings("unchecked")
    private static void tapFirstRow(AppDriver driver, RecyclerView list, String idName) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> rows = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        RecyclerView.ViewHolder row = rows.createViewHolder(list, rows.getItemViewType(0));
        rows.bindViewHolder(row, 0);
        driver.tap(row.itemView.findViewById(row.itemView.getResources().getIdentifier(idName, "id", row.itemView.getContext().getPackageName())));
    }

    private static boolean inList(View v) {
        for (Object p = v.getParent(); p instanceof View; p = ((View) p).getParent())
            if (p instanceof RecyclerView) return true;
        return false;
    }

    /** Types into the text field whose hint starts with the given words (the compose fields have no id). */
    private static void typeInto(AppDriver driver, String hint, String text) {
        View v = driver.find(x -> x instanceof EditText e && e.getHint() != null && e.getHint().toString().startsWith(hint));
        ((EditText) v).setText(text);
    }

    /**
     * Taps the text of the list row that shows it. The rows are bound here, as CommunityScreensTest.shows binds them,
     * since the page's list sits below the test screen until the layouts' placement pass.
     */
    private static void tapRow(AppDriver driver, String text) {
        tapRow(driver, text, null);
    }

    /** Taps the view of the given id name in the list row that shows the text (the text itself with no id name). */
    @SuppressWarnings("unchecked")
    static void tapRow(AppDriver driver, String text, String idName) {
        List<RecyclerView> lists = new ArrayList<>();
        driver.find(v -> v instanceof RecyclerView r && r.getAdapter() != null && !lists.add(r));
        for (RecyclerView list : lists) {
            RecyclerView.Adapter<RecyclerView.ViewHolder> rows = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
            for (int i = 0; i < rows.getItemCount(); i++) {
                RecyclerView.ViewHolder row = rows.createViewHolder(list, rows.getItemViewType(i));
                rows.bindViewHolder(row, i);
                View v = find(row.itemView, text);
                if (v == null) continue;
                if (idName != null) v = row.itemView.findViewById(row.itemView.getResources().getIdentifier(idName, "id", row.itemView.getContext().getPackageName()));
                driver.tap(v);
                return;
            }
        }
        fail("no row shows " + text);
    }

    private static View find(View v, String text) {
        if (v instanceof TextView t && t.getText().toString().contains(text)) return v;
        if (v instanceof ViewGroup g) {
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = find(g.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
