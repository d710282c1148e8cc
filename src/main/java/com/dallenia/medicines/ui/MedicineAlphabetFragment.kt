/*
 * Fills a four-column grid with one row per letter from A to Z, all drawn in the primary text
 * colour, under a toolbar whose up arrow acts as back. fetchData rebuilds the rows from scratch,
 * and onResume logs the screen view under the class's simple name.
 */
package com.dallenia.medicines.ui

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.ComponentActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import app.recycler.BaseRecyclerFragment
import app.resources13.MedicineAnalytics
import medicines.R
import medicines.adapter.AlphabetRow

/**
 * The medicine guide's index: one [AlphabetRow] per letter. A tapped letter opens the medicine
 * list for that letter (AlphabetRow.openMedicineList).
 */
class MedicineAlphabetFragment : BaseRecyclerFragment() {

    override fun fetchData() {
        // Cleared first so that a repeated fetch does not append a second alphabet.
        clearItems()
        // Resolved once and shared by all 26 rows.
        val color = ContextCompat.getColor(requireContext(), R.color.primary_text)
        ('A'..'Z').forEach { addViewHolder(AlphabetRow(it.toString(), color)) }
        // Called right after the 26 rows are added, because the rows are built in place with
        // nothing to wait for.
        onLoadFinished()
    }

    override fun onClick(view: View?) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without this the fragment's onOptionsItemSelected would not receive the up-arrow press.
        setHasOptionsMenu(true)
        setGridLayout(COLUMNS)
        inflateThirdStub(R.layout.toolbar)
        // The toolbar and action bar are set up only if the stub inflated and contains
        // R.id.toolbar.
        thirdStubView?.findViewById<Toolbar>(R.id.toolbar)?.let {
            setSupportActionBar(it)
            actionBar?.setDisplayHomeAsUpEnabled(true)
            actionBar?.setHomeAsUpIndicator(R.drawable.ic_back_arrow)
            actionBar?.title = getString(R.string.medicine_menu_title)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow arrives as android.R.id.home; it is turned into a back press and the event
        // is consumed.
        if (item.itemId == android.R.id.home) {
            (activity as? ComponentActivity)?.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        MedicineAnalytics.trackAlphabetScreen(MedicineAlphabetFragment::class.java.simpleName)
    }

    private companion object {
        const val COLUMNS = 4
    }
}
