/*
 * Passes the given OkHttpClient and Moshi to NetworkModule.provideTrackerRetrofit, and
 * checkNotNullFromProvides throws if the returned Retrofit is null.
 */
package network;

import okhttp3.OkHttpClient;

import dagger.internal.Preconditions;


import retrofit2.Retrofit;

import com.squareup.moshi.Moshi;

public final class PregnancyTrackerRetrofitProvider {

  public static Retrofit providePregnancyTrackerRetrofit(OkHttpClient okHttpClient, Moshi moshi) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideTrackerRetrofit(okHttpClient, moshi));
  }
}
