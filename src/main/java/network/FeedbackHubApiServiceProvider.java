package network;

import com.dallenia.pregnancytracker.data.remote.FeedbackHubApiService;

import pv.b_2;

import qx.a_2;

import retrofit2.Retrofit;

public final class FeedbackHubApiServiceProvider implements a_2 {

	/**
	 * The service is built from whichever Retrofit the caller passes, and the result passes
	 * through b_2.d.
	 */
	public static FeedbackHubApiService provide(Retrofit retrofit) {
		return b_2.d(NetworkModule.INSTANCE.provideFeedbackHubApiService(retrofit));
	}

}
