/*
 * Holds the single Retrofit instance shared by the app. initialize must run before get, which
 * throws until then; initialize drops any existing instance and builds a new one through
 * createRetrofit. The client uses a 30 second connect and 60 second read timeout, optional body
 * logging, Stetho and Chucker interceptors when an authorisation header is configured, and a
 * dispatcher capped at two concurrent requests. Bodies are converted with Moshi and calls are
 * adapted to RxJava 2.
 */
package app.network2

import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import android.content.Context
import android.text.TextUtils
import app.network.ApiConfiguration
import app.network.MoshiFactory
import com.facebook.stetho.okhttp3.StethoInterceptor
import java.util.concurrent.TimeUnit
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

object RetrofitProvider {

    /**
     * One Dispatcher is reused across rebuilds, so its limit applies to every client built here.
     */
    private val connectionPolicy = Dispatcher()
    private var retrofit: Retrofit? = null

    @JvmStatic
    fun get(): Retrofit =
        if (retrofit != null) {
            retrofit!!
        } else {
            throw IllegalStateException("Retrofit not initialised. Call init() to initialise before calling get()")
        }

    private fun addLoggingInterceptor(configuration: ApiConfiguration, okHttpClientBuilder: OkHttpClient.Builder) {
        if (configuration.isEnableLogging()) {
            val loggingInterceptor = HttpLoggingInterceptor()
            // BODY logs request and response headers and full bodies.
            loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
            okHttpClientBuilder.addInterceptor(loggingInterceptor)
        }
    }


    fun createRetrofit(configuration: ApiConfiguration, context: Context, beyeuUrl: String): Retrofit? {
        // Called directly while an instance exists, this returns that instance and ignores the new
        // arguments; initialize clears it first so they take effect.
        if (retrofit == null) {
            val build = OkHttpClient.Builder()
            addLoggingInterceptor(configuration, build)
            build.readTimeout(60L, TimeUnit.SECONDS)
            build.connectTimeout(30L, TimeUnit.SECONDS)
            // The debugging interceptors are added only when the configuration has a non-empty
            // authorisation header.
            if (!TextUtils.isEmpty(configuration.getAuthorisationHeader())) {
                build
                        .addNetworkInterceptor(StethoInterceptor())
                        .addInterceptor(ChuckerInterceptor(context))
            }
            // With a limit of 2, a third concurrent call waits in the dispatcher queue until one
            // finishes.
            connectionPolicy.maxRequests = 2
            build.dispatcher(connectionPolicy)
            retrofit = Retrofit.Builder()
                    .baseUrl(beyeuUrl)
                    .client(build.build())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(MoshiConverterFactory.create(MoshiFactory.getMoshi()))
                    .build()
        }
        return retrofit
    }

    fun initialize(builder: ApiConfiguration, context: Context, beyeuUrl: String) {
        if (retrofit != null) {
            retrofit = null
        }
        retrofit = createRetrofit(builder, context, beyeuUrl)
    }


}
