/*
 * Creates a new DynamicFormEndPoint proxy from the Retrofit instance RetrofitFactory returns, on
 * each getEndPoint call.
 */
package app.dynamicform

import app.network.RetrofitFactory
import com.dallenia.dynamicform.endpoint.DynamicFormEndPoint

object DynamicFormApi {
    fun getEndPoint(): DynamicFormEndPoint {
        return RetrofitFactory.getRetrofit().create(DynamicFormEndPoint::class.java)
    }
}
