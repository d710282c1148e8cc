/*
 * Holds no state; onCleared only defers to the ViewModel default.
 */
package onboarding

import androidx.lifecycle.ViewModel

class OnBoardingViewModel : ViewModel() {
    override fun onCleared() {
        super.onCleared()
    }

    companion object
}
