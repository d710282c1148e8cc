/*
 * Supplies a SourceProvider built by
 * TokenInterceptorModule.INSTANCE.createTokenInterceptor(context); if that call returns null,
 * checkNotNull throws NullPointerException.
 */
package app.inject;

import android.content.Context;

import app.kids.SourceProvider;
import dagger.internal.Preconditions;

public final class CacheProviderFactory {
  public static SourceProvider provideCache(final Context context) {
    return Preconditions.checkNotNull(TokenInterceptorModule.INSTANCE.createTokenInterceptor(context));
  }
}
