package app.network

import a10.a0_2
import a10.b0_2
import a10.d0_2
import a10.e0_2
import a10.p_2
import a10.x_2
import a10.z_2
import android.content.Context
import app.crashlytics.Logger
import app.resources2.AppPrefs
import com.facebook.stetho.okhttp3.StethoInterceptor
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.sync.Mutex
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * A factory for creating a singleton instance of Retrofit.
 */
object RetrofitFactory {
    private val dispatcher = p_2()
    private var retrofit: Retrofit? = null

    @JvmStatic
    fun getRetrofit(): Retrofit {
        // Every endpoint lookup fails until init has run.
        return retrofit
            ?: throw IllegalStateException("Retrofit not initialised. Call init() to initialise before calling get()")
    }

    /**
     * Logging control
     */
    private fun addLoggingInterceptor(
        builder: ApiConfiguration,
        okHttpBuilder: z_2.a_2
    ) {
        if (builder.isEnableLogging()) {
            val interceptor = o10.a_2()
            interceptor.b(o10.a_2.a_3.BODY)
            okHttpBuilder.a(interceptor)
        }
    }

    /**
     * Builds a 503 "Network unavailable" response tied to the given request without using the
     * network.
     */
    fun offlineResponse(request: b0_2): d0_2 {

        val t =
            e0_2.Companion.e("", x_2.e.b("text/plain"))
        val builder: d0_2.a_2 =
            d0_2.a_2() // Build new response with HTTP 503
        builder.r(request).p(a0_2.HTTP_1_1).g(503).m("Network unavailable")
            .b(t)
        return builder.c()
    }

    var isInitialised: Boolean = false
    /**
     * Create a new singleton instance of Retrofit registered with the specified builder.
     */
    private fun createRetrofit(
        builder: ApiConfiguration,
        context: Context
    ): Retrofit? {
        // init clears retrofit first, so a call from init always takes this branch.
        if (retrofit == null) {
            // The same mutex goes to TokenAuthenticator and FrameItemBinder, so they lock on one
            // shared object.
            val mutex = Mutex()
            val okHttpBuilder = z_2.a_2()
            addLoggingInterceptor(builder, okHttpBuilder)
            okHttpBuilder.M(60, TimeUnit.SECONDS)
            okHttpBuilder.g(30, TimeUnit.SECONDS)
            // When the authorisation header is empty, none of the interceptors or the
            // authenticator below are added.
            if (!builder.getAuthorisationHeader().isNullOrEmpty()) {
                try {

                    okHttpBuilder.b(StethoInterceptor()) // Provide logging for network call
                        .a(
                            ha.b_2.a_2(context).c(ha.a_2(context))
                                .d(250000).e(ux.t0_2.e()).a(false)
                                .b()
                        )
                        .a(CacheControlInterceptor(context, builder))
                        .a(BaseFragment())
                    // The authenticator is attached only if the user was logged in when init ran,
                    // so a later login needs init again.
                    if (AppPrefs.isLoggedIn(context)) {
                        okHttpBuilder.c(TokenAuthenticator(context, mutex, ClearSessionAction(context)))
                    }
                    okHttpBuilder.a(FrameItemBinder(mutex))
                } catch (e: Exception) {
                    Logger.error("RetrofitFactory","Exception in RetrofitFactory: ${e.message}",e)
                }
            }
            dispatcher.j(4)
            okHttpBuilder.h(dispatcher)
            retrofit = Retrofit.Builder().baseUrl(builder.getBaseUrl())
                .client(okHttpBuilder.d())
                .addCallAdapterFactory(sg.f_2.a())
                .addConverterFactory(MoshiConverterFactory.create(MoshiFactory.getMoshi()))
                .build()
        }
        return retrofit
    }

    /**
     * Replaces any existing instance. Endpoints already created from the old Retrofit keep their
     * old client.
     */
    fun init(builder: ApiConfiguration, context: Context) {
        if (retrofit != null) {
            retrofit = null
        }
        retrofit = createRetrofit(builder, context)
    }

}
