package network;

import a10.z_2;

import android.content.Context;

import app.kids.ItemsProvider;
import app.kids.SourceProvider;
import app.kids.TrackerSettings;

import pv.b_2;

import qx.a_2;

public final class ClientProvider implements a_2 {
	/**
	 * All four arguments go unchanged to NetworkModule.api, and the z_2 result passes through
	 * b_2.d.
	 */
	public static z_2 provide(Context context, TrackerSettings trackerSettings, ItemsProvider items,
								  SourceProvider sourceProvider) {
		return b_2.d(NetworkModule.INSTANCE.api(context, trackerSettings, items, sourceProvider));
	}
}
