package network;

import okhttp3.OkHttpClient;

import android.content.Context;

import app.kids.ItemsProvider;
import app.kids.SourceProvider;
import app.kids.TrackerSettings;

import dagger.internal.Preconditions;


public final class ClientProvider {
	/**
	 * All four arguments go unchanged to NetworkModule.api, and the OkHttpClient result passes through
	 * Preconditions.checkNotNullFromProvides.
	 */
	public static OkHttpClient provideClient(Context context, TrackerSettings trackerSettings, ItemsProvider items,
								  SourceProvider sourceProvider) {
		return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOkHttpClient(context, trackerSettings, items, sourceProvider));
	}
}
