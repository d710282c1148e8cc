/*
 * Hosts the address screens, swapping one fragment in a single container between an address list
 * and an add/edit address form. onCreate registers flow collectors on the view model, then asks it
 * to load shipping details; the result decides whether the list or an empty form comes first.
 * Events from the view model become toasts or that choice of screen, and an integer progress value
 * shows or hides a blocking dialog. hasShippingAddresses, set where screens are chosen, lets back
 * return from the form to the list instead of finishing.
 */
package com.dallenia.ecommerce.address.ui.activities

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import base.BaseToolbarActivity
import com.dallenia.ecommerce.address.models.ShippingDetails
import com.dallenia.ecommerce.address.ui.fragments.AddressFormFragment
import com.dallenia.ecommerce.address.ui.fragments.AddressListFragment
import com.dallenia.ecommerce.cart.data.models.CartDataResponse
import databinding.ActivityAddressManagementBinding
import ecommerce.R
import ecommerce.ScreenTracker
import ecommerce.SessionTracker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import message.ResourceMessage
import message.TextMessage
import message.UiMessage
import navigation.FragmentNavigator
import app.ui.ToastHelper

class AddressManagementActivity : BaseToolbarActivity() {

    companion object {
        /**
         * The cart is stored under "CART_RESPONSE" and read back from the intent every time the
         * list fragment is built.
         */
        fun createIntent(context: Context, cartResponse: CartDataResponse?): Intent {
            return Intent(context, AddressManagementActivity::class.java)
                .putExtra("CART_RESPONSE", cartResponse)
        }
    }

    private val binding by lazy {
        ActivityAddressManagementBinding.inflate(layoutInflater)
    }

    private val viewModel by viewModels<AddressManagementViewModel>()

    private val progressDialog by lazy {
        ProgressDialog(this).apply {
            setCancelable(false)
            setMessage(getString(R.string.activities_please_wait))
        }
    }

    private fun handleEvents(event: AddressManagementEvent) {
        when (event) {
            is AddressManagementEvent.ShowMessage -> showMessage(event.message)
            is AddressManagementEvent.NoInternet -> ToastHelper.show(
                this,
                getString(R.string.recycler_internet_msg),
                1
            )
            is AddressManagementEvent.ShippingDetailsLoaded -> handleShippingDetails(event.shippingDetails)
        }
    }

    /**
     * Shows the dialog for any positive value and dismisses it at zero or below; for 2 then 1 then
     * 0 it shows once, stays up at 1 and closes at 0.
     */
    private fun handleProgressDialog(progress: Int) {
        if (progress > 0 && !progressDialog.isShowing) {
            progressDialog.show()
        }
        if (progress <= 0) {
            progressDialog.dismiss()
        }
    }

    /**
     * Updated when shipping details load or the address list is shown. Until then back always
     * finishes the activity.
     */
    private var hasShippingAddresses = false

    /**
     * With no saved addresses the user goes straight to an empty form (country 0, no details);
     * otherwise the list is shown.
     */
    private fun handleShippingDetails(shippingDetails: List<ShippingDetails>) {
        if (shippingDetails.isEmpty()) {
            hasShippingAddresses = false
            showAddressFormFragment(0, null)
        } else {
            hasShippingAddresses = true
            showAddressListFragment()
        }
    }

    private fun showMessage(message: UiMessage) {
        // Because this when has no else branch and yields a value, TextMessage and ResourceMessage
        // must be the only UiMessage subtypes.
        val text = when (message) {
            is TextMessage -> message.text
            is ResourceMessage -> getString(message.resId)
        }
        // isEmpty is true for null as well as "", so either falls back to the generic error text.
        if (TextUtils.isEmpty(text)) {
            ToastHelper.show(this, getString(R.string.recycler_something_went_wrong), 2)
        } else {
            ToastHelper.show(this, text, 2)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Collectors are registered before the load is requested, though they only start
        // collecting once the activity reaches STARTED.
        subscribeObservers()
        viewModel.loadShippingDetails()
        val toolbar = binding.toolbarLayout.toolbar
        setSupportActionBar(toolbar)
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_back_arrow)
            title = toolbar.resources.getString(R.string.address)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        SessionTracker.resume()
    }

    /**
     * With fromRight the animation set is reversed so the new fragment enters from the left, used
     * when stepping back from the form to the list. replace drops whatever fragment the container
     * held.
     */
    private fun replaceFragment(newFragment: Fragment, fromRight: Boolean = false) {
        val transaction = FragmentNavigator.beginTransaction(this)
        if (fromRight) {
            transaction.setCustomAnimations(
                R.anim.anim_enter_from_left,
                R.anim.anim_exit_to_right,
                R.anim.anim_enter_from_right,
                R.anim.anim_exit_to_left
            ).replace(R.id.container, newFragment).commit()
        } else {
            transaction.setCustomAnimations(
                R.anim.anim_enter_from_right,
                R.anim.anim_exit_to_left,
                R.anim.anim_enter_from_left,
                R.anim.anim_exit_to_right
            ).replace(R.id.container, newFragment).commit()
        }
    }

    /**
     * Example: the form opened because the load returned no addresses, so hasShippingAddresses is
     * false and back finishes the activity; the form opened from the list goes back to the list.
     */
    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(R.id.container)
        if (hasShippingAddresses && fragment is AddressFormFragment) {
            showAddressListFragment(true)
        } else {
            ScreenTracker.trackBackPress(this, "Address")
            finish()
        }
    }

    fun showAddAddressForm(countryId: Int) {
        showAddressFormFragment(countryId, null)
    }

    fun showEditAddressForm(countryId: Int, shippingDetails: ShippingDetails) {
        showAddressFormFragment(countryId, shippingDetails)
    }

    /**
     * Sets the flag first so a later back press from a form returns here rather than finishing.
     */
    fun showAddressList() {
        hasShippingAddresses = true
        showAddressListFragment()
    }

    private fun showAddressFormFragment(
        countryId: Int,
        shippingDetails: ShippingDetails?
    ) {
        val fragment = AddressFormFragment.newInstance(countryId, shippingDetails)
        replaceFragment(fragment)
    }

    private fun showAddressListFragment(fromRight: Boolean = false) {
        // Each call builds a fresh list fragment from the cart extra, which may be null if
        // createIntent was given null.
        val fragment = AddressListFragment.newInstance(intent.extras?.getParcelable("CART_RESPONSE"))
        replaceFragment(fragment, fromRight)
    }

    private fun subscribeObservers() {
        lifecycleScope.launch(Dispatchers.Main) {
            // repeatOnLifecycle cancels both collectors when the activity drops below STARTED and
            // relaunches them on restart; launchIn runs the two flows concurrently in that scope.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiEvents.onEach { handleEvents(it) }.launchIn(this)
                viewModel.showProgress.onEach { handleProgressDialog(it) }.launchIn(this)
            }
        }
    }
}
