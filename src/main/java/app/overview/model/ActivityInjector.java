/*
 * Contract through which a Hilt component fills a PregnancyTrackerActivity's injected members.
 */
package app.overview.model;

import com.dallenia.pregnancytracker.ui.PregnancyTrackerActivity;

public interface ActivityInjector {
  void injectActivity(PregnancyTrackerActivity activity);
}
