/*
 * Shows one medicine's details, either from a Medicine passed in the arguments or fetched over the
 * network by item id. onAttach takes the argument medicine unless the caller marks it as coming
 * from post details. onCreateView then binds right away when the item id argument is -1, or calls
 * loadData. loadData shows a blocking progress dialog and observes a view model, and handleResult
 * binds the first medicine returned. Binding maps the first two permission entries to icons and
 * fills a MedicineDetailsRow, and it may show the share-experience prompt when a remote config
 * value parses as an integer.
 */
package com.dallenia.medicines.ui

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import app.engine.database.DB
import medicines.adapter.MedicineDetailsRow
import app.sharing.BaseFragment
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.dallenia.medicines.data.dtos.Medicine
import app.medicines.databinding.MedicineDetailBinding
import app.feature.experience.AppDatabaseProvider
import app.feature.experience.ShareExperienceHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.crashlytics.Logger
import medicines.MedicineRepository
import medicines.MedicineViewModel
import app.network.RetrofitFactory
import app.resources13.ColorResources
import app.resources13.DrawableIds
import app.resources13.MedicineAnalytics
import app.resources13.MedicinesLayoutIds
import res.MenuResources
import res.StringResources
import app.resources13.ViewIds
import result.ApiError
import result.ApiResult
import result.Failure
import result.Success
import app.ui.NetworkUtils
import app.ui.ToastHelper

class MedicineDetailFragment : BaseFragment() {

    private lateinit var binding: MedicineDetailBinding
    /**
     * Set in onAttach from the arguments or in handleResult from the fetch; it stays null until
     * one of them succeeds.
     */
    private var medicine: Medicine? = null
    private var viewModel: MedicineViewModel? = null
    private var progressDialog: ProgressDialog? = null
    var fragmentContext: Context? = null
    var db: DB? = null

    private var remoteConfig : FirebaseRemoteConfig? = null
    /**
     * Remote config text that becomes the prompt's minimum launch count; empty or non-numeric text
     * means the prompt is never checked.
     */
    private var shareExpMin: String = ""

    override fun onAttach(context: Context) {
        super.onAttach(context)
        fragmentContext = context
        db = AppDatabaseProvider.getInstance(requireContext())
        remoteConfig = FirebaseRemoteConfig.getInstance()
        // `!= true` treats a missing bundle or a missing flag (getBoolean defaults to false) as
        // not from post details, so the parcelable is read in those cases.
        if (arguments?.getBoolean(getString(StringResources.args_isFromPostDetails)) != true) {
            medicine = arguments?.getParcelable(getString(StringResources.args_medicine))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        activity?.menuInflater?.inflate(MenuResources.medicine_menu, menu)
        menu.findItem(ViewIds.action_share)?.let {
            // The share item is hidden only when share_url is non-null and empty; a null medicine
            // gives null from isEmpty(), and null != true, so the item shows. This is decided when
            // the menu is built.
            it.isVisible = medicine?.share_url?.isEmpty() != true
        }
        val size: Int = menu.size()
        for (i in 0 until size) {
            val item: Drawable? = menu.getItem(i)?.icon
            if (item != null) {
                // mutate() gives this icon its own drawable state, so the colour filter does not
                // tint other users of the same resource.
                item.mutate()
                item.setColorFilter(
                    ContextCompat.getColor(requireContext(), ColorResources.menu_icon_color),
                    PorterDuff.Mode.SRC_ATOP
                )
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, MedicinesLayoutIds.fragment_medicine_details, container, false)
        shareExpMin = remoteConfig?.getString("share_exp_min_medicine_detail_screen_visit") ?: ""
        // getInt defaults to 0, so only an explicit -1 binds from the arguments. A missing key (0)
        // or a missing bundle (null) both go to loadData.
        if (arguments?.getInt(getString(StringResources.args_medicine_item_id)) == -1) {
            bindMedicineDetails()
        } else {
            loadData()
        }
        return binding.root
    }

    /**
     * Runs either straight from onCreateView or after a successful fetch, and it needs medicine to
     * be set first. The toolbar title is cleared on both the action bar and the toolbar.
     */
    private fun bindMedicineDetails() {
        val medicineDetailsRow = MedicineDetailsRow(medicine)
        binding.toolbar.toolbar.let {
            setSupportActionBar(it)
            actionBar?.setDisplayHomeAsUpEnabled(true)
            actionBar?.setHomeAsUpIndicator(DrawableIds.ic_back_arrow)
            actionBar?.setTitle("")
            binding.toolbar.toolbar.setTitle("")
        }

        // Entry 0 drives the pregnancy icon and entry 1 the breastfeeding icon. Any value other
        // than "allowed" or "cautious", including a null list or a missing entry, gets the
        // not-allowed icon. For example, a list with one entry leaves the second icon as not
        // allowed.
        val permissionDrawable = when (medicine?.permissions?.getOrNull(0)?.permission) {
            "allowed" -> ResourcesCompat.getDrawable(resources, DrawableIds.ic_allowed, activity?.theme)
            "cautious" -> ResourcesCompat.getDrawable(resources, DrawableIds.ic_cautious, activity?.theme)
            else -> ResourcesCompat.getDrawable(resources, DrawableIds.ic_not_allowed, activity?.theme)
        }
        permissionDrawable?.let { drawable ->
            medicineDetailsRow.updatePregnancyAllowed(drawable)
        }

        val permissionDrawable2 = when (medicine?.permissions?.getOrNull(1)?.permission) {
            "allowed" -> ResourcesCompat.getDrawable(resources, DrawableIds.ic_allowed, activity?.theme)
            "cautious" -> ResourcesCompat.getDrawable(resources, DrawableIds.ic_cautious, activity?.theme)
            else -> ResourcesCompat.getDrawable(resources, DrawableIds.ic_not_allowed, activity?.theme)
        }
        permissionDrawable2?.let { drawable ->
            medicineDetailsRow.updateBreastFeedingAllowed(drawable)
        }

        // The scroll content is only made visible here, so a failed or empty fetch leaves it in
        // its layout state.
        binding.scroll.visibility = View.VISIBLE
        binding.setViewModel(medicineDetailsRow)
        // Applies the new row now instead of on the next frame.
        binding.executePendingBindings()

        // The database is passed on only when shareExpMin parses. For example, "3" becomes
        // minLaunchCount 3, while "" skips the prompt entirely.
        db?.takeIf { shareExpMin.toIntOrNull() != null }?.let { database ->
            ShareExperienceHelper.checkAndShowPrompt(
                context = requireContext(),
                fragmentManager = childFragmentManager,
                mDbInstance = database,
                featureName = "medicine",
                minLaunchCount = shareExpMin.toInt(),
                drawable = DrawableIds.ic_share_exp_medicine
            )
        }
    }

    fun loadData() {
        // Returns early when consumeCallback() reports true; handleResult repeats the same check
        // for results that arrive later.
        if (consumeCallback()) return

        val hasInternet = NetworkUtils.isNetworkAvailable(requireContext())
        // Without a connection the method only shows a toast: no dialog opens and nothing is
        // bound.
        if (!hasInternet) {
            ToastHelper.showToast(requireContext(), getString(StringResources.recycler_internet_msg), 1)
            return
        }
        showProgressDialog()
        // Runs on the main dispatcher, and a new view model and repository are built on each call.
        GlobalScope.launch(Dispatchers.Main) {
            viewModel = MedicineViewModel(MedicineRepository(RetrofitFactory.getRetrofit()))
            // The item id is sent as text, so 42 becomes "42".
            viewModel?.loadItemDetails(
                arguments?.getInt(getString(StringResources.args_medicine_item_id)).toString()
            )?.observe(viewLifecycleOwner) {
                handleResult(it)
            }
        }
    }

    private fun handleResult(result: ApiResult<List<Medicine>>) {
        if (consumeCallback()) return
        when (result) {
            is Success -> {
                // Only the first element is used. An empty list leaves medicine null, so nothing
                // is bound, but the dialog is still dismissed.
                medicine = result.data.firstOrNull()
                if (medicine != null) bindMedicineDetails()
                Logger.log("MedicineDetailFragment", result.data.toString())
                dismissProgressDialog()
            }

            is Failure -> {
                Logger.logError("MedicineDetailFragment", "Failed to fetch Medicine Detail", result.exception)
                ToastHelper.showToast(requireContext(), getString(StringResources.recycler_something_went_wrong), 2)
                dismissProgressDialog()
            }

            is ApiError -> {
                dismissProgressDialog()
            }
        }
    }

    /**
     * The dialog is created once with the context saved in onAttach and then reused; it cannot be
     * cancelled by the user. The isShowing check prevents a second show() call.
     */
    private fun showProgressDialog() {
        if (progressDialog == null) {
            progressDialog = ProgressDialog(fragmentContext).apply {
                setCancelable(false)
            }
            progressDialog?.setMessage(getString(StringResources.activities_please_wait))
        }
        if (progressDialog?.isShowing == false) progressDialog?.show()
    }

    private fun dismissProgressDialog() {
        if (progressDialog != null && progressDialog?.isShowing == true) {
            progressDialog?.dismiss()
        }
    }

    /**
     * Returns true for the home, share and info items; any other item goes to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                activity?.onBackPressed()
            }

            ViewIds.action_share -> {
                // Sharing needs both a medicine id and an attached context. A null share_url
                // shares empty text.
                medicine?.id?.let { id ->
                    fragmentContext?.let {
                        val url = medicine?.share_url ?: ""
                        shareMedicine(it, url, id)
                    }
                }

            }
            ViewIds.action_info -> {
                findNavController().navigate(ViewIds.action_medicineDetailFragment_to_medicineHelpBottomSheet)
            }
            else -> {
                return super.onOptionsItemSelected(item)
            }
        }
        return true
    }

    /**
     * Records the share in analytics, then opens the system chooser with the URL as plain text.
     */
    fun shareMedicine(context: Context, shareUrl: String, id: Int) {
        MedicineAnalytics.trackShare(shareUrl, id.toString())
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.putExtra(Intent.EXTRA_TEXT, shareUrl)
        sendIntent.type = "text/plain"
        context.startActivity(
            Intent.createChooser(
                sendIntent, context.resources.getText(StringResources.community_send_to)
            )
        )
    }

    override fun onResume() {
        super.onResume()
        // Tracks the screen on every resume, not only the first time it is shown.
        MedicineAnalytics.trackDetailScreen("MedicineDetailFragment")
    }


    companion object {
    }
}
