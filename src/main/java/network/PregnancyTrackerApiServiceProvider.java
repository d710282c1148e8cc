package network;

import com.dallenia.pregnancytracker.data.remote.PregnancyTrackerApiService;

import pv.b_2;

import qx.a_2;

import retrofit2.Retrofit;

public final class PregnancyTrackerApiServiceProvider implements a_2 {
  /**
   * The service is built from whichever Retrofit the caller passes, so the caller chooses which
   * Retrofit instance backs it.
   */
  public static PregnancyTrackerApiService provide(Retrofit retrofit) {
    return b_2.d(NetworkModule.INSTANCE.providePregnancyTrackerApiService(retrofit));
  }
}
