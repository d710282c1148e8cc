package app.endpoints;

import com.dallenia.community.endpoints.CommunityPrivaRioEndPoint;

import dagger.internal.Preconditions;


/**
 * Static factory returning the module's CommunityPrivaRioEndPoint after it passes through Preconditions.checkNotNullFromProvides.
 */
public final class CommunityPrivaRioEndPointProvider {
  public static CommunityPrivaRioEndPoint getCommunityPrivaRioEndPoint() {
    return Preconditions.checkNotNullFromProvides(EndPointFactory.INSTANCE.createCommunityPrivaRioEndPoint());
  }
}
