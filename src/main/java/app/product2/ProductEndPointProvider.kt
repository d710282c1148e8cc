/*
 * Builds a ProductEndPoint client from the Retrofit instance that RetrofitFactory returns, and
 * each call asks Retrofit.create for a new implementation.
 */
package app.product2

import app.network.RetrofitFactory
import com.dallenia.products.endpoints.ProductEndPoint

object ProductEndPointProvider {

    fun createProductEndPoint(): ProductEndPoint {
        return RetrofitFactory.getRetrofit().create(ProductEndPoint::class.java)
    }
}
