/*
 * Builds email and mobile endpoint proxies from the shared Retrofit instance. Each property read
 * calls create again.
 */
package app.resources5

import com.dallenia.userverification.endpoints.EmailEndPoint
import com.dallenia.userverification.endpoints.MobileEndPoint
import app.network.RetrofitFactory

object EndPointProvider {

    val emailEndPoint: EmailEndPoint
        get() = RetrofitFactory.getRetrofit().create(EmailEndPoint::class.java)

    val mobileEndPoint: MobileEndPoint
        get() = RetrofitFactory.getRetrofit().create(MobileEndPoint::class.java)

}
