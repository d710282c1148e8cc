package community.repository

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.ui.ConsumableEvent
import com.dallenia.profile.data.dtos.BlockedUsersResponse
import com.dallenia.utils.network.Response
import result.ApiResult

/**
 * Pages of the users the current user has blocked, passed through from the repository.
 */
class BlockedUsersListViewModel(context: Application) : AndroidViewModel(context) {

    private val repository = CommunityViewModel(context)

    fun getBlockedUsers(page: Int): MutableLiveData<ConsumableEvent<ApiResult<Response<BlockedUsersResponse>>>> {
        return repository.fetchBlockedUsers(page)
    }
}
