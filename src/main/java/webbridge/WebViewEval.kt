/*
 * Lets coroutine code run JavaScript in a WebView and wait for its result, and builds the
 * print-zoom script.
 */
package webbridge

import android.webkit.WebView
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Removes the earlier style with this id first, so repeated calls replace the zoom rather than
 * stack.
 */
internal fun buildFitZoomScript(zoom: Double): String = """
    (function(){var existing=document.getElementById('vd-pdf-print-fit-style');if(existing)existing.remove();var style=document.createElement('style');style.id='vd-pdf-print-fit-style';style.textContent='@media print { html { zoom: $zoom !important; } }';document.head.appendChild(style);})();
""".trimIndent()

internal suspend fun WebView.evaluateJavascriptAwait(script: String): String =
    suspendCancellableCoroutine { continuation ->
        evaluateJavascript(script) { result ->
            if (continuation.isActive) continuation.resume(result, null)
        }
    }
