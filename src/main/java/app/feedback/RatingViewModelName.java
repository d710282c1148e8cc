/*
 * Supplies the fully qualified class name of the rating view model as a constant string.
 */
package app.feedback;

public final class RatingViewModelName {
   public static String getClassName() {
      return "com.dallenia.feedback.viewmodels.RatingViewModel";
   }
}
