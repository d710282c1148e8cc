package network;

import a10.z_2;

import pv.b_2;

import qx.a_2;

import retrofit2.Retrofit;

import app.reflect.r_2;

public final class RetrofitProvider implements a_2 {

	/**
	 * The given z_2 and r_2 values go to NetworkModule.provideRetrofit unchanged, and the result
	 * passes through b_2.d.
	 */
	public static Retrofit provide(z_2 okHttpClient, r_2 moshi) {
		return b_2.d(NetworkModule.INSTANCE.provideRetrofit(okHttpClient, moshi));
	}

}
