package app.tracker4

import com.dallenia.utils.network.Response

object SwitchTrackerSuccessHandler : (Any) -> Unit {
    override fun invoke(response: Any) {
        // This is an unchecked cast, so a value that is not a Response throws ClassCastException.
        handleResponse(response as Response<Any>)
    }

    // A successful switch needs no further handling
    fun handleResponse(response: Response<Any>) {
    }
}
