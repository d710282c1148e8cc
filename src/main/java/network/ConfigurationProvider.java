package network;

import dagger.internal.Preconditions;


import com.squareup.moshi.Moshi;

public final class ConfigurationProvider {
	/**
	 * Returns the Moshi value from NetworkModule.provideConfiguration after it passes through Preconditions.checkNotNullFromProvides.
	 */
	public static Moshi provideConfiguration() {
		return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideMoshi());
	}
}
