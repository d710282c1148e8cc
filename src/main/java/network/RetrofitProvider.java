package network;

import okhttp3.OkHttpClient;

import dagger.internal.Preconditions;


import retrofit2.Retrofit;

import com.squareup.moshi.Moshi;

public final class RetrofitProvider {

	/**
	 * The given OkHttpClient and Moshi values go to NetworkModule.provideRetrofit unchanged, and the result
	 * passes through Preconditions.checkNotNullFromProvides.
	 */
	public static Retrofit provideRetrofit(OkHttpClient okHttpClient, Moshi moshi) {
		return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideMainRetrofit(okHttpClient, moshi));
	}

}
