package app.inject;

import android.content.Context;

import app.kids.SourceProvider;
import preconditions.EndPointFactory;
import providers.EndPointProvider;

public final class CacheProviderFactory implements EndPointProvider {
  /**
   * Every call asks the token interceptor module for a new instance; nothing here keeps a previous
   * result.
   */
  public static SourceProvider provideCache(final Context context) {
    return EndPointFactory.checkNotNull(TokenInterceptorModule.INSTANCE.createTokenInterceptor(context));
  }
}
