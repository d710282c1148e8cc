/*
 * Supplies an ItemsProvider from TrackerProviderModule.INSTANCE.createProvider(context), and
 * throws NullPointerException instead of returning null.
 */
package app.inject;

import android.content.Context;

import app.kids.ItemsProvider;
import dagger.internal.Preconditions;

public final class ServiceProviderFactory {
  public static ItemsProvider provideService(final Context context) {
    return Preconditions.checkNotNull(TrackerProviderModule.INSTANCE.createProvider(context));
  }
}
