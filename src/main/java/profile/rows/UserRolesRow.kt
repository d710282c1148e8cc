package profile.rows

import android.content.res.ColorStateList
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.databinding.ObservableField
import app.article.base.RecyclerRow
import app.crashlytics.Logger
import com.dallenia.profile.data.dtos.UserRoles
import com.dallenia.utils.activity.WebViewActivity
import profileresources.LayoutIds

/**
 * One community role in the role list: its name as the first label (the apply button when the
 * role has one), its description, and its tag in its own colour.
 */
class UserRolesRow(val userRoles: UserRoles) : RecyclerRow() {

    /** The apply button's label, or the role name when the role has no button. */
    val roleButtonText = ObservableField<String>(
        userRoles.roleApplyButton?.buttonName ?: userRoles.userRoleName ?: ""
    )
    val roleDescription = ObservableField<String>(userRoles.roleDescription ?: "")

    override fun getLayoutId(): Int = LayoutIds.row_user_role_types

    /** Opens the apply page of the role; a role without a button URL does nothing. */
    fun onApplyClick(view: View) {
        val url = userRoles.roleApplyButton?.buttonUrl
        if (TextUtils.isEmpty(url)) return
        view.context.startActivity(
            WebViewActivity.createIntentWithoutPage(view.context, url!!, roleButtonText.get() ?: "")
        )
    }

    companion object {
        /**
         * Shows the role tag tinted with its colour code. No tag hides the view, and a colour
         * code that does not parse keeps the view's own tint.
         */
        @JvmStatic
        fun bindTag(view: TextView, model: UserRolesRow?) {
            val tag = model?.userRoles?.userRoleTag
            if (TextUtils.isEmpty(tag)) {
                view.visibility = View.GONE
                return
            }
            view.visibility = View.VISIBLE
            view.text = tag
            try {
                model?.userRoles?.tagColorCode?.let {
                    view.backgroundTintList = ColorStateList.valueOf(Color.parseColor(it))
                }
            } catch (e: IllegalArgumentException) {
                Logger.logException("UserRolesRow", "bad tag colour", e)
            }
        }
    }
}
