package app.account

import app.network.RetrofitFactory
import com.dallenia.settings.data.AccountEndpoint

object AccountEndpointProvider {

    /**
     * Creates an AccountEndpoint from the Retrofit instance held by [RetrofitFactory].
     *
     * @return An instance of AccountEndpoint.
     */
    fun createAccountEndpoint(): AccountEndpoint {
        // Throws IllegalStateException when RetrofitFactory.init has not run yet.
        return RetrofitFactory.getRetrofit().create(AccountEndpoint::class.java)
    }
}
