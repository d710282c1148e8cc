/*
 * Returns the email endpoint from EndPointProvider.INSTANCE, passed through Dagger's
 * checkNotNullFromProvides, which throws if it is null.
 */
package app.resources5;

import com.dallenia.userverification.endpoints.EmailEndPoint;
import dagger.internal.Preconditions;

/** Provides [EmailEndPoint]. */
public final class EmailEndPointProvider {
  public static EmailEndPoint provideEmailEndPoint() {
    return Preconditions.checkNotNullFromProvides(EndPointProvider.INSTANCE.getEmailEndPoint());
  }
}
