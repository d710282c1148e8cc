/*
 * Builds share intents for images and text and rewrites community share URLs to a regional host.
 * Image intents carry a FileProvider content URI under the <package>.provider authority with a
 * read grant; shareImageToPackage adds stored footer text, targets one package and launches a
 * chooser.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.core.content.FileProvider
import app.crashlytics.Logger
import app.dimens.StringRes
import app.resources2.AppPrefs
import java.io.File

object ShareHelper {

    @JvmStatic
    fun replaceCommunityDomain(shareUrl: String): String {
        return when {
            shareUrl.contains("staging-forum.origin-site.example") ->
                shareUrl.replace("staging-forum.origin-site.example", "staging-forum.regional-site.example")
            shareUrl.contains("forum.origin-site.example") ->
                shareUrl.replace("forum.origin-site.example", "forum.regional-site.example")
            else -> shareUrl
        }
    }

    /**
     * A null file does nothing; footer text is added only when non-empty.
     * ActivityNotFoundException or any other failure to start the chooser is logged, not thrown.
     */
    @JvmStatic
    fun shareImageToPackage(context: Context, imageFile: File?, packageName: String) {
        if (imageFile == null) return

        val intent = Intent(Intent.ACTION_SEND)
        intent.setPackage(packageName)

        val extraText = AppPrefs.getTickledFooterText(context)
        if (!TextUtils.isEmpty(extraText)) {
            intent.putExtra(Intent.EXTRA_TEXT, extraText)
        }

        intent.type = "image/*"
        // Assigning flags replaces any set earlier, leaving only the read grant that lets the
        // target open the content URI.
        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        attachImageStream(intent, context, imageFile)

        try {
            val chooserIntent = Intent.createChooser(intent, context.getString(StringRes.community_share))
            context.startActivity(chooserIntent)
        } catch (e: Exception) {
            Logger.logError("ShareUtils", "Exception while sharing Image on 3rd Party App ", e)
        }
    }

    fun createShareImageIntent(context: Context, imageFile: File): Intent {
        return buildImageShareIntent(context, imageFile)
    }

    fun createShareImageIntentWithText(context: Context, imageFile: File, shareMessage: String): Intent {
        val intent = buildImageShareIntent(context, imageFile)
        intent.putExtra(Intent.EXTRA_TEXT, shareMessage)
        return intent
    }

    /**
     * Footer text is put even when empty, unlike shareImageToPackage.
     */
    fun createShareImageIntentWithDefaultText(context: Context, imageFile: File): Intent {
        val footerText = AppPrefs.getTickledFooterText(context)
        val intent = buildImageShareIntent(context, imageFile)
        intent.putExtra(Intent.EXTRA_TEXT, footerText)
        return intent
    }

    fun createShareTextIntent(shareMessage: String): Intent {
        val intent = Intent(Intent.ACTION_SEND)
        intent.putExtra(Intent.EXTRA_TEXT, shareMessage)
        intent.type = "text/*"
        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        return intent
    }

    /**
     * The authority must match the app's FileProvider, as in CameraFileHelper.createCaptureIntent;
     * a file outside its configured paths makes getUriForFile throw.
     */
    fun attachImageStream(shareIntent: Intent, context: Context, imageFile: File) {
        val authority = context.applicationContext.packageName + ".provider"
        val uri = FileProvider.getUriForFile(context, authority, imageFile)
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
    }

    fun buildImageShareIntent(context: Context, imageFile: File): Intent {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "image/*"
        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        attachImageStream(intent, context, imageFile)
        return intent
    }
}
