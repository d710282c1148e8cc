/*
 * Creates an AuthEndPoint Retrofit proxy from RetrofitFactory's Retrofit on every call.
 */
package com.dallenia.loginsignupv2.di

import app.network.RetrofitFactory
import com.dallenia.loginsignupv2.endpoint.AuthEndPoint

object LoginSignupModule {

    fun provideAuthEndPoint(): AuthEndPoint = RetrofitFactory.getRetrofit().create(AuthEndPoint::class.java)

}
