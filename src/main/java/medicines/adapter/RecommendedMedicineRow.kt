/*
 * Backs one recommended medicine entry. Unlike the other medicine rows, it loads the permission
 * icons itself in init, using the supplied context. Init also sets the OTC and prescription
 * visibility and the first two permission names, and a tap hands the medicine to the selection
 * listener.
 */
package medicines.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.databinding.ObservableInt
import app.article.base.RecyclerRow
import app.medicine.MedicineSelectionListener
import app.resources13.DrawableIds
import app.resources13.MedicinesLayoutIds
import com.dallenia.medicines.data.dtos.Medicine
import androidx.core.content.res.ResourcesCompat

class RecommendedMedicineRow(
    private val context: Context,
    val medicine: Medicine,
    private val clickListener: MedicineSelectionListener
) :
    RecyclerRow() {
    override fun getLayoutId() = MedicinesLayoutIds.row_medicine_recommended

    val otcVisibility = ObservableInt()
    val prescriptionVisibility = ObservableInt()
    var firstPermissionName: String = ""
    var secondPermissionName: String = ""
    /**
     * Each icon stays null when the medicine has too few permissions to fill that slot.
     */
    var firstIcon: Drawable? = null
    var secondIcon: Drawable? = null

    init {
        if (medicine.otc == 1) {
            otcVisibility.set(View.VISIBLE)
        } else otcVisibility.set(View.GONE)
        // With one permission, only the first name and icon are set. The second name stays "" and
        // the second icon stays null.
        if (medicine.permissions.isNotEmpty()) {
            this.firstPermissionName = medicine.permissions[0].name
            this.firstIcon = getPermissionIcon(medicine.permissions[0].permission, context)
        }
        if ((medicine.permissions.size ?: 0) > 1) {
            this.secondPermissionName = medicine.permissions[1].name
            this.secondIcon = getPermissionIcon(medicine.permissions[1].permission, context)
        }
        if(medicine.prescription == 1){
            prescriptionVisibility.set(View.VISIBLE)
        } else prescriptionVisibility.set(View.GONE)
    }

    /**
     * Compares without regard to case: "Allowed" gives the allowed icon and "CAUTIOUS" gives the
     * cautious icon. Any other value, including null or "", falls through to the not-allowed icon.
     * getDrawable may return null if the resource cannot be loaded.
     */
    fun getPermissionIcon(permission: String?, context: Context) = when {
        permission.equals("allowed", true) -> ResourcesCompat.getDrawable(
        context.resources,
        DrawableIds.ic_allowed,
        context.theme
    )
        permission.equals("cautious", true) -> ResourcesCompat.getDrawable(
        context.resources,
        DrawableIds.ic_cautious,
        context.theme
    )
        else -> ResourcesCompat.getDrawable(
        context.resources,
        DrawableIds.ic_not_allowed,
        context.theme
    )
    }

    /**
     * Passes the row's medicine, not the clicked view, to the listener.
     */
    fun onItemClick(view: View) {
        clickListener.onMedicineSelected(medicine)
    }
}
