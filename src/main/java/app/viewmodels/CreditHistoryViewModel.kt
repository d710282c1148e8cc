package app.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Shared by the credit-history tabs of one activity: the balance, its label and image from the
 * last loaded page, whether that load failed, and whether more pages are to come.
 */
class CreditHistoryViewModel : ViewModel() {
    private val _creditBalance = MutableLiveData<Int>()
    private val _creditBalanceLabel = MutableLiveData<String>()
    private val _creditImage = MutableLiveData<String>()
    private val _loadError = MutableLiveData<Boolean>()

    val hasMoreData = MutableLiveData<Boolean>()

    val creditBalance: LiveData<Int>
        get() = _creditBalance
    val creditBalanceLabel: LiveData<String>
        get() = _creditBalanceLabel
    val creditImage: LiveData<String>
        get() = _creditImage
    val loadError: LiveData<Boolean>
        get() = _loadError

    fun setVipCreditBalance(balance: Int) {
        _creditBalance.value = balance
    }

    fun setVipCreditBalanceLabel(label: String) {
        _creditBalanceLabel.value = label
    }

    fun setVipCreditImage(image: String) {
        _creditImage.value = image
    }

    fun setLoadError(isError: Boolean) {
        _loadError.value = isError
    }
}
