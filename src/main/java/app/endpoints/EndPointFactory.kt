/*
 * Builds Retrofit service proxies for three endpoint interfaces from the instance that
 * RetrofitFactory returns. Each call runs create again, so a caller that wants one shared service
 * should keep the result.
 */
package app.endpoints

import app.network.RetrofitFactory
import com.velvovan.app.endpoint.AppEndPoint
import com.dallenia.community.endpoints.CommunityPrivaRioEndPoint
import com.dallenia.community.endpoints.MenuToolsEndPoints

object EndPointFactory {

    fun createAppEndPoint(): AppEndPoint {
        return RetrofitFactory.getRetrofit().create(AppEndPoint::class.java)
    }

    fun createCommunityPrivaRioEndPoint(): CommunityPrivaRioEndPoint {
        return RetrofitFactory.getRetrofit().create(CommunityPrivaRioEndPoint::class.java)
    }

    fun createMenuToolsEndPoints() : MenuToolsEndPoints {
        return RetrofitFactory.getRetrofit().create(MenuToolsEndPoints::class.java)
    }
}
