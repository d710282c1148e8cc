/*
 * Drives the app as a signed-in user under Robolectric: each test opens a deep link or taps
 * through screens, then checks which activity class is on top and what its rows show. Every step
 * goes through driver.step followed by driver.settle, so each assertion reads the state after the
 * step's work has finished. Order checks use positions, which binds every adapter row of the shown
 * list directly, so rows below the fold count too. The tests share nothing but the helpers, and
 * each starts from its own signed-in driver.
 */
package driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.CompoundButton;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The products as their links open them (`open exampleapp://app/product-list`, `/product-subcategory/<key>`,
 * `/product-details/<key>`): the user's bought list leads to a kind of product, its products and a product's page;
 * a kind unmarked leaves the list; a product's full ingredients, all its reviews (latest first), one liked and one
 * written.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductsTest extends BackendTest {
    /**
     * Signs in first, then opens the link under the app's scheme, so every test that starts here
     * begins on that screen as a signed-in user.
     */
    private static AppDriver opened(String path) throws Exception {
        AppDriver driver = signedIn();
        tap(driver, "open exampleapp://app/" + path);
        return driver;
    }

    /**
     * Settling after each step means a screen started or data loaded by the step is in place
     * before the next find or assertion runs.
     */
    private static void tap(AppDriver driver, String step) {
        driver.step(step);
        driver.settle();
    }

    /**
     * Finds the view that shows the text through CommunitySearchProfileTest's helpers and taps
     * within it, so this file and that one tap rows the same way.
     */
    private static void tapRow(AppDriver driver, String text) {
        CommunitySearchProfileTest.tapIn(driver, CommunitySearchProfileTest.row(driver, text), text);
    }

    /**
     * Gives the fully qualified class name of whatever driver.top() returns, which the tests
     * compare against full activity names; endsWith is used where only the simple name matters.
     */
    private static String screen(AppDriver driver) {
        return driver.top().getClass().getName();
    }

    /** The position in the shown list of the row that shows TEXT (-1: none). */
    private static int position(AppDriver driver, String text) {
        // Takes the first matching position, or -1 when no row matches; callers comparing two
        // positions must rule out -1 themselves.
        java.util.List<Integer> at = positions(driver, text);
        return at.isEmpty() ? -1 : at.get(0);
    }

    /** The positions in the shown list of the rows that show TEXT. */
    @SuppressWarnings("unchecked")
    private static java.util.List<Integer> positions(AppDriver driver, String text) {
        // The list searched is the view driver.find matches first among RecyclerViews with an
        // adapter, so a screen with several adapted lists is read from that one only.
        RecyclerView list = (RecyclerView) driver.find(v -> v instanceof RecyclerView r && r.getAdapter() != null);
        // The unchecked cast lets createViewHolder and bindViewHolder take the generic ViewHolder
        // the adapter produces.
        RecyclerView.Adapter<RecyclerView.ViewHolder> rows = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        java.util.List<Integer> at = new java.util.ArrayList<>();
        for (int i = 0; i < rows.getItemCount(); i++) {
            // A fresh holder is created and bound for every index from 0 to getItemCount minus 1.
            // Rows off screen, which the RecyclerView has not laid out, are therefore checked as
            // well, and the list's own children are left untouched.
            RecyclerView.ViewHolder row = rows.createViewHolder(list, rows.getItemViewType(i));
            rows.bindViewHolder(row, i);
            if (shows(row.itemView, text)) at.add(i);
        }
        return at;
    }

    private static boolean shows(android.view.View v, String text) {
        // The match is on the whole text, so a row reading "Baby bottles set" does not match "Baby
        // bottles".
        if (v instanceof TextView t && t.getText().toString().equals(text)) return true;
        // Searches depth first through every child group and stops at the first TextView that
        // matches.
        if (v instanceof android.view.ViewGroup g) for (int i = 0; i < g.getChildCount(); i++) if (shows(g.getChildAt(i), text)) return true;
        return false;
    }

    @Test
    public void theBoughtListLeadsToAProductsPage() throws Exception {
        // The bought list leads to a kind's page; the kind's other product must be listed there
        // before one of its products is opened.
        AppDriver driver = opened("product-list");
        assertEquals("com.dallenia.products.ui.ProductsBoughtActivity", screen(driver));
        tapRow(driver, "Baby bottles");
        assertEquals("com.dallenia.products.v2.ui.ProductSubCategoryDetailsActivityV2", screen(driver));
        assertNotNull("its other product", CommunitySearchProfileTest.row(driver, "Anti-colic bottle 260 ml"));
        tapRow(driver, "Glass bottle 240 ml");
        assertEquals("com.dallenia.products.v2.ui.ProductDetailsActivityV2", screen(driver));
        assertNotNull("its information", CommunitySearchProfileTest.row(driver, "Borosilicate glass, silicone teat, 240 ml."));
    }

    @Test
    public void aKindSoldByAShopOpensTheShopsPage() throws Exception {
        AppDriver driver = opened("product-list");
        tapRow(driver, "Hooded towels");   // a kind held with a direct_buy_url
        assertEquals("com.dallenia.products.v2.ProductWebViewActivity", screen(driver));
        android.webkit.WebView page = (android.webkit.WebView) driver.find(v -> v instanceof android.webkit.WebView);
        // Only the last URL the WebView loaded is checked, so the test fails if the page loads a
        // different address after the shop's.
        assertEquals("https://shop.example/collections/hooded-towels", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void aShopsPageOpenedEarnsPointsUpToTheDailyQuota() throws Exception {
        AppDriver driver = opened("product-list");
        tapRow(driver, "Hooded towels");
        // The reward shows as visible text; a TextView with that text that is not shown does not
        // count.
        assertNotNull("the reward's snackbar", driver.find(v -> v instanceof TextView t && v.isShown() && "+5 points".contentEquals(t.getText())));
        for (int i = 0; i < 2; i++) {   // the second visit reaches the quota of two a day, the third earns nothing
            tap(driver, "back");
            tapRow(driver, "Hooded towels");
        }
        tap(driver, "back");
        tap(driver, "open exampleapp://app/points-history");
        assertEquals("com.velvovan.rewards.ui.PointsHistoryActivity", screen(driver));
        // Counts every matching row instead of taking the first. The shop page is opened three
        // times, and two history entries match the quota of two.
        assertEquals(2, positions(driver, "Opened a product page").size());
    }

    @Test
    public void aKindUnmarkedLeavesTheBoughtListAndComesBackMarked() throws Exception {
        AppDriver driver = opened("product-list");
        tapRow(driver, "Baby bottles");
        CompoundButton bought = (CompoundButton) driver.find(v -> v instanceof CompoundButton);
        assertTrue("held as bought", bought.isChecked());
        // Clicking the bought switch unmarks the kind; settling before the link runs lets the
        // change finish first.
        bought.performClick();
        driver.settle();
        // The list is opened again by its link, so it is built after the change.
        tap(driver, "open exampleapp://app/product-list");
        assertNull(CommunitySearchProfileTest.row(driver, "Baby bottles"));
        while (!screen(driver).endsWith("ProductSubCategoryDetailsActivityV2")) tap(driver, "back");
        ((CompoundButton) driver.find(v -> v instanceof CompoundButton)).performClick();
        // After the back steps above reach the kind's page, its switch is clicked again to mark
        // it; the reopened list must then show the kind once more.
        driver.settle();
        tap(driver, "open exampleapp://app/product-list");
        assertNotNull(CommunitySearchProfileTest.row(driver, "Baby bottles"));
    }

    @Test
    public void theFullIngredientsOfAProductOpen() throws Exception {
        AppDriver driver = opened("product-details/gentle-baby-wash");
        assertNotNull("the key ingredients' title", CommunitySearchProfileTest.row(driver, "Key ingredients"));
        tap(driver, "tap Full list of ingredients");
        assertEquals("com.dallenia.products.ui.FullIngredientsActivity", screen(driver));
        assertNotNull(CommunitySearchProfileTest.row(driver, "Coco glucoside"));
    }

    @Test
    public void allReviewsAreListedLatestFirst() throws Exception {
        AppDriver driver = opened("product-details/glass-bottle-240");
        tapRow(driver, "See all reviews");
        assertEquals("com.dallenia.products.v2.ui.ProductReviewsActivityV2", screen(driver));
        int latest = position(driver, "Easy to clean and sturdy");
        // latest >= 0 is needed because a missing title gives -1, which would pass the less-than
        // comparison on its own.
        assertTrue("the latest first", latest >= 0 && latest < position(driver, "Good but heavy"));
        // No guard is needed here: a missing oldest review gives -1, which cannot be greater than
        // a found position.
        assertTrue("and the oldest", position(driver, "Our second bottle") > position(driver, "Good but heavy"));
    }

    @Test
    public void theReviewsSortMenuSortsThem() throws Exception {
        AppDriver driver = opened("product-details/glass-bottle-240");
        tapRow(driver, "See all reviews");
        assertNotNull("the sort menu over the first page", driver.find(v -> v instanceof android.widget.Spinner && v.isShown()));
        tap(driver, "tap Latest");   // the menu, its choice shown
        tap(driver, "tap Lowest rating");
        int lowest = position(driver, "Good but heavy");   // 3 stars
        assertTrue("the lowest rating first", lowest >= 0 && lowest < position(driver, "Our second bottle"));
        // Together with the line above, this fixes the full order of the three reviews under the
        // lowest-rating sort.
        assertTrue(position(driver, "Our second bottle") < position(driver, "Easy to clean and sturdy"));
    }

    @Test
    public void aReviewIsWrittenAndReadBack() throws Exception {
        AppDriver driver = opened("product-details/anti-colic-bottle");
        tapRow(driver, "Write a review");
        assertEquals("com.dallenia.products.v2.ui.ProductAddReviewsActivity", screen(driver));
        android.widget.TextView title = (android.widget.TextView) driver.find(v -> v instanceof android.widget.TextView t && "Review".contentEquals(t.getText()));
        // Color.luminance returns a value from 0 (black) to 1 (white); above 0.5 means the title
        // is drawn in a light colour.
        assertTrue("the bar's title reads on its colour", android.graphics.Color.luminance(title.getCurrentTextColor()) > 0.5f);
        assertNotNull(driver.find(v -> v instanceof android.widget.TextView t && "Rate this product".contentEquals(t.getText())));
        tap(driver, "tap btn_submit");
        assertEquals("no rating gets the form's message", "Please give a rating", AccountTest.toast());
        tap(driver, "tap rating_bar");   // a touch at the middle of the five stars: 2.5, held as 3
        driver.step("type txt_product_review_title Light and easy to hold");
        driver.step("type txt_product_review_description The valve works; my daughter drinks without swallowing air, and it is easy to wash.");
        tap(driver, "tap btn_submit");
        tap(driver, "open exampleapp://app/product-details/anti-colic-bottle");
        tapRow(driver, "See all reviews");
        // The review's row is taken as the parent of the view that shows its title.
        android.view.View review = (android.view.View) CommunitySearchProfileTest.row(driver, "Light and easy to hold").getParent();
        RatingBar stars = (RatingBar) first(review, RatingBar.class);
        // A delta of 0 requires the stored rating to be exactly 3, not 2.5.
        assertEquals(3f, stars.getRating(), 0f);
        assertTrue("its five stars, not a row of them", stars.getWidth() < review.getWidth());
    }

    @Test
    public void aReviewLikedKeepsTheCount() throws Exception {
        AppDriver driver = opened("product-details/glass-bottle-240");
        tapRow(driver, "See all reviews");
        tap(driver, "tap layout_product_reviews_v2_v11 beside Our second bottle");   // the third review's "helpful" box, below the fold
        // The count is read right after the tap, before the screen is left, so it checks what is
        // shown at once rather than what is read back.
        assertEquals("its count shows at once", "1", likes(driver.find(v -> v instanceof TextView t && "Our second bottle".contentEquals(t.getText()))));
        tap(driver, "back");
        tapRow(driver, "See all reviews");
        android.view.View title = driver.scrolledTo(v -> v instanceof TextView t && "Our second bottle".contentEquals(t.getText()));
        // The like box is looked up by id inside the title's parent, so it must belong to the same
        // review's row.
        assertTrue("the like is held", ((CompoundButton) ((android.view.View) title.getParent()).findViewById(vn.com.lana.beyeu.R.id.layout_product_reviews_v2_v11)).isChecked());
        assertEquals("its count shows", "1", likes(title));
    }

    /** The like count a review's row shows, by its title. */
    private static String likes(android.view.View title) {
        android.widget.TextSwitcher count = ((android.view.View) title.getParent()).findViewById(vn.com.lana.beyeu.R.id.layout_product_reviews_v2_v12);
        // A TextSwitcher shows one of its two children at a time; getCurrentView returns the one
        // on screen, so an outgoing value still held by the other child is not read.
        return ((TextView) count.getCurrentView()).getText().toString();
    }

    @Test
    public void theKidTrackersProductCardOpensTheCatalogue() throws Exception {
        // This account has no tracker, so the home screen offers to add a kid; the steps below
        // fill in and save that form.
        AppDriver driver = signedInWithNoTracker();
        for (String step : new String[] {"tap navigation_home", "tap lyt_add_kid", "type et_input Lan", "tap Date of birth",
                "tap OK", "tap Gender", "tap Girl", "tap btn_save"}) tap(driver, step);
        tap(driver, "tap Baby bottles");   // a kind of the newborn's products, on the card below the screen's edge
        assertEquals("com.dallenia.products.v2.ui.ProductSubCategoryDetailsActivityV2", screen(driver));
        tap(driver, "back");
        tap(driver, "tap View all");   // the carousel's last card: the user swipes the carousel along to it
        // View all opens the products landing screen, where a category leads to its kinds.
        assertEquals("com.dallenia.products.ui.ProductsLandingActivity", screen(driver));
        tap(driver, "tap Feeding");   // a category: its kinds
        tapRow(driver, "Bibs");
        assertEquals("com.dallenia.products.v2.ui.ProductSubCategoryDetailsActivityV2", screen(driver));
        assertNotNull("the kind", CommunitySearchProfileTest.row(driver, "Soft bibs that keep clothes dry."));
    }

    /**
     * Returns the view itself when it is of the type, otherwise the first match in a depth-first
     * walk of its children, or null when none matches; the review test uses it to reach the row's
     * RatingBar.
     */
    private static android.view.View first(android.view.View v, Class<?> type) {
        if (type.isInstance(v)) return v;
        if (v instanceof android.view.ViewGroup g) {
            for (int i = 0; i < g.getChildCount(); i++) {
                android.view.View found = first(g.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
