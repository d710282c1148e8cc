package app.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Shared by the content-creator tabs of one activity. The live list records its job ids in row
 * order; a job that the detail screen takes off the live list is announced here, "-1" meaning
 * nothing is pending, and the published list reloads on the same signal.
 */
class ContentCreatorViewModel : ViewModel() {
    private val jobIds = ArrayList<String>()
    private val removedCampaignId = MutableLiveData<String?>("-1")

    val refreshTrigger: LiveData<String?>
        get() = removedCampaignId

    fun addJobId(id: String) {
        jobIds.add(id)
    }

    fun getJobPosition(id: String): Int = jobIds.indexOf(id)

    fun getRemovedCampaignId(): LiveData<String?> = removedCampaignId

    fun setRemovedCampaignId(id: String?) {
        removedCampaignId.value = id
    }
}
