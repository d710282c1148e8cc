package com.dallenia.tracker.ui.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.tracker.TrackerViewModel
import com.dallenia.utils.activity.BaseActivity
import healing.onboarding.AddEditKidFragment
import result.Success
import tracker.R

/**
 * Hosts [AddEditKidFragment]. The form steps of the kid (or of a new kid when the id is not
 * positive) are loaded first and handed to the fragment, which finishes this activity with its
 * result once it has saved.
 */
class AddEditKidActivity : BaseActivity(), AddEditKidFragment.DeleteBabyListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)
        if (savedInstanceState != null && supportFragmentManager.findFragmentById(R.id.container) != null) return
        val kidId = intent.getIntExtra(KEY_KID_ID, -1)
        val babyBorn = intent.getBooleanExtra(KEY_BABY_BORN, false)
        val eventName = intent.getStringExtra(KEY_EVENT_NAME)
        val viewModel = TrackerViewModel(application)
        viewModel.getFormStepsForKid(if (kidId > 0) kidId.toString() else "", babyBorn).observe(this) { result ->
            if (result is Success && !isFinishing) {
                val fragment = AddEditKidFragment.newInstance(ArrayList(result.value), kidId, babyBorn, eventName)
                supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commitAllowingStateLoss()
            }
        }
    }

    /**
     * The kid to delete ("kid_id") goes back to the caller as this activity's result.
     */
    override fun onBabyDeleted(bundle: Bundle?) {
        val data = Intent()
        bundle?.let { data.putExtras(it) }
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    companion object {
        private const val KEY_KID_ID = "kid_id"
        private const val KEY_BABY_BORN = "babyBorn"
        private const val KEY_EVENT_NAME = "event_name"

        @JvmStatic
        fun newIntent(context: Context, kidId: Int, isBabyBorn: Boolean, eventName: String?): Intent =
            Intent(context, AddEditKidActivity::class.java).apply {
                putExtra(KEY_KID_ID, kidId)
                putExtra(KEY_BABY_BORN, isBabyBorn)
                putExtra(KEY_EVENT_NAME, eventName)
            }

        @JvmStatic
        fun createIntent(context: Context, kidId: Int, isBabyBorn: Boolean, eventName: String?): Intent =
            newIntent(context, kidId, isBabyBorn, eventName)
    }
}
