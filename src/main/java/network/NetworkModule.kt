/*
 * Builds the HTTP stack for the tracker and main APIs: one OkHttpClient whose application
 * interceptors add request-ID, bearer-token, locale and user headers read from the same
 * TrackerSettings, then apply 429 retries, optional body logging and extra interceptors from the
 * ItemsProvider. That client and a Moshi instance feed two Retrofit builders that differ only in
 * base URL, and each API service is created from whichever Retrofit is passed in.
 */
package network

import okhttp3.Cache
import okhttp3.Response
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import android.content.Context
import android.content.pm.ApplicationInfo
import app.kids.ItemsProvider
import app.kids.SourceProvider
import app.kids.TrackerSettings
import com.dallenia.pregnancytracker.data.remote.FeedbackHubApiService
import com.dallenia.pregnancytracker.data.remote.PregnancyTrackerApiService
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.io.File
import java.util.UUID
import java.util.concurrent.TimeUnit

object NetworkModule {

    fun getTrackerBaseUrl(): String = "https://gateway.babyapp.example/tracker/api/v1/"

    /**
     * KotlinJsonAdapterFactory is added last, so any adapter registered before it takes precedence
     * and reflection is only the fallback.
     */
    fun provideMoshi(): Moshi = Moshi.Builder()
        .addLast(KotlinJsonAdapterFactory())
        .build()

    fun provideOkHttpClient(
        context: Context,
        sessionProvider: TrackerSettings,
        inspector: ItemsProvider,
        authenticatorProvider: SourceProvider,
    ): OkHttpClient {
        // Application interceptors run in the order added, so the header interceptors finish the
        // request before RetryInterceptor, and every retry resends that same request; logging and
        // ItemsProvider interceptors sit after it and run once per attempt.
        val requestIdInterceptor = Interceptor { chain -> addRequestIdHeader(chain) }
        val authInterceptor = Interceptor { chain -> addAuthorizationHeader(sessionProvider, chain) }
        val localeInterceptor = Interceptor { chain -> addLocaleHeaders(sessionProvider, chain) }
        val userIdInterceptor = Interceptor { chain -> addUserIdHeader(sessionProvider, chain) }
        // Only debuggable builds log full request and response bodies.
        val isDebuggable = (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        // The disk cache is capped at 20 × 1024 × 1024 = 20,971,520 bytes inside the app cache
        // directory.
        val cache = Cache(File(context.cacheDir, "preg_tracker_http_cache"), 20L * 1024L * 1024L)
        val builder = OkHttpClient.Builder()
            .cache(cache)
            .addInterceptor(requestIdInterceptor)
            .addInterceptor(authInterceptor)
            .addInterceptor(localeInterceptor)
            .addInterceptor(userIdInterceptor)
            .addInterceptor(RetryInterceptor())
        if (isDebuggable) {
            builder.addInterceptor(HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BODY })
        }
        for (item in inspector.getItems()) {
            builder.addInterceptor(item)
        }
        // The authenticator is set only when getSource returns non-null; OkHttp consults it on 401
        // responses.
        authenticatorProvider.getSource()?.let { builder.authenticator(it) }
        // The write timeout is left at OkHttp's default.
        return builder
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build()
    }

    /**
     * A retried request keeps the same ID, because RetryInterceptor runs later and re-proceeds
     * without returning here.
     */
    private fun addRequestIdHeader(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val requestWithHeader = original.newBuilder()
            .header("requestId", UUID.randomUUID().toString())
            .build()
        return chain.proceed(requestWithHeader)
    }

    private fun addAuthorizationHeader(sessionProvider: TrackerSettings, chain: Interceptor.Chain): Response {
        val token = sessionProvider.getName()
        val req = chain.request()
        // A null token sends the request unchanged rather than with an empty Authorization header.
        val proceed = if (token != null) {
            req.newBuilder().header("Authorization", "Bearer $token").build()
        } else {
            req
        }
        return chain.proceed(proceed)
    }

    /**
     * Values are lowercased, so "US" from getLocale is sent as country: us.
     */
    private fun addLocaleHeaders(sessionProvider: TrackerSettings, chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()

        // Blank or missing values are skipped
        sessionProvider.getLocale()
            ?.takeIf { it.isNotBlank() }
            ?.let { country -> builder.header("country", country.lowercase()) }

        sessionProvider.getLastScreen()
            ?.takeIf { it.isNotBlank() }
            ?.let { lang -> builder.header("lang", lang.lowercase()) }

        return chain.proceed(builder.build())
    }

    private fun addUserIdHeader(sessionProvider: TrackerSettings, chain: Interceptor.Chain): Response {
        // X-User-ID is set only when a non-blank value is present; otherwise it is omitted.
        val userId = sessionProvider.getBabyGender()
            ?.takeIf { it.isNotBlank() } ?: return chain.proceed(chain.request())

        val request = chain.request().newBuilder()
            .header("X-User-ID", userId)
            .build()
        return chain.proceed(request)
    }

    /**
     * The base URL ends with a slash, so relative paths in the service interfaces resolve under
     * tracker/api/v1/.
     */
    fun provideTrackerRetrofit(okHttpClient: OkHttpClient, moshi: Moshi): Retrofit =
        Retrofit.Builder()
            .baseUrl(getTrackerBaseUrl())
            .client(okHttpClient)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()

    /**
     * The service is bound to whatever Retrofit is passed, so handing it the main Retrofit would
     * send these calls to the main base URL.
     */
    fun providePregnancyTrackerApiService(retrofit: Retrofit): PregnancyTrackerApiService =
        retrofit.create(PregnancyTrackerApiService::class.java)

    fun provideFeedbackHubApiService(retrofit: Retrofit): FeedbackHubApiService =
        retrofit.create(FeedbackHubApiService::class.java)

    /** Retrofit for the main API base. */
    fun provideMainRetrofit(okHttpClient: OkHttpClient, moshi: Moshi): Retrofit {
        return Retrofit.Builder()
            .baseUrl("https://api.babyapp.example/")
            .client(okHttpClient)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
    }
}
