/*
 * Builds the AuthEndPoint Retrofit service from the instance RetrofitFactory returns, creating a
 * new service on each call.
 */
package com.dallenia.loginsignup

import app.network.RetrofitFactory
import com.dallenia.loginsignup.endpoint.AuthEndPoint

object LoginSignupModule {
    fun provideAuthEndPoint(): AuthEndPoint =
        RetrofitFactory.getRetrofit().create(AuthEndPoint::class.java)
}
