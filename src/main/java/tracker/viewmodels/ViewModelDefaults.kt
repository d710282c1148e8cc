package tracker.viewmodels

import androidx.lifecycle.ViewModel

/**
 * Empty ViewModel whose companion object declares no members.
 */
class ViewModelDefaults : ViewModel() {

    companion object Companion
}
