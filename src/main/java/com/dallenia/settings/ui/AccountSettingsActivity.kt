package com.dallenia.settings.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModelProvider
import app.account.deletion.BaseInjectActivity
import app.account.deletion.DeleteAccountConsentDialog
import app.datasharing.DataSharingPopup
import app.datasharing.DataSharingStopDialog
import app.ui.ToastHelper
import com.dallenia.community.ui.BlockedUsersActivity
import com.dallenia.settings.data.backend_entities.Settings
import com.dallenia.settings.viewmodels.AccountSettingsViewModel
import com.google.android.material.switchmaterial.SwitchMaterial
import settings.SettingsListModel
import settings.SettingsRowModel
import settings.viewmodel.SettingsActivityViewModel
import vn.com.lana.beyeu.R

/**
 * The settings screen, opened for result (998) from the side menu. It lists the backend settings,
 * asks for consent when data sharing is switched, logs out and deletes the account. After a logout
 * or a deletion it finishes with RESULT_OK, and the host then signs the user out.
 */
class AccountSettingsActivity : BaseInjectActivity(), SettingsRowModel.OnDataSharingSettingListener,
    SettingsRowModel.OnBlockedUserViewClickedListener {

    private lateinit var settingsViewModel: SettingsActivityViewModel
    private lateinit var accountViewModel: AccountSettingsViewModel
    private lateinit var progressBar: View
    /** The blocked-users row's count: from the settings' extra data, then the blocked list's result. */
    private val blockedUserCount = ObservableInt(0)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_account_settings)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.settings)
        toolbar.setNavigationOnClickListener { finish() }
        progressBar = findViewById(R.id.settings_progress)

        settingsViewModel = ViewModelProvider(this)[SettingsActivityViewModel::class.java]
        accountViewModel = ViewModelProvider(this)[AccountSettingsViewModel::class.java]
        observeSettings()

        findViewById<View>(R.id.button_logout).setOnClickListener {
            settingsViewModel.logout(this)
        }
        findViewById<View>(R.id.button_delete_account).setOnClickListener {
            showDeleteAccountConsent()
        }
        settingsViewModel.fetchSettings(this)
    }

    private fun observeSettings() {
        settingsViewModel.progressLiveData.observe(this) { event ->
            event.getContentIfNotHandled()?.let {
                progressBar.visibility = if (it.isVisible) View.VISIBLE else View.GONE
            }
        }
        settingsViewModel.toastLiveData.observe(this) { event ->
            event.getContentIfNotHandled()?.let {
                ToastHelper.showToast(this, it.message, it.type)
            }
        }
        settingsViewModel.settingsModuleLiveData.observe(this) { event ->
            event.getContentIfNotHandled()?.let { module ->
                val container = findViewById<LinearLayout>(R.id.settings_container)
                container.removeAllViews()
                // One group of rows per backend section, each row bound to its setting.
                module.settings?.forEach { section ->
                    SettingsListModel.bindSettingsList(
                        container,
                        SettingsListModel(section, true, ObservableInt(0), this)
                    )
                }
                // The blocked-users row (a row model with no setting) follows the backend's rows.
                blockedUserCount.set(module.extraData?.blockedUsersCount ?: 0)
                SettingsListModel.bindSettingsList(container, SettingsListModel(null, false, blockedUserCount, this))
            }
        }
        settingsViewModel.logoutLiveData.observe(this) { event ->
            event.getContentIfNotHandled()?.let { finishSignedOut() }
        }
    }

    /**
     * Switching data sharing on asks for consent; switching it off asks to confirm. The answer is
     * the new state (1 on, 0 off); a dismissal keeps the old one. A kept state sets the switch back.
     */
    override fun onDataSharingChanged(switchMaterial: SwitchMaterial, mSettings: Settings?) {
        if (switchMaterial.isChecked) {
            DataSharingPopup.newInstance(true, "settings").apply {
                setListener(object : DataSharingPopup.Listener {
                    override fun onResult(state: Int) = applyDataSharingState(switchMaterial, mSettings, state == 1)
                })
            }.show(supportFragmentManager, "DataSharingPopup")
        } else {
            DataSharingStopDialog.newInstance("settings").apply {
                listener = object : DataSharingStopDialog.ChoiceListener {
                    override fun onChoiceSelected(state: Int) =
                        applyDataSharingState(switchMaterial, mSettings, state != 0)
                }
            }.show(supportFragmentManager, "DataSharingStopDialog")
        }
    }

    private fun applyDataSharingState(switchMaterial: SwitchMaterial, mSettings: Settings?, enabled: Boolean) {
        val kept = switchMaterial.isChecked == enabled
        switchMaterial.isChecked = enabled
        mSettings?.value = if (enabled) "1" else "0"
        // Only an answer that keeps the switched state is sent to the server.
        if (kept) {
            settingsViewModel.updateSettings(this)
        }
    }

    override fun onBlockedUserViewClicked() {
        startActivityForResult(BlockedUsersActivity.newIntent(this), REQUEST_BLOCKED_USERS)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_BLOCKED_USERS && resultCode == Activity.RESULT_OK && data != null) {
            blockedUserCount.set(data.getIntExtra("blockUserCount", blockedUserCount.get()))
        }
    }

    private fun showDeleteAccountConsent() {
        DeleteAccountConsentDialog().apply {
            setOnConfirmListener { deleteAccount() }
        }.show(supportFragmentManager, "DeleteAccountConsentDialog")
    }

    private fun deleteAccount() {
        progressBar.visibility = View.VISIBLE
        accountViewModel.deleteAccount().observe(this) { result ->
            progressBar.visibility = View.GONE
            result.onSuccess { message ->
                message?.let { ToastHelper.showToast(this, it, 3) }
                finishSignedOut()
            }.onFailure {
                ToastHelper.showToast(this, it.message, 2)
            }
        }
    }

    private fun finishSignedOut() {
        sendBroadcast(Intent("LOGOUT").setPackage(packageName))   // the host's ActionReceiver logs out on it
        setResult(Activity.RESULT_OK)
        finish()
    }

    companion object {
        private const val REQUEST_BLOCKED_USERS = 1001
    }
}
