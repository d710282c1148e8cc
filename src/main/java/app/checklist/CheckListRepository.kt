/*
 * Puts the checklist network calls and the local kid lookup behind one class. Each call is
 * forwarded unchanged to a network repository or a kid data source, and both are created in its
 * init block.
 */
package app.checklist

class CheckListRepository {
    private val networkRepository: CheckListNetworkRepository
    private val kidRepository: KidDataSource

    init {
        networkRepository = CheckListNetworkRepository()
        kidRepository = KidDataSource()
    }

    suspend fun fetchCheckList(postData : HashMap<String, String>) = networkRepository.fetchCheckList(postData)

    suspend fun getKid(kidId: Int) = kidRepository.fetchKid(kidId)

    suspend fun getKidSnippetInfo(kidId: Int) = networkRepository.getKidSnippetInfo(kidId)

    suspend fun updateCheckListStatus(postData : HashMap<String, String>) = networkRepository.updateCheckListStatus(postData)
}
