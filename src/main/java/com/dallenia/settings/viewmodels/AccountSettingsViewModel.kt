package com.dallenia.settings.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import app.settings.account.AccountRepository

/**
 * Account actions of the settings screen. Built by the view model component with the
 * [AccountRepository] of the singleton component.
 */
class AccountSettingsViewModel(private val repository: AccountRepository) : ViewModel() {

    /**
     * Deletes the account. The result holds the server's message on success and the error
     * otherwise.
     */
    fun deleteAccount(): LiveData<Result<String?>> = liveData {
        emit(repository.deleteAccount())
    }
}
