/*
 * Forwards tracker switch requests to a repository it creates and owns.
 */
package app.tracker4

import java.util.HashMap

class TrackerSwitchService {
    private val repository: TrackerSwitchRepository = TrackerSwitchRepository()
    fun switchTracker(postData: HashMap<String, String>) {
        repository.switchTracker(postData)
    }
}
