package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Shared between the reward rules dialog and its host activity: the dialog posts true each time it
 * is dismissed.
 */
class RewardRulesViewModel : ViewModel() {

    private val rulesDismissed = MutableLiveData<Boolean>()

    fun getRulesDismissed(): MutableLiveData<Boolean> = rulesDismissed
}
