/*
 * View model for one settings row. Clicks and switch changes reach the host through the activity,
 * cast to one of two listener interfaces. A row with null settings stands for the blocked-user
 * entry, and other rows dispatch on the settings key. Toggling the switch writes "1" or "0" into
 * the setting's value. Both binding adapters use the attribute name viewModel_settingTypeView.
 */
package settings

import android.app.Activity
import android.view.View
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableInt
import app.config.WebUrlBuilder
import app.res5.MenuClickTracker
import com.google.android.material.switchmaterial.SwitchMaterial
import com.dallenia.settings.data.backend_entities.Settings
import com.dallenia.utils.activity.WebViewActivity

class SettingsRowModel(
    var mSettings: Settings?,
    var isSettingTypeView: Boolean,
    var blockedUserCount: ObservableInt,
    private var activity: Activity?
) {


    interface OnBlockedUserViewClickedListener {
        fun onBlockedUserViewClicked()
    }

    interface OnDataSharingSettingListener {
        fun onDataSharingChanged(switchMaterial: SwitchMaterial, mSettings: Settings?)
    }

    fun onItemClicked(view: View) {
        val context = view.context
        // The activity must implement OnBlockedUserViewClickedListener, and the cast throws if it
        // is null or does not.
        if (mSettings == null) {
            (activity as OnBlockedUserViewClickedListener).onBlockedUserViewClicked()
        } else {
            // Only the two listed keys open a web page; a click on any other key does nothing.
            when (mSettings?.key) {
                "setting_terms_and_conditions" -> {
                    MenuClickTracker.onPrivacyPolicyClicked()
                    context.startActivity(
                        WebViewActivity.createIntentWithoutPage(
                            context,
                            WebUrlBuilder(context).getPrivacyUrl(), "", false
                        )
                    )
                }
                "setting_commuinty_guidelines" -> {
                    context.startActivity(
                        WebViewActivity.createIntentWithoutPage(context,
                            WebUrlBuilder(context).getGuidelineUrl(),
                            "",
                            false
                        )
                    )
                }
            }


        }


    }

    fun onCheckedChanged(compoundButton: View) {
        val switchView = compoundButton as SwitchMaterial
        // With null settings nothing is written, but the switch state still changes on screen.
        if (switchView.isChecked) {
            mSettings?.value = "1"
        } else {
            mSettings?.value = "0"
        }
        // Only the data-sharing key notifies the activity, which then must implement
        // OnDataSharingSettingListener; other keys only update the value.
        if (mSettings?.key == "setting_data_sharing") {
            (activity as OnDataSharingSettingListener).onDataSharingChanged(switchView, mSettings)
        }
    }

    companion object {


        @BindingAdapter("viewModel_settingTypeView")
        @JvmStatic
        fun bindVisibility(switch: SwitchMaterial, settingsRowModel: SettingsRowModel) {
            // The switch shows only when isSwitchVisible is exactly 1, and the terms and
            // guidelines keys always show it. Example: isSwitchVisible 0 with the guidelines key
            // still leaves the switch visible.
            switch.visibility = if (settingsRowModel.mSettings?.isSwitchVisible == 1) View.VISIBLE else View.GONE
            when (settingsRowModel.mSettings?.key) {
                "setting_terms_and_conditions" -> {
                    switch.visibility = View.VISIBLE
                }
                "setting_commuinty_guidelines" -> {
                    switch.visibility = View.VISIBLE
                }
            }
        }

        @BindingAdapter("viewModel_settingTypeView")
        @JvmStatic
        fun bindEnabled(switch: SwitchMaterial, settingsRowModel: SettingsRowModel) {
            // The terms and guidelines switches show but cannot be toggled. Every other row,
            // including one with null settings, stays enabled.
            when (settingsRowModel.mSettings?.key) {
                "setting_terms_and_conditions" -> {
                    switch.isEnabled = false
                }
                "setting_commuinty_guidelines" -> {
                    switch.isEnabled = false
                }
                else -> {
                    switch.isEnabled = true
                }
            }
        }


    }
}
