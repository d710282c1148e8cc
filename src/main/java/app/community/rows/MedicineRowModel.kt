/*
 * Builds a search result row for one medicine, with every derived value fixed at construction from
 * medicineItem. Badge visibility and the first two permission names are computed once. The
 * companion's helpers set the permission icons and the highlighted title when the layout binds. A
 * click opens the medicine screen and reports it to the optional listener.
 */
package app.community.rows

import android.graphics.drawable.Drawable
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.ObservableInt
import app.article.base.RecyclerRow
import app.community.listeners.ReportCallback
import app.resources12.DrawableIds
import app.resources12.LayoutIds
import app.ui.TextFormatter
import com.dallenia.medicines.data.dtos.MedicineItem
import com.dallenia.medicines.ui.MedicineActivity
import androidx.core.content.res.ResourcesCompat

/**
 * Search result row for one medicine: its name, the OTC and prescription badges and the first two
 * permissions with their icons.
 */
class MedicineRowModel(
    val medicineItem: MedicineItem,
    val paramToHighlight: String,
    private val listener: ReportCallback?
) : RecyclerRow() {

    override fun getLayoutId(): Int = LayoutIds.row_search_result_medicine

    // Only the value 1 shows a badge; any other value hides it.
    val otcVisibility = ObservableInt(if (medicineItem.otc == 1) View.VISIBLE else View.GONE)
    val prescriptionVisibility = ObservableInt(if (medicineItem.prescription == 1) View.VISIBLE else View.GONE)

    /**
     * A null permission list counts as empty, so the getOrNull lookups below return null instead
     * of throwing.
     */
    private val permissions = medicineItem.permissions.orEmpty()

    /**
     * A missing permission, or one with a null name, gives an empty name.
     */
    val firstPermissionName: String = permissions.getOrNull(0)?.name ?: ""
    val secondPermissionName: String = permissions.getOrNull(1)?.name ?: ""

    fun onOpenMedicine(view: View) {
        MedicineActivity.start(view.context, false, medicineItem.id, null)
        // The report runs after the screen is started, and only when a listener was given.
        listener?.onReport("", "medicine")
    }

    companion object {

        /**
         * Case-insensitive: "allowed" and "cautious" have their own icons, anything else is not
         * allowed.
         */
        private fun permissionIcon(view: View, permission: String?): Drawable? {
            // For example, "Allowed" and "CAUTIOUS" both match. A null permission never matches,
            // so it gets the not allowed icon.
            val res = when {
                permission.equals("allowed", true) -> DrawableIds.ic_allowed
                permission.equals("cautious", true) -> DrawableIds.ic_cautious
                else -> DrawableIds.ic_not_allowed
            }
            return ResourcesCompat.getDrawable(view.resources, res, view.context.theme)
        }

        @JvmStatic
        fun bindPrimaryIconView(view: AppCompatImageView, model: MedicineRowModel?) {
            // With no first permission, the image is left as it was.
            model?.permissions?.getOrNull(0)?.let { view.setImageDrawable(permissionIcon(view, it.permission)) }
        }

        @JvmStatic
        fun bindSecondaryIconView(view: AppCompatImageView, model: MedicineRowModel?) {
            model?.permissions?.getOrNull(1)?.let { view.setImageDrawable(permissionIcon(view, it.permission)) }
        }

        @JvmStatic
        fun bindTitleView(view: AppCompatTextView, model: MedicineRowModel?) {
            // A null model leaves the title unchanged.
            model?.let { view.text = TextFormatter.highlight(it.medicineItem.name, it.paramToHighlight) }
        }
    }
}
