package anchor;

import app.tracker3.TrackerInjector;

import com.dallenia.tracker.ui.activities.TrackerActivity;

/**
 * Injector for TrackerActivity. The generated activity component implements it and fills the
 * activity's injected members.
 */
public interface TrackerActivity_GeneratedInjector extends TrackerInjector {
  void injectTrackerActivity(TrackerActivity trackerActivity);

  /**
   * The Hilt base of TrackerActivity casts its component to TrackerInjector and calls this method;
   * it runs the same injection as injectTrackerActivity.
   */
  @Override
  default void inject(TrackerActivity trackerActivity) {
    injectTrackerActivity(trackerActivity);
  }
}
