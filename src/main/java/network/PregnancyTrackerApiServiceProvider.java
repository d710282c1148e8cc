/*
 * Builds a PregnancyTrackerApiService from the given Retrofit through NetworkModule, and
 * checkNotNullFromProvides throws if the result is null.
 */
package network;

import com.dallenia.pregnancytracker.data.remote.PregnancyTrackerApiService;

import dagger.internal.Preconditions;


import retrofit2.Retrofit;

public final class PregnancyTrackerApiServiceProvider {
  public static PregnancyTrackerApiService providePregnancyTrackerApiService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providePregnancyTrackerApiService(retrofit));
  }
}
