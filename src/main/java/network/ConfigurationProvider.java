package network;

import pv.b_2;

import qx.a_2;

import app.reflect.r_2;

public final class ConfigurationProvider implements a_2 {
	/**
	 * Returns the r_2 value from NetworkModule.provideConfiguration after it passes through b_2.d.
	 */
	public static r_2 provide() {
		return b_2.d(NetworkModule.INSTANCE.provideConfiguration());
	}
}
