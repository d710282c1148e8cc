package nexus;

import app.overview.model.ActivityInjector;

import com.dallenia.pregnancytracker.ui.PregnancyTrackerActivity;

/**
 * Injector for PregnancyTrackerActivity. The generated activity component implements it and fills
 * the activity's injected members.
 */
public interface PregnancyTrackerActivity_GeneratedInjector extends ActivityInjector {
  void injectPregnancyTrackerActivity(PregnancyTrackerActivity pregnancyTrackerActivity);

  /**
   * The Hilt base of PregnancyTrackerActivity casts its component to ActivityInjector and calls
   * this method; it runs the same injection as injectPregnancyTrackerActivity.
   */
  @Override
  default void injectActivity(PregnancyTrackerActivity pregnancyTrackerActivity) {
    injectPregnancyTrackerActivity(pregnancyTrackerActivity);
  }
}
