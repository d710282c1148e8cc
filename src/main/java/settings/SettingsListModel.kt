/*
 * Holds a settings response and shared state for a settings list. Its "items" binding adapter
 * fills a LinearLayout with one inflated row per setting, and each row gets a SettingsRowModel
 * sharing the same blockedUserCount and activity. When isSettingTypeView is false, a single row
 * with null settings is added instead; SettingsRowModel treats that row as the blocked-user entry
 * when clicked. Rows are only appended, and nothing here removes existing children first.
 */
package settings

import android.app.Activity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableInt
import app.article.base.RecyclerRow
import app.databinding3.BlockedUserBindingBase
import app.res5.SettingsLayouts
import com.dallenia.settings.data.backend_entities.SettingsResponse

class SettingsListModel(
    var mSettingsResponse: SettingsResponse?,
    var isSettingTypeView: Boolean,
    var blockedUserCount: ObservableInt,
    var activity: Activity?

) : RecyclerRow() {
    companion object {
        @BindingAdapter("items")
        @JvmStatic fun bindSettingsList(view: LinearLayout,
                                        settingsModel: SettingsListModel) {

            if (settingsModel.isSettingTypeView) {
                val settings = settingsModel.mSettingsResponse?.settings
                // A null settings list adds no rows.
                if (settings != null) {
                    for (i in settings.indices) {
                        settings.size.let {
                            val rowModel = SettingsRowModel(
                                settings[i], settingsModel.isSettingTypeView,
                                settingsModel.blockedUserCount, settingsModel.activity
                            )
                                // The row is inflated with no parent and no attachment, then added
                                // by addView. The cast throws if the layout's binding is not a
                                // BlockedUserBindingBase.
                                val blockedUserBinding = DataBindingUtil.inflate(
                                    LayoutInflater.from(view.context),
                                    SettingsLayouts.row_settings,
                                    null,
                                    false
                                ) as BlockedUserBindingBase
                                blockedUserBinding.setViewModel(rowModel)
                                view.addView(blockedUserBinding.root)
                        }
                    }
                }

            } else {
                // The null settings here make a click on this row go to the blocked-user listener.
                val rowModel = SettingsRowModel(
                    null, settingsModel.isSettingTypeView,
                    settingsModel.blockedUserCount, settingsModel.activity
                )
                    val blockedUserBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(view.context),
                        SettingsLayouts.row_settings,
                        null,
                        false
                    ) as BlockedUserBindingBase
                    blockedUserBinding.setViewModel(rowModel)
                    view.addView(blockedUserBinding.root)
            }


        }


    }
}
