package app.vip

import android.content.Context
import app.resources2.AppPrefs

object VipAccessChecker {
    /**
     * @param context context
     * @return return `true` if all Vip data are empty strings
     */
    fun allVipStringsEmpty(context: Context): Boolean {
        val vipStrings: List<String?> = listOf(AppPrefs.getLastVisitTime(context, "vip_panel"),
                AppPrefs.getLastVisitTime(context, "vip_content_creator"),
                AppPrefs.getLastVisitTime(context, "vip_campaign"))
        for (vipString in vipStrings) {
            // A null value counts as not empty, so any missing key makes this return false; only
            // three empty strings give true.
            if (vipString == null || vipString.isNotEmpty()) {
                return false
            }
        }
        return true
    }
}
