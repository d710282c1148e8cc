/*
 * Backs the medicine details layout. Its init block derives every visibility flag and the first
 * two permission names once from a medicine that may be null, and the bound layout reads those
 * fields. The pregnancy and breast-feeding drawables are lateinit, so the update methods must set
 * them before they are read, or access throws.
 */
package medicines.adapter

import android.graphics.drawable.Drawable
import android.view.View
import androidx.databinding.ObservableInt
import app.article.base.RecyclerRow
import app.resources13.MedicinesLayoutIds
import com.dallenia.medicines.data.dtos.Medicine

class MedicineDetailsRow(
    val medicine: Medicine?
) :
    RecyclerRow() {
    override fun getLayoutId() = MedicinesLayoutIds.fragment_medicine_details

    lateinit var pregnancyAllowed: Drawable
    lateinit var breastFeedingAllowed: Drawable

    val otcVisibility = ObservableInt()
    val prescriptionVisibility = ObservableInt()
    /**
     * Side effects and caution start hidden. Each becomes visible only when the medicine has at
     * least one permission and its text is not empty.
     */
    val sideEffectsVisibility = ObservableInt(View.GONE)
    val cautionVisibility = ObservableInt(View.GONE)
    var firstPermissionName: String = ""
    var secondPermissionName: String = ""

    init {
        // A null medicine or a null permissions list gives 0 here. Every permission-dependent flag
        // then stays hidden and both names stay empty.
        val permissionSize = medicine?.permissions?.size ?: 0
        if (permissionSize > 0 && !medicine?.side_effects.isNullOrEmpty()) {
            sideEffectsVisibility.set(View.VISIBLE)
        }
        if (permissionSize > 0 && !medicine?.caution.isNullOrEmpty()) {
            cautionVisibility.set(View.VISIBLE)
        }
        // Visible only when the value is exactly 1. Any other value, or a null medicine, hides the
        // badge.
        if (medicine?.otc == 1) {
            otcVisibility.set(View.VISIBLE)
        } else otcVisibility.set(View.GONE)

        if(medicine?.prescription == 1){
            prescriptionVisibility.set(View.VISIBLE)
        } else prescriptionVisibility.set(View.GONE)

        if (permissionSize > 0) {
            this.firstPermissionName = medicine?.permissions?.get(0)?.name ?: ""
        }

        // With a single permission, only the first name is set and the second stays "".
        if (permissionSize > 1) {
            this.secondPermissionName = medicine?.permissions?.get(1)?.name ?: ""
        }
    }

    fun updateBreastFeedingAllowed(breastFeedingAllowed: Drawable) {
        this.breastFeedingAllowed = breastFeedingAllowed
    }

    fun updatePregnancyAllowed(pregnancyAllowed: Drawable) {
        this.pregnancyAllowed = pregnancyAllowed
    }
}
