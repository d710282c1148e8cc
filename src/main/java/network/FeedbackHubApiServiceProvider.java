package network;

import com.dallenia.pregnancytracker.data.remote.FeedbackHubApiService;

import dagger.internal.Preconditions;


import retrofit2.Retrofit;

public final class FeedbackHubApiServiceProvider {

	/**
	 * The service is built from whichever Retrofit the caller passes, and the result passes
	 * through Preconditions.checkNotNullFromProvides.
	 */
	public static FeedbackHubApiService provideFeedbackHubApiService(Retrofit retrofit) {
		return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideFeedbackHubApiService(retrofit));
	}

}
