package app.community.rows

import android.content.pm.PackageManager
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import app.article.base.RecyclerRow
import app.resources12.LayoutIds
import app.resources12.StringRes2

class AppVersionRow : RecyclerRow() {

    override fun getLayoutId(): Int {
        return LayoutIds.row_app_version
    }

    /**
     * Counts per row instance and persists between taps until the limit resets it.
     */
    private var tapCount: Int = 0


    fun onVersionTap(view: View) {
        tapCount++
        // Crashes on purpose after more than 20 taps
        if (tapCount > 20) {
            // Reset comes before the throw so the next tap starts counting again from 1.
            tapCount = 0;
            throw RuntimeException("TAP Exception")
        }
    }

    companion object {

        @JvmStatic
        fun bindVersionText(view: AppCompatTextView, model: AppVersionRow) {
            val context = view.context
            try {
                val pInfo = context.packageManager.getPackageInfo(context.packageName, 0)
                val version = pInfo.versionName
                // A blank version name leaves the text unset; otherwise it reads like "label 1.2
                // (34)".
                if (!TextUtils.isEmpty(version))
                    view.text =
                        context.getString(StringRes2.community_profile_app_version) + " " + version + " (" + pInfo.versionCode + ")"
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
        }
    }
}
