/*
 * Callback contract for reporting a chosen Medicine, which may be null.
 */
package app.medicine

import com.dallenia.medicines.data.dtos.Medicine

interface MedicineSelectionListener {
    fun onMedicineSelected(medicineItem: Medicine?)
}
