/*
 * Returns the feedback view model's class name, and throws NullPointerException if that name is
 * null.
 */
package app.feedback;

import dagger.internal.Preconditions;

public final class FeedbackViewModelProvider {
   public static String getViewModelName() {
      return Preconditions.checkNotNull(app.feedback.FeedbackViewModelName.getClassName());
   }
}
