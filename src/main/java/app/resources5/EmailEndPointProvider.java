package app.resources5;

import com.dallenia.userverification.endpoints.EmailEndPoint;
import app.endpoints.EndPointFactory;
import app.providers.EndPointProvider;

/** Provides [EmailEndPoint]. */
public final class EmailEndPointProvider implements EndPointProvider {
  /**
   * Looks the endpoint up on every call with no caching here; require gets whatever EndPointSource
   * returns.
   */
  public static EmailEndPoint provideEmailEndPoint() {
    return EndPointFactory.require(EndPointSource.instance.getEmailEndPoint());
  }
}
