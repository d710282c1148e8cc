package network

import a10.c_2
import a10.d0_2
import a10.w_2
import a10.z_2
import android.content.Context
import android.content.pm.ApplicationInfo
import app.kids.ItemsProvider
import app.kids.SourceProvider
import app.kids.TrackerSettings
import com.dallenia.pregnancytracker.data.remote.FeedbackHubApiService
import com.dallenia.pregnancytracker.data.remote.PregnancyTrackerApiService
import o10.a_2
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import app.reflect.r_2
import yh.b_2
import java.io.File
import java.util.UUID
import java.util.concurrent.TimeUnit

object NetworkModule {

    /**
     * Ends with "/" because Retrofit rejects a base URL whose path lacks a trailing slash;
     * relative endpoint paths resolve under /tracker/api/v1/.
     */
    fun getTrackerBaseUrl(): String = "https://gateway.babyapp.example/tracker/api/v1/"

    fun provideMoshi(): r_2 = r_2.a_2()
        .b(b_2())
        .c()

    fun provideOkHttpClient(
        context: Context,
        sessionProvider: TrackerSettings,
        inspector: ItemsProvider,
        authenticatorProvider: SourceProvider,
    ): z_2 {
        val requestIdInterceptor = w_2 { chain -> addRequestIdHeader(chain) }
        val authInterceptor = w_2 { chain -> addAuthorizationHeader(sessionProvider, chain) }
        val localeInterceptor = w_2 { chain -> addLocaleHeaders(sessionProvider, chain) }
        val userIdInterceptor = w_2 { chain -> addUserIdHeader(sessionProvider, chain) }
        // Read from the manifest's debuggable flag of the running app, not from a build-time
        // constant.
        val isDebuggable = (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        // Cap is 20 × 1024 × 1024 = 20,971,520 bytes, kept in its own subdirectory of the app
        // cache dir.
        val cache = c_2(File(context.cacheDir, "preg_tracker_http_cache"), 20L * 1024L * 1024L)
        // The built-in interceptors go in this fixed order with retry last; items from the
        // provider are appended after them.
        val builder = z_2.a_2()
            .e(cache)
            .a(requestIdInterceptor)
            .a(authInterceptor)
            .a(localeInterceptor)
            .a(userIdInterceptor)
            .a(RetryInterceptor())
        // The BODY-level entry is added only when the app is debuggable.
        if (isDebuggable) {
            builder.a(a_2().apply { b(a_2.a_3.BODY) })
        }
        for (item in inspector.getItems()) {
            builder.a(item)
        }
        // Left unset when the provider returns null.
        authenticatorProvider.getSource()?.let { builder.c(it) }
        return builder
            .g(30, TimeUnit.SECONDS)
            .M(30, TimeUnit.SECONDS)
            .d()
    }

    private fun addRequestIdHeader(chain: w_2.a_2): d0_2 {
        val original = chain.request()
        val requestWithHeader = original.i()
            .d("requestId", UUID.randomUUID().toString())
            .b()
        return chain.a(requestWithHeader)
    }

    private fun addAuthorizationHeader(sessionProvider: TrackerSettings, chain: w_2.a_2): d0_2 {
        val token = sessionProvider.getName()
        val req = chain.request()
        // Only a null token skips the header; any other value, even blank, is sent as "Bearer
        // <token>".
        val proceed = if (token != null) {
            req.i().d("Authorization", "Bearer $token").b()
        } else {
            req
        }
        return chain.a(proceed)
    }

    private fun addLocaleHeaders(sessionProvider: TrackerSettings, chain: w_2.a_2): d0_2 {
        val request = chain.request()
        val builder = request.i()

        // Blank or missing values are skipped
        sessionProvider.getLocale()
            ?.takeIf { it.isNotBlank() }
            ?.let { country -> builder.d("country", country.lowercase()) }

        // Same blank rule as above; both values are lowercased, so "EN" is sent as "en".
        sessionProvider.getLastScreen()
            ?.takeIf { it.isNotBlank() }
            ?.let { lang -> builder.d("lang", lang.lowercase()) }

        return chain.a(builder.b())
    }

    private fun addUserIdHeader(sessionProvider: TrackerSettings, chain: w_2.a_2): d0_2 {
        // X-User-ID is always set; a null or blank value is replaced by the fixed "12345".
        val userId = sessionProvider.getBabyGender()
            ?.takeIf { it.isNotBlank() } ?: "12345"

        val request = chain.request().i()
            .d("X-User-ID", userId)
            .b()
        return chain.a(request)
    }

    /**
     * Shares the client and Moshi instance with provideMainRetrofit; only the base URL differs.
     */
    fun provideTrackerRetrofit(okHttpClient: z_2, moshi: r_2): Retrofit =
        Retrofit.Builder()
            .baseUrl(getTrackerBaseUrl())
            .client(okHttpClient)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()

    fun providePregnancyTrackerApiService(retrofit: Retrofit): PregnancyTrackerApiService =
        retrofit.create(PregnancyTrackerApiService::class.java)

    fun provideFeedbackHubApiService(retrofit: Retrofit): FeedbackHubApiService =
        retrofit.create(FeedbackHubApiService::class.java)

    /** Retrofit for the main API base. */
    fun provideMainRetrofit(okHttpClient: z_2, moshi: r_2): Retrofit {
        return Retrofit.Builder()
            .baseUrl("https://api.babyapp.example/")
            .client(okHttpClient)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
    }
}
