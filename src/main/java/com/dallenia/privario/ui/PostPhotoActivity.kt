/*
 * Shows an edited photo with a caption box, starts a foreground upload service when the user
 * shares, and then offers to share the same image to Facebook, WhatsApp and Instagram. onCreate
 * calls readIntentExtras before it loads the image, and the click handlers later read imagePath
 * and the other extras. A local broadcast receiver, registered in onStart and removed in onStop,
 * collects the upload result into resultIntent and shows a reward snackbar. Facebook login and
 * Facebook share both report through one CallbackManager, which onActivityResult feeds. Back, home
 * and skip all leave through finishWithResult, which takes a different path once shareStarted is
 * set.
 */
package com.dallenia.privario.ui

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.facebook.AccessToken
import com.facebook.FacebookException
import com.facebook.login.LoginResult
import com.facebook.share.model.SharePhoto
import com.facebook.share.model.SharePhotoContent
import com.dallenia.privario.PrivarioImageUploaderForegroundService
import com.dallenia.utils.activity.BaseActivity
import com.dallenia.utils.network.RewardUpdate
import androidx.core.content.ContextCompat
import app.resources2.FirebaseManager
import app.core.base.CoreApp
import app.binding9.ShareBinding
import app.core.coroutines.DeviceUtils
import core.extensions.setGone as hide
import core.extensions.hideKeyboard
import core.extensions.isPackageEnabled
import core.extensions.setGone
import core.extensions.show
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.share.widget.ShareDialog
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import app.ui.NetworkUtils
import app.ui.ShareHelper
import app.ui.ToastHelper
import app.ui.WindowColors
import app.ui.SnackbarUtils
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.crashlytics.Logger
import app.color.ColorResources
import app.color.DrawableIds
import app.color.LayoutIds
import resources.StringIds
import app.color.ViewIds
import com.facebook.share.Sharer
import java.io.File

class PostPhotoActivity : BaseActivity() {

    private lateinit var binding: ShareBinding
    /**
     * Null until the upload broadcast arrives; it is then copied into resultIntent.
     */
    private var rewardUpdate: RewardUpdate? = null
    /**
     * Set to true only in onShareClick after the network check passes, and read by
     * finishWithResult to choose how the screen closes.
     */
    var shareStarted = false
    /**
     * Filled when Glide finishes decoding; until then it is null, and onFacebookClick passes it to
     * SharePhoto as it is.
     */
    private var bitmap: Bitmap? = null
    /**
     * The login button and every share dialog register on this one manager, so onActivityResult
     * must keep forwarding to it.
     */
    private val callbackManager: CallbackManager = CallbackManager.Factory.create()
    private lateinit var shareDialog: ShareDialog

    private var imagePath: String? = null

    private var count = 0
    private var mimeType = "image/*"
    private lateinit var broadcastReceiver: BroadcastReceiver
    /**
     * Returned as the activity result; the receiver adds the reward under the "DATA" key.
     */
    private val resultIntent = Intent()
    private var isSonogram = 0

    private var frameId = ""
    private var stickerIds: ArrayList<String> = ArrayList()

    /**
     * Prefers "saved_sticker_image" and falls back to "image_path" when that is null or empty; any
     * other missing extra becomes 0, an empty string or an empty list.
     */
    private fun readIntentExtras() {
        imagePath = intent.getStringExtra("saved_sticker_image")
        if (TextUtils.isEmpty(imagePath)) {
            imagePath = intent.getStringExtra("image_path")
        }
        count = intent.getIntExtra("count", 0)

        frameId = intent.getStringExtra("added_frame") ?: ""
        stickerIds = intent.getStringArrayListExtra("added_sticker") ?: ArrayList()

        isSonogram = intent.getIntExtra("is_sonogram", 0)
    }

    /**
     * After a share, a "booth" broadcast limited to this package replaces setResult when
     * FirebaseManager reports articles disabled; otherwise RESULT_OK carries resultIntent. Both
     * branches then finish.
     */
    fun finishWithResult() {
        if (shareStarted) {
            if (FirebaseManager(applicationContext).isArticleDisabled()) {
                val intent = Intent()
                intent.action = "booth"
                intent.setPackage(packageName)
                sendBroadcast(intent)
            } else {
                setResult(Activity.RESULT_OK, resultIntent)
            }
            finish()
        } else {
            // Calls the base handler directly, because this class's onBackPressed routes back here
            // and would otherwise recurse.
            super.onBackPressed()
        }
    }

    /**
     * Checks only that the SDK holds an access token, not whether that token is still valid.
     */
    fun isFacebookLoggedIn(): Boolean {
        return AccessToken.getCurrentAccessToken() != null
    }

    /**
     * Without this forwarding, neither the login callback nor FacebookShareCallback would fire.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        finishWithResult()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, LayoutIds.activity_post_photo_2)

        setSupportActionBar(findViewById<Toolbar>(ViewIds.toolbar))

        // Reads the RewardUpdate under "com.service.message.1" and stores it in resultIntent, so a
        // later finish returns it. The snackbar action starts CoreApp intent 13 with request code
        // 999, and that result only reaches callbackManager.
        broadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent?) {
                Logger.debug("CommunityPrivario", "Image uploaded. Broadcast received.")
                rewardUpdate = intent?.getParcelableExtra("com.service.message.1")
                resultIntent.putExtra("DATA", rewardUpdate)
                SnackbarUtils.showRewardToast(findViewById<View>(android.R.id.content), rewardUpdate) {
                    startActivityForResult((applicationContext as CoreApp).getIntent(13), 999)
                }
            }
        }

        hideKeyboard(this)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setHomeAsUpIndicator(DrawableIds.ic_back_arrow)
            binding.toolbar.navigationIcon?.setColorFilter(
                    ContextCompat.getColor(this@PostPhotoActivity, ColorResources.white),
                    PorterDuff.Mode.SRC_ATOP
            )
            title = getString(StringIds.pb_share_your_moment)
        }

        WindowColors.setActivityStatusBarColor(this, ColorResources.pb_status_bar_color)

        binding.btnShare.isActivated = true
        binding.btnSkip.isActivated = true

        readIntentExtras()

        // The soft keyboard is forced visible only when the caption field actually takes focus.
        if (binding.inputCaption.requestFocus())
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)

        binding.shareToWhatsapp.setOnClickListener { onWhatsappClick(this, it) }

        binding.btnShare.isActivated = true
        binding.btnShare.setOnClickListener { onShareClick(this, it) }

        // A successful login clicks shareToFacebook, which re-enters onFacebookClick; with a token
        // now present, that call opens the share dialog.
        binding.btnFacebook.registerCallback(
                callbackManager,
                object : FacebookCallback<LoginResult> {
                    override fun onSuccess(loginResult: LoginResult) {
                        this@PostPhotoActivity.binding.shareToFacebook.performClick()
                        Logger.debug("CommunityPrivario", "onSuccess: FB Login successful")
                    }

                    override fun onCancel() {
                        Logger.debug("CommunityPrivario", "onCancel: Login cancelled")
                    }

                    override fun onError(exception: FacebookException) {
                        Logger.error("TAPAppUtils", "FB callback exception ", exception)
                        exception.printStackTrace()
                    }
                })

        // Loading image
        Glide.with(this)
                .asBitmap()
                .load(File(imagePath))
                .into(object : CustomTarget<Bitmap>() {
                    // Keeps the decoded bitmap in the field as well as the view, because the
                    // Facebook share builds its photo from the field.
                    override fun onResourceReady(
                            bm: Bitmap,
                            transition: Transition<in Bitmap>?
                    ) {
                        binding.image.setImageBitmap(bm)
                        bitmap = bm
                    }

                    // Nothing is reset here, so the view and the field keep the last loaded image.
                    override fun onLoadCleared(placeholder: Drawable?) {}
                })

        binding.shareToInstagram.setOnClickListener { onInstagramClick(this, it) }

        binding.shareToFacebook.setOnClickListener { onFacebookClick(this, it) }


        binding.btnSkip.setOnClickListener { onSkipClick(this, it) }
    }

    /**
     * Returns true for every item, so all menu selections count as consumed, but only home closes
     * the screen.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finishWithResult()
        }
        return true
    }

    override fun onStart() {
        super.onStart()
        // Both branches register the same filter on "com.service.result". Because the receiver
        // exists only between onStart and onStop, results broadcast while the screen is stopped
        // are not delivered to it.
        if (DeviceUtils.getSdkVersion() >= Build.VERSION_CODES.O) {
            LocalBroadcastManager.getInstance(this)
                    .registerReceiver(broadcastReceiver, IntentFilter("com.service.result"))
        } else {
            LocalBroadcastManager.getInstance(this)
                    .registerReceiver(broadcastReceiver, IntentFilter("com.service.result"))
        }
    }

    override fun onStop() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver)
        super.onStop()
    }

    /**
     * The handlers take the activity as a parameter so they can reach its private binding and
     * fields.
     */
    companion object {

        fun showSkipButton(activity: PostPhotoActivity) {
            activity.binding.btnSkip.show()
        }

        /**
         * Does nothing when imagePath is null; otherwise hands the file and the WhatsApp package
         * name to ShareHelper.
         */
        fun onWhatsappClick(activity: PostPhotoActivity, view: View) {
            activity.imagePath?.let {
                ShareHelper.shareImageToPackage(activity, File(it), "com.whatsapp")
            }
        }

        /**
         * Rejects a caption of length one or less, or one that is blank after trimming. For
         * example, "a" fails on length, "   " fails after trim, and "ab" passes on to the network
         * check.
         */
        fun onShareClick(activity: PostPhotoActivity, view: View) {
            if (activity.binding.inputCaption.text.toString().length <= 1
                    || activity.binding.inputCaption.text?.trim().isNullOrEmpty()
            ) {
                ToastHelper.instance.showToast(activity, activity.getString(StringIds.pb_add_caption), 2)
                return
            }

            if (NetworkUtils.isNetworkAvailable(activity)) {
                // Flags the share before starting the service, then switches the screen to its
                // published state: thanks text and the Facebook button appear, WhatsApp and
                // Instagram appear only if installed, and the caption is hidden.
                activity.shareStarted = true
                activity.binding.btnShare.setGone()
                activity.binding.textAfterPublish.show()
                activity.binding.textAfterPublish.text = "${activity.getString(StringIds.pb_thanks_for_sharing) + "\n" + activity.getString(StringIds.pb_share_it_with_family_friends)}"
                activity.binding.shareToFacebook.show()
                activity.showWhatsappButton()
                activity.showInstagramButton()
                activity.binding.inputCaption.setGone()
                // The handler binds to the calling thread's looper, here the main thread, so skip
                // appears 700 ms later.
                val handler = Handler()
                handler.postDelayed({ showSkipButton(activity) }, 700)

                // Sends the same path under three keys; the caption is read before the field is
                // hidden on the final line.
                val uploadIntent = Intent(activity, PrivarioImageUploaderForegroundService::class.java)
                uploadIntent.action = "action_upload_image"
                uploadIntent.putExtra("bitmap", activity.imagePath)
                uploadIntent.putExtra("saved_sticker_image", activity.imagePath)
                uploadIntent.putExtra("image_path", activity.imagePath)
                uploadIntent.putExtra("count", activity.count)
                uploadIntent.putExtra("caption", activity.binding.inputCaption.text.toString())
                uploadIntent.putExtra("frameId", activity.frameId)
                uploadIntent.putExtra("stickerIds", activity.stickerIds)
                uploadIntent.putExtra("is_sonogram", activity.isSonogram)
                activity.startService(uploadIntent)
                activity.binding.inputCaption.hide()
            } else {
                ToastHelper.instance.showToast(activity, activity.getString(StringIds.recycler_internet_msg), 1)
            }
        }

        fun onInstagramClick(activity: PostPhotoActivity, view: View) {
            activity.imagePath?.let {
                ShareHelper.shareImageToPackage(activity, File(it), "com.instagram.android")
            }
        }

        /**
         * With a token, builds a new ShareDialog on each click from the bitmap and caption,
         * registers FacebookShareCallback, and shows it in WEB mode. Without a token, clicks the
         * login button instead, and a successful login returns here.
         */
        fun onFacebookClick(activity: PostPhotoActivity, view: View) {
            if (activity.isFacebookLoggedIn()) {
                activity.shareDialog = ShareDialog(activity)
                val sharePhoto =
                        SharePhoto.Builder().setBitmap(activity.bitmap).setCaption(activity.binding.inputCaption.text.toString()).build()
                val content = SharePhotoContent.Builder().addPhoto(sharePhoto).build()

                activity.shareDialog.registerCallback(
                        activity.callbackManager,
                        FacebookShareCallback(activity)
                )
                activity.shareDialog.show(content, ShareDialog.Mode.WEB)
            } else {
                activity.binding.btnFacebook.performClick()
            }
        }

        /**
         * Sets RESULT_OK before finishWithResult. When that then takes the "booth" branch, this
         * earlier result still stands.
         */
        fun onSkipClick(activity: PostPhotoActivity, view: View) {
            activity.setResult(Activity.RESULT_OK, activity.resultIntent)
            activity.finishWithResult()
        }
    }

    /**
     * Shows the button only if the package is enabled; otherwise the button keeps its layout
     * visibility.
     */
    fun showInstagramButton() {
        val packageManager = packageManager
        if (isPackageEnabled("com.instagram.android", packageManager)) {
            binding.shareToInstagram.show()
        }
    }

    fun showWhatsappButton() {
        val packageManager = packageManager
        if (isPackageEnabled("com.whatsapp", packageManager)) {
            binding.shareToWhatsapp.show()
        }
    }

    /**
     * Only a successful share gives user feedback, as a toast; cancel and error are just logged.
     */
    class FacebookShareCallback(private val activity: PostPhotoActivity) : FacebookCallback<Sharer.Result> {
        override fun onSuccess(result: Sharer.Result) {
            Logger.debug("CommunityPrivario", "result: $result")

            ToastHelper.instance.showToast(activity, activity.resources.getString(StringIds.shared_to_facebook), 3)
        }

        override fun onCancel() {
            Logger.debug("CommunityPrivario", "onCancel: ")
        }

        override fun onError(exception: FacebookException) {
            Logger.error("TAPAppUtils", "FB callback exception ", exception)
        }
    }
}
