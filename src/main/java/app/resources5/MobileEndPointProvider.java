package app.resources5;

import com.dallenia.userverification.endpoints.MobileEndPoint;
import app.endpoints.EndPointFactory;
import app.providers.EndPointProvider;

/** Provides [MobileEndPoint]. */
public final class MobileEndPointProvider implements EndPointProvider {
  /**
   * Looks the endpoint up on every call with no caching here; require gets whatever EndPointSource
   * returns.
   */
  public static MobileEndPoint provideMobileEndPoint() {
    return EndPointFactory.require(EndPointSource.instance.getMobileEndPoint());
  }
}
