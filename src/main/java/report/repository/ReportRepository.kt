/*
 * Passes both report calls straight to ReportNetworkRepository and returns its ApiResult
 * unchanged.
 */
package report.repository

class ReportRepository (private val networkRepository: ReportNetworkRepository) {
    suspend fun fetchReportReasons(type:String?) = networkRepository.fetchReportReasons(type)

    suspend fun reportContentOrUser(postData: HashMap<String, String>) = networkRepository.reportContentOrUser(postData)
}
