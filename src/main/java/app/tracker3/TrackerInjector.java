/*
 * Injection entry point that TrackerBaseActivity casts its generated component to, taking the
 * TrackerActivity to fill.
 */
package app.tracker3;

import com.dallenia.tracker.ui.activities.TrackerActivity;

public interface TrackerInjector
{
	void inject(TrackerActivity activity);
}
