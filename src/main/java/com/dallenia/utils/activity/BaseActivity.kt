/*
 * An open base activity that applies the device locale configuration before the context is
 * attached, pads the content root for the system bars and keyboard, and can paint a colored scrim
 * under the status bar. Each setContentView overload installs a window insets listener on
 * android.R.id.content, and that listener stores the top bar inset in systemBarTopInset. Both the
 * listener and setStatusBarScrimColor call updateStatusBarScrim, which creates one scrim view on
 * the decor view when first needed and keeps its height equal to that inset. The class also
 * reports tracker profile changes to TrackerSwitchService, shows a popup fragment from
 * notification extras, shows a storage permission snackbar and opens ScreenShotActivity.
 */
package com.dallenia.utils.activity

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import app.ui.BitmapHelper
import app.ui.ConsumableEvent
import app.ui.NetworkUtils
import app.ui.RatingListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsCompat.Type
import app.core.coroutines.LocaleUtils
import androidx.core.graphics.Insets
import tap.popup.RateUsPopupFragment
import app.resources2.AppPrefs
import app.resources2.TrackerProfileListener
import app.dimens.StringRes
import app.tracker4.TrackerSwitchService
import kotlin.math.max

open class BaseActivity : AppCompatActivity(), TrackerProfileListener {

    var mFirebaseRemoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
    /**
     * Starts out holding ConsumableEvent(false), so an observer that attaches before any dismissal
     * still receives a value.
     */
    var dialogDismissListener: MutableLiveData<ConsumableEvent<Boolean>> = MutableLiveData(
        ConsumableEvent(false)
    )
    private var popupTitle: String? = null
    private var popupSubTitle: String? = null
    private var popupMessageJson: String? = null
    /**
     * The one scrim view on the decor view, created by updateStatusBarScrim on its first run that
     * has a color and then reused.
     */
    private var statusBarScrim: View? = null
    /**
     * Set by setStatusBarScrimColor; while it is null, no scrim is created or updated.
     */
    private var statusBarScrimColor: Int? = null
    /**
     * Top inset in pixels, taken from the union of status and navigation bars; the insets listener
     * writes it on every pass and it sets the scrim height.
     */
    private var systemBarTopInset = 0

    /**
     * A subclass that overrides this to false turns off both the content padding and the scrim,
     * because applySystemBarInsets and updateStatusBarScrim return early.
     */
    open val appliesSystemBarInsets = true

    public override fun attachBaseContext(newBase: Context) {
        // The override must be applied before super.attachBaseContext, so the locale configuration
        // is in place when this activity's resources are first created.
        applyOverrideConfiguration(LocaleUtils.getDeviceConfiguration(newBase))
        super.attachBaseContext(newBase)
    }

    open fun sendAppWidgetBroadCast() {
        // Limiting the broadcast to this package means only this app's own receivers get the
        // widget update.
        val intent = Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
        intent.setPackage(packageName)
        applicationContext.sendBroadcast(intent)
    }

    fun consumeCallback(): Boolean {
        return isFinishing
    }

    /**
     * Notifies the service about tracker profile changes.
     */
    override fun onTrackerProfileChanged() {
        // Nothing is sent when offline or when the user is not logged in, and there is no later
        // retry.
        if (!NetworkUtils.isNetworkAvailable(this)) return
        if (AppPrefs.isTickledLoggedIn(this)) {
            val params: HashMap<String, String> = HashMap()
            // Each tracker type maps to a "type"/"data" pair, and any missing value becomes the
            // literal text "null": a "pregnant" tracker with no due date sends type=pregnant,
            // data="null", and an unknown type sends "null" for both.
            when (AppPrefs.getTrackerType(this)) {
                "healing" -> {
                    params["type"] = "healing"
                    params["data"] = AppPrefs.getHealingLossDate(this) ?: "null"
                }
                "pregnant" -> {
                    params["type"] = "pregnant"
                    params["data"] = AppPrefs.getDueDate(this) ?: "null"
                }
                "baby" -> {
                    params["type"] = "baby"
                    params["data"] = AppPrefs.getLastKidId(this).toString()
                }
                else -> {
                    params["type"] = "null"
                    params["data"] = "null"
                }
            }
            TrackerSwitchService().switchTracker(params)
        }
    }

    fun showGenericNotificationPopUp(bundle: Bundle?, source: String) {
        // A null bundle, or one without showPopup=true, shows nothing; popup_parameter is expected
        // to hold a HashMap<String, String>.
        bundle?.let {
            if (it.getBoolean("showPopup")) {
                val params = it.getSerializable("popup_parameter") as HashMap<String, String>
                val popupFragment = RateUsPopupFragment.newInstance(params, source)
                // commitAllowingStateLoss lets the add go through even after state was saved,
                // instead of throwing, at the risk of the popup being lost on restore.
                supportFragmentManager.beginTransaction().add(popupFragment, "tap_generic_in_app_popup").commitAllowingStateLoss()
            }
        }
    }

    /**
     * Same flow as the overload above, but it also passes ratingListener to the fragment; both
     * overloads use the same fragment tag.
     */
    fun showGenericNotificationPopUp(bundle: Bundle?, source: String, ratingListener:RatingListener) {
        bundle?.let {
            if (it.getBoolean("showPopup")) {
                val params = it.getSerializable("popup_parameter") as HashMap<String, String>
                val popupFragment = RateUsPopupFragment.newInstanceWithListener(params, source,ratingListener)
                supportFragmentManager.beginTransaction().add(popupFragment, "tap_generic_in_app_popup").commitAllowingStateLoss()
            }
        }
    }

    fun showAllowStoragePermissionSnackBar(requestCode: Int, container: View?) {
        // container must be non-null, or the !! throws; the snackbar stays shown until it is
        // dismissed or its action is tapped.
        val snackBar =
            Snackbar.make(
                container!!,
                StringRes.pb_allow_storage,
                Snackbar.LENGTH_INDEFINITE
            )
                .setAction(StringRes.contest_allow) {
                    val intent = Intent().apply {
                        action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        data = Uri.parse("package:${applicationContext.packageName}")
                    }
                    // The action opens this app's system details page, and the return comes back
                    // to onActivityResult with the caller's requestCode.
                    startActivityForResult(intent, requestCode)
                }
        snackBar.show()
    }

    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        // The insets listener is re-attached after each layout is set, so every new content root
        // gets padded.
        applySystemBarInsets()
    }

    override fun setContentView(view: View?) {
        super.setContentView(view)
        applySystemBarInsets()
    }

    override fun setContentView(view: View?, params: ViewGroup.LayoutParams?) {
        super.setContentView(view, params)
        applySystemBarInsets()
    }

    fun setStatusBarScrimColor(color: Int) {
        statusBarScrimColor = color
        // If the listener has not run yet, the inset is read directly from the decor view; before
        // the view is attached, the root insets are null, the inset stays 0 and the scrim starts
        // out 0 tall until the listener updates it.
        if (systemBarTopInset == 0) {
            val rootInsets = ViewCompat.getRootWindowInsets(window.decorView)
            val barInsets = rootInsets?.getInsets(
                Type.statusBars() or Type.navigationBars()
            )
            systemBarTopInset = barInsets?.top ?: 0
        }
        updateStatusBarScrim()
    }

    fun openScreenShotActivity(byteArray: ByteArray? = null, path: Uri? = null) {
        // byteArray alone is enough, and then the path is not decoded at all; otherwise the path
        // must decode to a bitmap, which only serves as a check and is then discarded.
        if (byteArray != null || (
                path != null &&
                    BitmapHelper.decodeSampledBitmap(this, path, BitmapFactory.Options()) != null
                )
        ) {
            startActivity(ScreenShotActivity.createIntent(this, byteArray, path))
        }
    }

    private fun applySystemBarInsets() {
        if (!appliesSystemBarInsets) return

        val rootView = findViewById<View?>(android.R.id.content) ?: return

        ViewCompat.setOnApplyWindowInsetsListener(rootView) { view, windowInsets ->
            val systemBarTypes = Type.statusBars() or Type.navigationBars()
            val imeTypes = Type.ime()

            val systemBars = windowInsets.getInsets(systemBarTypes)
            val ime = windowInsets.getInsets(imeTypes)

            // The bottom padding uses whichever is larger, the system bars or the keyboard: with a
            // 48px navigation bar and an 800px keyboard the bottom padding is 800.
            view.setPadding(
                systemBars.left,
                systemBars.top,
                systemBars.right,
                max(systemBars.bottom, ime.bottom)
            )

            // The inset is recorded and the scrim resized on every pass, so rotation or bar
            // changes keep its height in step.
            systemBarTopInset = systemBars.top
            updateStatusBarScrim()

            // Children get a copy with the system bar and keyboard insets set to Insets.NONE instead of
            // the values already used for padding here.
            WindowInsetsCompat.Builder(windowInsets)
                .setInsets(systemBarTypes, Insets.NONE)
                .setInsets(imeTypes, Insets.NONE)
                .build()
        }

        // This asks for an insets dispatch now, so the padding applies without waiting for the
        // next insets change.
        ViewCompat.requestApplyInsets(rootView)
    }

    private fun updateStatusBarScrim() {
        // The local copy allows a smart cast to non-null Int after the early return check.
        val statusBarScrimColor = statusBarScrimColor
        val rootView = window.decorView as? ViewGroup

        if (!appliesSystemBarInsets || statusBarScrimColor == null || rootView == null) return

        // The scrim is created only once and added to the decor view across the full width at the
        // top, with the inset known at that moment as its height.
        val scrimView = statusBarScrim ?: View(this).also { createdScrim ->
            statusBarScrim = createdScrim
            rootView.addView(
                createdScrim,
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    systemBarTopInset,
                    Gravity.TOP
                )
            )
        }

        scrimView.setBackgroundColor(statusBarScrimColor)

        // layoutParams is reassigned only when the height changed, because assigning it requests a
        // new layout.
        if (scrimView.layoutParams.height != systemBarTopInset) {
            scrimView.layoutParams = scrimView.layoutParams.apply {
                height = systemBarTopInset
            }
        }
    }
}
