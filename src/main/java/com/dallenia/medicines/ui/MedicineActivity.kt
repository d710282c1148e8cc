package com.dallenia.medicines.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.dallenia.medicines.data.dtos.Medicine
import com.dallenia.utils.activity.BaseActivity
import medicines.R

/**
 * The medicine guide, on the navigation_medicine graph. Opened for one medicine (isFromDetails),
 * it starts at the detail screen with that medicine or its id; with a letter at the medicine list;
 * otherwise at the index of letters.
 */
class MedicineActivity : BaseActivity() {

    companion object {
        @JvmStatic
        fun start(context: Context, isFromDetails: Boolean, medicineId: Int, medicine: Medicine?) {
            val intent = Intent(context, MedicineActivity::class.java)
                .putExtra(context.getString(R.string.args_isFromPostDetails), isFromDetails)
                .putExtra(context.getString(R.string.args_medicine_item_id), medicineId)
                .putExtra(context.getString(R.string.args_medicine), medicine)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base_navigation)
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController = navHostFragment.navController
        val graph = navController.navInflater.inflate(R.navigation.navigation_medicine)
        // The detail screen reads whether it came from a post, the medicine and its id from the
        // same keys as the extras.
        if (intent.getBooleanExtra(getString(R.string.args_isFromPostDetails), false)) {
            graph.setStartDestination(R.id.medicineDetailFragment)
        }
        // A link's letter (MedicineNavigator puts it as the category) is the keyword the list loads for;
        // without one the guide starts at its index of letters.
        intent.getStringExtra(getString(R.string.args_medicine_category))?.let {
            if (!intent.hasExtra(getString(R.string.args_medicine_key_word))) intent.putExtra(getString(R.string.args_medicine_key_word), it)
            if (graph.startDestinationId == R.id.medicineAlphabetFragment) graph.setStartDestination(R.id.medicineListFragment)
        }
        navController.setGraph(graph, intent.extras)
        showGenericNotificationPopUp(intent.extras, "MedicineActivity")
    }

    override fun onSupportNavigateUp(): Boolean {
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        return navHostFragment.navController.navigateUp() || super.onSupportNavigateUp()
    }
}
