package capture

import android.app.Activity
import android.content.Context
import android.print.PrintAttributes
import android.print.PrintManager
import android.webkit.WebView

/**
 * Hands the page shown in a WebView to the system print service, where it can be saved as a PDF.
 */
object WebViewPdfPrinter {

    /** Must run on the main thread, since it reads the WebView. */
    fun printToPdf(activity: Activity, webView: WebView, jobName: String) {
        val printManager = activity.getSystemService(Context.PRINT_SERVICE) as PrintManager
        printManager.print(
            jobName,
            webView.createPrintDocumentAdapter(jobName),
            PrintAttributes.Builder().build()
        )
    }
}
