/*
 * Creates a Retrofit implementation of ReportEndPoint from the instance that
 * RetrofitFactory.getRetrofit returns.
 */
package app.report

import app.network.RetrofitFactory
import com.dallenia.report.endpoint.ReportEndPoint

class ReportApiProvider {

    fun createReportEndPoint(): ReportEndPoint {
        return RetrofitFactory.getRetrofit().create(ReportEndPoint::class.java)
    }

}
