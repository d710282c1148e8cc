/*
 * A list row for one letter that, when tapped, logs the category click and opens the medicine list
 * with that letter as the search keyword.
 */
package medicines.adapter

import android.os.Bundle
import android.view.View
import androidx.navigation.Navigation
import app.article.base.RecyclerRow
import app.resources13.HeroCardContent
import app.resources13.MedicineAnalytics
import app.resources13.MedicinesLayoutIds
import app.resources13.ViewIds

class AlphabetRow(val letter: String?, val colorHex: Int) :
    RecyclerRow() {

    override fun getLayoutId() = MedicinesLayoutIds.row_letter

    fun openMedicineList(view: View) {
        val context = view.context
        // A null letter makes the tap do nothing. An empty letter skips analytics but still
        // navigates.
        letter?.let {
            if (it.isNotEmpty())
                MedicineAnalytics.trackCategoryClick(it)
            val resultPayload = Bundle().apply {
                putString(context.getString(HeroCardContent.args_medicine_key_word), it)
            }
            val navController = Navigation.findNavController(view)
            val currentDestination = navController.currentDestination
            // Navigation runs only from the alphabet screen, because this action is defined from
            // that destination and navigating it from elsewhere would throw.
            if (currentDestination != null && currentDestination.id == ViewIds.medicineAlphabetFragment) {
                navController.navigate(
                    ViewIds.action_medicineAlphabetFragment_to_medicineListFragment,
                    resultPayload
                )
            }
        }
    }
}
