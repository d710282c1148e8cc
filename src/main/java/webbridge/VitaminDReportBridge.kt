/*
 * Exposes two JavaScript-callable actions that turn the vitamin D report shown in a WebView into a
 * printed PDF or a shared PNG. Each action reads the activity through a weak reference, switches
 * to the main dispatcher of that activity's lifecycle scope, and stops if the activity is
 * finishing or destroyed. The PDF path adds a print-only zoom style, then hands the WebView to the
 * PDF printer. The image path captures one sheet element, writes it to the cache directory on the
 * IO dispatcher and opens a share chooser. Either path logs a failure and shows the same toast.
 */
package webbridge

import android.graphics.Bitmap
import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import app.crashlytics.Logger
import app.dimens.StringRes
import app.ui.ToastHelper
import com.dallenia.community.ui.TAPWebViewActivity
import java.io.File
import java.io.FileOutputStream
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import android.content.Intent
import webview.capture.FullPageCapture
import capture.WebViewPdfPrinter

internal class VitaminDReportBridge(
    activity: TAPWebViewActivity,
    private val webView: WebView,
) {

    /**
     * Held weakly so this bridge does not keep the activity alive, so every use must handle a null
     * result.
     */
    private val activityRef = WeakReference(activity)

    @JavascriptInterface
    fun saveVitaminDReportPdf(message: String?) {
        Logger.log("VitaminDReportBridge", "saveVitaminDReportPdf called with message=$message")
        val activity = activityRef.get() ?: return
        // Bridge methods are called off the UI thread, so the WebView work moves to Main, and the
        // launch ends with the activity's lifecycle.
        activity.lifecycleScope.launch(Dispatchers.Main) {
            if (activity.isFinishing || activity.isDestroyed) return@launch
            try {
                // Adds a print-only zoom so the sheet fits onto the printed page.
                webView.evaluateJavascriptAwait(buildFitZoomScript(0.75))
                val jobName = activity.getString(StringRes.vitamin_d_report_print_job_name)
                // Runs only after the zoom script's callback has returned, so the style is already
                // in the page when printing starts.
                WebViewPdfPrinter.printToPdf(activity, webView, jobName)
            } catch (t: Throwable) {
                Logger.logError("VitaminDReportBridge", "printToPdf failed", t)
                showFailureToast(activity)
            }
        }
    }

    @JavascriptInterface
    fun shareVitaminDReportImage(message: String?) {
        Logger.log("VitaminDReportBridge", "shareVitaminDReportImage called with message=$message")
        val activity = activityRef.get() ?: return
        activity.lifecycleScope.launch(Dispatchers.Main) {
            if (activity.isFinishing || activity.isDestroyed) return@launch
            // Captures the report sheet element as a bitmap.
            FullPageCapture.captureElement(
                webView = webView,
                selector = ".vd-pdf__sheet",
                hideSelectors = listOf(".vd-pdf__edit"),
            ).onSuccess { bitmap ->
                shareBitmap(activity, bitmap)
            }.onFailure { t ->
                Logger.logError("VitaminDReportBridge", "WebViewFullPageCapture.captureElement failed", t)
                showFailureToast(activity)
            }
        }
    }

    private fun shareBitmap(activity: TAPWebViewActivity, bitmap: Bitmap) {
        // Compression and file writing run on IO; runCatching wraps the intent or the error in a
        // Result that is handed back to Main.
        activity.lifecycleScope.launch(Dispatchers.IO) {
            val intentResult = runCatching {
                val shareDir = File(activity.cacheDir, "vitamin_d_report").apply { mkdirs() }
                // Every share uses the same file name, so a new capture overwrites the previous
                // image.
                val screenshotFile = File(shareDir, "vitamin_d_report.png")
                FileOutputStream(screenshotFile).use { fos ->
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
                }

                // The authority must match a FileProvider the app declares, and the file must lie
                // in one of its paths; otherwise this throws and becomes the failure toast.
                val imageUri = FileProvider.getUriForFile(
                    activity,
                    "${activity.packageName}.community.share",
                    screenshotFile,
                )

                Intent(Intent.ACTION_SEND).apply {
                    type = "image/png"
                    putExtra(Intent.EXTRA_STREAM, imageUri)
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }
            }

            withContext(Dispatchers.Main) {
                // Checked again because the activity may have gone away while the file was being
                // written.
                val currentActivity = activityRef.get()
                if (currentActivity == null || currentActivity.isFinishing || currentActivity.isDestroyed) {
                    return@withContext
                }
                intentResult.onSuccess { shareIntent ->
                    currentActivity.startActivity(
                        Intent.createChooser(
                            shareIntent,
                            currentActivity.getString(StringRes.vitamin_d_report_share_chooser_title),
                        ),
                    )
                }.onFailure { throwable ->
                    Logger.logError("VitaminDReportBridge", "Share image preparation failed", throwable)
                    showFailureToast(currentActivity)
                }
            }
        }
    }

    private fun showFailureToast(activity: TAPWebViewActivity) {
        ToastHelper.showToast(
            activity,
            activity.getString(StringRes.vitamin_d_report_action_failed),
            2,
        )
    }
}
