/*
 * Returns the fully qualified view-model class name that the key provider checks.
 */
package app.overview.model;

public final class PregnancyTrackerViewModelName {
  public static String getViewModelClassName() {
    return "com.dallenia.pregnancytracker.ui.PregnancyTrackerViewModel"; }
}
