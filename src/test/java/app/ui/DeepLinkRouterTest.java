/*
 * Checks deep-link routing without real navigation. Each case parses a TargetMetaData from JSON
 * with the Moshi adapter and passes it to DeepLinkRouter.navigateToTarget from a Robolectric
 * activity. It then inspects the intent that activity started: the target class and the extras the
 * screen reads. For content tagging, the test also builds the started screen from that intent.
 * This shows that the URL travels from the intent extra into the arguments of the screen's first
 * fragment. Each call to open consumes one started intent, so every case must start exactly one
 * activity.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import com.dallenia.data.TargetMetaData;
import com.dallenia.data.TargetMetaDataJsonAdapter;
import com.dallenia.tracker.ui.activities.TrackerContentTaggingActivity;
import com.squareup.moshi.Moshi;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;

/**
 * Deep-link targets open their screens through the Application's screen keys (CoreApp.getIntent), with the extras
 * the screen reads.
 */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkRouterTest {
    /**
     * A bare activity set up through Robolectric. Its shadow records the intents started from it.
     */
    private final Activity from = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Parses, routes with false and an empty string as the last two arguments, and returns the
     * next started intent. The JSON is the assertion message, so a target that starts nothing is
     * named in the failure.
     */
    private Intent open(String json) throws Exception {
        TargetMetaData target = new TargetMetaDataJsonAdapter(new Moshi.Builder().build()).fromJson(json);
        DeepLinkRouter.navigateToTarget(from, target.getTarget(), target, false, "");
        Intent started = shadowOf(from).getNextStartedActivity();
        assertNotNull(json, started);
        return started;
    }

    @Test
    public void targetsOpenTheirScreens() throws Exception {
        assertEquals("com.dallenia.leaderboard.LeaderBoardActivity",
                open("{\"target\":\"leaderboard\"}").getComponent().getClassName());
        assertEquals("com.dallenia.activities.views.activities.ActivitiesMainActivity",
                open("{\"target\":\"activities\"}").getComponent().getClassName());

        // target_id 12 must reach the intent as the int extra. The default 0 shows up if it is
        // missing.
        Intent contest = open("{\"target\":\"contest\",\"target_id\":12}");
        assertEquals("com.dallenia.contest.ui.activities.ContestActivity", contest.getComponent().getClassName());
        assertEquals(12, contest.getIntExtra("extra_contest_id", 0));

        Intent tagging = open("{\"target\":\"content_tagging\",\"target_url\":\"https://apphost.example/tags\"}");
        assertEquals("com.dallenia.tracker.ui.activities.TrackerContentTaggingActivity",
                tagging.getComponent().getClassName());
        // Builds the real screen from the captured intent, so the fragment's tagging_url argument
        // comes from the screen's own handling of the extra.
        TrackerContentTaggingActivity screen =
                Robolectric.buildActivity(TrackerContentTaggingActivity.class, tagging).setup().get();
        assertEquals("https://apphost.example/tags",
                screen.getSupportFragmentManager().getFragments().get(0).requireArguments().getString("tagging_url"));
    }
}
