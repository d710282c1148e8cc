/*
 * Builds and holds the single Retrofit instance that endpoints are created from. init() must run
 * before getRetrofit(), which throws until then. The OkHttp client behind it gets timeouts, an
 * optional body logger and a shared dispatcher. Only when the configuration carries a non-empty
 * authorisation header does it also get the debugging, header, offline and request-id interceptors
 * and possibly the token authenticator, which share one Mutex.
 */
package app.network

import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.Dispatcher
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import android.content.Context
import app.crashlytics.Logger
import app.resources2.AppPrefs
import com.chuckerteam.chucker.api.ChuckerCollector
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.facebook.stetho.okhttp3.StethoInterceptor
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.sync.Mutex
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * A factory for creating a singleton instance of Retrofit.
 */
object RetrofitFactory {
    /**
     * Shared across rebuilds, so clients made by an earlier init() and by the new one count
     * against the same request limit.
     */
    private val dispatcher = Dispatcher()
    private var retrofit: Retrofit? = null

    @JvmStatic
    @Synchronized
    fun getRetrofit(): Retrofit {
        return retrofit
            ?: throw IllegalStateException("Retrofit not initialised. Call init() to initialise before calling get()")
    }

    /**
     * Logging control
     */
    private fun addLoggingInterceptor(
        builder: ApiConfiguration,
        okHttpBuilder: OkHttpClient.Builder
    ) {
        if (builder.isEnableLogging()) {
            val interceptor = HttpLoggingInterceptor()
            // BODY level logs the headers and full bodies of requests and responses.
            interceptor.level = HttpLoggingInterceptor.Level.BODY
            okHttpBuilder.addInterceptor(interceptor)
        }
    }

    fun offlineResponse(request: Request): Response {

        val t =
            "".toResponseBody("text/plain".toMediaType())
        val builder: Response.Builder =
            Response.Builder() // Build new response with HTTP 503
        // Returns a locally built 503 with an empty text body, so callers can handle a missing
        // connection like a server error.
        builder.request(request).protocol(Protocol.HTTP_1_1).code(503).message("Network unavailable")
            .body(t)
        return builder.build()
    }

    var isInitialised: Boolean = false
    /**
     * Create a new singleton instance of Retrofit registered with the specified builder.
     */
    private fun createRetrofit(
        builder: ApiConfiguration,
        context: Context
    ): Retrofit? {
        if (retrofit == null) {
            // One Mutex per client, passed to both the authenticator and the request-id
            // interceptor so they coordinate on the same lock.
            val mutex = Mutex()
            val okHttpBuilder = OkHttpClient.Builder()
            addLoggingInterceptor(builder, okHttpBuilder)
            okHttpBuilder.readTimeout(60, TimeUnit.SECONDS)
            okHttpBuilder.connectTimeout(30, TimeUnit.SECONDS)
            if (!builder.getAuthorisationHeader().isNullOrEmpty()) {
                try {

                    okHttpBuilder.addNetworkInterceptor(StethoInterceptor()) // Provide logging for network call
                        .addInterceptor(
                            ChuckerInterceptor.Builder(context).collector(ChuckerCollector(context))
                                .maxContentLength(250000).redactHeaders(emptySet()).alwaysReadResponseBody(false)
                                .build()
                        )
                        .addInterceptor(CacheControlInterceptor(context, builder))
                        .addInterceptor(OfflineInterceptor())
                    // Checked once at build time: a user who logs in later gets no authenticator
                    // until init() runs again.
                    if (AppPrefs.isTickledLoggedIn(context)) {
                        okHttpBuilder.authenticator(TokenAuthenticator(context, mutex, ClearSessionAction(context)))
                    }
                    okHttpBuilder.addInterceptor(RequestIdInterceptor(mutex))
                } catch (e: Exception) {
                    // A failure here is only logged, and the client is still built with whatever
                    // interceptors were added before the exception.
                    Logger.error("RetrofitFactory","Exception in RetrofitFactory: ${e.message}",e)
                }
            }
            // At most four requests run at once across all hosts; further calls wait in the
            // dispatcher's queue.
            dispatcher.maxRequests = 4
            okHttpBuilder.dispatcher(dispatcher)
            retrofit = Retrofit.Builder().baseUrl(builder.getBaseUrl())
                .client(okHttpBuilder.build())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(MoshiConverterFactory.create(MoshiFactory.getMoshi()))
                .build()
        }
        return retrofit
    }

    @Synchronized
    fun init(builder: ApiConfiguration, context: Context) {
        if (retrofit != null) {
            // Clearing first forces createRetrofit to build a fresh instance, because it returns
            // the existing one when it is set.
            retrofit = null
        }
        retrofit = createRetrofit(builder, context)
    }

}
