/*
 * Backs one medicine entry in a list. Its init block sets the OTC and prescription visibility and
 * the first two permission names once, and a tap hands the medicine to the selection listener. The
 * pregnancy and breast-feeding drawables are lateinit and must be set through the update methods
 * before the layout reads them.
 */
package medicines.adapter

import android.graphics.drawable.Drawable
import android.view.View
import androidx.databinding.ObservableInt
import app.article.base.RecyclerRow
import app.medicine.MedicineSelectionListener
import app.resources13.MedicinesLayoutIds
import com.dallenia.medicines.data.dtos.Medicine

class MedicineRow(
    val medicine: Medicine,
    private val clickListener: MedicineSelectionListener
) :
    RecyclerRow() {
    override fun getLayoutId() = MedicinesLayoutIds.row_medicine

    lateinit var pregnancyAllowed: Drawable
    lateinit var breastFeedingAllowed: Drawable

    val otcVisibility = ObservableInt()
    val prescriptionVisibility = ObservableInt()
    var firstPermissionName: String = ""
    var secondPermissionName: String = ""

    init {
        if (medicine.otc == 1) {
            otcVisibility.set(View.VISIBLE)
        } else otcVisibility.set(View.GONE)
        // A null permission name becomes "". With three permissions, only the first two are shown.
        if (medicine.permissions.isNotEmpty())
            this.firstPermissionName = medicine.permissions[0].name ?: ""
        if (medicine.permissions.size > 1)
            this.secondPermissionName = medicine.permissions[1].name ?: ""

        if(medicine.prescription == 1){
            prescriptionVisibility.set(View.VISIBLE)
        } else prescriptionVisibility.set(View.GONE)
    }

    fun updateBreastFeedingAllowed(breastFeedingAllowed: Drawable) {
        this.breastFeedingAllowed = breastFeedingAllowed
    }

    fun updatePregnancyAllowed(pregnancyAllowed: Drawable) {
        this.pregnancyAllowed = pregnancyAllowed
    }

    /**
     * Passes the row's medicine, not the clicked view, to the listener.
     */
    fun onItemClick(view: View) {
        clickListener.onMedicineSelected(medicine)
    }
}
