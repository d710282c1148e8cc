package app.endpoints

import app.network.RetrofitFactory
import com.velvovan.app.endpoint.AppEndPoint
import com.dallenia.community.endpoints.CommunityPrivaRioEndPoint
import com.dallenia.community.endpoints.MenuToolsEndPoints

/**
 * Each call asks the shared Retrofit instance for a new proxy, so all three endpoints use its base
 * URL and client.
 */
object EndPointFactory {

    fun createAppEndPoint(): AppEndPoint {
        return RetrofitFactory.retrofit.create(AppEndPoint::class.java)
    }

    fun createCommunityPrivaRioEndPoint(): CommunityPrivaRioEndPoint {
        return RetrofitFactory.retrofit.create(CommunityPrivaRioEndPoint::class.java)
    }

    fun createMenuToolsEndPoints() : MenuToolsEndPoints {
        return RetrofitFactory.retrofit.create(MenuToolsEndPoints::class.java)
    }
}
