/*
 * Returns the mobile endpoint from EndPointProvider.INSTANCE, passed through Dagger's
 * checkNotNullFromProvides, which throws when the getter gives null.
 */
package app.resources5;

import com.dallenia.userverification.endpoints.MobileEndPoint;
import dagger.internal.Preconditions;

/** Provides [MobileEndPoint]. */
public final class MobileEndPointProvider {
  public static MobileEndPoint provideMobileEndPoint() {
    return Preconditions.checkNotNullFromProvides(EndPointProvider.INSTANCE.getMobileEndPoint());
  }
}
