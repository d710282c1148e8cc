/*
 * Runs a two-step phone update: VerifyPhoneNumberFragment collects the number, then
 * DraroLorFragment verifies it, and the activity returns the confirmed number to its caller. It
 * implements both fragments' listener interfaces, so each fragment drives the next step by calling
 * navigateToVerifyPhone or onVerifyPhoneSuccess.
 */
package com.dallenia.profile.ui.phone

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import app.resources10.AnimRes
import app.resources10.LayoutIds
import app.resources10.ViewIds
import com.dallenia.profile.data.dtos.beyeu.RegistrationLegalFields
import com.dallenia.utils.activity.BaseActivity
import phone.auth.VerifyPhoneNumberFragment
import phone.auth.VerifyPhoneNumberFragment.PhoneFragmentInteractionListener
import drarolor.DraroLorFragment
import drarolor.DraroLorFragment.UpdatePhoneListener

class UpdatePhoneFormActivity : BaseActivity(), PhoneFragmentInteractionListener,
    UpdatePhoneListener {

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, UpdatePhoneFormActivity::class.java)
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activity_base)
        val container = ViewIds.container
        findViewById<View>(container)?.setBackgroundColor(Color.WHITE)
        // The first fragment is not added to the back stack, so back on it finishes the activity,
        // and skipping this block on recreation keeps the restored fragment.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .setCustomAnimations(
                    AnimRes.anim_enter_from_right, AnimRes.anim_exit_to_left,
                    AnimRes.anim_enter_from_left, AnimRes.anim_exit_to_right
                ).replace(
                    container, VerifyPhoneNumberFragment.newInstance(
                        true
                    )
                ).commitAllowingStateLoss()
        }
    }

    override fun navigateToVerifyPhone(
        countryCode: String,
        phoneNumber: String, legalFields: RegistrationLegalFields?
    ) {
        // Adding this step to the back stack lets back return to number entry; plain commit,
        // unlike the first transaction, throws if the activity state was already saved.
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(
                AnimRes.anim_enter_from_right, AnimRes.anim_exit_to_left,
                AnimRes.anim_enter_from_left, AnimRes.anim_exit_to_right
            ).replace(
                ViewIds.container, DraroLorFragment
                    .newInstance(
                        countryCode,
                        phoneNumber, true
                    )
            ).addToBackStack(null).commit()
    }
    override fun onVerifyPhoneSuccess(uid: String, countryCode: String, phoneNumber: String,
                                      fields: RegistrationLegalFields?) {
        // The caller receives RESULT_OK with the country code and phone number under the
        // country_code and phone_number extras.
        val intent = Intent()
        intent.putExtra("country_code", countryCode)
        intent.putExtra("phone_number", phoneNumber)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }
}
