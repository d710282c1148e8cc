package com.dallenia.vip.members.ui.activities

import android.content.Context
import android.content.Intent
import app.fragments.VipDynamicFormFragment
import app.resources3.IdRes
import com.dallenia.dynamicform.ui.activities.DynamicFormActivity

/**
 * Host of the VIP forms (VipDynamicFormFragment). Each next form of the chain opens in a new
 * instance that carries the same entry point.
 */
class VIPDynamicFormActivity : DynamicFormActivity() {

    /**
     * True when the form chain was entered from the VIP onboarding; false when absent.
     */
    val entryPoint: Boolean
        get() = intent.getBooleanExtra(ENTRY_POINT, false)

    val formParams: Boolean
        get() = entryPoint

    override fun showFormFragment() {
        supportFragmentManager.beginTransaction()
            .replace(
                IdRes.container,
                VipDynamicFormFragment.newInstance(intent.getStringExtra("dynamic_form_url"))
            )
            .addToBackStack(null)
            .commit()
    }

    companion object {
        private const val ENTRY_POINT = "entry_point"

        fun newIntent(context: Context, dynamicFormUrl: String?, isFirstScreen: Boolean): Intent =
            createIntent(context, dynamicFormUrl, isFirstScreen, false)

        fun newIntent(context: Context, dynamicFormUrl: String?, isFirstScreen: Boolean, entryPoint: Boolean): Intent =
            createIntent(context, dynamicFormUrl, isFirstScreen, entryPoint)

        /**
         * The url and first-screen keys are the ones DynamicFormActivity reads.
         */
        fun createIntent(context: Context, dynamicFormUrl: String?, isFirstScreen: Boolean, entryPoint: Boolean): Intent =
            Intent(context, VIPDynamicFormActivity::class.java)
                .putExtra("dynamic_form_url", dynamicFormUrl)
                .putExtra("first_screen", isFirstScreen)
                .putExtra(ENTRY_POINT, entryPoint)
    }
}
