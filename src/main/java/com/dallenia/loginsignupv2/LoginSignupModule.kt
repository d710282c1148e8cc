/*
 * Supplies AuthEndPoint by having the Retrofit object returned by getRetrofit create it, a new
 * proxy on each call.
 */
package com.dallenia.loginsignupv2

import com.dallenia.loginsignupv2.endpoint.AuthEndPoint

import app.network.RetrofitFactory as RetrofitProvider

object LoginSignupModule {

    fun provideAuthEndPoint(): AuthEndPoint {
        return RetrofitProvider.getRetrofit().create(AuthEndPoint::class.java)
    }
}
