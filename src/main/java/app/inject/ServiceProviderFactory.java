package app.inject;

import android.content.Context;

import app.kids.ItemsProvider;
import preconditions.EndPointFactory;
import providers.EndPointProvider;

public final class ServiceProviderFactory implements EndPointProvider {
  /**
   * Every call asks the tracker provider module for a new provider; nothing here keeps a previous
   * result.
   */
  public static ItemsProvider provideService(final Context context) {
    return EndPointFactory.checkNotNull(TrackerProviderModule.INSTANCE.createProvider(context));
  }
}
