package network;

import a10.z_2;

import pv.b_2;

import qx.a_2;

import retrofit2.Retrofit;

import app.reflect.r_2;

public final class PregnancyTrackerRetrofitProvider implements a_2 {

  /**
   * This calls providePregnancyTrackerRetrofit rather than provideRetrofit, although it takes the
   * same argument types as RetrofitProvider.
   */
  public static Retrofit provide(z_2 okHttpClient, r_2 moshi) {
    return b_2.d(NetworkModule.INSTANCE.providePregnancyTrackerRetrofit(okHttpClient, moshi));
  }
}
